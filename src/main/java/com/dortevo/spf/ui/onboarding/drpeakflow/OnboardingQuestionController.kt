/*
 * Asks whether to start the clinic flow. Yes pushes ChooseClinicController, and No routes the same
 * way as ClinicReadyController's done button. The stored "personal_best" value splits both paths.
 * When it is nonzero, events are logged without a prefix, and No rebuilds the backstack to main,
 * health and data sharing. When it is zero, events get an "o_" prefix, and No pushes the chatbot.
 * onCreateView sets mFirebaseAnalytics, which the click handlers from onAttach need.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerOnboardingQuestionBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams

import javax.inject.Inject

/**
 *
 * This controller asks the user whether to register a clinic; yes opens the clinic
 * selection, no skips it
 */
        class OnboardingQuestionController @Inject constructor() : BaseController<ControllerOnboardingQuestionBinding>() {

    /**
     * Passed to MainController: 3, or 0 after onAttach when Utils.isRightToLeft reports true.
     */
    var profileTabIndex = 3

    @Inject
    lateinit var tinyDB: TinyDB

    var context: Context? = null

    /**
     * Assigned in onCreateView from the container's context, and read only by the click handlers
     * set in onAttach.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var chatBotFlutterController: ChatBotFlutterController


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {

        component.inject(this)

        val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.controller_onboarding_question, container, false)

        this.binding = binding as ControllerOnboardingQuestionBinding

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        context = container.context

        return binding.root
    }


    /**
     * Returning true consumes Back, so the user must answer Yes or No.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (Utils.isRightToLeft(activity!!.applicationContext)) {
            profileTabIndex = 0
        }

        binding.btnNo.setOnClickListener {

            // A nonzero personal best takes the non-prefixed event names and the backstack
            // rebuild. Any other value takes the onboarding branch.
            if(tinyDB.getInt("personal_best") != 0){
                mFirebaseAnalytics.logEvent("doctor_peak_flow_ignored", null)
                // setBackstack replaces every entry, leaving main, health and data sharing, with
                // data sharing on top.
                router?.let {
                    it.setBackstack(
                            mutableListOf(
                                    RouterTransaction.with(MainController(profileTabIndex)),
                                    RouterTransaction.with(HealthController()),
                                    RouterTransaction.with(HCDataSharingController())
                            ),
                            HorizontalChangeHandler(true)
                    )
                }
            }
            else {
                // Uses the parent's router when nested, otherwise this controller's own router.
                // The event below is logged after the push is requested.
                chatBotFlutterController.pushController(
                        parentController?.router ?: router,
                        tagId = ChatbotModuleParams.CONTROLLER_ID.value
                )
                mFirebaseAnalytics.logEvent("o_doctor_peak_flow_ignored", null)
            }

        }

        binding.btnYes.setOnClickListener {

            if(tinyDB.getInt("personal_best") != 0){
                mFirebaseAnalytics.logEvent("doctor_peak_flow_started", null)
            }else {
                mFirebaseAnalytics.logEvent("o_doctor_peak_flow_started", null)
            }
            // A push rather than a reset, so this question stays underneath and Back from clinic
            // selection returns here.
            router.pushController(RouterTransaction.with(ChooseClinicController())
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(true)))
        }

    }

}
