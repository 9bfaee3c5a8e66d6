/*
 * Signs in an existing account with e-mail and password through Firebase Auth, sends
 * password-reset mail, runs the post-login setup and logs the user out. After a successful
 * sign-in, login stores a value derived from the Firebase uid in firestoreFactory.userId and then
 * calls navigateAfterSucessLogin, which reads the user's Firestore records through that same
 * factory. navigateAfterSucessLogin copies those records into TinyDB, sets analytics user
 * properties and sets the router's root controller. A separate branch refreshes the ID token and
 * may call a cloud function whose request is kept in the top-level userDataRequest. logoutUser
 * undoes this local state and ends the Firebase, Facebook and Google sessions.
 */
package com.dortevo.spf.viewmodel.login

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.login.LoginManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.ProgressBlow
import com.dortevo.spf.model.ProgressStreak
import com.dortevo.spf.model.User
import com.dortevo.spf.model.UserData
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.onboarding.HelloController
import com.dortevo.spf.util.LocalizingFirebaseErrorMessages
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.util.Utils
import io.flutter.embedding.engine.FlutterEngineCache
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Replaced by each call to userDataRequest, so it holds only the most recent request.
 */
var userDataRequest: Request? = null

/**
 * Matches the whole string against Android's built-in e-mail pattern, so an empty field fails here
 * and is reported as an invalid e-mail, not as an empty field.
 */
fun isEmailValid(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * E-mail login of an existing account, and the reset e-mail for a forgotten password. The
 * *Error flags tint the fields that failed a check.
 */
class LoginViewModel @Inject constructor(
    private val firestoreFactory: FirestoreFactory,
    private val router: Router,
    private val context: Context,
    private val spfEncryptDataInterface: SpfEncryptDataInterface
) {
    /**
     * get() on these two-way bound fields may return null, which is why every read below goes
     * through orEmpty().
     */
    val email = ObservableField("")
    val password = ObservableField("")
    val emailError = ObservableBoolean(false)
    val passwordError = ObservableBoolean(false)

    /**
     * Checks the e-mail first, then the password, and shows only the first failure; for example, a
     * bad e-mail with an empty password shows only the e-mail message and leaves passwordError at
     * its previous value.
     */
    fun login() {
        val email = this.email.get().orEmpty()
        val password = this.password.get().orEmpty()
        if (!isEmailValid(email)) {
            emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            return
        }
        // Cleared before the password check, so a corrected e-mail loses its flag even when the
        // password check then fails.
        emailError.set(false)
        if (password.isEmpty()) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        }
        passwordError.set(false)

        // The dialog is hidden in the listener before the result is inspected, so it closes on
        // both success and failure.
        val progress = ProgressController()
        progress.show(router)
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                progress.hide(router)
                if (it.isSuccessful) {
                    // The uid goes through spfEncryptData with a fixed string and 1000, and the
                    // result becomes the factory's userId. The !! assumes that a successful task
                    // always carries a user. This assignment must come before
                    // navigateAfterSucessLogin, which reads through the same factory.
                    firestoreFactory.userId = spfEncryptDataInterface.spfEncryptData(
                        "QV8b8hV8QABQFOKI147HjodJjn0=",
                        it.result!!.user!!.uid,
                        1000
                    )
                    // "email" ends up as the login_type analytics user property.
                    navigateAfterSucessLogin(context, firestoreFactory, router, "email")
                } else {
                    showError(it.exception)
                }
            }
    }

    /**
     * Only the e-mail is validated, and no progress dialog is shown; success gives a short toast,
     * and failure uses the same error dialog as login.
     */
    fun forgotPassword() {
        val email = this.email.get().orEmpty()
        if (!isEmailValid(email)) {
            emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            return
        }
        emailError.set(false)
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Toast.makeText(context, context.getString(R.string.thanks), Toast.LENGTH_SHORT).show()
                } else {
                    showError(it.exception)
                }
            }
    }

    /**
     * FirebaseAuthException is turned into localized text by the helper; any other exception uses
     * its own localizedMessage, and a null exception passes a null message to OoopsController.
     */
    private fun showError(exception: Exception?) {
        val message = if (exception is FirebaseAuthException) {
            LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, exception)
        } else {
            exception?.localizedMessage
        }
        OoopsController(message).show(router)
    }
}

/**
 * Starts two independent branches at once: a chain of user data, then blow progress, then streak
 * progress, which fills TinyDB and chooses the root; and the doctor peak-flow branch. A failed
 * task in the chain stops it without navigating or showing anything. The calls at the end of the
 * function run immediately, before either branch finishes.
 */
