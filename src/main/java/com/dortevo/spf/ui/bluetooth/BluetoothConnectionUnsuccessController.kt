/*
 * Shows the screen after a failed Bluetooth connection and offers to retry, choose another device,
 * open the system Bluetooth settings or close. onCreateView injects dependencies, inflates the
 * binding, picks onboarding mode when the stored "personal_best" is 0, and builds the view model
 * that the layout binds to. onAttach registers the broadcast receivers, then wires the click
 * listeners, each logging an analytics event whose name gets an "o_" prefix in onboarding mode.
 * onDetach stops the view model's connection timer and unregisters the receivers. Closing sends
 * RESULT_FIRST_USER with request code 1122334455 to the target controller, and a result with that
 * code arriving here pops this controller and is passed on to its own target.
 */
package com.dortevo.spf.ui.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBluetoothConnectionUnsuccessBinding
import com.dortevo.spf.ui.BaseBTController
import com.dortevo.spf.ui.EnableBTListener
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel

import javax.inject.Inject

import timber.log.Timber

class BluetoothConnectionUnsuccessController @Inject constructor() : BaseBTController<ControllerBluetoothConnectionUnsuccessBinding>() {
    /**
     * Assigned in onAttach, which also sets the listeners that read it, so it is never read before
     * the first attach.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Nullable but assigned in onCreateView; the listeners, registerReceiver, unRegisterReceiver
     * and onDetach all dereference it with !!.
     */
    var bluetoothConnectionUnsuccessViewModel: BluetoothConnectionUnsuccessViewModel? = null

    @Inject
    lateinit var tinyDB: TinyDB

    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Chooses the analytics event names and which controller the change-device action pushes.
     */
    var isOnBoarding : Boolean =false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        component.inject(this)
        val binding: ControllerBluetoothConnectionUnsuccessBinding = DataBindingUtil.inflate(
            inflater, R.layout.controller_bluetooth_connection_unsuccess, container, false
        )
        binding.also { this.binding = it }
        isOnBoarding = tinyDB.getInt("personal_best") == 0
        // The view model gets the router, this controller and tinyDB, so it can navigate and read
        // stored values itself.
        bluetoothConnectionUnsuccessViewModel = BluetoothConnectionUnsuccessViewModel(router, this, tinyDB)
        binding.bluetoothConnectionUnsuccessViewModel = bluetoothConnectionUnsuccessViewModel

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Registered on every attach, as onDetach unregisters. The view model and
        // localBroadcastManager, which registerReceiver dereferences with !!, are assigned in
        // onCreateView.
        registerReceiver()
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        if(isOnBoarding)
            firebaseAnalytics.logEvent("o_bt_connect_unsuccess_opened", null)
        else
            firebaseAnalytics.logEvent("bt_connect_unsuccess_opened", null)


