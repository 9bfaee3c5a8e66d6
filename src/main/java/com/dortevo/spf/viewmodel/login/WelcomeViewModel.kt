/*
 * Runs Facebook, Google and Apple sign-in through Firebase Auth for the welcome flow and routes
 * the Conductor screens around it. Each public login entry shows a progress dialog, signs into
 * Firebase anonymously, and then starts the provider's own sign-in. The provider result goes to
 * getId, which derives an encrypted loginId and asks Firestore whether it is already known. A
 * known id goes straight to the firebaseAuthWith* and signInWithCredential* pair. An unknown id
 * pushes PrivacyController, and the sign-in resumes in onActivityResult with exists forced to
 * false. provider, signResult, loginId and exists are written by getId (or that resume) and read
 * by the later steps, so getId must run first; the host must forward activity results to
 * onActivityResult and onFacebookLoginResult.
 */
package com.dortevo.spf.viewmodel.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.kittinunf.fuel.core.Request
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.PrivacyController
import com.dortevo.spf.util.LocalizingFirebaseErrorMessages
import com.dortevo.spf.util.Utils
import javax.inject.Inject
import timber.log.Timber

class WelcomeViewModel @Inject constructor(
    private val context: Context,
    private val firestoreFactory: FirestoreFactory,
    internal val router: Router,
    val activity: Activity,
    private val spfEncryptDataInterface: SpfEncryptDataInterface,
    private val tinyDB: TinyDB
) : GoogleApiClient.OnConnectionFailedListener {

    /**
     * Receives Facebook's activity result. The callback registered in anonimLogin fires only after
     * onFacebookLoginResult hands the result to this manager.
     */
    private val manager: CallbackManager =
        CallbackManager.Factory.create()

    /**
     * Holds the provider's raw sign-in result: a LoginResult for "facebook", a GoogleSignInResult
     * for "google" or an AuthResult for "apple". Later casts assume it matches the current value
     * of provider.
     */
    private var signResult: Any? = null

    /**
     * Reassigned to FirebaseAuth.getInstance() before each auth step, so every step works on the
     * default Firebase app's instance.
     */
    private var mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Provider name set by getId; onActivityResult reads it to choose which credential flow to
     * resume.
     */
    var provider = ""
    /**
     * Encrypted provider user id, filled by getId and written to Firestore by the credential
     * helpers when the account is new.
     */
    var loginId = ""
    /**
     * Stays null until the Firestore lookup or the resume in onActivityResult sets it. The
     * signInWithCredential* helpers unwrap it with !!, so they must run only after one of those
     * has set it.
     */
    var exists: Boolean? = null
    var request: Request? = null

    /**
     * Only reacts with a short toast; no navigation or state change happens on a Play Services
     * connection failure.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Toast.makeText(context, "Google Play Services error.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Creates an anonymous Firebase session before any provider UI is shown, then branches on s.
     * If the anonymous sign-in fails, the back stack is replaced by FirstWelcomeController and a
     * network-error dialog is shown. The anonymous user made here is deleted later in
     * firebaseAuthWithFacebook, firebaseAuthWithGoogle or firebaseAuthWithApple before the real
     * credential is applied.
     */
    private fun anonimLogin(s: String, currentController: Controller?) {
        mAuth.signInAnonymously()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Timber.tag("asdf").e("signInAnonymously:success, s -> $s")
                    when (s) {
                        "facebook" -> {
                            Timber.tag("asdf").e("go facebook login")
                            // Asks Facebook for the email and public_profile permissions; the
                            // outcome comes back through the hosting activity's result.
                            LoginManager.getInstance().logInWithReadPermissions(
                                activity,
                                listOf("email", "public_profile")
                            )
                            // onSuccess passes the LoginResult to getId and unwraps
                            // currentController with !!; facebookLogin always supplies a non-null
                            // controller.
                            LoginManager.getInstance().registerCallback(
                                manager,
                                object : FacebookCallback<LoginResult> {
                                    override fun onSuccess(loginResult: LoginResult) {
                                        Timber.tag("asdf").e("facebook success")
                                        getId(
                                            "facebook",
                                            loginResult,
                                            currentController!!
                                        )
                                    }

                                    override fun onCancel() {
                                        Timber.tag("asdf").e("facebook cancel")
                                        // Replacing the root before showing the dialog clears any
                                        // screens stacked during the attempt, so the dialog
                                        // appears over the first welcome screen.
                                        router.setRoot(
                                            RouterTransaction.with(
                                                FirstWelcomeController()
                                            )
                                        )
                                        OoopsController(
                                            activity.getString(R.string.cancelled_facebook_login)
                                        ).show(router)
                                    }

                                    override fun onError(error: FacebookException) {
                                        Timber.tag("asdf").e("facebook error")
                                        router.setRoot(
                                            RouterTransaction.with(
                                                FirstWelcomeController()
                                            )
                                        )
                                        OoopsController(
                                            error.localizedMessage
                                        ).show(router)
                                    }
                                })
                        }
                        "google" -> {
                            Timber.tag("asdf").e("go google login")
                            // The ID token requested here is what signInWithCredentialGoogle later
                            // exchanges for a Firebase credential.
                            val gso =
                                GoogleSignInOptions.Builder(
                                    GoogleSignInOptions.DEFAULT_SIGN_IN
                                )
                                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                    .requestEmail()
                                    .build()

                            val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                            // Clears any Google account already signed in on this client before
                            // launching the sign-in intent. If that sign-out fails, the sign-in
                            // activity is never started and the network-error dialog is shown
                            // instead.
                            googleSignInClient.signOut().addOnCompleteListener {
                                if (it.isSuccessful) {
                                    // request code of the Google sign-in activity
                                    activity.startActivityForResult(
                                        googleSignInClient.signInIntent,
                                        25413
                                    )
                                } else {
                                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                                    OoopsController(
                                        context.resources.getString(R.string.network_error_title),
                                        context.resources.getString(R.string.network_error_description),
                                        context.resources.getString(R.string.okay),
                                        R.drawable.not_connection
                                    ).show(router)
                                }
                            }
                        }
                        "apple" -> {
                            Timber.tag("asdf").e("go apple login")
                            // Apple does not use an activity result here; signInWithApple drives
                            // Firebase's own provider flow and calls getId itself.
                            signInWithApple(currentController)
                        }
                        else -> {
                            // An unrecognised s only shows the generic error dialog; the back
                            // stack is left as it was.
                            OoopsController(
                                context.resources.getString(R.string.ooops),
                                context.resources.getString(R.string.general_error_dialog_message),
                                context.getString(R.string.okay_text)
                            ).show(router)
                        }
                    }
                } else {
                    Timber.tag("asdf").e("signInAnonymously:failure ${it.exception}")
                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                    OoopsController(
                        context.resources.getString(R.string.network_error_title),
                        context.resources.getString(R.string.network_error_description),
                        context.resources.getString(R.string.okay),
                        R.drawable.not_connection
                    ).show(router)
                }
            }
    }

    /**
     * Utils.fromAppRequest is set to true here and set back to false by whichever
     * signInWithCredential* helper runs later.
     */
    fun appleLogin(currentController: Controller) {
        ProgressController().show(router)
        anonimLogin("apple", currentController)
        Utils.fromAppRequest = true
    }

    /**
     * Records the provider and its result, then derives loginId by passing the provider's user id
     * to spfEncryptData with the fixed key string and 1000. Facebook supplies accessToken.userId,
     * Google signInAccount.id and Apple the Firebase user's uid. For Google, a null account turns
     * into the literal text "null" through toString(), and that text is what gets encrypted.
     */
    fun getId(s: String, signInResult: Any, currentController: Controller) {
        provider = s
        when (s) {
            "facebook" -> {
                val result = signInResult as LoginResult
                signResult = result
                loginId = spfEncryptDataInterface.spfEncryptData(
                    "QV8b8hV8QABQFOKI147HjodJjn0=",
                    result.accessToken.userId,
                    1000
                )
                Timber.tag("asdf").e("loginId: $loginId")
            }
            "google" -> {
                val result = signInResult as GoogleSignInResult
                signResult = result
                loginId =
                    spfEncryptDataInterface.spfEncryptData(
                        "QV8b8hV8QABQFOKI147HjodJjn0=",
                        result.signInAccount?.id.toString(),
                        1000
                    )
                Timber.tag("asdf").e("loginId: $loginId")

            }
            "apple" -> {
                val result = signInResult as AuthResult
                signResult = result
                loginId =
                    spfEncryptDataInterface.spfEncryptData(
                        "QV8b8hV8QABQFOKI147HjodJjn0=",
                        result.user?.uid.toString(),
                        1000
                    )
                Timber.tag("asdf").e("loginId: $loginId")

            }
            else -> {
                // After this dialog the Firestore lookup below still runs, using whatever loginId
                // already held.
                OoopsController(
                    context.resources.getString(R.string.ooops),
                    context.resources.getString(R.string.general_error_dialog_message),
                    context.getString(R.string.okay_text)
                ).show(router)
            }
        }

        // The task's Boolean result says whether this loginId is already stored. True signs in
        // straight away with the stored provider result; false starts the privacy step for a new
        // account.
        firestoreFactory.getLoginIds(loginId)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // Setting exists to true here means the credential helpers will not save
                    // loginId a second time.
                    if (it.result!!) {
                        exists = true
                        when (s) {
                            "facebook" -> {
                                (signResult as LoginResult).accessToken?.let {
                                    firebaseAuthWithFacebook(it)
                                }
                            }
                            "google" -> {
                                (signResult as GoogleSignInResult).signInAccount?.let {
                                    firebaseAuthWithGoogle(it)
                                }
                            }
                            "apple" -> {
                                firebaseAuthWithApple()
                            }
                            else -> {
                                OoopsController(
                                    context.resources.getString(R.string.ooops),
                                    context.resources.getString(R.string.general_error_dialog_message),
                                    context.getString(R.string.okay_text)
                                ).show(router)
                            }
                        }
                    } else {
                        // With exactly three controllers on the stack, the top one is removed
                        // first, so the privacy screen takes its place rather than making a fourth
                        // entry.
                        if (router.backstackSize == 3) {
                            router.popCurrentController()
                        }
                        firebaseAnalytics.logEvent("login_register_start", null)
                        router.pushController(
                            RouterTransaction.with(PrivacyController().apply {
                                // Makes the calling controller the privacy screen's target so that
                                // screen can report back to it.
                                targetController = currentController
                            })
                                .pushChangeHandler(VerticalChangeHandler(true))
                                .popChangeHandler(VerticalChangeHandler(true))
                        )
                    }
                } else {
                    // A failed lookup returns to the first welcome screen and shows the network
                    // error with the okay_thanks button label.
                    router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                    OoopsController(
                        context.resources.getString(R.string.network_error_title),
                        context.resources.getString(R.string.network_error_description),
                        context.resources.getString(R.string.okay_thanks)
                    ).show(router)
                }
            }
    }

    /**
     * Same sequence as appleLogin, with the Facebook branch of anonimLogin.
     */
    fun facebookLogin(currentController: Controller) {
        ProgressController().show(router)
        anonimLogin("facebook", currentController)
        Utils.fromAppRequest = true
    }

    /**
     * If the current Firebase user is the anonymous one, it is deleted and then the Facebook
     * credential is applied; the sign-in is called in both the success and failure branches of the
     * delete. When there is no current user it signs in directly. When a non-anonymous user is
     * already present, no step is taken.
     */
    private fun firebaseAuthWithFacebook(token: AccessToken) {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser
                    ?.delete()
                    ?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            signInWithCredentialFacebook(token)
                        } else {
                            signInWithCredentialFacebook(token)
                        }
                    }
            }
        } else {
            signInWithCredentialFacebook(token)
        }
    }

    /**
     * On success, a new account (exists false) has its loginId saved. The new Firebase uid is then
     * encrypted with the same key and 1000 and stored as firestoreFactory.userId, and
     * navigateAfterSucessLogin continues with "facebook". On failure, a FirebaseAuthException gets
     * a localized message; any other exception shows its own localizedMessage.
     */
    private fun signInWithCredentialFacebook(token: AccessToken) {
        Utils.fromAppRequest = false
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth = FirebaseAuth.getInstance()
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    if (!exists!!) {
                        firestoreFactory.saveLoginIds(loginId)
                    }
                    val currentUser = FirebaseAuth.getInstance().currentUser!!
                    val uid = currentUser.uid
                    val spfToken =
                        spfEncryptDataInterface.spfEncryptData(
                            "QV8b8hV8QABQFOKI147HjodJjn0=",
                            uid,
                            1000
                        )
                    firestoreFactory.userId = spfToken
                    navigateAfterSucessLogin(
                        context,
                        firestoreFactory,
                        router,
                        "facebook"
                    )
                } else {
                    // Signs out of both Firebase and Facebook before returning to the first
                    // welcome screen.
                    FirebaseAuth.getInstance().signOut()
                    LoginManager.getInstance().logOut()
                    router.setRoot(
                        RouterTransaction.with(
                            FirstWelcomeController()
                        )
                    )
                    val exception = it.exception
                    if (exception is FirebaseAuthException) {
                        val message =
                            LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(
                                context,
                                exception
                            )
                        OoopsController(
                            message
                        ).show(router)
                    } else {
                        val message = exception?.localizedMessage
                        OoopsController(
                            message
                        ).show(router)
                    }
                }
            }
    }

    /**
     * Passes a null controller because the Google path does not use it until onActivityResult
     * supplies one.
     */
    fun googleLogin() {
        ProgressController().show(router)
        anonimLogin("google", null)
        Utils.fromAppRequest = true
    }

    /**
     * Splits on the request code. With 31452, resultCode 0 returns to FirstWelcomeController. With
     * 31452 and resultCode 1, the stored provider result is resumed with exists forced to false,
     * so the account's loginId is saved after sign-in; any other resultCode under 31452 does
     * nothing. With 25413 and a successful Google result, the result goes to getId. Every other
     * case, including a cancelled or failed Google sign-in, resets the root.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        currentController: Controller
    ) {
        Timber.tag("asdf").e("requestCode1: $requestCode")
        // Parsed for any request code whenever data is non-null; only the 25413 branch uses it.
        val result = data?.let {
            Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        }
        if (requestCode == 31452) {
            Timber.tag("asdf").e("resultCode: $resultCode")
            when (resultCode) {
                // Only the root is replaced here; no error dialog follows.
                0 -> router.setRoot(
                    RouterTransaction.with(
                        FirstWelcomeController()
                    )
                )
                1 -> {
                    // The resumed path always counts as a new account, so the credential helper
                    // will call saveLoginIds.
                    exists = false
                    ProgressController().show(router)
                    when (provider) {
                        "facebook" -> {
                            (signResult as LoginResult).accessToken?.let {
                                firebaseAuthWithFacebook(it)
                            }
                        }
                        "google" -> {
                            (signResult as GoogleSignInResult).signInAccount?.let {
                                firebaseAuthWithGoogle(it)
                            }
                        }
                        "apple" -> {
                            firebaseAuthWithApple()
                        }
                        else -> {
                            router.setRoot(
                                RouterTransaction.with(
                                    FirstWelcomeController()
                                )
                            )
                            OoopsController(
                                context.resources.getString(R.string.ooops),
                                context.resources.getString(R.string.general_error_dialog_message),
                                context.getString(R.string.okay_text)
                            ).show(router)
                        }
                    }
                }
            }
        } else if (requestCode == 25413 && result != null && result.isSuccess) {
            getId("google", result, currentController)
        } else {
            router.setRoot(
                RouterTransaction.with(
                    FirstWelcomeController()
                )
            )
        }
    }

    /**
     * Must be called from the host's activity result handling, or the Facebook callback registered
     * in anonimLogin never runs.
     */
    fun onFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        manager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Like the Facebook version, except that a failed delete of the anonymous user stops the flow
     * and shows the network error instead of still signing in. When a non-anonymous user is
     * already signed in, no step is taken.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser
                    ?.delete()
                    ?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            signInWithCredentialGoogle(acct)
                        } else {
                            router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                            OoopsController(
                                context.resources.getString(R.string.network_error_title),
                                context.resources.getString(R.string.network_error_description),
                                context.resources.getString(R.string.okay),
                                R.drawable.not_connection
                            ).show(router)
                        }
                    }
            }
        } else {
            signInWithCredentialGoogle(acct)
        }
    }

    /**
     * Builds the Firebase credential from the account's ID token alone, passing null for the
     * access token. The success path matches the Facebook helper. The failure path returns to the
     * first welcome screen and shows the message without signing out first.
     */
    private fun signInWithCredentialGoogle(acct: GoogleSignInAccount) {
        Utils.fromAppRequest = false
        mAuth = FirebaseAuth.getInstance()
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    if (!exists!!) {
                        firestoreFactory.saveLoginIds(loginId)
                    }
                    val currentUser = FirebaseAuth.getInstance().currentUser!!
                    val uid = currentUser.uid
                    val spfToken =
                        spfEncryptDataInterface.spfEncryptData(
                            "QV8b8hV8QABQFOKI147HjodJjn0=",
                            uid,
                            1000
                        )
                    firestoreFactory.userId = spfToken
                    navigateAfterSucessLogin(
                        context,
                        firestoreFactory,
                        router,
                        "google"
                    )
                } else {
                    router.setRoot(
                        RouterTransaction.with(
                            FirstWelcomeController()
                        )
                    )
                    val exception = it.exception
                    if (exception is FirebaseAuthException) {
                        val message =
                            LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(
                                context,
                                exception
                            )
                        OoopsController(
                            message
                        ).show(router)
                    } else {
                        val message = exception?.localizedMessage
                        OoopsController(
                            message
                        ).show(router)
                    }
                }
            }
    }

    /**
     * Starts Firebase's activity-based OAuth sign-in for "apple.com" with the email and name
     * scopes. On success the AuthResult goes to getId, which unwraps ctrl with !!; appleLogin
     * always passes a controller. On failure the root is reset and a localized or raw error
     * message is shown.
     */
    private fun signInWithApple(ctrl: Controller?) {
        mAuth = FirebaseAuth.getInstance()
        val provider = OAuthProvider.newBuilder("apple.com")
        // An anonymous ArrayList subclass whose init block just adds the two scope names.
        val scopes: ArrayList<String?> = object : ArrayList<String?>() {
            init {
                add("email")
                add("name")
            }
        }
        provider.setScopes(scopes)

        val activityResult: Task<AuthResult> =
            mAuth.startActivityForSignInWithProvider(activity, provider.build())
        activityResult.addOnSuccessListener { result ->
            Timber.d("activitySignInWithApple:onSuccess:${result.user}")
            getId("apple", result, ctrl!!)
        }
            .addOnFailureListener { e ->
                Timber.d("activitySignInWithApple:onFailure: $e")
                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                val message = if (e is FirebaseAuthException) {
                    LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(
                        context,
                        e
                    )
                } else {
                    e.localizedMessage
                }
                OoopsController(
                    message
                ).show(router)
            }
    }

    /**
     * Unlike the Facebook and Google versions, a current user that is not anonymous also goes on
     * to signInWithCredentialApple, so a credential sign-in is attempted in every branch except a
     * failed delete.
     */
    private fun firebaseAuthWithApple() {
        mAuth = FirebaseAuth.getInstance()
        if (mAuth.currentUser != null) {
            if (mAuth.currentUser?.isAnonymous!!) {
                mAuth.currentUser
                    ?.delete()
                    ?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            signInWithCredentialApple()
                        } else {
                            router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                            OoopsController(
                                context.resources.getString(R.string.network_error_title),
                                context.resources.getString(R.string.network_error_description),
                                context.resources.getString(R.string.okay),
                                R.drawable.not_connection
                            ).show(router)
                        }
                    }
            } else {
                signInWithCredentialApple()
            }
        } else {
            signInWithCredentialApple()
        }
    }

    /**
     * Reuses the credential carried by the AuthResult saved in signResult. If signResult is null,
     * nothing happens at all, including navigation. The credential is unwrapped with !!, so the
     * stored AuthResult must carry one. Success and failure handling match the Google helper, with
     * "apple" passed to navigateAfterSucessLogin.
     */
    private fun signInWithCredentialApple() {
        Utils.fromAppRequest = false
        mAuth = FirebaseAuth.getInstance()
        signResult?.let {
            val credential = (signResult as AuthResult).credential
            mAuth.signInWithCredential(credential!!)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        if (!exists!!) {
                            firestoreFactory.saveLoginIds(loginId)
                        }
                        val currentUser = FirebaseAuth.getInstance().currentUser!!
                        val uid = currentUser.uid
                        val spfToken =
                            spfEncryptDataInterface.spfEncryptData(
                                "QV8b8hV8QABQFOKI147HjodJjn0=",
                                uid,
                                1000
                            )
                        firestoreFactory.userId = spfToken
                        navigateAfterSucessLogin(
                            context,
                            firestoreFactory,
                            router,
                            "apple"
                        )
                    } else {
                        router.setRoot(
                            RouterTransaction.with(
                                FirstWelcomeController()
                            )
                        )
                        val exception = it.exception
                        val message = if (exception is FirebaseAuthException) {
                            LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(
                                context,
                                exception
                            )
                        } else {
                            exception?.localizedMessage
                        }
                        OoopsController(
                            message
                        ).show(router)
                    }
                }
        }
    }
}
