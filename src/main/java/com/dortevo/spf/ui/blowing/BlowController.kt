/*
 * Observes the view model as a java.util.Observer: each update plays a segment of a Lottie
 * animation and logs Firebase events for the blow and error states it reads. onCreateView injects,
 * inflates the binding and subscribes, so it must run before any other method here. onAttach
 * registers receivers, starts the Bluetooth connection, raises voice-call volume to maximum,
 * starts the view model and records the connection type. onDetach undoes this in reverse. Which
 * receivers are registered depends on isBluetoothUsed and the API level, and unRegisterReceiver
 * follows the same branches.
 */
package com.dortevo.spf.ui.blowing

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerBlowBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OtherErrorDialog
import com.dortevo.spf.viewmodel.BaseBlowViewModel
import com.dortevo.spf.viewmodel.blowing.BlowViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import timber.log.Timber

class BlowController : BaseController<ControllerBlowBinding>(), Observer {

    @Inject
    internal lateinit var blowViewModel: BlowViewModel
    /**
     * Set in onCreateView from the container's context, and used only to register and unregister
     * the local Bluetooth receiver.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    private val handler = Handler(Looper.getMainLooper())
    /**
     * These three fields hold the last values read in update and are overwritten on every
     * notification.
     */
    private var blowNumber = 0
    private var blowState = 0
    private var errorState = 0

    /**
     * All three fields are assigned the same binding.anim view in onCreateView, so each case of
     * update sets the range of one shared view.
     */
    private lateinit var anim1: LottieAnimationView
    private lateinit var anim2: LottieAnimationView
    private lateinit var anim3: LottieAnimationView

    private lateinit var firebasAnalytics: FirebaseAnalytics

