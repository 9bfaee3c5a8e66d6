/*
 * Shows a dialog with three buttons and reports the chosen one to its target controller through
 * onActivityResult under request code QR_READING_CHOSE_PROCESS. onCreateDialogContentView must run
 * before onAttach, because the listeners use the binding it stores.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerQrReadingDialogBinding
import com.dortevo.spf.ui.BaseDialogController

const val QR_READING_CHOSE_PROCESS : Int = 1213141516

class QRReadingDialogController : BaseDialogController() {
    lateinit var myBinding : ControllerQrReadingDialogBinding

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val bindingTemp = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.controller_qr_reading_dialog, container, false)

        myBinding = bindingTemp as ControllerQrReadingDialogBinding

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Close reports RESULT_CANCELED, browse reports 1 and camera reports 2, so the target
        // tells the options apart by resultCode. A click throws if targetController is null.
        myBinding.dialogClose.setOnClickListener { targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS, Activity.RESULT_CANCELED, null) }
        myBinding.btnbrowse.setOnClickListener { targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS, 1, null) }
        myBinding.btnUseCamera.setOnClickListener { targetController!!.onActivityResult(QR_READING_CHOSE_PROCESS, 2, null) }
    }


}
