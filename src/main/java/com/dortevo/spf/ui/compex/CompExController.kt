/*
 * Shows a popup with a caller-supplied title and description, bound to the layout through
 * CompExViewModel. onCreateView inflates the binding that onAttach later uses. Each attach copies
 * the title and description into the view model's fields and makes both buttons pop this
 * controller.
 */
package com.dortevo.spf.ui.compex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerCompExBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.compex.CompExViewModel

class CompExController(
    val title: String,
    val description: String,
    val compExViewModel: CompExViewModel,
) : BaseController<ControllerCompExBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_comp_ex,
            container,
            false
        )
        // The view model is attached to the layout here, but its popup text is only filled in
        // onAttach, on every attach.
        binding.vm = compExViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        compExViewModel.popupTitle.set(title)
        compExViewModel.popupDescription.set(description)
        // The close icon and OK button both just remove this controller, with no result reported
        // back.
        binding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }
        binding.btnOk.setOnClickListener {
            router.popCurrentController()
        }
    }
}
