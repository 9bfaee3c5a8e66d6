package com.dortevo.spf.ui.voicerecording

import android.Manifest
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.time.Duration

/** Voice research: a task recorded from the microphone is uploaded to the research folder and the session counted in Firestore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceResearchTest {

    @Test
    fun aRecordedTaskIsUploadedAndCounted() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = (if (i % 40 < 20) 0x10 else 0xF0).toByte()
                return sizeInBytes
            }
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        TinyDB(app).putString("uid", "voice-user")
        TinyDB(app).putString("researchColor", "recordedGreenCount")
        val activity = Start.launch()
        val recording = VoiceRecordingController()
        activity.router!!.pushController(RouterTransaction.with(recording))
        shadowOf(Looper.getMainLooper()).idle()

        // Each task's instructions play from Play's asset pack, which this machine lacks: the last task is recorded.
        recording.voiceRecordingProcessViewModel.isInstructionPlaying.set(false)
        recording.voiceRecordingProcessViewModel.taskCount.set(10)
        recording.binding.btnStepForward.performClick()
        recording.binding.btnRecord.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(300)
        recording.binding.btnRecord.isChecked = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (Start.top(activity) as VoiceRecordingEndController).binding.btnVoiceRecordingDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The Storage stand-in's bucket is the folder of the app Firebase was started with.
        val bucket = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage")
        val uploaded = File(bucket, "voiceResearch/voice-user/recordedGreenCount").walk().single { it.isFile }
        assertEquals("task_10.wav", uploaded.name)
        assertTrue(uploaded.readBytes().drop(44).contains(0xF0.toByte()))
        val stored = FirebaseFirestore.getInstance().collection("users").document("voice-user").collection("data")
            .document("voiceRecordingData").get().result!!
        assertEquals(1, (stored["recordedGreenCount"] as Number).toInt())
    }
}
