/*
 * Backs a profile-editing screen through data binding: the bindable name, email and password
 * fields hold the user's input, and the four error flags mark which input failed. Each save method
 * checks its inputs in order and stops at the first failure, showing an OoopsController message on
 * the router. Only after every check passes does it call Firebase Auth on the current user, which
 * replies asynchronously. Changing the password is a chain of calls: reauthenticate with the old
 * password, then update it, with a progress controller shown across both.
 */
package com.dortevo.spf.viewmodel.main

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Router
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.dortevo.spf.R
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.Utils
import javax.inject.Inject

class PersonalInfoViewModel @Inject constructor(
    private val router: Router,
    private val context: Context
) : BaseObservable() {
    val nameError = ObservableBoolean(false)
    val emailError = ObservableBoolean(false)
    val passwordError = ObservableBoolean(false)
    val passwordAgainError = ObservableBoolean(false)
    /**
     * Set in init when any linked provider is email/password; only such accounts can
     * reauthenticate with a password in saveNewPass.
     */
    var userWithPass = false
    /**
     * Becomes true only after a successful display name update; nothing in this class resets it.
     */
    var savedName = false

    /**
     * Captured once at construction, so later sign-ins or sign-outs are not reflected here.
     */
    private val user = FirebaseAuth.getInstance().currentUser

    @get:Bindable
    var name: String = ""

    @get:Bindable
    var email: String = ""

    @get:Bindable
    var oldPassword: String = ""

    @get:Bindable
    var password: String = ""

    @get:Bindable
    var passwordAgain: String = ""

    init {
        // Falls back to the literal placeholder text when the account has no display name or
        // email, so the fields never start blank.
        name = user?.displayName ?: "Name"
        email = user?.email ?: "Email"

        // Requires a signed-in user: the !! throws if currentUser was null, even though the two
        // lines above tolerate null.
        for (profile in user!!.providerData) {
            if (profile.providerId == EmailAuthProvider.PROVIDER_ID) {
                userWithPass = true
            }
        }
    }

    fun saveDisplayName() {
        hideKeyboard()
        // Checks run in order: empty first, then more than 20 characters. For example, a
        // 21-character name gets text_too_long, and the Firebase call is skipped.
        if (name.isEmpty()) {
            nameError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            hideKeyboard()
            return
        }
        if (name.length > 20) {
            nameError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            hideKeyboard()
            return
        }
        nameError.set(false)

        // update user name with new name
        val profileUpdates = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()

        // The listener runs only after Firebase replies, and nothing is sent at all if user is
        // null.
        user?.updateProfile(profileUpdates)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                savedName = true
                Toast.makeText(context, context.getString(R.string.name_changed_successfully), Toast.LENGTH_SHORT).show()
            } else {
                OoopsController(task.exception?.localizedMessage).show(router)
            }
        }

    }

    fun saveNewPass() {
        hideKeyboard()
        // The old password must be 8 to 20 characters long. The new one must pass
        // Utils.isValidPassword and then be 6 to 20 characters long. The repeated entry must equal
        // it exactly.
        if (oldPassword.isEmpty()) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        }
        if (oldPassword.length < 8) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.short_password)).show(router)
            return
        }
        if (oldPassword.length > 20) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            return
        }
        if (!Utils.isValidPassword(password)) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.password_restrictions)).show(router)
            return
        }
        passwordError.set(false)
        if (password.isEmpty()) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        }
        if (password.length < 6) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.short_password)).show(router)
            return
        }
        if (password.length > 20) {
            passwordError.set(true)
            OoopsController(context.getString(R.string.text_too_long)).show(router)
            return
        }
        passwordError.set(false)

        if (passwordAgain.isEmpty()) {
            passwordAgainError.set(true)
            OoopsController(context.getString(R.string.empty_fields)).show(router)
            return
        }
        if (passwordAgain != password) {
            passwordAgainError.set(true)
            OoopsController(context.getString(R.string.password_not_match)).show(router)
            return
        }
        passwordAgainError.set(false)

        // Every branch of the callbacks below hides this progress controller before showing a
        // toast or an error.
        val progress = ProgressController()
        progress.show(router)

        // to chage password first we need re-authenticate
        // only available for email auth_providers
        val credential = EmailAuthProvider.getCredential(user?.email.toString(), oldPassword)

        // Prompt the user to re-provide their sign-in credentials
        user?.reauthenticate(credential)?.addOnCompleteListener {
            if (it.isSuccessful) {
                user!!.updatePassword(password).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        progress.hide(router)
                        Toast.makeText(context, context.getString(R.string.password_changed_successfully), Toast.LENGTH_LONG).show()
                    } else {
                        progress.hide(router)
                        OoopsController(task.exception?.message!!).show(router)
                    }
                }
            } else {
                progress.hide(router)
                OoopsController(it.exception?.message!!).show(router)
            }
        }
    }

    /**
     * Reaches the input method service through the router's activity; when no view has focus, a
     * new View stands in so there is still a window token to pass.
     */
    private fun hideKeyboard() {
        val inputManager = router.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // check if no view has focus:
        val view = router.activity?.currentFocus ?: View(router.activity)

        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Pops this screen off the router's back stack.
     */
    fun close() {
        router.popCurrentController()
    }
}
