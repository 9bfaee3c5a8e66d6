/*
 * Backs a screen that shows why a blow can't start and offers ways out. At construction, the
 * stored use_bluetooth flag picks what it watches: Bluetooth connection events, or the wired
 * device count and quality, the charger and, below API 23, USB. Each watcher event sets an
 * observable field and notifies the java.util.Observable observers. The navigation methods log an
 * analytics event whose name depends on whether onboarding is running, then change the Conductor
 * backstack; two setters let the screen flag a both-devices or SCO issue.
 */
package com.dortevo.spf.viewmodel.blowing

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.ChargerConnectedListener
import com.dortevo.spf.core.ChargerWatcher
import com.dortevo.spf.core.ConnectionChangeListener
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.core.UsbConnectionChangeListener
import com.dortevo.spf.core.UsbWatcher
import com.dortevo.spf.ui.bluetooth.BluetoothHardwareTutorialController
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.Utils
import java.util.Observable
import javax.inject.Inject
import timber.log.Timber

class IssuesViewModel @Inject constructor(

    val router: Router,
    val tinyDB: TinyDB,
    val context: Context,
    val deviceWatcher: DeviceWatcher,
    val bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    val chargerWatcher: ChargerWatcher,
    val usbWatcher: UsbWatcher
) : Observable() {

    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Watcher-driven flags for the layout: jack plugged, charger, USB, more than one device, and
     * the adapter quality value.
     */
    val isplugged = ObservableBoolean()
    val isCharger = ObservableBoolean()
    val isUsbPlugged = ObservableBoolean()
    val moreDevices = ObservableBoolean()
    val lowQuality = ObservableBoolean()

    val adapterInfo = ObservableField<String>()
    var isBluetoothConnected = ObservableBoolean()
    var bothDeviceTypeConnected = ObservableBoolean(false)
    var isScoIssue = ObservableBoolean(false)
    var isBluetoothUsed = ObservableBoolean()
    /**
     * Onboarding is assumed while no personal best is stored. It is read once and picks the
     * analytics event names.
     */
    var isOnBoarding = tinyDB.getInt("personal_best") == 0


    var localBluetoothReceiver: BroadcastReceiver? = null

    var currentController: Controller? = null
    var isChatbotOnboarding: Boolean = false

    init {
        isBluetoothUsed.set(tinyDB.getBoolean("use_bluetooth"))
        if (isBluetoothUsed.get()) {
            // intent!! throws if a null intent arrives, and the action isn't checked, so any
            // broadcast delivered here sets the flag.
            localBluetoothReceiver = object : BroadcastReceiver() {
                override fun onReceive(p0: Context?, intent: Intent?) {
                    isBluetoothConnected.set(intent!!.getBooleanExtra("bluetooth_connected", false))
                    setChanged()
                    notifyObservers()
                }
            }

            // Connection events set isBluetoothConnected; status callbacks are ignored.
            bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object : BluetoothConnectionChangeListener {
                override fun onBluetoothConnectionStateChanged(
                    connected: Boolean,
                    isPaired: Boolean,
                    device: BluetoothDevice?,
                    message: String?
                ) {
                    Timber.e( "Is bluetooth device connected? -> $connected")
                    isBluetoothConnected.set(connected)
                    setChanged()
                    notifyObservers()
                }

                override fun bluetoothConnectionStatus(statusMessage: Int, status: Int) {
                }
            }
        } else {
            // Wired mode: each device event updates the plugged state and quality and notifies
            // observers.
            deviceWatcher.connectionChangeListener = object : ConnectionChangeListener {
                override fun deviceStateChanged(
                    connected: Boolean,
                    deviceNumber: Int,
                    adapterQuality: Boolean,
                    adapterInfo: String
                ) {
                    // More than one reported device sets moreDevices.
                    if (deviceNumber > 1) {
                        moreDevices.set(true)

                    } else {
                        moreDevices.set(false)
                    }
                    isplugged.set(connected)
                    lowQuality.set(adapterQuality)
                    setChanged()
                    notifyObservers()
                    Timber.tag("deviceState").e( "Class name -> ${javaClass.name}")
                }
            }


            // The initial charger state is read once and then kept current by the listener.
            isCharger.set(chargerWatcher.isChargerPlugged())
            chargerWatcher.connectionChangeListener = object : ChargerConnectedListener {
                override fun deviceStateChanged(connected: Boolean) {
                    isCharger.set(connected)
                    setChanged()
                    notifyObservers()
                    Timber.tag("deviceState").e( "Class name -> ${javaClass.name}")
                }
            }

            // USB is watched only below API 23.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                isUsbPlugged.set(usbWatcher.isUsbDevicePlugged())
                usbWatcher.connectionChangeListener = object : UsbConnectionChangeListener {
                    override fun deviceStateChanged(connected: Boolean) {
                        isUsbPlugged.set(connected)
                        setChanged()
                        notifyObservers()
                        Timber.tag("deviceState").e( "Class name -> ${javaClass.name}")
                    }
                }
            }
        }
    }

    /**
     * Pushes the hardware tutorial with horizontal slides, targeted at the current screen.
     */
    fun navigateToBluetoothConnectTutorial() {
        if (isOnBoarding) {
            firebaseAnalytics.logEvent("o_start_blow_error_how_to_connect", null)
        } else {
            firebaseAnalytics.logEvent("start_blow_error_how_to_connect", null)
        }
        val nextController = BluetoothHardwareTutorialController()
        nextController.targetController = currentController
        router.pushController(
            RouterTransaction.with(nextController)
                .pushChangeHandler(HorizontalChangeHandler(false))
                .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    /**
     * Replaces the whole backstack: during onboarding with the device chooser alone, otherwise
     * with the main screen and device settings above it, so back from settings leads to the main
     * screen.
     */
    fun navigateToDeviceSettings() {
        if (isOnBoarding) {
            firebaseAnalytics.logEvent("o_start_blow_error_change_device", null)
            router.setBackstack(
                mutableListOf(RouterTransaction.with(DeviceChooserController())),
                HorizontalChangeHandler(true)
            )
        } else {
            firebaseAnalytics.logEvent("start_blow_error_change_device", null)
            router.setBackstack(
                mutableListOf(
                    RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 3))),
                    RouterTransaction.with(DeviceSettingsController())
                ),
                HorizontalChangeHandler(true)
            )
        }
    }

    /**
     * Lets the screen flag that both device types are connected and refresh its observers.
     */
    fun setBothDeviceConnected(connected: Boolean) {
        bothDeviceTypeConnected.set(connected)
        setChanged()
        notifyObservers()
    }

    fun setScoIssues() {
        isScoIssue.set(true)
        setChanged()
        notifyObservers()
    }

    /**
     * Forgets the paired devices through the watcher and leaves this screen.
     */
    fun forgetAllBtDevice() {
        bluetoothConnectionWatcher.forgetAllSpfDevices()
        router.popCurrentController()
    }

    /**
     * Opens the user manual in a Custom Tab; FLAG_ACTIVITY_NEW_TASK lets it launch from a Context
     * that isn't an Activity.
     */
    fun goToIFU() {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        customTabsIntent.launchUrl(context, Uri.parse("https://manual.example/app/user-manual"))
    }
}