fun navigateAfterSucessLogin(context: Context, firestoreFactory: FirestoreFactory, router: Router, loginType: String){
    //navigate for onboarding if no personal best field
    //navigate in main activity if it's not the first login into the app
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    // One TinyDB instance is shared by every callback below.
    val tinyDB = TinyDB(context)
    firestoreFactory.getUserData().addOnCompleteListener { task ->
        if(task.isSuccessful){
            // The results are cast to nullable types, but later !! uses mean a null user, blow or
            // streak document throws inside the callback.
            val data = task.result as User?
            firestoreFactory.getProgressBlow().addOnCompleteListener {
                if(it.isSuccessful){
                    val blowCount = it.result  as ProgressBlow?
                    firestoreFactory.getProgressStreak().addOnCompleteListener {
                        if(it.isSuccessful){
                            val streakCount = it.result  as ProgressStreak?
                            //save streak and blow datum in Tinydb
                            tinyDB.putInt("blow_count",blowCount!!.progress)
                            tinyDB.putInt("streak_count",streakCount!!.progress)
                            // The streak's lastDay timestamp is stored as epoch milliseconds.
                            tinyDB.putLong("streak_date",streakCount.lastDay.toDate().time)
                            //save personal best value
                            val personalBest = data!!.personalBest
                            tinyDB.putInt("personal_best", data.personalBest)
                            tinyDB.putBoolean("enabledCongrats", true)
                            tinyDB.putBoolean("enabledSurveys", true)
                            //Checking for soft keys
                            val hasSoftKeys = Utils.hasSoftKeys(router.activity!!.windowManager)
                            tinyDB.putBoolean("hasSoftKeys",hasSoftKeys)
                            Utils.fromAppRequest = false

                            firestoreFactory.saveUserIdAsField()
                            //Registering login type for analyics
                            FirebaseAnalytics.getInstance(context).setUserProperty("login_type", loginType)
                            // This read is asynchronous and the routing below does not wait for
                            // it; only success is handled. The height is zero-padded to three
                            // characters, so 72 becomes "072" and 170 stays "170". A null
                            // firstDiagnosis produces the text "null".
                            firestoreFactory.getHealthCenterData()
                                .addOnSuccessListener {
                                    if(it != null) {
                                        tinyDB.putString("HealthCenterCountry", it.country.toString())
                                        firebaseAnalytics.setUserProperty("sex", it.sex.toString())
                                        firebaseAnalytics.setUserProperty(
                                            "birth_year",
                                            it.birthYear.toString()
                                        )
                                        firebaseAnalytics.setUserProperty(
                                            "height_in_cm",
                                            it.height.toString().padStart(3, '0')
                                        )
                                        firebaseAnalytics.setUserProperty(
                                            "user_country",
                                            it.country.toString()
                                        )
                                        firebaseAnalytics.setUserProperty(
                                            "first_diagnosis",
                                            it.firstDiagnosis?.seconds.toString()
                                        )
                                    }
                                }

                            // A stored personal best other than 0 marks a returning user, who goes
                            // to MainController with the index that Utils derives from 0. A value
                            // of 0 logs login_onboarding and opens HelloController.
                            if (personalBest != 0) {
                                //we have store personal best value, interpret it as a returning user
                                router.setRoot(
                                    RouterTransaction.with(
                                        MainController(
                                            Utils.transformMainControllerIndex(
                                                context,
                                                0
                                            )
                                        )
                                    )
                                )
                            } else {
                                //first time login
                                FirebaseAnalytics.getInstance(context).logEvent("login_onboarding", null)
                                router.setRoot(RouterTransaction.with(HelloController()))
                            }
                        }
                    }
                }
            }
        }
    }
    // Runs only when doctor peak-flow data exists. It loads the clinic's custom content into
    // TinyDB, storing empty strings when fields are missing or the read fails. It then forces a
    // token refresh with getIdToken(true) and stores the token and its expiry on the factory.
    firestoreFactory.getDoctorPeakFlowData().addOnSuccessListener {data ->
                if(data != null){
                    Timber.tag("asdf").d("loginViewModel: " + data.clinicId + " " + data.countryCode)
                    firestoreFactory.getClinicById(data.countryCode, data.clinicId)
                        .addOnSuccessListener {  clinic ->
                            tinyDB.putString("clinicCustomContentText", clinic?.customContentText.orEmpty())
                            tinyDB.putString("clinicCustomContentUrl", clinic?.customContentUrl.orEmpty())
                        }.addOnFailureListener {   exception ->
                            // Handle the failure scenario
                            tinyDB.putString("clinicCustomContentText", "")
                            tinyDB.putString("clinicCustomContentUrl", "")
                        }

                    // Assumes a signed-in Firebase user; the !! throws otherwise.
                    val user = FirebaseAuth.getInstance().currentUser!!
                    user.getIdToken(true).addOnCompleteListener { taskIdToken ->
                        if (taskIdToken.isSuccessful) {
                            val idToken = taskIdToken.result!!.token
                            firestoreFactory.idToken = idToken!!
                            firestoreFactory.idTokenExp = taskIdToken.result!!.expirationTimestamp
                            Timber.tag("asdf").d("idToken received")

                            // The cloud function is called only while no doctor name is stored, so
                            // a failed request leaves the key empty and it is tried again on the
                            // next login.
                            if(tinyDB.getString("doctorPeakFlowName") == "") {
                                userDataRequest(context, idToken)
                            }
                        } else {
                            Timber.tag("asdf").d("Error: " + taskIdToken.exception?.message)
                        }
                    }
                }
            }
            .addOnFailureListener { exception ->
                Timber.tag("asdf").d("Error: " + exception.message)
            }
    // This is read synchronously while the health-center callback above is still pending, so it
    // sees the country already in TinyDB when this line runs; the country is lowercased with the
    // default locale.
    val countryCode = tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault())
    firestoreFactory.getAsthmaPlans(countryCode,tinyDB.getString("asthmaPlanId"))
    firestoreFactory.getHealthCenterData()
    firestoreFactory.getCompExData()
}

