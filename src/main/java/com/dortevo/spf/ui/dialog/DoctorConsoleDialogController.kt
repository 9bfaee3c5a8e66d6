/*
 * Shows a fixed doctor-console dialog inflated from its layout; its only behaviour is the OK
 * button, which pops the dialog off the router.
 */
package com.dortevo.spf.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerDoctorConsoleDialogBinding
import com.dortevo.spf.ui.BaseDialogController

class DoctorConsoleDialogController : BaseDialogController() {

    lateinit var myBinding: ControllerDoctorConsoleDialogBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_doctor_console_dialog, container, false)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The listener is set in onAttach because myBinding exists only after
        // onCreateDialogContentView has run.
        myBinding.btnOk.setOnClickListener {
            router.popCurrentController()
        }
    }
}
