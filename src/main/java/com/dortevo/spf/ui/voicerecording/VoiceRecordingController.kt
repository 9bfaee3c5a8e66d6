/*
 * Runs a step-by-step voice recording screen that alternates between playing an instruction clip
 * and recording an answer for each task, logging each step to Firebase Analytics. onCreateView
 * injects dependencies and inflates the data-bound layout, and onAttach then wires the record,
 * play, pause, close and step-forward controls. Those listeners hand playback and recording to the
 * view model and switch the screen through two private helpers, one for the recording state and
 * one for the playing state. The flags they share live on the view model (isInstructionPlaying,
 * isRecordingProcess, isHeadingBack, isFinishedPlaying, taskCount), so the order in which
 * listeners set and read them decides where the flow goes next.
 */
package com.dortevo.spf.ui.voicerecording

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerVoiceRecordingBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.voicerecording.Animations.Companion.fadeInAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.fadeOutAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.floatingDownAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.floatingDownForLottieAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.floatingUpAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.halfFadeInAnimation
import com.dortevo.spf.util.voicerecording.Animations.Companion.halfFadeOutAnimation
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel

import java.math.RoundingMode
import java.text.DecimalFormat

import javax.inject.Inject

/**
 * The injected constructor takes nothing; the fields below are filled by component.inject in
 * onCreateView, so they must not be read before that call.
 */
