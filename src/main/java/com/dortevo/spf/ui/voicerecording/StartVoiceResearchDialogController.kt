/*
 * Shows the voice research invitation dialog and sends the user on from it. Injection runs in
 * onCreateView, so context is set before onAttach uses it. onAttach logs a start event and wires
 * four buttons, and each one logs its own event except close. Agreeing hands the router to
 * DynamicFeatureService; later and close return to the root; asking why pushes the info pop-up
 * above this dialog.
 */
package com.dortevo.spf.ui.voicerecording

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerStartVoiceResearchDialogBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.DynamicFeatureService
import javax.inject.Inject

class StartVoiceResearchDialogController
@Inject constructor() : BaseController<ControllerStartVoiceResearchDialogBinding>() {

    @Inject
    lateinit var context: Context

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Must come before any use of the lateinit context, which would otherwise throw on first
        // access.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_start_voice_research_dialog, container, false)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        binding.btnAgreeVoiceRecording.setOnClickListener {
            firebaseAnalytics.logEvent("voice_rec_lets_get_started", null)
            // A new service is built on each tap and is given the router, so it picks the next
            // screen.
            DynamicFeatureService(context).handleAgreeVoiceRecordingBtn(router)
        }
        binding.btnVoiceRecordingLater.setOnClickListener {
            firebaseAnalytics.logEvent("voice_rec_maybe_later", null)
            router.popToRoot()
        }
        binding.btnWhyDoISeeThis.setOnClickListener{
            firebaseAnalytics.logEvent("voice_rec_why_do_i_see_this", null)
            // Uses the no-argument constructor, so the pop-up opens with isMoreInfoBubble left
            // false.
            router.pushVertically(VoiceRecordingPopUpController())
        }
        binding.btnClose.setOnClickListener{
            router.popToRoot()
        }
        // Logged on every attach, so each return to this dialog counts again.
        firebaseAnalytics.logEvent("voice_rec_research_start", null)
    }

    override fun handleBack(): Boolean {
        return true //to disable hardware backbutton
    }
}
