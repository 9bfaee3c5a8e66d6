/*
 * Compares the typed password with a stored connection password and flags a mismatch through a
 * bindable error. On a match it hides the keyboard and reports success to a target controller.
 */
package com.dortevo.spf.viewmodel.dialog

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

class DoctorPasswordDialogViewModel(private val router: Router) {

    var connectionPassword: String = ""
    var passwordText: ObservableField<String> = ObservableField("")
    val passwordError: ObservableBoolean = ObservableBoolean(false)


    fun validatePassword(targetController: Controller) {
        passwordError.set(!(passwordText.get() == connectionPassword))

        if (!passwordError.get()) {
            hideKeyboard()
            // Calls the target's result callback directly, with fixed request and result codes and
            // no data.
            targetController.onActivityResult(12131415, 4, null)
        }
    }

    fun hideKeyboard() {
        val view: View
        val imm =
            router.activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, a new unattached View is used, whose window token is null.
        view = router.activity?.currentFocus ?: View(router.activity)

        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
