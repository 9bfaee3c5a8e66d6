/*
 * Hosts the tutorial pager screen. After injection it decides onboarding mode from stored data and
 * hands its flags and itself to TutorialViewModel. It then installs a TutorialAdapter or, for
 * chatbot onboarding, shows a ProgressController. While the controller is alive, registerReceiver
 * connects the view model's audio-device, USB and charger watchers, and onDestroy disconnects
 * them. The calibration timer stops whenever the view detaches. Callers must set justClose and
 * isChatbotOnboarding before the view is created, because onCreateView reads them only then.
 */
package com.dortevo.spf.ui.onboarding

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerTutorialBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.onboarding.adapter.TutorialAdapter
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel
import javax.inject.Inject

class TutorialController @Inject constructor() : BaseController<ControllerTutorialBinding>() {

    @Inject
    lateinit var tutorialViewModel: TutorialViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Overwritten in onCreateView from stored data, so any value set before then is discarded.
     */
    var isOnBoarding = false
    var justClose = false
    var isChatbotOnboarding = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Must run first, because tinyDB and tutorialViewModel are lateinit and reading either
        // before injection throws.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerTutorialBinding>(inflater, R.layout.controller_tutorial, container, false)
        this.binding = binding

        // A personal best of 0 means no measurement has been taken yet
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        tutorialViewModel.justClose = justClose
        tutorialViewModel.currentController = this
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        if (!isChatbotOnboarding)
            binding.pagerTutorial.viewPager.adapter = TutorialAdapter(tutorialViewModel, firebaseAnalytics, isOnBoarding)
        else {
            ProgressController().show(router)
        }
        // In right-to-left layouts the whole pager is mirrored, so swiping follows the reading
        // direction.
        if (Utils.isRightToLeft(container.context))
            binding.pagerTutorial.viewPager.rotationY = 180f
        binding.pagerTutorial.invalidateBullets()
        // In onboarding there is no close button, so the screen cannot be dismissed from here.
        binding.closeBtn.visibility = if (isOnBoarding) View.GONE else View.VISIBLE
        if (!isOnBoarding) {
            binding.closeBtn.setOnClickListener {
                router.popCurrentController()
            }
        }

        registerReceiver()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calibration starts only for request code 0 with this exact result code and no result
        // data; any other result is ignored.
        if (requestCode == 0 && resultCode == 1357986420 && data == null) {
            tutorialViewModel.startCalibration()
        }
    }

    override fun onDetach(view: View) {
        // Runs on every detach, not only at final destruction, so the timer does not keep running
        // while the view is off screen.
        tutorialViewModel.calibTimer.stop()
        super.onDetach(view)
    }

    override fun onDestroy() {
        unRegisterReceiver()
        super.onDestroy()
    }

    fun registerReceiver() {
        // From API 23 the device watcher uses its own audio-device listener; older versions
        // instead listen for headset-plug and USB attach/detach broadcasts. The charger broadcast
        // is registered on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tutorialViewModel.deviceWatcher.registerAudioDeviceListener()
        } else {
            activity?.registerReceiver(tutorialViewModel.deviceWatcher as BroadcastReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            activity?.registerReceiver(tutorialViewModel.usbWatcher as BroadcastReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED))
            activity?.registerReceiver(tutorialViewModel.usbWatcher as BroadcastReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
        }
        activity?.registerReceiver(tutorialViewModel.chargerWatcher as BroadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Mirrors registerReceiver version by version; one unregisterReceiver call on usbWatcher drops
     * both of its filters. An IllegalArgumentException from an unregistered receiver is swallowed,
     * so onDestroy still reaches super.onDestroy, but the calls after the failing one are skipped.
     */
    fun unRegisterReceiver() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tutorialViewModel.deviceWatcher.unRegisterAudioDeviceListener()
            } else {
                activity?.unregisterReceiver(tutorialViewModel.deviceWatcher as BroadcastReceiver)
                activity?.unregisterReceiver(tutorialViewModel.usbWatcher as BroadcastReceiver)

            }
            activity?.unregisterReceiver(tutorialViewModel.chargerWatcher as BroadcastReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Always reports the back press as handled by this controller.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
