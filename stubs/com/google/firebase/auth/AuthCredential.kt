// Stand-in for Firebase Auth: sign-in credentials of the e-mail, Google, Facebook and OAuth (Apple)
// providers, naming the provider and the account it vouches for.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val account: String, internal val secret: String? = null)

object EmailAuthProvider {
    const val PROVIDER_ID = "password"

    @JvmStatic
    fun getCredential(email: String, password: String) = AuthCredential(PROVIDER_ID, email, password)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) =
        AuthCredential("google.com", requireNotNull(idToken ?: accessToken) { "A Google credential needs a token" })
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com", accessToken)
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        /** There is no provider consent page here, so scopes ask for nothing. */
        fun setScopes(scopes: List<String?>) = this

        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
