/*
 * Shows a doctor password dialog whose layout is bound to a DoctorPasswordDialogViewModel. The
 * check button passes the target controller to validatePassword. Close hides the keyboard and
 * sends the target a result. The view model comes from the router constructor or, after
 * recreation, is built at view creation from this controller's own router.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerDoctorPasswordDialogBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel

class DoctorPasswordDialogController : BaseDialogController {

    constructor()

    /**
     * The view model is created here; after the no-arg constructor it is created when the view is.
     */
    constructor(router: Router) : this(){
        doctorPwViewModel = DoctorPasswordDialogViewModel(router)
    }

    lateinit var myBinding: ControllerDoctorPasswordDialogBinding
    lateinit var doctorPwViewModel: DoctorPasswordDialogViewModel

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_doctor_password_dialog, container, false)

        // This is the restore path: the no-arg constructor leaves the view model unset, so it is
        // created here with this controller's router.
        if (!::doctorPwViewModel.isInitialized) doctorPwViewModel = DoctorPasswordDialogViewModel(router)
        myBinding.doctorPWViewModel = doctorPwViewModel

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        myBinding.dialogClose.setOnClickListener {
            doctorPwViewModel.hideKeyboard()
            // The target receives request code 12131415, result code 3 and no data. This listener
            // does not pop the dialog itself.
            targetController?.onActivityResult(12131415, 3, null)
        }

        myBinding.btnCheckPw.setOnClickListener{
            // Validation runs only when a target controller is set; without one, tapping check
            // does nothing.
            targetController?.let {
                doctorPwViewModel.validatePassword(
                    it
                )
            }
        }
    }
}
