/*
 * Shows a screen where the user picks jack, Bluetooth or manual blow mode, saves that choice and
 * routes to the next controller. onCreateView builds the view model and binding, and onAttach then
 * registers Bluetooth broadcast receivers and wires the click listeners. Those listeners set
 * isBluetoothDevice, and the select button reads it. The Bluetooth path shows an OoopsController
 * targeting this controller. Location permission and view-model Bluetooth startup run only from
 * onActivityResult, and onDetach unregisters the receivers that onAttach registered.
 */
package com.dortevo.spf.ui.bluetooth.devicechooser

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerDeviceChooserBinding
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.blowing.ManualBlowController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.viewmodel.bluetooth.DeviceChooserViewModel
import javax.inject.Inject
import timber.log.Timber

class DeviceChooserController @Inject constructor() : BaseController<ControllerDeviceChooserBinding>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var bluetoothConnectionWatcher: BluetoothConnectionWatcher

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Created in onAttach, so registerReceiver must run after that assignment or the non-null
     * assertion throws.
     */
    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Built in onCreateView and bound to the layout; later methods assert it non-null, so they
     * rely on onCreateView having run.
     */
    var deviceChooserViewModel: DeviceChooserViewModel? = null

    /**
     * False until the Bluetooth card is tapped, so pressing select without tapping either card
     * takes the jack path.
     */
    private var isBluetoothDevice = false
    /**
     * Assigned in onAttach; startBluetoothConnection reads it, so calling that before attach
     * throws an uninitialized-property error.
     */
    private lateinit var quickPermissionsOption: QuickPermissionsOptions

    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read in onAttach to hide the layout and in onManualBlowSelected to replace the top
     * controller, so it must be set before attach to take effect.
     */
    var isComingFromChatbotModule = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come first because context, tinyDB and firestoreFactory below are
        // lateinit and would throw if read before it.
        component.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        deviceChooserViewModel = DeviceChooserViewModel(router, this, tinyDB, firestoreFactory, firebaseAnalytics)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_device_chooser, container, false)
        binding.deviceChooserViewModel = deviceChooserViewModel
        Timber.tag("Reload").e("onCreateView reloaded")

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics?.logEvent("o_device_settings_opened", null)
        localBroadcastManager = LocalBroadcastManager.getInstance(context)

        // Syncs trial mode before the listeners exist; onManualBlowSelected later passes the view
        // model's trialModeData to ManualBlowController.
        deviceChooserViewModel!!.syncTrialMode()
        Timber.tag("Reload").e("onAttach reloaded")

        registerReceiver()

        if (isComingFromChatbotModule) {
            deviceChooserViewModel?.hideLayout?.set(true)
        }

        // With rationale handling off, a permanently denied location request only shows the
        // permission error dialog on this router.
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

        // Each card tap stores the mode and swaps the highlight, so exactly one card looks
        // selected after any tap.
        binding.bgJackDevice.setOnClickListener {
            isBluetoothDevice = false
            changeChecked(it, binding.txtJackDevice, binding.bgBluetoothDevice, binding.txtBluetoothDevice)
        }

        binding.bgBluetoothDevice.setOnClickListener {
            isBluetoothDevice = true
            changeChecked(it, binding.txtBluetoothDevice, binding.bgJackDevice, binding.txtJackDevice)
        }

        binding.btnManualBlow.setOnClickListener {
            onManualBlowSelected()
        }

        binding.btnSelectDevice.setOnClickListener {
            if (isBluetoothDevice) {
                // A null adapter means the hardware lacks Bluetooth, so the choice is not saved
                // and only a toast appears.
                if (bluetoothConnectionWatcher.bluetoothAdapter == null)
                    Toast
                        .makeText(
                            activity!!.applicationContext,
                            "Device doesn't support Bluetooth",
                            Toast.LENGTH_LONG
                        )
                        .show()
                else {
                    // The flag saved here is always true, because this branch runs only when
                    // isBluetoothDevice is set.
                    tinyDB.putBoolean("use_bluetooth", isBluetoothDevice)
                    val bundle = Bundle()
                    bundle.putString("device_type", BlowMode.bluetooth.mode)
                    firebaseAnalytics?.logEvent("o_device_settings_okay", bundle)


                    // Any of the three strings is null when resources is unavailable, for example
                    // while the controller is not attached to an activity.
                    val ooopsController = OoopsController(
                        resources?.getString(R.string.access_location),
                        resources?.getString(R.string.bt_location_data_usage),
                        resources?.getString(R.string.okay_thanks),
                        R.drawable.icon_location
                    )

                    // Targeting this controller lets the dialog's result reach onActivityResult
                    // here, which is the only place startBluetoothConnection is called.
                    ooopsController.setTargetController(this)
                    ooopsController.show(router)
                }
            } else {
                onJackDeviceSelected()
            }
        }
    }

    /**
     * Saves the non-Bluetooth choice, logs it with the jack mode and moves on to the tutorial;
     * unlike the Bluetooth path, no permission is requested.
     */
    private fun onJackDeviceSelected() {
        tinyDB.putBoolean("use_bluetooth", false)
        val bundle = Bundle()
        bundle.putString("device_type", BlowMode.jack.mode)
        firebaseAnalytics?.logEvent("o_device_settings_okay", bundle)
        // The non-null assertion holds because onCreateView assigns firebaseAnalytics before any
        // click listener exists.
        firebaseAnalytics!!.setUserProperty("device_type", BlowMode.jack.mode)
        router.pushHorizontally(TutorialController())
    }

    /**
     * Does not write use_bluetooth, so any previously stored device choice stays in TinyDB.
     */
    fun onManualBlowSelected() {
        firebaseAnalytics?.logEvent("select_device_manual_blow", null)
        firebaseAnalytics?.setUserProperty("device_type", BlowMode.manual.mode)

        val trialModeData = deviceChooserViewModel!!.trialModeData
        val manualBlowController = ManualBlowController(trialModeData)

        // In the chatbot flow the hidden layout is restored and the manual screen replaces this
        // one, so back does not return here; otherwise it is pushed on top.
        if (isComingFromChatbotModule) {
            deviceChooserViewModel!!.hideLayout.set(false)
            ProgressController().hide(router)
            manualBlowController.isChatbotOnboarding = true
            router.replaceTopController(RouterTransaction.with(manualBlowController))
        } else {
            router.pushHorizontally(manualBlowController)
        }

    }

    /**
     * Runs startBluetooth only after ACCESS_FINE_LOCATION is granted; a permanent denial instead
     * goes to permanentDeniedMethod in quickPermissionsOption.
     */
    fun startBluetoothConnection() = activity.runWithPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            options = quickPermissionsOption,
            callback = {
                deviceChooserViewModel!!.startBluetooth()
            }
    )

    /**
     * Highlights the first view pair and resets the second to the plain border and light font. If
     * a font fails to load, the exception is swallowed, so the background still changes but the
     * typeface stays as it was.
     */
    private fun changeChecked(onBackground: View, onText: TextView, clearFromBackground: View, clearFromText: TextView) {

        onBackground.background = AppCompatResources.getDrawable(context, R.drawable.bg_dashed_light_blue)
        try {
            onText.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        } catch (e: Exception) {
        }

        clearFromBackground.background = AppCompatResources.getDrawable(context, R.drawable.bg_dashed_border)
        try {
            clearFromText.typeface = ResourcesCompat.getFont(context, R.font.roboto_light)
        } catch (e: Exception) {
        }
    }

    /**
     * Registers one watcher instance under ten separate filters for device, adapter, headset and
     * SCO events, plus a local receiver for the app's own connection broadcast.
     */
    fun registerReceiver() {

        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))

        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))

        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
        activity!!.registerReceiver(deviceChooserViewModel!!.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
        // This goes through LocalBroadcastManager, so it only receives intents sent inside this
        // process with that exact action string.
        localBroadcastManager!!.registerReceiver(deviceChooserViewModel!!.localBluetoothReceiver, IntentFilter("bluetooth_connection_id"))
    }

    fun unRegisterReceiver() {
        try {
            // A single unregisterReceiver call removes the watcher from all ten filters registered
            // above. If it was never registered, IllegalArgumentException is caught and only
            // logged.
            activity?.unregisterReceiver(deviceChooserViewModel?.bluetoothConnectionWatcher)
            deviceChooserViewModel?.localBluetoothReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            Timber.e("Cannot unregister localbroadcast reciever...")
        }
    }

    /**
     * Unregistering before super mirrors onAttach, so the next attach can register again without
     * stacking receivers.
     */
    override fun onDetach(view: View) {
        unRegisterReceiver()
        super.onDetach(view)
    }

    /**
     * Returning true consumes the back press, so back never pops this screen.
     */
    override fun handleBack(): Boolean {
        return true
    }

    /**
     * When the request code is 11112222 and the result code is 1, permission and Bluetooth startup
     * begin. When the request code is 1122334455, this screen is popped whatever the result code
     * is. Any other code only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 11112222 && resultCode == 1 -> startBluetoothConnection()
            requestCode == 1122334455 -> router.popCurrentController()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
