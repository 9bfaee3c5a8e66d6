/*
 * Runs the settings screen where the user picks a wired jack device or a Bluetooth device and
 * turns the flashlight option on or off. The choice is kept in TinyDB under "use_bluetooth" and
 * "useFlashlight" and mirrored in the injected view model. onCreateView injects fields and binds
 * the layout. onAttach reloads the stored flags, registers broadcast receivers and wires every
 * listener. A Bluetooth tap goes through the jack check, enabling the adapter and the location
 * permission before the view model's startBluetooth runs. Receivers are removed on detach, when
 * the view model notifies, and on one activity result.
 */
package com.dortevo.spf.ui.bluetooth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerDeviceSettingsBinding
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.ui.BaseBTController
import com.dortevo.spf.ui.EnableBTListener
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * Observes the view model through java.util.Observer so that the view model can ask this screen to
 * drop its receivers.
 */
class DeviceSettingsController @Inject constructor() : BaseBTController<ControllerDeviceSettingsBinding>(), Observer {

    @Inject lateinit var deviceSettingsViewModel: DeviceSettingsViewModel
    @Inject lateinit var tinyDB: TinyDB

    var firebaseAnalytics: FirebaseAnalytics? = null
    var localBroadcastManager: LocalBroadcastManager? = null
    private lateinit var quickPermissionsOption: QuickPermissionsOptions

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Any notification from the view model removes the receivers, whatever the argument. Other
     * Observables are ignored.
     */
    override fun update(o: Observable?, p1: Any?) {
        if (o is DeviceSettingsViewModel) {
            unRegisterReceiver()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Has to run before any use of the lateinit injected fields. onAttach depends on it as
        // well.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerDeviceSettingsBinding>(
                inflater, R.layout.controller_device_settings, container, false)
        this.binding = binding
        binding.deviceSettingsViewModel = deviceSettingsViewModel
        // Subscribes this screen to the view model's notifications, which reach update() above.
        deviceSettingsViewModel.addObserver(this)
        deviceSettingsViewModel.setCurrentController(this)

        return binding.root
    }
    
