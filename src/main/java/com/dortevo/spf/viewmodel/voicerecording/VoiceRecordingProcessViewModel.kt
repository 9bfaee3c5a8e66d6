package com.dortevo.spf.viewmodel.voicerecording

import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.github.windsekirun.naraeaudiorecorder.NaraeAudioRecorder
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.ffmpeg.FFmpegRecordFinder
import com.github.windsekirun.naraeaudiorecorder.source.NoiseAudioSource
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerVoiceRecordingBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.util.DynamicFeatureService

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * This class is the ViewModel for the voice recording process.
 *
 * @property context
 * @property firestoreFactory
 * @property tinyDB
 *
 * @constructor Context,FirestoreFactory,Tinydb
 */
class VoiceRecordingProcessViewModel @Inject constructor(
    val context: Context,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {
    /**
     * naraeAudioRecorder library configure
     */
    var audioRecorder = NaraeAudioRecorder()

    /**
     * set once the last task has been recorded
     */
    var processEnded = false


    /**
     * check the MediaPlayer is paused
     */
    private var isPaused = false


    /**
     * This observable object track when recording starts
     */
    var isRecordingProcess = ObservableBoolean(false)


    /**
     * This observable object track when the back button clicked
     */
    var isHeadingBack = ObservableBoolean(false)


    /**
     * This observable track when the instructions are playing
     */
    var isInstructionPlaying = ObservableBoolean(true)


    /**
     * This observable track when the instruction voice finished
     */
    var isFinishedPlaying = ObservableBoolean(false)


    /**
     * This observable track when recording Process starts
     */
    var isRecordingProcessStarted = ObservableBoolean(false)

    // last progress value the progress bar was animated to
    var oldTask = -1

    // this string is name of file
    private var recordFileName = ""

    // directory in internal storage holding the recorded files
    val directory = File(context.filesDir, "/voice_recording")

    /**
     * This observable object track tasks that are recorded,
     */
    var taskCount = ObservableInt(0)


    /**
     * Voice instructions folder
     */
    private val dynamicFeatureService = DynamicFeatureService(context)
    /**
     * Resolved once, when the ViewModel is constructed.
     */
    private val assetsPath = dynamicFeatureService.getAbsoluteAssetPath(dynamicFeatureService.onDemandAssetPack, "")
    private var tasks = arrayListOf(
        "vr_instructions_before_rec",
        "task_1",
        "task_2",
        "task_3",
        "task_4",
        "task_5",
        "task_6",
        "task_7",
        "task_8",
        "task_9",
        "task_10"
    )


    /**
     * This method starts recording of voice.
     *
     * @param binding ControllerVoiceRecordingBinding
     * @see ControllerVoiceRecordingBinding
     */
    fun startRecording(binding: ControllerVoiceRecordingBinding) {
        directory.mkdir()
        // Zero-padded task index: taskCount 3 gives "task_03.wav" and 10 gives "task_10.wav", so
        // names sort in task order.
        recordFileName = "task_${taskCount.get().toString().padStart(2, '0')}.wav"
        val myFile = File(directory, recordFileName)
        Timber.tag("outputfile").e(myFile.absolutePath)
        // An earlier take of the same task is deleted, so recording again replaces it.
        if (myFile.exists()) myFile.delete()
        myFile.createNewFile()
        // A new recorder is built for every take.
        audioRecorder = NaraeAudioRecorder()
        val recordConfig = AudioRecordConfig.defaultConfig()
        val audioSource = NoiseAudioSource(recordConfig)
        audioRecorder.create(FFmpegRecordFinder::class.java) {
            destFile = myFile
            this.recordConfig = recordConfig
            this.audioSource = audioSource
            // timer ticks are ignored
            timerCountCallback = { _, _ -> }
        }
        try {
            audioRecorder.startRecording(context)
            binding.voiceRecordingAnim.playAnimation()
        } catch (exception: IOException) {
            Timber.tag("asdf").e("Voice recording failed")
        }
    }


    /**
     * This method stops recording process.
     *
     * @param binding ControllerVoiceRecordingBinding
     * @see ControllerVoiceRecordingBinding
     */
    fun stopRecording(binding: ControllerVoiceRecordingBinding) {
        try {
            // An IllegalStateException from stopping is logged, and the end-of-process check below
            // still runs.
            audioRecorder.stopRecording()
        } catch (exception: IllegalStateException) {
            Timber.tag("asdf").e("uninitialized AudioRecord")
        }
        // Index 0 is the pre-recording instructions, so the last task is index tasks.size - 1 =
        // 10. Stopping while taskCount is 10 ends the process.
        if (taskCount.get() == tasks.size - 1) {
            processEnded = true
            binding.voiceRecordingAnim.cancelAnimation()
        }

    }

    /**
     * This variable is Media Player that play voice instruction
     */
    private var myPlayer: MediaPlayer? = null

    /**
     * This method starts to play voice instruction.
     *
     * @param binding ControllerVoiceRecordingBinding
     * @see ControllerVoiceRecordingBinding
     */
    fun startPlaying(binding: ControllerVoiceRecordingBinding) {
        // A paused player continues from its position instead of reloading the instruction file.
        if (isPaused) {
            resumePlaying()
        } else {
            // Path is assetsPath/voiceRecording/<tasks[taskCount]>.wav. taskCount must stay within
            // 0..10 for the lookup.
            val voiceInstructionsFile = File(assetsPath + File.separator + "voiceRecording" + File.separator + tasks[taskCount.get()] + ".wav")
            if (voiceInstructionsFile.exists()) {
                myPlayer = MediaPlayer.create(context, Uri.parse(voiceInstructionsFile.absolutePath))
            }
            try {
                Timber.tag("asdf").d("Playing started")
                myPlayer?.start()
                myPlayer?.setOnCompletionListener {
                    isFinishedPlaying.set(true)
                    binding.btnPlay.isChecked = false
                }
            } catch (exception: IOException) {
                Timber.tag("asdf").e("Voice instructions playing failed")
            }

        }
    }

    /**
     * This method pauses the Media Player
     */
    fun pausePlaying() {
        myPlayer?.apply {
            if (isPlaying) {
                pause()
                // isPaused is set only when something was actually playing, so pausing an idle
                // player does not turn the next start into a resume.
                isPaused = true
            }
        }
    }

    fun stopPlaying() {
        myPlayer?.apply {
            // Clearing isPaused makes the next startPlaying load the file instead of resuming. The
            // player is released, so the reference is dropped and a new one is created later.
            isPaused = false
            stop()
            release()
            myPlayer = null
        }
    }


    /**
     * This method resumes the Media Player.
     */
    fun resumePlaying() {
        myPlayer?.apply {
            start()
            isPaused = false
        }
    }

    /**
     * This method starts Progress bar animation
     *
     * @param progressBar ProgressBar
     * @see ProgressBar
     */
    fun startProgressAnimator(progressBar: ProgressBar) {
        // Animates from the last shown value to the current count. The first call starts from -1.
        val animation = ObjectAnimator.ofInt(progressBar, "progress", oldTask, taskCount.get())
        // Saved so the next call animates onward from here.
        oldTask = taskCount.get()
        animation.duration = 300
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * This method timer Format
     *
     * @param timeInMiliseconds Long
     * @return timerFormat String
     */
    fun formatTime(timeInMiliseconds: Long): String {
        // Example: 3,725,000 ms gives hour 1, min 62 (2 after the modulo), sec 5, so "01 : 02 :
        // 05".
        var hour = timeInMiliseconds / 1000 / 3600
        var min = timeInMiliseconds / 1000 / 60
        var sec = timeInMiliseconds / 1000 % 60

        min %= 60
        hour %= 60
        // Values below 10 get a leading zero.
        val fSec = if (sec < 10) "0$sec" else sec.toString() + ""
        val fMin = if (min < 10) "0$min" else min.toString() + ""
        val fHour = if (hour < 10) "0$hour" else hour.toString() + ""
        return "$fHour : $fMin : $fSec"
    }
}
