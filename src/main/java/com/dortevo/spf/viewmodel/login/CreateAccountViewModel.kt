/*
 * Validates a sign-up form and then creates an e-mail account in Firebase Authentication.
 * createAccount checks the name, the e-mail, the password and its repetition in that order. For
 * the first field that fails, it raises that field's error flag and shows an OoopsController with
 * the matching string. Only when all four pass does it show a ProgressController, start the
 * asynchronous account creation and hide the progress in the completion listener. On success it
 * sets the display name, sends the verification e-mail, stores a derived user id in its
 * FirestoreFactory and passes that factory to navigateAfterSucessLogin; on failure it shows a
 * message taken from the exception.
 */
package com.dortevo.spf.viewmodel.login

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Router
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest
import com.dortevo.spf.R
import com.dortevo.spf.di.SpfEncryptDataImpl
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.LocalizingFirebaseErrorMessages
import com.dortevo.spf.util.Utils
import com.synth.net.spf.gdprwrapper.GDPRTools

/**
 * Makes an e-mail account with the given name and signs it in. The bindable fields hold the form
 * input, and the *Error flags mark the field that failed a check.
 */
class CreateAccountViewModel(
    private val router: Router,
    private val context: Context
) : BaseObservable() {
    /**
     * createAccount sets each flag true when its field fails and false once the field has passed;
     * a flag whose field is never reached keeps its last value.
     */
    val nameError = ObservableBoolean(false)
    val emailError = ObservableBoolean(false)
    val passwordError = ObservableBoolean(false)
    val passwordAgainError = ObservableBoolean(false)

    private val firestoreFactory = FirestoreFactory(context)
    private val spfEncryptDataInterface: SpfEncryptDataInterface = SpfEncryptDataImpl(GDPRTools())

    @get:Bindable
    var name: String = ""

    @get:Bindable
    var email: String = ""

    @get:Bindable
    var password: String = ""

    @get:Bindable
    var passwordAgain: String = ""

    fun createAccount() {
        if (name.isEmpty()) {
            nameError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        }
        nameError.set(false)
        // Example: with name "Anna" and an e-mail that isEmailValid rejects, nameError is cleared,
        // emailError is raised and the method returns, so passwordError and passwordAgainError
        // stay as they were.
        if (!isEmailValid(email)) {
            emailError.set(true)
            OoopsController(context.getString(R.string.not_valid_email)).show(router)
            return
        }
        emailError.set(false)
        if (!Utils.isValidPassword(password)) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.password_restrictions)).show(router)
            return
        }
        passwordError.set(false)
        if (passwordAgain != password) {
            passwordAgainError.set(true)
            OoopsController(context.getString(R.string.password_not_match)).show(router)
            return
        }
        passwordAgainError.set(false)

        val progress = ProgressController()
        progress.show(router)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                // The progress is hidden before branching, so it goes away on success and on
                // failure alike.
                progress.hide(router)
                if (it.isSuccessful) {
                    val user = it.result!!.user!!
                    user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
                    // An e-mail account stays signed in only once its address is verified.
                    user.sendEmailVerification()
                    // The uid goes through spfEncryptData with the fixed arguments shown, and the
                    // returned value, not the raw uid, becomes the factory's userId before the
                    // factory is passed on.
                    firestoreFactory.userId = spfEncryptDataInterface.spfEncryptData(
                        "QV8b8hV8QABQFOKI147HjodJjn0=",
                        user.uid,
                        1000
                    )
                    navigateAfterSucessLogin(context, firestoreFactory, router, "email")
                } else {
                    val exception = it.exception
                    val message = if (exception is FirebaseAuthException) {
                        LocalizingFirebaseErrorMessages.getLocalizedFirebaseErrorMessage(context, exception)
                    } else {
                        exception?.localizedMessage
                    }
                    OoopsController(message).show(router)
                }
            }
    }
}