/**
 * Local cleanup and the sign-outs run first, and the screen switch happens only when the Google
 * sign-out task completes.
 */
fun logoutUser(
    context: Context,
    firestoreFactory: FirestoreFactory,
    tinyDB: TinyDB,
    router: Router,
    controller: Controller
) {
    val mGoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()
    val mGoogleSignInClient = GoogleSignIn.getClient(context, mGoogleSignInOptions)
    // Order matters below: alarms are cancelled from the stored reminders list before
    // tinyDB.clear() erases that list.
    SurveyUtils.surveyReset(context)
    //firebase scope of the logged user
    FirebaseAnalytics.getInstance(context).setUserId("")
    //Firebase Crashlytics scope of logged user
    FirebaseCrashlytics.getInstance().setUserId("")
    //Delete all alarms
    Utils.deleteAllAlarms(tinyDB.getListReminder("reminders"), context)
    //Set from goingBack button state to false
    Utils.fromAppRequest = false
    //Clear the tinyDB and the remiders db
    tinyDB.clear()
    //Removing cached engine
    FlutterEngineCache.getInstance().clear()
    // The factory logout runs before the Firebase Auth sign-out.
    firestoreFactory.logout()
    //removal from firebase auth
    FirebaseAuth.getInstance().signOut()
    //removal from facebook
    LoginManager.getInstance().logOut()

    //removal from google auth

    mGoogleSignInClient.signOut()
        .addOnCompleteListener {
            // Both outcomes clear this router's backstack and set FirstWelcomeController as root
            // on the parent controller's router; if the controller has no parent, the ?. chain
            // sets no root.
            if (it.isSuccessful) {
                router.backstack.clear()
                controller.parentController?.router?.setRoot(
                    RouterTransaction.with(FirstWelcomeController())
                )
            } else {
                router.backstack.clear()
                controller.parentController?.router?.setRoot(
                    RouterTransaction.with(FirstWelcomeController())
                )
            }
        }
}

/**
 * Sends a GET to the cloud-function URL from BuildConfig, with the ID token as a Bearer header,
 * and parses the body with UserData.Deserializer. Only a 200 response with parsed data stores
 * userName; a status of -1 is logged as a network error; anything else is only logged.
 */
private fun userDataRequest(context: Context, idToken: String?) {
    //get extra data from https cloud function with token
    val tinyDB = TinyDB(context)
    // The request object is stored in the top-level userDataRequest.
    userDataRequest = BuildConfig.cloud_functions_getUserData
        .httpGet()
        .header(
            mapOf(
                "Authorization" to "Bearer $idToken",
                "Content-Type" to "application/json; charset=utf-8"
            )
        )
        .responseObject(UserData.Deserializer())
        { _, response, result ->
            val (data, _) = result
            Timber.tag("asdf").d("maincontroller name request completed")
            if (response.statusCode == 200 && data != null) {
                    tinyDB.putString("doctorPeakFlowName", data.userName)
            } else if (response.statusCode == -1) {
                Timber.tag("asdf").d("Network error.")
            } else {
                // Handle other errors
                Timber.tag("asdf").d("Bad request")
            }
        }
}
