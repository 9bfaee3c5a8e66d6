/*
 * Shows a screen for one clinic, chosen by country code and clinic id, where the user enters a
 * name and ticks a privacy checkbox before being linked to that clinic. Both ids are kept in args,
 * so a controller rebuilt through the no-arg constructor can restore them in onCreateView.
 * onAttach fills the UI through QrResultViewModel and wires the listeners. The Next button saves
 * the name, fetches a fresh Firebase ID token, then passes the body, token and a progress dialog
 * to the view model. Any request the view model still holds is cancelled on detach.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerQrResultBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.viewmodel.onboarding.QrResultViewModel

import javax.inject.Inject

import org.json.JSONObject

class QrResultController : BaseController<ControllerQrResultBinding> {
    @Inject lateinit var qrViewModel: QrResultViewModel

    @Inject lateinit var tinyDB: TinyDB
    @Inject lateinit var firestoreFactory: FirestoreFactory

    private var clinicId: String? = null
    private var countryCode: String? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor() : super()

    /**
     * The no-arg constructor leaves countryCode and clinicId null until onCreateView reads them
     * back from args.
     */
    constructor(countryCode: String, clinicId: String) {
        this.countryCode = countryCode
        this.clinicId = clinicId
        args.putString("countryCode", countryCode)
        args.putString("clinicId", clinicId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        component.inject(this)

        // Values from the two-argument constructor win. An instance built with no arguments falls
        // back to args, and a value stays null when its key is absent, which makes onAttach throw.
        countryCode = countryCode ?: args.getString("countryCode")
        clinicId = clinicId ?: args.getString("clinicId")

        val bindingTemp = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.controller_qr_result, container, false)

        binding = bindingTemp as ControllerQrResultBinding

        binding!!.qrViewModel = qrViewModel

        firebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        qrViewModel.currentController = this

        return binding!!.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        qrViewModel.updateUi(countryCode!!, clinicId!!)
        // The checkbox listener and each edit of the name both re-run validateClinicData, so
        // btnNext's enabled state follows the view model's check after every change to either
        // input.
        binding!!.checkBoxPrivacy.setOnCheckedChangeListener { _, _ ->
            binding!!.editFullName.clearFocus()
            binding!!.btnNext.isEnabled = qrViewModel.validateClinicData(binding!!.checkBoxPrivacy)
        }
        binding!!.textViewName.setOnClickListener { requestFocusOnEdit() }

        binding!!.editFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding!!.btnNext.isEnabled = qrViewModel.validateClinicData(binding!!.checkBoxPrivacy)
            }
        })

        binding!!.btnPrivacyPolicy.setOnClickListener {
            binding!!.editFullName.clearFocus()
            // The analytics event name gets an o_ prefix when the view model reports the
            // onboarding flow.
            if (qrViewModel.isOnboarding) {
                firebaseAnalytics.logEvent("o_doctor_peak_flow_privacy", null)
            } else {
                firebaseAnalytics.logEvent("doctor_peak_flow_privacy", null)
            }

            // This throws if the view model's privacy value is null when the button is tapped.
            router.pushController(RouterTransaction.with(ClinicPrivacyController(qrViewModel.privacy.get()!!))
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }

        binding!!.closeBtn.setOnClickListener { router.popCurrentController() }

        binding!!.btnNext.setOnClickListener {
            binding!!.editFullName.clearFocus()

            // The name is stored locally before any network call, so it is kept even if the token
            // fetch or the request fails.
            tinyDB.putString("doctorPeakFlowName", qrViewModel.name.get()!!)

            val body = JSONObject()
            body.put("clinicId", clinicId)
            body.put("userId", firestoreFactory.userId)
            body.put("userName", qrViewModel.name.get())

            // This needs a signed-in Firebase user. The token is force-refreshed (true), and on
            // success the progress dialog is shown only after the token arrives, just before
            // setClinicForUser runs.
            val firebaseUser = FirebaseAuth.getInstance().currentUser!!
            firebaseUser.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result!!.token
                    val progress = ProgressController()
                    progress.show(router)
                    qrViewModel.setClinicForUser(body, idToken, progress)
                } else {
                    qrViewModel.showErrorDialog(applicationContext!!.getString(R.string.network_error_title), applicationContext!!.getString(R.string.choose_clinic_save_network_error), R.drawable.not_connection)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This pops the screen only when request code 11112222 arrives with resultCode 1. Any
        // other result is ignored.
        if (requestCode == 11112222 && resultCode == 1) {
            router.popCurrentController()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // tryCancel(true) cancels the request the view model holds. The ?. skips the call when the
        // view model holds none.
        qrViewModel.clinicForUserHttpRequest?.tryCancel(true)
    }

    /**
     * The cursor goes to the end of the current text, for example index 5 for a five-letter name,
     * before the view model is asked to show the keyboard.
     */
    private fun requestFocusOnEdit() {
        binding!!.editFullName.requestFocus()
        binding!!.editFullName.setSelection(binding!!.editFullName.text.length)
        qrViewModel.showKeyboard(binding!!.editFullName)
    }
}
