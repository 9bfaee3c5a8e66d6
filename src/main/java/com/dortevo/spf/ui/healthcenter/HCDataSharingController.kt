/*
 * Shows the clinic data-sharing screen and routes its buttons to the privacy, disconnect, connect
 * and close actions. Creating the view binds HCDataSharingViewModel to the layout and starts its
 * getDoctorPeakFlowData fetch. The disconnect popup reports back through onActivityResult with
 * request code 20018865, and result 0 clears the connection state here. That same path then sends
 * request code 12121212 to this controller's own target. Destroying the view cancels whichever
 * view-model requests are still set.
 */
package com.dortevo.spf.ui.healthcenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerHcDataSharingBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.DisconnectClinicPopupController
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel
import javax.inject.Inject

class HCDataSharingController(
    var isOnboarding: Boolean = false
) : BaseController<ControllerHcDataSharingBinding>()  {

    @Inject lateinit var dataSharingViewModel: HCDataSharingViewModel
    @Inject lateinit var firestoreFactory: FirestoreFactory
    @Inject lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection has to run first, because the next lines read the lateinit view model and
        // would throw if it were unset.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hc_data_sharing, container, false)
        // The view model is bound before the fetch starts, so any observable values the fetch sets
        // can show in the layout.
        binding.dataSharingViewModel = dataSharingViewModel
        dataSharingViewModel.getDoctorPeakFlowData()
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The listeners are set in onAttach, so they are set again each time the view is attached.
        binding.btnPrivacyPolicy.setOnClickListener {
            // Does nothing while the clinic privacy value is still null, for example before the
            // fetch has filled it.
            val privacy = dataSharingViewModel.clinicPrivacy.get() ?: return@setOnClickListener
            router.pushController(RouterTransaction.with(ClinicPrivacyController(privacy))
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(false)))
        }

        binding.btnDisconnect.setOnClickListener {
            // The popup gets the current clinicId, and setting this controller as its target sends
            // its result to onActivityResult below.
            val disconnectClinicPopupController = DisconnectClinicPopupController(dataSharingViewModel.clinicId,tinyDB)
            disconnectClinicPopupController.targetController = this
            disconnectClinicPopupController.show(router)
        }

        binding.btnConnect.setOnClickListener {
            // A nonzero stored "personal_best" goes straight to choosing a clinic; zero sends the
            // user to OnboardingQuestionController first.
            if(tinyDB.getInt("personal_best") != 0){
                router.pushController(
                    RouterTransaction.with(ChooseClinicController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler(true))
                )
            } else {
                router.pushController(
                    RouterTransaction.with(OnboardingQuestionController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler(true))
                )
            }
        }

        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only request code 20018865 with result code 0 is handled; every other code or result
            // is ignored.
            20018865 -> {
                when(resultCode){
                    0->{
                        dataSharingViewModel.isConnectedToClinic.set(false)
                        // The clinic id is reset to empty, so a disconnect popup opened later
                        // receives an empty id.
                        dataSharingViewModel.clinicId = ""
                        // The disconnect is passed up to the controller that opened this screen;
                        // HealthController reacts to 12121212 by hiding its custom content button.
                        // With no target, the safe call skips it.
                        targetController?.onActivityResult(12121212,0,null)
                    }
                }
            }
        }
    }



    override fun onDestroyView(view: View) {
        // Requests still in flight are cancelled when the view is destroyed.
        if (dataSharingViewModel.userDataRequest != null) {
            // The null checks are repeated by the safe calls, so each request is cancelled only
            // when it is set.
            dataSharingViewModel.userDataRequest?.tryCancel()
        }
        if (dataSharingViewModel.removeClinicRequest != null) {
            dataSharingViewModel.removeClinicRequest?.tryCancel()
        }



        // The super call comes after the cancellations, so the view model's requests are stopped
        // before the view is torn down.
        super.onDestroyView(view)
    }
}
