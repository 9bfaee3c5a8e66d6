/*
 * Finds, pairs and connects a Bluetooth headset-profile device whose name is in deviceNameList,
 * and reports the outcome to the rest of the app. startBluetoothConnection first asks for runtime
 * permissions through targetController. It then either hands a bonded device to mProfileListener
 * through a HEADSET profile proxy, or starts discovery; onReceive bonds a matching device when it
 * gets ACTION_FOUND. Both onReceive and mProfileListener announce results as a local broadcast
 * with action BLUETOOTH_CONNECTION_ID and boolean extra BLUETOOTH_CONNECTED, and record outcome
 * flags in tinyDB. A 5000 ms timeout posted on discoveryTimeoutHandler is cancelled by either
 * success path, and permission grants come back through onRequestPermissionsResult, which reruns
 * the call that asked.
 */
package com.dortevo.spf.core

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.Controller
import com.dortevo.spf.R
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.spf.ui.main.BlowTabController
import com.dortevo.spf.util.Utils
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts both as a BroadcastReceiver and as the permission-result callback; onReceive branches on
 * intent.action and ignores any action it does not list.
 */
class BluetoothConnectionWatcher @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB
) : BroadcastReceiver(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Used to request permissions and to pick tinyDB flags and whether discovery may start; while
     * it is null, permission requests are skipped silently and discovery never starts, so
     * startBluetoothConnection ends in its failure report.
     */
    var targetController: Controller? = null
    /**
     * When true, mProfileListener skips the reflective connect for a bonded but unconnected device
     * and reports failure instead.
     */
    var shouldBeConnectedManual = false
    /**
     * Read by mProfileListener to report its asynchronous result; the startBluetoothConnection
     * parameter of the same name does not set it and only serves that method's own synchronous
     * failure paths.
     */
    var onChatbotResult: ((Boolean) -> Unit)? = null
    /**
     * Set when a matching device is found bonded and never cleared in this class, so later
     * discoveries by the same instance post no failure timeout.
     */
    private var isDeviceBonded: Boolean = false
    /**
     * Main-looper handler that holds only the discovery timeout, which lets the success paths
     * clear it with removeCallbacksAndMessages(null).
     */
    private val discoveryTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Every match trims both sides and compares case-sensitively, so a device name with extra
     * spaces still matches but a lowercase variant does not; a null device name never matches.
     */
    var deviceNameList = listOf("SmartPeakFlow", "SA Wireless Adapter")
    private var bluetoothInfo = ObservableField("")
    var bluetoothConnectionChangeListener: BluetoothConnectionChangeListener? = null
    /**
     * Null on hardware without Bluetooth; every use goes through ?. so those calls then do
     * nothing.
     */
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val bluetoothConnectPermissionName = Manifest.permission.BLUETOOTH_CONNECT
    private val bluetoothScanPermissionName = Manifest.permission.BLUETOOTH_SCAN
    /**
     * These two codes let onRequestPermissionsResult tell which call to rerun.
     */
    val startBluetoothConnectionRequestCode = 5498576
    val forgetAllSpfDevicesRequestCode = 2935391

    /**
     * Stops the SCO audio link that the ACTION_FOUND branch may start with startBluetoothSco.
     */
    fun resetSco() {
        audioManager.stopBluetoothSco()
    }

    /**
     * Removes the pairing of each bonded device whose name matches deviceNameList. Without
     * BLUETOOTH_CONNECT on API 31+, it only asks for it and returns; onRequestPermissionsResult
     * calls this again once the permission is granted.
     */
    fun forgetAllSpfDevices() {
        if (requiresBluetoothConnectPermission()) {
            targetController?.requestPermissions(arrayOf(bluetoothConnectPermissionName), forgetAllSpfDevicesRequestCode)
            return
        }
        val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter?.bondedDevices
        pairedDevices?.filter {
            deviceNameList.any() { deviceName ->
                deviceName.trim() == it.name?.trim()
            }
        }?.forEach { device ->
            try {
                // removeBond is looked up by name through reflection, and any failure is swallowed
                // so one device cannot stop the others from being processed.
                val m: Method = device.javaClass.getMethod("removeBond")
                m.invoke(device)
            } catch (ignore: Exception) {
            }
        }
    }

    fun startBluetoothConnection(
        context: Context, onChatbotResult: ((Boolean) -> Unit)? = null
    ) {
        // Below API 31 the SDK check makes the filter drop both names, so nothing is requested; on
        // 31+ only the ungranted ones remain. Example: connect granted and scan denied gives a
        // one-element array holding the scan permission.
        val permissions = arrayOf(
            bluetoothConnectPermissionName, bluetoothScanPermissionName
        ).filter {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && ContextCompat.checkSelfPermission(
                context, it
            ) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        // Any missing permission ends this call; the result callback reruns it with no
        // onChatbotResult, so the first caller's callback never hears about that attempt.
        if (permissions.isNotEmpty()) {
            targetController?.requestPermissions(permissions, startBluetoothConnectionRequestCode)
            return
        }
        Utils.fromAppRequest = true

        // Without connect permission the bonded-device check is skipped entirely and the flow
        // drops to discovery.
        if (!requiresBluetoothConnectPermission()) {
            val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter?.bondedDevices
            if (pairedDevices != null) {
                // Only the first bonded device with a matching name is examined, because every
                // branch below ends in a return.
                for (device in pairedDevices) {
                    val deviceName = device.name
                    val deviceHardwareAddress = device.address // MAC address
                    if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                        Timber.e("PAIRED_DEVICES deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                        when (device.bondState) {
                            // Ends silently, with no broadcast and no callback.
                            BluetoothDevice.BOND_NONE -> {
                                Timber.e("device.bondState: BOND_NONE")
                                return
                            }

                            // Falls through to the failure report below, as the else branch does.
                            BluetoothDevice.BOND_BONDING -> {
                                Timber.e("device.bondState: BOND_BONDING")
                            }

                            BluetoothDevice.BOND_BONDED -> {
                                Timber.e("device.bondState: BOND_BONDED")
                                // The result arrives later in mProfileListener.onServiceConnected,
                                // which sends its own broadcast.
                                tinyDB.putBoolean(PREVIOUSLY_PAIRED, true)
                                isDeviceBonded = true
                                // onServiceConnected acts only on HEADSET, so any other profile
                                // here leaves the listener doing nothing.
                                bluetoothAdapter?.getProfileProxy(context, mProfileListener, BluetoothProfile.HEADSET) // getProfileProxy(context: Context?, listener: BluetoothProfile.ServiceListener?, profile: Int): Boolean
                                return
                            }

                            else -> {
                                Timber.e("device.bondState: else")
                            }
                        }

                        // CONNECTION FAILED
                        val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
                        connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
                        onChatbotResult?.invoke(false)
                        return
                    }
                }
            }
        }

        // Discovery runs only for the three listed controllers and only with scan permission;
        // every other case reaches the failure report at the end.
        if ((targetController is BluetoothConnectTutorialController || targetController is BluetoothConnectionUnsuccessController || targetController is BlowTabController) && !requiresBluetoothScanPermission()) {
            // A null adapter compares as not true, so it counts as a failed start.
            val isDiscoveryStarted = bluetoothAdapter?.startDiscovery() == true
            if (isDiscoveryStarted) {
                Timber.e("start Discovery...")
                // bluetoothConnectionChangeListener must be set before this point, because !!
                // throws on null.
                bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(R.string.bt_searching_device, 2)
                if (!isDeviceBonded) {
                    // A successful connection cancels this post. Otherwise it sends a failure
                    // broadcast 5000 ms later.
                    discoveryTimeoutHandler.postDelayed({
                        val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
                        connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
                    }, 5000) // Delay for 5 seconds
                }
                // Success is reported later by onReceive or mProfileListener; onChatbotResult is
                // not invoked on this path.
                return
            }
        }

        // CONNECTION FAILED
        Timber.e("start Discovery error...")
        val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
        connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, false)
        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
        onChatbotResult?.invoke(false)
    }

    /**
     * Runtime Bluetooth permissions exist only from API 31 (S), so on older versions this is
     * always false.
     */
    private fun requiresBluetoothConnectPermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
        context, bluetoothConnectPermissionName
    ) != PackageManager.PERMISSION_GRANTED

    private fun requiresBluetoothScanPermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
        context, bluetoothScanPermissionName
    ) != PackageManager.PERMISSION_GRANTED

    /**
     * Sets Utils.fromAppRequest for every incoming intent before branching on its action.
     */
    @SuppressLint("MissingPermission", "LongLogTag")
    override fun onReceive(context: Context, intent: Intent) {
        Utils.fromAppRequest = true
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardwareAddress = device?.address // MAC address
                if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                    Timber.e("ACTION_ACL_CONNECTED deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz csatlakoztatva")
                }
            }

            BluetoothDevice.ACTION_FOUND -> {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardwareAddress = device?.address // MAC address
                Timber.e("DISCOVERED_DEVICES deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress")
                // Discovered devices are still logged without connect permission, but nothing is
                // bonded.
                if (requiresBluetoothConnectPermission()) return
                if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                    // createBond starts pairing asynchronously, so the bondState check below sees
                    // the state at this moment and starts SCO only for a device that was already
                    // bonded.
                    device?.createBond()
                    // The flag records whether the automatic path ran from the error screen or
                    // from elsewhere.
                    if (targetController is BluetoothConnectionUnsuccessController) tinyDB.putBoolean(
                        AUTOMATIC_AFTER_ERROR, true
                    )
                    else tinyDB.putBoolean(AUTOMATIC, true)
                    val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (device?.bondState == BluetoothDevice.BOND_BONDED) {
                        mAudioManager.startBluetoothSco()
                    }

                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz párosítva és csatlakoztatva")

                    // Reports a connection as soon as a matching device is found, without waiting
                    // for bonding.
                    bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(true, true, null, null)
                }
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                // called when a remote device is disconnected. Owner: BluetoothManager
                val disconnectedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val disconnectedDeviceName = disconnectedDevice?.name
                val disconnectedDeviceHardwareAddress = disconnectedDevice?.address // MAC address
                if (deviceNameList.any { it.trim() == disconnectedDeviceName?.trim() }) {
                    Timber.e("ACTION_ACL_DISCONNECTED deviceName: $disconnectedDeviceName, deviceHardwareAddress: $disconnectedDeviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz leválasztva")
                }
            }

            BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                // Broadcast Action: Bluetooth ACL connection has been requested to disconnect. Owner: BluetoothManager
                // Request to disconnect the baseband (ACL) connection. This is a lower level disconnect - disconnect request circuit between two Bluetooth controllers
                val disconnectedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val disconnectedDeviceName = disconnectedDevice?.name
                val disconnectedDeviceHardwareAddress = disconnectedDevice?.address // MAC address
                if (deviceNameList.any { it.trim() == disconnectedDeviceName?.trim() }) {
                    Timber.e("ACTION_ACL_DISCONNECT_REQUESTED deviceName: $disconnectedDeviceName, deviceHardwareAddress: $disconnectedDeviceHardwareAddress")
                    bluetoothInfo.set("SmartPeakFlow bluetooth eszköz leválasztva")
                }
            }

            // These receivers used in BluetoothHeadset listen to the Intents broadcasted by the headset
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                // The default of -1 matches none of the four states, so an intent without the
                // extra changes nothing.
                when (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
                    BluetoothProfile.STATE_DISCONNECTED -> { // STATE_DISCONNECTED The profile is in disconnected state
                        Timber.e("STATE_DISCONNECTED state: " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1))
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_DISCONNECTED")
                    }

                    BluetoothProfile.STATE_CONNECTING -> {
                        // STATE_CONNECTING The profile is in connecting state
                        Timber.e("STATE_CONNECTING state: " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1))
                        bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(R.string.bt_connecting, 2)
                    }

                    BluetoothProfile.STATE_CONNECTED -> {
                        // STATE_CONNECTED The profile is in connected state
                        Timber.e("STATE_CONNECTED state: " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1))
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_CONNECTED")
                        bluetoothConnectionChangeListener!!.bluetoothConnectionStatus(R.string.bt_connected, 3)
                        // Clears the pending discovery timeout so it cannot send a failure
                        // broadcast after this success.
                        discoveryTimeoutHandler.removeCallbacksAndMessages(null)
                        // CONNECTION SUCCESSFUL
                        val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
                        connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, true)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
                    }

                    BluetoothProfile.STATE_DISCONNECTING -> {
                        // STATE_DISCONNECTING The profile is in disconnecting state
                        Timber.e("STATE_DISCONNECTING state: " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1))
                        bluetoothInfo.set("SmartPeakFlow bluetooth state STATE_DISCONNECTING")
                    }
                }
            }

            // Only logs the command; a SET command passes the check, but nothing further is done
            // with it.
            BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT -> {
                // A vendor-specific AT command has been received from a headset
                val cmd = intent.getStringExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD)
                val type = intent.getIntExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD_TYPE, -1 /* ilyen nem na*/)
                val typeString = when (type) {
                    BluetoothHeadset.AT_CMD_TYPE_TEST -> "AT Test"

                    BluetoothHeadset.AT_CMD_TYPE_READ -> "AT Read"

                    BluetoothHeadset.AT_CMD_TYPE_SET -> "AT Set"

                    BluetoothHeadset.AT_CMD_TYPE_BASIC -> "AT Basic"

                    BluetoothHeadset.AT_CMD_TYPE_ACTION -> "AT Action"

                    else -> "AT Unknown"
                }
                Timber.e("onReceive: $cmd type: $type typeString: $typeString")
                if (type != BluetoothHeadset.AT_CMD_TYPE_SET) {
                    // only SET command is processed
                    Timber.e("onVendorSpecificHeadsetEvent() only SET command is processed")
                    return
                }
            }

            AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                // Only the connected and disconnected SCO states reach the listener; connecting is
                // just logged.
                when (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
                    AudioManager.SCO_AUDIO_STATE_CONNECTING -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_CONNECTING")
                    }

                    AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_CONNECTED")
                        bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(true, true, null, "SCO connected to device")
                    }

                    AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                        Timber.e("ANDROID Audio SCO state: SCO_AUDIO_STATE_DISCONNECTED")
                        bluetoothConnectionChangeListener!!.onBluetoothConnectionStateChanged(false, true, null, "SCO disconnected from device")
                    }
                }
            }
        }
    }


    /**
     * Receives the HEADSET proxy requested in startBluetoothConnection, and its fields keep their
     * values across callbacks.
     */
    private val mProfileListener = object : BluetoothProfile.ServiceListener {
        // Holds the last device iterated from connectedDevices, which need not be a matching one,
        // and the else branch reuses it on a later callback.
        var deviceToConnect: BluetoothDevice? = null
        // The proxy of the last HEADSET callback, closed once a newer one replaces it.
        var headsetProxy: BluetoothProfile? = null
        // With devices already connected, it reports whether any of them matches; otherwise it
        // tries to connect deviceToConnect.
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            Utils.fromAppRequest = true
            if (profile == BluetoothProfile.HEADSET) {
                // The identity check means the same proxy delivered twice is not closed.
                if (headsetProxy !== proxy) headsetProxy?.let { bluetoothAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, it) }
                headsetProxy = proxy
                val mAudioDevice: BluetoothHeadset = proxy as BluetoothHeadset
                // Without connect permission the list is not inspected, and control goes to the
                // reflective-connect branch, which then depends on deviceToConnect from an earlier
                // callback.
                if (!requiresBluetoothConnectPermission() && mAudioDevice.connectedDevices.size > 0) {
                    Timber.e("Bluetooth device is connected")
                    var matchedDeviceConnected = false

                    mAudioDevice.connectedDevices?.forEach {
                        deviceToConnect = it
                        val deviceName = it.name
                        val deviceHardwareAddress = it.address
                        val deviceType = it.type
                        Timber.e("CONNECTED_DEVICES deviceName: $deviceName, deviceHardwareAddress: $deviceHardwareAddress, deviceType: $deviceType")
                        if (deviceNameList.any { it.trim() == deviceName?.trim() }) {
                            matchedDeviceConnected = true
                            // Clears the discovery timeout before the success broadcast so both
                            // cannot be sent.
                            discoveryTimeoutHandler.removeCallbacksAndMessages(null)
                            try {
                                // CONNECTION SUCCESSFUL
                                val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
                                connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, true)
                                // Coming from the error screen sets MANUAL_AFTER_ERROR; from
                                // anywhere else it sets ALREADY_CONNECTED.
                                if (targetController is BluetoothConnectionUnsuccessController) {
                                    tinyDB.putBoolean(MANUAL_AFTER_ERROR, true)
                                } else {
                                    tinyDB.putBoolean(ALREADY_CONNECTED, true)
                                }
                                LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
                                // Discovery is no longer needed once a device matched; cancelling
                                // it needs scan permission on API 31+.
                                if (!requiresBluetoothScanPermission()) {
                                    bluetoothAdapter?.cancelDiscovery()
                                }

                                Timber.e("Connected manual")
                            } catch (e: Exception) {
                                Timber.e("Start SCO Error: $e")
                            }
                        }
                    }
                    // This is reported as true only when a connected device matched deviceNameList.
                    if (!matchedDeviceConnected) {
                        // CONNECTION FAILED
                        val connectionFailedIntent = Intent(BLUETOOTH_CONNECTION_ID)
                        connectionFailedIntent.putExtra(BLUETOOTH_CONNECTED, false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionFailedIntent)
                    }
                    onChatbotResult?.invoke(matchedDeviceConnected)
                } else {
                    try {
                        // A matching name with shouldBeConnectedManual false attempts the connect;
                        // a null deviceToConnect gives a null name and so takes the failure
                        // branch.
                        if (deviceNameList.any { it.trim() == deviceToConnect?.name?.trim() } && !shouldBeConnectedManual) {
                            // This uses the non-public BluetoothHeadset.connect(BluetoothDevice)
                            // through reflection. Any exception it throws is caught below, logged
                            // and reported as a failed connection.
                            val create: Method = BluetoothHeadset::class.java.getDeclaredMethod("connect", BluetoothDevice::class.java)
                            create.isAccessible = true
                            create.invoke(mAudioDevice, deviceToConnect)
                            Timber.e("Connected from code")

                            // Same choice of flag as in ACTION_FOUND: AUTOMATIC_AFTER_ERROR from
                            // the error screen, AUTOMATIC elsewhere.
                            if (targetController is BluetoothConnectionUnsuccessController) {
                                tinyDB.putBoolean(AUTOMATIC_AFTER_ERROR, true)
                            } else {
                                tinyDB.putBoolean(AUTOMATIC, true)
                            }

                            if (!requiresBluetoothScanPermission()) {
                                bluetoothAdapter?.cancelDiscovery()
                            }
                            Timber.e("CONNECTED IN mProfileListener")
                            // Success here means only that the reflective call returned; no
                            // success broadcast is sent here, and onReceive sends one when a
                            // headset STATE_CONNECTED intent arrives.
                            onChatbotResult?.invoke(true)
                        } else {
                            Timber.e("Bonded, but disconnected")
                            // CONNECTION FAILED
                            val connectionSuccessfulIntent = Intent(BLUETOOTH_CONNECTION_ID)
                            connectionSuccessfulIntent.putExtra(BLUETOOTH_CONNECTED, false)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(connectionSuccessfulIntent)
                            onChatbotResult?.invoke(false)
                        }
                    } catch (e: Exception) {
                        // Any reflection or cast failure ends as a failure broadcast plus
                        // onChatbotResult(false).
                        Timber.e(e.localizedMessage)
                        // CONNECTION FAILED
                        val connectionFailedIntent = Intent(BLUETOOTH_CONNECTION_ID)
                        connectionFailedIntent.putExtra(BLUETOOTH_CONNECTED, false)
                        LocalBroadcastManager.getInstance(context).sendBroadcast(connectionFailedIntent)
                        onChatbotResult?.invoke(false)
                    }
                }
            }
        }

        // Only logs; nothing is cleared, so headsetProxy and deviceToConnect keep their values.
        override fun onServiceDisconnected(profile: Int) {
            Utils.fromAppRequest = true
            Timber.e("Bluetooth device is disconnected")
            if (profile == BluetoothProfile.HEADSET) {
                Timber.e("Should redirect")
            }
        }
    }

    companion object {
        const val ALREADY_CONNECTED = "ALREADY_CONNECTED"
        const val AUTOMATIC = "AUTOMATIC"
        const val AUTOMATIC_AFTER_ERROR = "AUTOMATIC_AFTER_ERROR"
        /**
         * Extra carried by the BLUETOOTH_CONNECTION_ID action: true on the success paths, false on
         * every failure path.
         */
        const val BLUETOOTH_CONNECTED = "bluetooth_connected"
        const val BLUETOOTH_CONNECTION_ID = "bluetooth_connection_id"
        const val MANUAL_AFTER_ERROR = "MANUAL_AFTER_ERROR"
        const val PREVIOUSLY_PAIRED = "PREVIOUSLY_PAIRED"
        const val REQUEST_ENABLE_BT = 1357
        const val USE_BLUETOOTH = "use_bluetooth"

        /**
         * Sends a local, in-process broadcast whose action and extra key are both USE_BLUETOOTH.
         */
        fun sendDeviceTypeBroadcast(context: Context, isBluetoothTypeBroadcast: Boolean) {
            val intent = Intent(USE_BLUETOOTH)
            intent.putExtra(USE_BLUETOOTH, isBluetoothTypeBroadcast)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 0 is PackageManager.PERMISSION_GRANTED, so a partial grant reruns nothing, while an
        // empty grantResults array passes because all is true when there are no elements.
        if (grantResults.all { it == 0 }) {
            if (requestCode == startBluetoothConnectionRequestCode) {
                // Reruns the whole flow, including the permission check, with the default null
                // onChatbotResult.
                startBluetoothConnection(context)
            } else if (requestCode == forgetAllSpfDevicesRequestCode) {
                forgetAllSpfDevices()
            }
        }
    }
}