class VoiceRecordingController @Inject constructor(

) : BaseController<ControllerVoiceRecordingBinding>() {

    /**
     * Owns the player, the recorder and the observable flags that every listener and helper here
     * reads and writes.
     */
    @Inject
    lateinit var voiceRecordingProcessViewModel: VoiceRecordingProcessViewModel

    @Inject
    lateinit var context: Context

    /**
     * Reassigned on every attach, before any listener that logs events can run.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Built in onAttach and read only by simulateControllerSwitchingToRecording, so that helper
     * must not run before the first attach.
     */
    private lateinit var quickPermissionsOption: QuickPermissionsOptions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {

        // Must come before the binding setup, because the view model is assigned to the binding a
        // few lines below and is a lateinit field.
        component.inject(this)

        // init binding, this binding is available only after onCreateView()
        val binding =
            DataBindingUtil.inflate<ControllerVoiceRecordingBinding>(
                inflater,
                R.layout.controller_voice_recording,
                container,
                false
            )

        // Stored so that onAttach and both helpers can reach the views after this method returns.
        this.binding = binding

        binding.voiceRecordingProcessViewModel = voiceRecordingProcessViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Software rendering on OpenGL ES 3.0 or lower.
        if (Utils.getOpenGlESVersion(context) <= 3.0) {
            binding.constraintLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // The version check above includes 3.0 itself, so for example a device reporting 3.1 keeps
        // hardware rendering.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Permission options: no rationale handling, error dialog when permanently denied.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                PermissionErrorController(
                    activity!!.applicationContext.getString(R.string.permission_title),
                    activity!!.applicationContext.getString(R.string.permission_microphone_storage),
                    R.drawable.gears
                ).show(router)
            }
        )

        // Makes the recording animation loop its last third. When a frame lands at 99% (an
        // animatedValue of 0.995 gives 99.5, truncated to 99), the minimum progress is set to 0.66
        // and play restarts from there; the recording helper later resets the minimum to 0.
        binding.voiceRecordingAnim.addAnimatorUpdateListener {
            val progress = ((it.animatedValue as Float)*100).toInt()
            if (progress == 99) {
                binding.voiceRecordingAnim.setMinProgress(0.66f)
                binding.voiceRecordingAnim.playAnimation()
            }

        }

        // Start recording click listener.
        val chronometer = binding.chronometer


        // Checking this button starts a recording and unchecking it stops one. In both cases a
        // progress dialog covers a 2000 ms delay before the view model is called, while the fades,
        // analytics and flags run at once.
        binding.btnRecord.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ProgressController().show(router)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        ProgressController().hide(router)

                        // Resetting the base makes the tick listener format elapsed time from zero
                        // for this recording.
                        chronometer.base = SystemClock.elapsedRealtime()
                        chronometer.setOnChronometerTickListener { _ ->
                            chronometer.text = voiceRecordingProcessViewModel.formatTime(SystemClock.elapsedRealtime() - chronometer.base)
                        }

                        voiceRecordingProcessViewModel.startRecording(binding)

                        binding.voiceRecordingAnim.playAnimation()
                        chronometer.start()
                    },
                    2000L)

                // init Animations
                fadeInAnimation(binding.voiceRecordingAnim)
                halfFadeOutAnimation(context, binding.btnTapToPlayInstructions)

                // log event from Firebase analytics
                val params = Bundle();
                // taskCount is read at tap time, so the event carries the task currently on
                // screen.
                params.putString("task_number", voiceRecordingProcessViewModel.taskCount.get().toString())

                firebaseAnalytics.logEvent("voice_rec_task_recording_start", params)

                fadeInAnimation(binding.textRecording)
                fadeOutAnimation(binding.textTask)
                binding.btnTapToPlayInstructions.isClickable = false
                // Marks a recording as running before the delayed start actually begins it.
                voiceRecordingProcessViewModel.isRecordingProcessStarted.set(true)
            } else {

                // The stop branch halts the animation and chronometer immediately, but the view
                // model stops recording only after the same 2000 ms delay.
                ProgressController().show(router)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        ProgressController().hide(router)

                        // Stop recording.
                        voiceRecordingProcessViewModel.stopRecording(binding)

                        // init Animations
                        halfFadeInAnimation(context, binding.btnTapToPlayInstructions)
                        voiceRecordingProcessViewModel.isRecordingProcessStarted.set(false)

                        // after stopping every recording checking if process ended
                        if (voiceRecordingProcessViewModel.processEnded) {
                            router!!.pushHorizontally(
                                VoiceRecordingEndController()
                            )
                        } else {
                            // reInit recording run if process on not finished
                            binding.btnTapToPlayInstructions.isClickable = true
                            // Moves on to the next task, which increments taskCount because
                            // isHeadingBack is false at this point.
                            simulateControllerSwitchingToTaskPlaying()
                        }
                    },
                    2000L
                )

                binding.voiceRecordingAnim.cancelAnimation()
                binding.voiceRecordingAnim.progress = 0f

                chronometer.stop()

                val params = Bundle();
                // Length in whole seconds, rounded up and measured when the button is released:
                // 4200 ms gives 4.2 and formats as "5", while exactly 4000 ms formats as "4".
                val number: Double = (SystemClock.elapsedRealtime() - chronometer.base) / 1000.toDouble()

                val df = DecimalFormat("0")
                df.roundingMode = RoundingMode.UP
                val string = df.format(number)

                params.putString("task_number", voiceRecordingProcessViewModel.taskCount.get().toString())
                params.putString("recording_length", string)

                firebaseAnalytics.logEvent("voice_rec_task_recording_finish", params)
            }
        }

        // Close recording process.
        binding.btnClose.setOnClickListener {
            // Stops both playback and recording in case either is active, then leaves the whole
            // process.
            voiceRecordingProcessViewModel.stopPlaying()
            voiceRecordingProcessViewModel.stopRecording(binding)

            firebaseAnalytics.logEvent("voice_rec_progress_aborted", null) // log event from Firebase analytics

            router.popToRoot()
        }

        // Go to next task.
        binding.btnStepForward.setOnClickListener {
            // Unchecking play runs its listener's stop branch before the screen switches; a
            // paused player, whose play button is already unchecked, is stopped here.
            binding.btnPlay.isChecked = false
            // Step forward skips the rest of a clip. After the intro clip it goes to the first
            // task, and after a task clip it goes to that task's recording.
            voiceRecordingProcessViewModel.stopPlaying()

            if (voiceRecordingProcessViewModel.isInstructionPlaying.get()) {
                simulateControllerSwitchingToTaskPlaying()
            } else {
                // The flag is raised before the permission-gated switch and cleared inside its
                // granted block.
                Utils.fromAppRequest = true
                simulateControllerSwitchingToRecording(chronometer)
            }
        }

        // Play instruction recording button click listener.
        binding.btnPlay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Playback logs which clip starts (the intro or a numbered task), starts the
                // circle animation and the player, then locks the play button so it cannot be
                // toggled again mid-playback.
                binding.btnTapToPlayInstructions.isClickable = false

                if (voiceRecordingProcessViewModel.isInstructionPlaying.get()) {

                    firebaseAnalytics.logEvent("voice_rec_basic_info_play",null) // log event from Firebase analytics

                } else {
                    // log event from Firebase analytics
                    val params = Bundle();
                    params.putString(
                        "task_number",
                        voiceRecordingProcessViewModel.taskCount.get().toString()
                    );

                    firebaseAnalytics.logEvent("voice_rec_task_info_play", params)
                }

                binding.circleAnimation.playAnimation()

                voiceRecordingProcessViewModel.startPlaying(binding)

                // If pause was checked, unchecking it runs the pause listener's else branch, which
                // makes pause clickable again.
                binding.btnPause.isChecked = false

                binding.btnPlay.isClickable = false

            } else {
                binding.btnTapToPlayInstructions.isClickable = true
                binding.btnPlay.isClickable = true

                binding.circleAnimation.cancelAnimation()
                binding.circleAnimation.progress = 0f
                // When play was unchecked by checking pause, the player is only paused here, not
                // stopped.
                if (!binding.btnPause.isChecked) {
                    voiceRecordingProcessViewModel.stopPlaying()
                }

                when {
                    // Once a clip has played through, a task clip leads to recording and the intro
                    // clip leads to the first task; a clip stopped early leaves the screen as it
                    // is.
                    voiceRecordingProcessViewModel.isFinishedPlaying.get()
                            && !voiceRecordingProcessViewModel.isInstructionPlaying.get() -> {
                        Utils.fromAppRequest = true
                        simulateControllerSwitchingToRecording(chronometer)
                    }
                    voiceRecordingProcessViewModel.isFinishedPlaying.get()
                            && voiceRecordingProcessViewModel.isInstructionPlaying.get() -> {
                        simulateControllerSwitchingToTaskPlaying()
                    }
                }
            }
        }

        binding.btnPause.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking play runs the play listener's else branch, and pause is already
                // checked by then, so that branch skips stopPlaying and only pausePlaying acts.
                binding.btnPlay.isChecked = false
                binding.btnPause.isClickable = false
                // Pause current playing
                voiceRecordingProcessViewModel.pausePlaying()

            } else {
                binding.btnPause.isClickable = true
            }
        }

        // Tap to play input recording instructions listener.
        binding.btnTapToPlayInstructions.setOnClickListener {
            fadeInAnimation(binding.playingControllers)
            fadeOutAnimation(binding.textTapToPlay)

            binding.btnPlay.isChecked = true

            // Tapping instructions during the recording state replays the same task: isHeadingBack
            // makes the playing-state helper skip its taskCount increment.
            if (voiceRecordingProcessViewModel.isRecordingProcess.get()) {
                voiceRecordingProcessViewModel.isHeadingBack.set(true)
                simulateControllerSwitchingToTaskPlaying()
            }
        }

        // Same as the instructions button, without the jump back from the recording state.
        binding.textTapToPlay.setOnClickListener {
            fadeInAnimation(binding.playingControllers)
            fadeOutAnimation(binding.textTapToPlay)

            binding.btnPlay.isChecked = true
        }
    }

    /**
     * Switches the screen to the recording state, and only once the microphone and storage
     * permissions are granted; a permanent denial shows the error dialog from
     * quickPermissionsOption.
     */
    private fun simulateControllerSwitchingToRecording(chronometer: Chronometer) {
        (activity as Context?).runWithPermissions(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            options = quickPermissionsOption
        ) {
            // Cleared here, so the flag stays true only while the permission request is
            // outstanding.
            Utils.fromAppRequest = false

            chronometer.base = SystemClock.elapsedRealtime()

            // Shows the zero elapsed time straight away, before any tick arrives.
            chronometer.text = voiceRecordingProcessViewModel.formatTime(SystemClock.elapsedRealtime() - chronometer.base)

            // init Animations
            fadeInAnimation(binding.textView7)
            fadeInAnimation(binding.textTapToRec)
            fadeInAnimation(binding.textTask)
            fadeInAnimation(binding.chronometer)
            fadeInAnimation(binding.btnRecord)
            voiceRecordingProcessViewModel.isRecordingProcess.set(true)
            floatingUpAnimation(
                context,
                binding.btnTapToPlayInstructions,
                binding.horizontalGuideline4
            )
            fadeOutAnimation(binding.playingControllers)
            // The recording animation is hidden without a fade; it reappears through the fade-in
            // when recording starts.
            binding.voiceRecordingAnim.visibility = View.GONE
            fadeOutAnimation(binding.circleAnimation)

            // Undoes the 0.66 loop start set by the update listener, so the next recording plays
            // its animation from the beginning.
            binding.voiceRecordingAnim.setMinProgress(0f)
            binding.voiceRecordingAnim.progress = 0f
        }
    }

    /**
     * Switches the screen to the playing state for the next task, or for the same task when
     * heading back.
     */
    private fun simulateControllerSwitchingToTaskPlaying() {

        // A normal advance bumps taskCount (for example from 2 to 3) and animates the progress
        // bar, while a return from recording just clears the flag without counting.
        if (!voiceRecordingProcessViewModel.isHeadingBack.get()) {
            voiceRecordingProcessViewModel.taskCount.set(
                voiceRecordingProcessViewModel.taskCount.get() + 1
            )
            voiceRecordingProcessViewModel.startProgressAnimator(binding.progressBar)

        } else {
            voiceRecordingProcessViewModel.isHeadingBack.set(false)
        }
        fadeInAnimation(binding.title)
        fadeInAnimation(binding.description)

        voiceRecordingProcessViewModel.isRecordingProcess.set(false)
        voiceRecordingProcessViewModel.isFinishedPlaying.set(false)

        // Task clips start on their own by checking play, which runs the play listener. With
        // taskCount still 0 or the intro flag set, the screen instead waits for a tap on
        // textTapToPlay.
        if (voiceRecordingProcessViewModel.taskCount.get() >= 1
            && !voiceRecordingProcessViewModel.isInstructionPlaying.get()
        ) {
            binding.textTapToPlay.visibility = View.GONE
            fadeInAnimation(binding.playingControllers)
            floatingDownAnimation(
                context,
                binding.btnTapToPlayInstructions,
                binding.horizontalGuideline4
            )
            binding.circleAnimation.progress = 0f
            floatingDownForLottieAnimation(
                context,
                binding.circleAnimation,
                binding.horizontalGuideline4
            )
            binding.btnPlay.isChecked = true
        } else {
            // Setting play to false fires its listener only if it was checked, and that branch may
            // stop the player.
            binding.btnPlay.isChecked = false
            binding.playingControllers.visibility = View.GONE
            fadeInAnimation(binding.textTapToPlay)
        }

        fadeOutAnimation(binding.voiceRecordingAnim)
        // Cleared after the check above, so every later pass through here and through the play
        // listener treats clips as task clips.
        voiceRecordingProcessViewModel.isInstructionPlaying.set(false)
        binding.btnPause.isChecked = false
        fadeOutAnimation(binding.textRecording)
    }

    /**
     * Reports every back press as handled, so leaving the process is done only through btnClose,
     * which pops to the root.
     */
    override fun handleBack(): Boolean = true
}
