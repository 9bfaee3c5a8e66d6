/*
 * A final onboarding screen that cannot be left with Back. It hides the progress dialog when
 * attached, and its done button picks the next screen by the stored "personal_best" value. A
 * nonzero value replaces the whole backstack with the main, health and data sharing screens. Zero
 * pushes the chatbot controller instead.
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
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerClinicReadyBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams

import javax.inject.Inject

/**
 * This controller is the screen shown once the clinic is ready; its done button
 * moves on to the main screen or to the chatbot
 */
class ClinicReadyController : BaseController<ControllerClinicReadyBinding> {

    /**
     * Tab index passed to MainController: 3 by default, switched to 0 in onAttach when
     * Utils.isRightToLeft reports true.
     */
    var profileTabIndex = 3

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var chatBotFlutterController: ChatBotFlutterController


    constructor()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {

        component.inject(this)

        val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.controller_clinic_ready, container, false)

        this.binding = binding as ControllerClinicReadyBinding

        return binding.getRoot()
    }


    /**
     * Returning true consumes Back, so the user cannot return to earlier onboarding steps from
     * here.
     */
    override fun handleBack(): Boolean {
        return true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Hides the progress overlay on router once this screen is attached.
        ProgressController().hide(router)

        if (Utils.isRightToLeft(activity!!.applicationContext)) {
            profileTabIndex = 0
        }

        binding.btnDone.setOnClickListener {
            // With a Personal Best already set go to the data sharing screen, otherwise push the chatbot view
            if(tinyDB.getInt("personal_best") != 0){
                // setBackstack replaces every entry. Back from the data sharing screen then walks
                // to HealthController and then to MainController, not to onboarding.
                router?.let {
                    it.setBackstack(
                            mutableListOf(
                                    RouterTransaction.with(MainController(profileTabIndex)),
                                    RouterTransaction.with(HealthController()),
                                    RouterTransaction.with(HCDataSharingController())
                            ),
                            HorizontalChangeHandler(true)
                    )
                }            }else{

                // Pushes onto the parent controller's router when this controller is nested,
                // otherwise onto its own router, tagged with the chatbot controller id.
                chatBotFlutterController.pushController(
                        parentController?.router ?: router,
                        tagId = ChatbotModuleParams.CONTROLLER_ID.value
                )
            }
        }

    }

}