        // In onboarding mode DeviceChooserController is pushed, otherwise
        // DeviceSettingsController; both slide in horizontally and slide back out when popped.
        binding.tvChangeDevice.setOnClickListener {
            if(isOnBoarding)
            {
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_change_device", null)
                router.pushController(
                    RouterTransaction.with(DeviceChooserController())
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(false)))
            }
            else {
                firebaseAnalytics.logEvent("bt_connect_unsuccess_change_device", null)
                router.pushController(
                    RouterTransaction.with(DeviceSettingsController())
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(false)))

            }
        }

        binding.btnAutoconnect.setOnClickListener {
            if(isOnBoarding)
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_check_again", null)
            else
                firebaseAnalytics.logEvent("bt_connect_unsuccess_check_again", null)

            // The status area is shown before branching, so each path below starts with it
            // visible.
            bluetoothConnectionUnsuccessViewModel!!.statusVisibility.set(true)
            // A null adapter means no Bluetooth hardware, and the user only gets a toast.
            if(bluetoothConnectionWatcher.bluetoothAdapter != null) {
                // isEnabled != true treats a null result as off, so Bluetooth is enabled whenever
                // permissions are still needed or the adapter is not known to be on.
                if (requiresBTPermissions() || bluetoothConnectionWatcher.bluetoothAdapter?.isEnabled != true)
                {
                    bluetoothConnectionUnsuccessViewModel!!.status.set(R.string.bt_turning_on)

                    enableBTModule(object : EnableBTListener {
                        // Does nothing, so the status stays visible showing bt_turning_on.
                        override fun onBTPermissionDenied() {
                        }

                        // On RESULT_OK the button clicks itself, re-running the whole check; once
                        // the adapter is on and no permissions are needed it reaches
                        // startBluetooth. Any other result hides the status.
                        override fun onBTEnabled(resultCode : Int) {
                            if (resultCode == Activity.RESULT_OK)
                                binding.btnAutoconnect.performClick()
                            else
                                bluetoothConnectionUnsuccessViewModel!!.statusVisibility.set(false)
                        }

                    })
                }
                else
                    bluetoothConnectionUnsuccessViewModel!!.startBluetooth()
            }
            else
                Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
        }

        binding.tvConnectManually.setOnClickListener {
            if(isOnBoarding)
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_try_manually", null)
            else
                firebaseAnalytics.logEvent("bt_connect_unsuccess_try_manually", null)

            // Sets the shared Utils.fromAppRequest flag before handing control to the system
            // Bluetooth settings screen.
            Utils.fromAppRequest = true
            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
        }

        // Delegates to tvChangeDevice, so the arrow and the text share the same analytics and
        // navigation.
        binding.arrowChangeDevice.setOnClickListener {  binding.tvChangeDevice.performClick() }

        binding.btnClose.setOnClickListener {
            if(isOnBoarding)
                firebaseAnalytics.logEvent("o_bt_connect_unsuccess_closed", null)
            else
                firebaseAnalytics.logEvent("bt_connect_unsuccess_closed", null)
            // 1122334455 is the request code shared with the target controller
            targetController?.onActivityResult(1122334455, Activity.RESULT_FIRST_USER, null)
        }
    }

    /**
     * Returning true consumes Back, so the router never pops this screen on Back; the user leaves
     * through close, change device or the settings screen.
     */
    override fun handleBack(): Boolean {
        return true
    }

    /**
     * Registers localBluetoothReceiver for "bluetooth_connection_id" with the local broadcast
     * manager, and the view model's watcher with the activity under ten system actions, each with
     * its own IntentFilter.
     */
    fun registerReceiver()
    {
        localBroadcastManager!!.registerReceiver(bluetoothConnectionUnsuccessViewModel!!.localBluetoothReceiver, IntentFilter("bluetooth_connection_id"))
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        )
        this.activity!!.registerReceiver(
                bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        )
        this.activity!!.registerReceiver(
                bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        )
        this.activity!!.registerReceiver(
                bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT)
        )
        this.activity!!.registerReceiver(
            bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        )
    }

    fun unRegisterReceiver() {
        // If the activity unregister throws IllegalArgumentException, the local unregister is
        // skipped as well and only the log records it.
        try {
            // One call removes the watcher for all ten filters it was registered with.
            this.activity!!.unregisterReceiver(bluetoothConnectionUnsuccessViewModel!!.bluetoothConnectionWatcher)
            localBroadcastManager!!.unregisterReceiver(bluetoothConnectionUnsuccessViewModel!!.localBluetoothReceiver)
        }catch (e: IllegalArgumentException)
        {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }
    }

    override fun onDetach(view: View) {
        // The connection timer is stopped before the receivers go, so it cannot keep running after
        // the view is detached.
        bluetoothConnectionUnsuccessViewModel!!.connectionTimer.stop()
        unRegisterReceiver()
        super.onDetach(view)
    }

   public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is the code the close button sends. This controller is popped and RESULT_FIRST_USER
        // is passed on to its own target, whatever resultCode arrived.
        if (requestCode == 1122334455) {
            router.popCurrentController()
            targetController?.onActivityResult(requestCode, Activity.RESULT_FIRST_USER, null)
        }
        // Runs for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