    /**
     * Each notification reads all three observable values again and logs any matching event again,
     * so a repeated state produces a repeated log entry.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is BlowViewModel) {
            blowNumber = o.blowNumber.get()

            // Each blow plays its own third of the animation
            handler.post {
                // Example: blowNumber 2 limits the shared view to progress 0.33–0.66 before
                // playing. Values other than 1–3 change nothing.
                when (blowNumber) {
                    1 -> {
                        anim1.setMinAndMaxProgress(0.toFloat(), 0.33f)
                        anim1.playAnimation()
                    }

                    2 -> {
                        anim1.setMinAndMaxProgress(0.33f, 0.66f)
                        anim2.playAnimation()
                    }

                    3 -> {
                        anim1.setMinAndMaxProgress(0.66f, 1.0f)
                        anim3.playAnimation()
                    }
                }
            }

            blowState = o.blowState.get()

            // blowState counts from zero: 0 logs the first blow and 2 the third. Any other value
            // logs nothing.
            when (blowState) {
                0 -> firebasAnalytics.logEvent("blow_first_blow", null)
                1 -> firebasAnalytics.logEvent("blow_second_blow", null)
                2 -> firebasAnalytics.logEvent("blow_third_blow", null)
            }

            errorState = o.errorState.get()
            // Zero and values above 4 log nothing.
            when (errorState) {
                1 -> firebasAnalytics.logEvent("blow_timeout", null)
                2 -> firebasAnalytics.logEvent("blow_out_of_interval", null)
                3 -> firebasAnalytics.logEvent("blow_device_disconnect", null)
                4 -> firebasAnalytics.logEvent("blow_audio_interrupt", null)
            }


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come first, because blowViewModel is used in the following lines.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow, container, false)

        anim1 = binding.anim
        anim2 = binding.anim
        anim3 = binding.anim

        binding.baseBlowViewModel = blowViewModel
        // Registers as observer and current controller, so from here on the view model can call
        // back into this controller.
        blowViewModel.addObserver(this)
        blowViewModel.currentController = this

        localBroadcastManager = LocalBroadcastManager.getInstance(container.context)
        // activity!! throws if the controller is not attached to an activity.
        firebasAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        return binding.root
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // If restoring reads a lateinit property that was never set, the exception is logged and
        // the screen is popped instead of crashing.
        try {
            blowViewModel.restoreBlowValues()
        } catch (ex: UninitializedPropertyAccessException) {
            Timber.e("UninitializedPropertyAccessException -> ${ex.localizedMessage}")
            this.router.popCurrentController()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registered on every attach, as onDetach unregisters.
        registerReceiver()

        blowViewModel.bluetoothConnectionWatcher.startBluetoothConnection(applicationContext!!)

        val audioManager: AudioManager = blowViewModel.bluetoothConnectionWatcher.audioManager
        val maxVolume: Int =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

        // Raises the voice-call stream to its maximum. Flags 0 asks for no volume UI or sound.
        blowViewModel.bluetoothConnectionWatcher.audioManager.setStreamVolume(
            AudioManager.STREAM_VOICE_CALL, maxVolume, 0
        )

        FirebaseAnalytics.getInstance(activity!!).setCurrentScreen(
            activity!!,
            "BlowController",
            "BlowController"
        )

        // onStart is skipped while an OtherErrorDialog is the top of the back stack.
        if (router.backstack.last().controller !is OtherErrorDialog) {
            blowViewModel.onStart()
        }

        // Runs after registration and the Bluetooth start, so the device flags it reads reflect
        // this attach.
        checkDeviceList()
    }

    override fun onDetach(view: View) {
        // The view model is stopped first. Then pending animation posts are dropped, so none run
        // after detach.
        blowViewModel.stopOnDetach()
        handler.removeCallbacksAndMessages(null)
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun handleBack(): Boolean {
        // The view model is closed before popping, and returning true marks the back press as
        // handled.
        blowViewModel.onClose()
        router.popCurrentController()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code only pops the screen. Every other result is passed to the view model.
        if (requestCode == 11112222) {
            router.popCurrentController()
        } else {
            blowViewModel.onActivityResult(requestCode, resultCode)
        }
    }

    /**
     * With Bluetooth, three broadcasts are used: SCO audio state, headset plug and the local
     * bluetooth_connection_id broadcast. Otherwise, API 23+ uses an audio-device listener and
     * older versions use the headset-plug broadcast.
     */
    fun registerReceiver() {
        if (blowViewModel.isBluetoothUsed.get()) {
            Timber.tag("SCO").d("register receivers blowController")
            activity!!.registerReceiver(
                blowViewModel.bluetoothConnectionWatcher,
                IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            )
            activity?.registerReceiver(
                blowViewModel.deviceWatcher,
                IntentFilter(Intent.ACTION_HEADSET_PLUG)
            )
            localBroadcastManager.registerReceiver(
                blowViewModel.localBluetoothReceiver!!,
                IntentFilter("bluetooth_connection_id")
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                blowViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(
                    blowViewModel.deviceWatcher,
                    IntentFilter(Intent.ACTION_HEADSET_PLUG)
                )
            }

        }
    }

    fun unRegisterReceiver() {
        // Any exception is logged and swallowed, for example unregistering a receiver that is not
        // registered. This happens when isBluetoothUsed changed between attach and detach.
        try {
            if (blowViewModel.isBluetoothUsed.get()) {
                localBroadcastManager.unregisterReceiver(blowViewModel.localBluetoothReceiver!!)
                activity!!.unregisterReceiver(blowViewModel.bluetoothConnectionWatcher)
                activity!!.unregisterReceiver(blowViewModel.deviceWatcher)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    blowViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(blowViewModel.deviceWatcher)
                }
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

    /**
     * Later checks overwrite earlier ones, so the order is Bluetooth, then jack, then USB-C. With
     * both jack and USB plugged in, "usb-c" is stored. With none, nothing is set.
     */
    private fun checkDeviceList() {
        if (blowViewModel.isBluetoothUsed.get()) {
            firebasAnalytics.setUserProperty("spf_connection_type", "bluetooth")
        }
        if (blowViewModel.deviceWatcher.jackDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "jack")
        }
        if (blowViewModel.deviceWatcher.usbDevicePlugged) {
            firebasAnalytics.setUserProperty("spf_connection_type", "usb-c")
        }

    }
}
