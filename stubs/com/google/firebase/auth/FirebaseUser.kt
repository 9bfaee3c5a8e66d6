// Stand-in for Firebase Auth: an in-memory account of FirebaseAuth, with the providers linked to
// it (provider id -> account: the e-mail address, or the provider's token or id), its profile and
// its ID tokens (each valid for an hour, as Firebase's are).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class FirebaseUser internal constructor(private val auth: FirebaseAuth) {
    val uid: String = UUID.randomUUID().toString().replace("-", "")
    var displayName: String? = null
        private set
    var isEmailVerified = false
        private set
    internal val accounts = mutableMapOf<String, String>()
    internal var password: String? = null
    private var token: String? = null
    /** Each token handed out, with its expiry in seconds since the epoch. */
    internal val idTokens = ConcurrentHashMap<String, Long>()

    val email: String? get() = accounts[EmailAuthProvider.PROVIDER_ID]
    val isAnonymous: Boolean get() = accounts.isEmpty()
    val providerData: List<UserInfo> get() = accounts.keys.map { UserInfo(it) }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        if (forceRefresh || token == null) {
            token = UUID.randomUUID().toString()
            idTokens[token!!] = System.currentTimeMillis() / 1000 + 3600
        }
        return Tasks.forResult(GetTokenResult(token, idTokens[token]!!))
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        displayName = request.displayName
        return Tasks.forResult(null)
    }

    fun updatePassword(password: String): Task<Void> {
        if (password.length < 6) {
            return Tasks.forException(FirebaseAuthException("ERROR_WEAK_PASSWORD", "A password needs at least 6 characters"))
        }
        this.password = password
        return Tasks.forResult(null)
    }

    fun reauthenticate(credential: AuthCredential): Task<Void> {
        val error = if (credential.provider == EmailAuthProvider.PROVIDER_ID) auth.verify(credential) else null
        return when {
            error != null -> Tasks.forException(error)
            auth.accountOf(credential) != this ->
                Tasks.forException(FirebaseAuthException("ERROR_USER_MISMATCH", "These sign-in details are another account's"))
            else -> Tasks.forResult(null)
        }
    }

    /** There is no mailbox here: the mail counts as delivered and its link as followed. */
    fun sendEmailVerification(): Task<Void> {
        isEmailVerified = true
        return Tasks.forResult(null)
    }

    /** The account lives in this process, so it is always up to date. */
    fun reload(): Task<Void> = Tasks.forResult(null)

    fun delete(): Task<Void> {
        auth.remove(this)
        return Tasks.forResult(null)
    }
}

class UserInfo internal constructor(val providerId: String)

class GetTokenResult internal constructor(val token: String?, val expirationTimestamp: Long)

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }

        fun build() = UserProfileChangeRequest(displayName)
    }
}
