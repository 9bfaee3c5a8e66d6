/*
 * Closes a voice research session and records it. On done, it reads the research colour saved in
 * TinyDB. It passes that colour to the audio upload, uses it as the key of a per-colour session
 * count, increments the count, saves it to Firestore and TinyDB, and returns to the root. Close
 * only logs an abort event, so it changes no stored data.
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
import com.dortevo.spf.databinding.ControllerVoiceRecordingEndBinding
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import javax.inject.Inject

class VoiceRecordingEndController @Inject constructor() : BaseController<ControllerVoiceRecordingEndBinding>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_voice_recording_end, container, false)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        binding.btnVoiceRecordingDone.setOnClickListener {
            firebaseAnalytics.logEvent("voice_rec_finish_success", null)
            // This one string is the label sent with the upload and the key under which the local
            // count is kept.
            val researchColor = tinyDB.getString("researchColor")
            // first upload audio files
            Utils.uploadVoiceResearchAudioFiles(
                context,
                spfEncryptDataInterface,
                firestoreFactory,
                researchColor
            )
            // save new voice research count
            val newVoiceResearchCount = tinyDB.getInt(researchColor)+1
            // The new value comes from the local count, so a stored 2 is sent as 3 and then saved
            // locally as 3. The local copy is the base for the next increment.
            firestoreFactory.saveVoiceResearchCountWithMerge(researchColor, newVoiceResearchCount)
            tinyDB.putInt(researchColor, newVoiceResearchCount)
            // Pops to the root right after starting the upload, without checking what it returns.
            router.popToRoot()
        }
        binding.btnClose.setOnClickListener {
            firebaseAnalytics.logEvent("voice_rec_finish_aborted", null)
            router.popToRoot()
        }
    }

    override fun handleBack(): Boolean {
        return true //to disable hardware backbutton
    }
}
