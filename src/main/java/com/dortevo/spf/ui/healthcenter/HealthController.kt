/*
 * Shows the health center hub, which leads to personal info, data sharing and the asthma plan and
 * opens a clinic custom-content link in a Custom Tab. The constructor's isOnboarding flag is
 * copied into the view model when the view is created. Each attach rebuilds the Custom Tab intent
 * and reruns the view model's button check. This controller sets itself as the target of
 * HCDataSharingController, so a clinic disconnect reported back with request code 12121212 hides
 * the custom content button.
 */
package com.dortevo.spf.ui.healthcenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerHealthBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.healthcenter.HealthViewModel
import javax.inject.Inject

@GenerateNoArg
class HealthController(
    var isOnboarding: Boolean = false
) : BaseController<ControllerHealthBinding>() {



    @Inject
    lateinit var healthViewModel: HealthViewModel
    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject lateinit var tinyDB: TinyDB
    /*Firebase analytics*/
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_health, container, false)
        binding.healthViewModel = healthViewModel
        // The flag is copied into the view model's observable field, so the layout can use it.
        healthViewModel.isOnBoarding.set(isOnboarding)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A new builder and intent are made on every attach, so customTabsIntent is only
        // initialized after the first attach.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // FLAG_ACTIVITY_NEW_TASK is needed because the links are launched from the application
        // context, and Android requires this flag when starting an activity from a context that is
        // not an Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The check runs on every attach, including when a pushed screen is popped and this one is
        // attached again.
        healthViewModel.checkClinicCustomContentBtn()
        // Each arrow calls performClick on its row, so the arrow and the row share one navigation
        // listener.
        binding.personalIfoArrow.setOnClickListener {
            binding.personalInfo.performClick()
        }

        binding.dataSharingArrow.setOnClickListener {
            binding.dataSharing.performClick()
        }

        binding.asthmaPlanArrow.setOnClickListener {
            binding.asthmaPlan.performClick()
        }

        binding.returnBtn.setOnClickListener {
            router.popCurrentController()
        }

        binding.personalInfo.setOnClickListener {
            router.pushController(RouterTransaction.with(HCPersonalInfoController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }

        binding.dataSharing.setOnClickListener {
            val hcDataSharingController = HCDataSharingController()
            // Setting the target lets the disconnect result from the data-sharing screen reach
            // onActivityResult here.
            hcDataSharingController.targetController = this
            router.pushController(RouterTransaction.with(hcDataSharingController)
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }

        binding.asthmaPlan.setOnClickListener {
            router.pushController(RouterTransaction.with(HCAsthmaPlanController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false)))
        }


        binding.btnClinicCustomContent.setOnClickListener {
            // The button and its arrow open the same view-model URL, and each `!!` throws if the
            // activity or URL is null at tap time.
            customTabsIntent.launchUrl(activity!!.applicationContext!!, healthViewModel.clinicCustomContentBtnUrl!!)
        }

        binding.customContentArrow.setOnClickListener {
            customTabsIntent.launchUrl(activity!!.applicationContext!!, healthViewModel.clinicCustomContentBtnUrl!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only 12121212, which HCDataSharingController sends after a disconnect, is handled
            // here; any other request code is ignored.
            12121212 -> {
                healthViewModel.isClinicCustomContentBtnShow.set(false)
            }
        }

    }

}
