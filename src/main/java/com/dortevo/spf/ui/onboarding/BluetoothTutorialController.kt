/*
 * Shows the Bluetooth tutorial pager and ties it to a view model that does the connection and
 * calibration work. After dependency injection, the view is built and the view model receives this
 * controller and the stored flags. The pager adapter is created unless the user came from the
 * chatbot. While attached, the controller routes local and system Bluetooth and audio broadcasts
 * to receivers owned by the view model; detaching stops the calibration timer and removes those
 * receivers. Results from the Bluetooth enable request, or a matching activity result, close the
 * tutorial or start calibration.
 */
package com.dortevo.spf.ui.onboarding

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBluetoothTutorialBinding
import com.dortevo.spf.ui.BaseBTController
import com.dortevo.spf.ui.EnableBTListener
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.onboarding.adapter.BluetoothTutorialAdapter
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel
import javax.inject.Inject
import timber.log.Timber

class BluetoothTutorialController @Inject constructor(): BaseBTController<ControllerBluetoothTutorialBinding>() {
    @Inject
    lateinit var bluetoothTutorialViewModel: BluetoothTutorialViewModel

    @Inject
    lateinit var tinyDB: TinyDB
    /**
     * Recomputed in onCreateView from the stored personal best, so any value set earlier is
     * overwritten.
     */
    var isOnBoarding = false
    /**
     * Read in onCreateView, so it must be set before the view is created. When true, no pager
     * adapter is attached and a ProgressController is shown on the router instead.
     */
    var isComingFromChatbot = false
    var justClose = false
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Must run first, because reading the lateinit injected fields before injection throws.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_bluetooth_tutorial, container, false)
        bluetoothTutorialViewModel.justClose = justClose
        bluetoothTutorialViewModel.currentController = this
        bluetoothTutorialViewModel.isUsedFlashlight.set(tinyDB.getBoolean("useFlashlight"))
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // Example: a stored personal_best of 0 marks onboarding and hides the close button. Any
        // other value shows the button and lets it pop this controller.
        isOnBoarding = tinyDB.getInt("personal_best") == 0

        if (!isComingFromChatbot) {
            binding.pagerTutorial.viewPager.adapter = BluetoothTutorialAdapter(bluetoothTutorialViewModel, firebaseAnalytics, isOnBoarding)
        } else {
            ProgressController().show(router)
        }

        // Rotating the pager 180 degrees around the Y axis mirrors its page order for
        // right-to-left locales.
        if (Utils.isRightToLeft(container.context)) {
            binding.pagerTutorial.viewPager.rotationY = 180f
        }
        binding.pagerTutorial.invalidateBullets()
        binding.closeBtn.visibility = if (isOnBoarding) View.GONE else View.VISIBLE
        if (!isOnBoarding) {
            binding.closeBtn.setOnClickListener({ router.popCurrentController() })
        }
        return binding.root
    }

    fun registerReceiver() {
        // Runs on every attach; onDetach unregisters, so the two must stay paired.
        LocalBroadcastManager.getInstance(applicationContext!!).registerReceiver(bluetoothTutorialViewModel.localBluetoothReceiver, IntentFilter("bluetooth_connection_id"))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
        activity!!.registerReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
    }

    fun unRegisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(applicationContext!!).unregisterReceiver(bluetoothTutorialViewModel.localBluetoothReceiver)
            // One unregister call removes the watcher from all ten filters it was registered with.
            activity!!.unregisterReceiver(bluetoothTutorialViewModel.bluetoothConnectionWatcher)
        } catch (e: Exception) {
            Timber.tag("asdf").e("jack receiver already unregistered $e")
        }
    }

    override fun handleBack(): Boolean {
        // back presses are consumed here
        return true
    }

    fun enableBTModule() {
        // Only a RESULT_OK from the enable request closes the tutorial; other results and a
        // permission denial do nothing.
        enableBTModule(object : EnableBTListener {

            override fun onBTEnabled(resultCode: Int) {
                if (resultCode == Activity.RESULT_OK) {
                    bluetoothTutorialViewModel.closeTutorial()
                }
            }

            override fun onBTPermissionDenied() {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Calibration starts only for request code 0 with this exact result code and no result
        // data; every other result is ignored.
        when (requestCode) {
            0 -> {
                if (resultCode == 1357986420 && data == null) {
                    bluetoothTutorialViewModel.startCalibration()
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
    }

    override fun onDetach(view: View) {
        // The calibration timer is stopped before the receivers are removed, and the base detach
        // runs last.
        bluetoothTutorialViewModel.calibTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }



}
