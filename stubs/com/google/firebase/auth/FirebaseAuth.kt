// Stand-in for Firebase Auth: plain in-memory accounts for the life of the process. E-mail accounts
// sign in with their password only; Facebook, Google and Apple credentials sign in the account
// linked to them, made on first use; failures carry Firebase's error codes.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {
    /**
     * A new process always starts with no one signed in here, whereas Firebase restores the user
     * who was signed in before on the device.
     */
    var currentUser: FirebaseUser? = null
        private set

    private val users = mutableListOf<FirebaseUser>()
    private val listeners = mutableListOf<AuthStateListener>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        main.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun signInAnonymously(): Task<AuthResult> =
        signIn(currentUser?.takeIf { it.isAnonymous } ?: FirebaseUser(this).also { users.add(it) }, null)

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = when {
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> failure("ERROR_INVALID_EMAIL", "Not an e-mail address: $email")
        users.any { it.accounts[EmailAuthProvider.PROVIDER_ID] == email } ->
            failure("ERROR_EMAIL_ALREADY_IN_USE", "An account already uses $email")
        password.length < 6 -> failure("ERROR_WEAK_PASSWORD", "A password needs at least 6 characters")
        else -> {
            val user = FirebaseUser(this)
            user.accounts[EmailAuthProvider.PROVIDER_ID] = email
            user.password = password
            users.add(user)
            signIn(user, null)
        }
    }

    fun signInWithEmailAndPassword(email: String, password: String) =
        signInWithCredential(EmailAuthProvider.getCredential(email, password))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        // Any token of another provider is accepted unchecked, and its account is found by the
        // token string itself, so a fresh Google token makes a new user; Firebase verifies the
        // token with the provider and links by the provider's user id.
        if (credential.provider != EmailAuthProvider.PROVIDER_ID) {
            val user = accountOf(credential) ?: FirebaseUser(this).also {
                it.accounts[credential.provider] = credential.account
                users.add(it)
            }
            return signIn(user, credential)
        }
        return verify(credential)?.let { Tasks.forException(it) } ?: signIn(accountOf(credential)!!, credential)
    }

    /**
     * There is no provider sign-in page here: the provider's account already used on this device
     * signs in again, and the first time a new one is made.
     */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val account = users.firstNotNullOfOrNull { it.accounts[provider.providerId] } ?: UUID.randomUUID().toString()
        return signInWithCredential(AuthCredential(provider.providerId, account))
    }

    /**
     * No mail is sent in this stub: the task only reports whether an account uses the address.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (users.any { it.accounts[EmailAuthProvider.PROVIDER_ID] == email }) Tasks.forResult(null)
        else failure("ERROR_USER_NOT_FOUND", "No account uses $email")

    fun signOut() {
        if (currentUser != null) changeUser(null)
    }

    internal fun accountOf(credential: AuthCredential) = users.firstOrNull { it.accounts[credential.provider] == credential.account }

    /** The error an e-mail credential meets, or null when its account and password match. */
    internal fun verify(credential: AuthCredential): FirebaseAuthException? {
        val user = accountOf(credential)
        return when {
            !Patterns.EMAIL_ADDRESS.matcher(credential.account).matches() ->
                FirebaseAuthException("ERROR_INVALID_EMAIL", "Not an e-mail address: ${credential.account}")
            user == null -> FirebaseAuthException("ERROR_USER_NOT_FOUND", "No account uses ${credential.account}")
            user.password != credential.secret -> FirebaseAuthException("ERROR_WRONG_PASSWORD", "Wrong password for ${credential.account}")
            else -> null
        }
    }

    /** The account an unexpired ID token was issued to, or null. */
    internal fun userOfIdToken(idToken: String): FirebaseUser? =
        users.toList().firstOrNull { (it.idTokens[idToken] ?: 0) > System.currentTimeMillis() / 1000 }

    internal fun remove(user: FirebaseUser) {
        users.remove(user)
        if (currentUser == user) changeUser(null)
    }

    /**
     * The user becomes current before the task is even returned, unlike Firebase, which changes
     * the current user only once its server answers.
     */
    private fun signIn(user: FirebaseUser, credential: AuthCredential?): Task<AuthResult> {
        if (currentUser != user) changeUser(user)
        return Tasks.forResult(AuthResult(user, credential))
    }

    private fun changeUser(user: FirebaseUser?) {
        currentUser = user
        listeners.forEach { listener -> main.post { listener.onAuthStateChanged(this) } }
    }

    private fun <T> failure(code: String, message: String): Task<T> = Tasks.forException(FirebaseAuthException(code, message))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class AuthResult internal constructor(val user: FirebaseUser?, val credential: AuthCredential?)

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