    override fun onAttach(view: View) {
        super.onAttach(view)

        deviceSettingsViewModel.isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))
        deviceSettingsViewModel.isUsedFlashlight.set(tinyDB.getBoolean("useFlashlight"))

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics?.logEvent("device_settings_opened", null)

        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // Needs localBroadcastManager, which is set on the line above. Otherwise the !! inside
        // registerReceiver throws.
        registerReceiver()

        // Restores the stored choice. The false branch also writes false to storage, sends the
        // device-type broadcast and turns the flashlight off.
        if (deviceSettingsViewModel.isUsedBluetooth.get()) {
            setCheckedButton(true)
        } else {
            setCheckedButton(false)
        }

        // Reads the flag after setCheckedButton. With "use_bluetooth" false the switch shows off
        // even if "useFlashlight" was stored true, because setCheckedButton(false) has already
        // cleared it.
        binding.switchFlashlight.isChecked = deviceSettingsViewModel.isUsedFlashlight.get()

        // Rationale handling is disabled. A permanently denied permission shows the permission
        // error dialog, and startBluetoothConnection uses these options.
        quickPermissionsOption = QuickPermissionsOptions(handleRationale = false, permanentDeniedMethod = {
            val errorController = PermissionErrorController(
                    activity!!.applicationContext.getString(R.string.permission_title),
                    activity!!.applicationContext.getString(R.string.permission_microphone_storage),
                    R.drawable.gears)
            errorController.show(router)
        })

        // Checking the regular button logs the choice and applies the regular layout. Unchecking
        // it only restores its text color.
        binding.btnUseRegularDevice.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                firebaseAnalytics!!.setUserProperty("device_type", BlowMode.jack.mode)
                firebaseAnalytics?.logEvent("device_settings_regular_device_selected", null)

                setCheckedButton(false)
            } else {
                binding.btnUseRegularDevice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }

        binding.btnUseBluetoothDevice.setOnClickListener {

            // update() may have removed the receivers earlier. They are registered again before a
            // new connection attempt.
            if (!deviceSettingsViewModel.listenersRegistered) {
                registerReceiver()
            }

            val headSetPlugged = deviceSettingsViewModel.jackDevicePlugged
            // When a jack device is plugged in, the screen reverts to the regular device and
            // explains why in a dialog.
            if (headSetPlugged) {    //jack and bluetooth are connected
                setCheckedButton(false)
                val title = resources!!.getString(R.string.bt_sco_error_title)
                val text = resources!!.getString(R.string.bt_both_devices_are_connected)
                val buttonText = resources!!.getString(R.string.okay)
                val oopsController = OoopsController(title, text, buttonText)
                oopsController.show(router)
            } else if (bluetoothConnectionWatcher.bluetoothAdapter != null) {
                // The enable flow runs when Bluetooth permissions are still needed or the adapter
                // is off. Otherwise the screen goes straight to the location step.
                if (requiresBTPermissions() || (bluetoothConnectionWatcher.bluetoothAdapter == null) || (!bluetoothConnectionWatcher.bluetoothAdapter!!.isEnabled)) {
                    val startTime = System.currentTimeMillis()
                    enableBTModule(object : EnableBTListener {
                        override fun onBTPermissionDenied() {
                            setCheckedButton(false)
                            // Only a denial that arrives within 200 ms of the request shows the
                            // error dialog. A callback 150 ms after the request shows it; one 500
                            // ms after only resets the buttons.
                            val fastAccept = System.currentTimeMillis() - startTime < 200
                            if (fastAccept) {
                                val errorController = PermissionErrorController(
                                        activity!!.applicationContext.getString(R.string.nearby_devices_permission_title),
                                        activity!!.applicationContext.getString(R.string.nearby_devices_permission_description),
                                        R.drawable.gears)
                                errorController.show(router)
                            }
                        }

                        override fun onBTEnabled(resultCode: Int) {
                            // Any result other than RESULT_OK falls back to the regular device and
                            // starts no connection.
                            if (resultCode == Activity.RESULT_OK) {
                                prepareBluetoothConnection()
                            } else {
                                setCheckedButton(false)
                            }
                        }
                    })
                } else {
                    prepareBluetoothConnection()
                }
            } else {
                // With no adapter, only a toast is shown and the buttons are not changed here.
                Toast.makeText(activity!!.applicationContext, "Device doesn't support Bluetooth", Toast.LENGTH_LONG).show()
            }
        }

        // Checking the Bluetooth button only updates the views and logs the choice. Unlike the
        // regular branch, it does not write storage or send a broadcast.
        binding.btnUseBluetoothDevice.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                firebaseAnalytics?.logEvent("device_settings_bt_device_selected", null)

                setCheckedButton(true)
            } else {
                binding.btnUseBluetoothDevice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        }

        binding.closeBtn.setOnClickListener{
            // The flag is set before popping, and handleBack sets it the same way.
            deviceSettingsViewModel.popupCloseRequested = true
            router.popCurrentController()
        }

        binding.switchFlashlight.setOnClickListener{
            // Toggles from the view model's value rather than the switch's own checked state.
            if (deviceSettingsViewModel.isUsedFlashlight.get()) {
                setFlashlightSwitch(false)
            } else {
                setFlashlightSwitch(true)
            }
        }


        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched with the application context, not an activity, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        binding.txtGoToShop.setOnClickListener{
            firebaseAnalytics?.logEvent("device_settings_shop_opened", null)
            customTabsIntent.launchUrl(activity!!.applicationContext,
                    Uri.parse("https://shop.example/app/product/bluetooth-adapter/"))
        }
    }

    private fun prepareBluetoothConnection() {
        // Without location permission the screen shows an explanation dialog with this controller
        // as its target. The Bluetooth connection does not start on this path.
        if (Utils.isLocationPermissionGranted(context)) {
            startBluetoothConnection()
        } else {
            val title = resources?.getString(R.string.access_location)
            val text = resources?.getString(R.string.bt_location_data_usage)
            val buttonText = resources?.getString(R.string.okay_thanks)
            val oopsController = OoopsController(title, text, buttonText, R.drawable.icon_location)
            oopsController.targetController = this
            oopsController.show(router)
        }
    }

    private fun startBluetoothConnection(): Any? {
        // The block runs only after ACCESS_FINE_LOCATION is granted. It depends on
        // quickPermissionsOption, so it can only be called after onAttach has set it.
        return (activity as Context?).runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, options = quickPermissionsOption) {
            deviceSettingsViewModel.startBluetooth()
        }
    }

    /**
     * Makes the selected button unclickable so that a tap cannot uncheck it. The other button
     * stays clickable.
     */
    fun setCheckedButton(changeToBluetooth: Boolean) {
        if (changeToBluetooth) {
            binding.btnUseBluetoothDevice.isClickable = false
            binding.btnUseRegularDevice.isChecked = false
            binding.btnUseRegularDevice.isClickable = true
            binding.btnUseBluetoothDevice.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.btnUseRegularDevice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.layoutFlashlight.visibility = View.VISIBLE
        }
        else {
            binding.btnUseRegularDevice.isChecked = true
            binding.btnUseRegularDevice.isClickable = false
            binding.btnUseBluetoothDevice.isChecked = false
            binding.btnUseBluetoothDevice.isClickable = true
            binding.btnUseBluetoothDevice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.btnUseRegularDevice.setTextColor(ContextCompat.getColor(context, R.color.white))
            // Only the regular branch persists the choice, broadcasts it, and hides and clears the
            // flashlight option.
            tinyDB.putBoolean("use_bluetooth", false)
            BluetoothConnectionWatcher.sendDeviceTypeBroadcast(context, false)
            binding.layoutFlashlight.visibility = View.GONE
            setFlashlightSwitch(false)
        }
    }


    private fun setFlashlightSwitch(enableFlashlight: Boolean) {
        if (enableFlashlight) {
            firebaseAnalytics?.logEvent("flashlight_turned_on_settings", null)
            deviceSettingsViewModel.isUsedFlashlight.set(true)
        }
        else {
            firebaseAnalytics?.logEvent("flashlight_turned_off_settings", null)
            deviceSettingsViewModel.isUsedFlashlight.set(false)
        }

        // Both branches write the new value. The "doNotRemindUseFlashlight" flag is reset to false
        // on every toggle.
        tinyDB.putBoolean("useFlashlight", enableFlashlight)
        tinyDB.putBoolean("doNotRemindUseFlashlight", false)

    }

    /**
     * The flag is set first so the Bluetooth click handler knows receivers are active. Both local
     * actions feed the same receiver. The headset-plug receiver is only registered while an
     * activity is present.
     */
    fun registerReceiver() {
        deviceSettingsViewModel.listenersRegistered = true
        localBroadcastManager!!.registerReceiver(deviceSettingsViewModel.localBluetoothReceiver!!, IntentFilter("use_bluetooth"))
        localBroadcastManager!!.registerReceiver(deviceSettingsViewModel.localBluetoothReceiver!!, IntentFilter("bluetooth_connection_id"))
        if (activity != null) {
            activity!!.registerReceiver(deviceSettingsViewModel.deviceWatcher, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
        }
    }

    /**
     * The flag is cleared before unregistering, even if unregistering then throws.
     */
    fun unRegisterReceiver() {
        try {
            deviceSettingsViewModel.listenersRegistered = false
            localBroadcastManager!!.unregisterReceiver(deviceSettingsViewModel.localBluetoothReceiver!!)
            activity?.unregisterReceiver(deviceSettingsViewModel.deviceWatcher)
        } catch (e: IllegalArgumentException) {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // For request 11112222 with result code 1, the permission and start step runs again.
        if (requestCode == 11112222 && resultCode == 1) {
            startBluetoothConnection()

        }
        // For this request the screen closes, drops its receivers and re-applies the stored
        // choice. A stored false also rewrites storage and sends the broadcast again.
        if (requestCode == 1122334455) {
            router.popCurrentController()
            unRegisterReceiver()
            setCheckedButton(tinyDB.getBoolean("use_bluetooth"))


        }
    }

    override fun handleBack(): Boolean {
        // Marks the close as user-requested, like the close button, before default back handling.
        deviceSettingsViewModel.popupCloseRequested = true
        return super.handleBack()
    }

    override fun onDetach(view: View) {
        // Receivers are removed before the base class detaches, while the activity reference is
        // still available.
        unRegisterReceiver()
        super.onDetach(view)
    }

}
