/*
 * Shows a privacy policy string passed to the one-argument constructor, and closes itself by
 * popping from its router when the close button is pressed. The layout is inflated with data
 * binding in onCreateView, and the text and click listener are applied in onAttach.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerClinicPrivacyBinding
import com.dortevo.spf.ui.BaseController

/**
 *
 *  This controller shows the clinic's privacy policy text with a button to close it.
 */
class ClinicPrivacyController : BaseController<ControllerClinicPrivacyBinding> {

    /**
     * Stays null when the no-argument constructor is used, in which case the text view is given
     * null.
     */
    private var privacyPolicy: String? = null
    constructor(){

    }


    constructor(privacyPolicy: String) {
        this.privacyPolicy = privacyPolicy
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {

        component.inject(this)

        val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.controller_clinic_privacy, container, false)

        this.binding = binding as ControllerClinicPrivacyBinding

        return binding.getRoot()
    }





    override fun onAttach(view: View) {
        super.onAttach(view)


        // Text and listener are reapplied on every attach, after onCreateView has set binding.
        binding.privacyPolicyText.text = privacyPolicy
        binding.closeBtn.setOnClickListener {
           router.popCurrentController()
        }

    }
}
