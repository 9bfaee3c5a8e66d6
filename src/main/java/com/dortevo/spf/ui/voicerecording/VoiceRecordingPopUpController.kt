/*
 * Shows the voice research info pop-up and lets the user leave the study from it. The constructor
 * flag is copied into the injected view model's isMoreInfoThrowing, and the layout reads that
 * through its binding variable. Close and okay remove only this pop-up, so the screen below stays.
 * Declining saves REVOKED to Firestore and to the local "status" key, logs the revoke, and returns
 * to the root.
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
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerVoiceRecordingPopUpBinding
import com.dortevo.spf.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel
import javax.inject.Inject

class VoiceRecordingPopUpController : BaseController<ControllerVoiceRecordingPopUpBinding> {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var voiceRecordingPopUpViewModel: VoiceRecordingPopUpViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Stays false when the no-argument constructor is used.
     */
    private var isMoreInfoBubble = false

    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    constructor(isMoreInfoBubble: Boolean) {
        this.isMoreInfoBubble = isMoreInfoBubble
    }
    constructor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_voice_recording_pop_up, container, false)
        // Set before the view model is handed to the binding, so the layout sees the flag on its
        // first bind.
        voiceRecordingPopUpViewModel.isMoreInfoThrowing.set(isMoreInfoBubble)
        binding.voiceRecordingPopUpViewModel = voiceRecordingPopUpViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }
        binding.btnOkay.setOnClickListener {
            router.popCurrentController()
        }
        binding.btnDeclineResearch.setOnClickListener {
            firestoreFactory.saveVoiceResearchStatusWithMerge(VOICE_RESEARCH_STATUS_TYPE.REVOKED)
            // Stores the enum's value string locally, so anything that reads "status" compares
            // against that string.
            tinyDB.putString("status", VOICE_RESEARCH_STATUS_TYPE.REVOKED.value)
            firebaseAnalytics.logEvent("voice_rec_revoke_participation", null)
            // Pops to the root rather than the current controller, which also closes every
            // controller beneath this pop-up.
            router.popToRoot()
        }
    }
}
