// Stand-in for Play services' sign-in (play-services-auth): reads the result that Google's account
// chooser hands back to the activity.
package com.google.android.gms.auth.api

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult

object Auth {
    object GoogleSignInApi {
        /**
         * The chooser's answer carries the chosen account as the extras "id", "idToken", "email",
         * "displayName" and "photoUrl"; a cancelled answer, or one without an account, is a failed result.
         */
        fun getSignInResultFromIntent(data: Intent): GoogleSignInResult {
            val account = data.getStringExtra("id")?.let {
                GoogleSignInAccount(it, data.getStringExtra("idToken"), data.getStringExtra("email"),
                    data.getStringExtra("displayName"), data.getStringExtra("photoUrl")?.let(android.net.Uri::parse))
            }
            if (account != null) GoogleSignIn.lastSignedIn = account
            return GoogleSignInResult(account)
        }
    }
}
