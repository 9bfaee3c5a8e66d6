// Stand-in for Play services' sign-in (play-services-auth): there is no Play services app here, so
// the client asks the host's account chooser through its intent, and the account chosen last is kept
// for the life of the process until a sign-out.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    internal var lastSignedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context) = lastSignedIn
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    /** Google's account chooser, told what the app asks of the account. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")
            .putExtra("serverClientId", options.serverClientId).putExtra("requestEmail", options.requestEmail)

    fun signOut(): Task<Void> {
        GoogleSignIn.lastSignedIn = null
        return Tasks.forResult(null)
    }
}

class GoogleSignInOptions private constructor(internal val serverClientId: String?, internal val requestEmail: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId
        private var requestEmail = options.requestEmail

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun requestEmail() = apply { requestEmail = true }

        fun build() = GoogleSignInOptions(serverClientId, requestEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInAccount internal constructor(
    val id: String?, val idToken: String?, val email: String?, val displayName: String?, val photoUrl: Uri?
)

class GoogleSignInResult internal constructor(val signInAccount: GoogleSignInAccount?) {
    val isSuccess: Boolean get() = signInAccount != null
}
