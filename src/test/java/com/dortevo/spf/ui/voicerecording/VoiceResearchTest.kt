package com.dortevo.spf.ui.voicerecording

import android.Manifest
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.createAccount
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.tabs
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.gains.CongratsController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.waitFor
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/** Voice research from the Blow tab's invite: each task's instruction plays, the task is recorded, and the recordings are uploaded and the session counted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceResearchTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun theInvitedResearchPlaysRecordsAndUploads() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = (if (i % 40 < 20) 0x10 else 0xF0).toByte()
                return sizeInBytes
            }
        })
        // Robolectric decodes no audio: each instruction file plays for 0.1 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // A new process holds no earned badges; the list is static and outlives a Robolectric test.
        FirestoreFactory.EarnedBadges.earnedBadges.clear()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        createAccount("voice@example.com")
        TinyDB(app).putInt("personal_best", 450)
        val activity = Start.launch()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        tabs<BlowTabController>(Start.top(activity) as MainController).single().binding.sureBtn.performClick()
        // The second green session in a row ends with the invite to record.
        repeat(2) {
            activity.router!!.pushController(RouterTransaction.with(TripleBlowReadInhalerController(color = R.color.green)))
            idle()
            (Start.top(activity) as TripleBlowReadInhalerController).binding.btnSave.performClick()
            idle()
        }
        // The badges earned on the way are shown first.
        (Start.top(activity) as CongratsController).binding.btnOkay.performClick()
        idle()
        (Start.top(activity) as StartVoiceResearchDialogController).binding.btnAgreeVoiceRecording.performClick()
        idle()

        val recording = Start.top(activity) as VoiceRecordingController
        recording.binding.textTapToPlay.performClick()
        for (task in 1..10) {
            // The instruction plays to its end; the first one is followed by a tap on the task's own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (task == 1) {
                recording.binding.textTapToPlay.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            assertTrue(recording.voiceRecordingProcessViewModel.isRecordingProcess.get())
            recording.binding.btnRecord.isChecked = true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            waitFor { File(app.filesDir, "voice_recording/task_%02d.wav".format(task)).length() > 1000 }
            recording.binding.btnRecord.isChecked = false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        (Start.top(activity) as VoiceRecordingEndController).binding.btnVoiceRecordingDone.performClick()
        idle()
        assertFalse(activity.router!!.backstack.any { it.controller is OoopsController })

        // The Storage stand-in's bucket is the folder of the app Firebase was started with.
        val bucket = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage")
        val uploaded = File(bucket, "voiceResearch/${TinyDB(app).getString("uid")}/recordedGreenCount").walk().filter { it.isFile }.sortedBy { it.name }.toList()
        assertEquals((1..10).map { "task_%02d.wav".format(it) }, uploaded.map { it.name })
        assertTrue(uploaded.all { it.readBytes().drop(44).contains(0xF0.toByte()) })
        val stored = FirebaseFirestore.getInstance().collection("users").document(TinyDB(app).getString("uid")).collection("data")
            .document("voiceRecordingData").get().result!!
        assertEquals(1, (stored["recordedGreenCount"] as Number).toInt())
    }
}
