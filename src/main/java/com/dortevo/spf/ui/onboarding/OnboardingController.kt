/*
 * Runs the blow step of onboarding: the controller inflates its layout, binds the injected view
 * model and subscribes to it as a java.util.Observer. Each notification plays a segment of the
 * shared Lottie animation on the main thread and logs analytics events for the current blow and
 * error states. Attaching registers watchers for audio device changes and starts the view model,
 * and detaching closes it and removes the same watchers. onCreateView must run before any update,
 * because update uses the lateinit animation views and analytics instance.
 */
package com.dortevo.spf.ui.onboarding

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerBlowBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OtherErrorDialog
import com.dortevo.spf.viewmodel.onboarding.OnboardingViewModel

import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

class OnboardingController : BaseController<ControllerBlowBinding>(), Observer {

    @Inject internal lateinit var onboardingViewModel: OnboardingViewModel
    internal var isChatbotOnboarding: Boolean = false
    private var blowNumber = 0
    private var blowState = 0
    private var errosState = 0

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var anim1: LottieAnimationView
    private lateinit var anim2: LottieAnimationView
    private lateinit var anim3: LottieAnimationView

    private lateinit var firebasAnalytics: FirebaseAnalytics

    /**
     * Runs on whatever thread the view model notifies from, so only the animation work is posted
     * to the main handler; the analytics logging runs on the calling thread.
     */
    override fun update(o: java.util.Observable, arg: Any?) {
        if (o is OnboardingViewModel) {
            val observable = o
            blowNumber = observable.blowNumber.get()

            // Each blow plays its own third of the shared animation
            handler.post {
                // With blowNumber 2 the range 0.33 to 0.66 is played. Any value other than 1, 2 or
                // 3 leaves the animation untouched.
                when (blowNumber) {
                    1 -> {
                        anim1.setMinAndMaxProgress(0f, 0.33f)
                        anim1.playAnimation()
                    }
                    2 -> {
                        anim1.setMinAndMaxProgress(0.33f, 0.66f)
                        anim2.playAnimation()
                    }
                    3 -> {
                        anim1.setMinAndMaxProgress(0.66f, 1f)
                        anim3.playAnimation()
                    }
                }
            }
            blowState = observable.blowState.get()
            // blowState counts from zero, unlike blowNumber, so state 0 logs the first blow;
            // values above 2 log nothing.
            when (blowState) {
                0 -> {
                    firebasAnalytics.logEvent("o_blow_first_blow", null)
                }
                1 -> {
                    firebasAnalytics.logEvent("o_blow_second_blow", null)
                }
                2 -> {
                    firebasAnalytics.logEvent("o_blow_third_blow", null)
                }
            }
            errosState = observable.errorState.get()
            // Error codes 1 to 4 each log one event; 0 and any other value log nothing.
            when (errosState) {
                1 -> {
                    firebasAnalytics.logEvent("o_blow_timeout", null)
                }
                2 -> {
                    firebasAnalytics.logEvent("o_blow_out_of_interval", null)
                }
                3 -> {
                    firebasAnalytics.logEvent("o_blow_device_disconnect", null)
                }
                4 -> {
                    firebasAnalytics.logEvent("o_blow_audio_interrupt", null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        // Injection has to come first, since every following step reads onboardingViewModel.
        component!!.inject(this@OnboardingController)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_blow, container, false)
        // All three fields hold the same view, so the progress range set through anim1 in update
        // is the range played by anim2 and anim3.
        anim1 = binding!!.anim
        anim2 = binding!!.anim
        anim3 = binding!!.anim
        binding!!.baseBlowViewModel = onboardingViewModel
        onboardingViewModel.addObserver(this)
        onboardingViewModel.isChatbotOnboarding = isChatbotOnboarding
        // The view model keeps a reference to this controller as its current controller.
        onboardingViewModel.currentController = this
        firebasAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        return binding!!.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
        // When the controller reattaches while an OtherErrorDialog is the top backstack entry,
        // onStart is skipped so the flow is not restarted behind the dialog; last() throws if the
        // backstack is empty.
        if (router.backstack.last().controller !is OtherErrorDialog) {
            onboardingViewModel.onStart()
        }
    }

    override fun onDetach(view: View) {
        // The view model is closed before its watchers are unregistered.
        onboardingViewModel.onClose()
        unRegisterReceiver()
        super.onDetach(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the view model; the data intent is dropped.
        onboardingViewModel.onActivityResult(requestCode, resultCode)
    }

    fun registerReceiver() {
        // The branch is picked from isBluetoothUsed at call time, and unRegisterReceiver picks its
        // branch the same way, so the flag has to hold the same value from attach to detach for
        // the matching watcher to be removed.
        if (onboardingViewModel.isBluetoothUsed.get()) {
            // One receiver is registered under ten separate filters; a single unregisterReceiver
            // call removes it for all of them.
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT"))
            activity!!.registerReceiver(onboardingViewModel.bluetoothConnectionWatcher, IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED"))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 deviceWatcher registers its own listener; older versions fall back to
            // the headset plug broadcast.
            onboardingViewModel.deviceWatcher.registerAudioDeviceListener()
        } else {
            activity?.registerReceiver(onboardingViewModel.deviceWatcher, IntentFilter(Intent.ACTION_HEADSET_PLUG))
        }
    }


    fun unRegisterReceiver() {
        // unregisterReceiver throws for a receiver that is not registered, so a repeated detach is
        // caught here and only logged.
        try {
            if (onboardingViewModel.isBluetoothUsed.get()) {
                activity!!.unregisterReceiver(onboardingViewModel.bluetoothConnectionWatcher)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                onboardingViewModel.deviceWatcher.unRegisterAudioDeviceListener()
            } else {
                activity?.unregisterReceiver(onboardingViewModel.deviceWatcher)
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }
}
