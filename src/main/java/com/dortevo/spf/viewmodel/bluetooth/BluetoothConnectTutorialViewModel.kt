/*
 * Drives a Bluetooth connection step. startBluetooth starts a BlowTimer of CONNECTION_TIMEOUT and
 * asks BluetoothConnectionWatcher to connect, while localBluetoothReceiver reacts to
 * "bluetooth_connection_id" broadcasts. A connected broadcast stores use_bluetooth as true and
 * stops the timer. It then pushes the success screen, or, during chatbot onboarding, reports
 * through onBtDeviceStatus instead. A failed broadcast stores false and queues the unsuccessful
 * screen in nextController, which the timeout task pushes on the main thread. Watcher status
 * callbacks update the bound status text.
 */
package com.dortevo.spf.viewmodel.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.bluetooth.BluetoothConnectTutorialController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.spf.ui.main.MainController

import java.util.TimerTask

import timber.log.Timber

class BluetoothConnectTutorialViewModel(
    val router: Router,
    val currentController: BluetoothConnectTutorialController,
    val tinyDB: TinyDB
) {

    /**
     * Set only by a failed-connection broadcast; when it is still null at timeout, the timeout
     * task pushes nothing.
     */
    var nextController: Controller? = null

    var isUsedBluetooth = ObservableBoolean()
    /**
     * Called instead of navigating while isChatbotOnboarding is true: with true on connect and
     * false on failure.
     */
    var onBtDeviceStatus: ((Boolean) -> Unit)? = null

    /**
     * Bound to the main looper, so the timeout task's UI updates and navigation run on the main
     * thread whichever thread triggers it.
     */
    val handler = Handler(Looper.getMainLooper())
    val connectionTimer: BlowTimer = BlowTimer(CONNECTION_TIMEOUT)

    /**
     * Construction throws if currentController has no activity; the watcher receives the
     * application context.
     */
    var bluetoothConnectionWatcher = BluetoothConnectionWatcher(currentController.activity!!.applicationContext, tinyDB)

    /**
     * Holds a string resource id, starting at the searching text and later replaced by watcher
     * status ids.
     */
    var status = ObservableField(R.string.bt_searching_device)

    var statusVisibility = ObservableBoolean(false)
    var isChatbotOnboarding = ObservableBoolean(false)

    var bluetoothAdapter: BluetoothAdapter? = null
    var audioManager: AudioManager? = null

    val localBluetoothReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent throws; actions other than "bluetooth_connection_id" are ignored.
            when (intent!!.action) {
                "bluetooth_connection_id" -> {
                    val connected = intent.getBooleanExtra("bluetooth_connected", false)
                    if (connected) {
                        tinyDB.putBoolean("use_bluetooth", true)
                        connectionTimer.stop()
                        // Skips navigation when the success screen or MainController is already on
                        // top, so repeated connected broadcasts don't stack duplicates; an empty
                        // backstack makes last() throw.
                        if (router.backstack.last().controller !is BluetoothConnectionSuccessController &&
                            router.backstack.last().controller !is MainController
                        ) {
                            if (!isChatbotOnboarding.get())
                                showBtSuccessController()
                            else
                                onBtDeviceStatus?.invoke(true)
                        }
                    } else {
                        tinyDB.putBoolean("use_bluetooth", false)
                        // Not shown yet; it is pushed only when the timeout task runs.
                        nextController = BluetoothConnectionUnsuccessController()
                        if (isChatbotOnboarding.get())
                            onBtDeviceStatus?.invoke(false)
                    }
                }
            }
        }
    }

    init {
        // Set here and again in startBluetooth.
        bluetoothConnectionWatcher.targetController = currentController

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager = currentController.activity!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))

        bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object : BluetoothConnectionChangeListener {

            // Intentionally left without any reaction.
            override fun onBluetoothConnectionStateChanged(bluetoothDeviceConnected: Boolean, audioDeviceConnected: Boolean, currentDevice: BluetoothDevice?, deviceName: String?) {

            }

            override fun bluetoothConnectionStatus(stringId: Int, state: Int) {
                status.set(stringId)
                // Only state 3 sets isUsedBluetooth; nothing here clears it.
                if (state == 3)
                    isUsedBluetooth.set(true)
            }

        }
    }

    fun startBluetooth() {
        connectionTimer.start()
        statusVisibility.set(true)
        Timber.e("isTimerStarted: ${connectionTimer.run}")
        // On timeout, this hides the status and, if a failure was recorded, pushes nextController
        // targeted at currentController.
        connectionTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    statusVisibility.set(false)
                    nextController?.let { controller ->
                        controller.setTargetController(currentController)

                        router.pushController(
                            RouterTransaction.with(controller)
                                .pushChangeHandler(HorizontalChangeHandler(true))
                                .popChangeHandler(HorizontalChangeHandler(false))
                        )
                    }

                }
            }
        }
        // Re-assigned so the watcher reports to currentController at the moment the connection
        // starts.
        bluetoothConnectionWatcher.targetController = currentController

        bluetoothConnectionWatcher.startBluetoothConnection(currentController.activity!!.applicationContext)
    }

    /**
     * Reached only from a connected broadcast outside chatbot onboarding, when neither the success
     * screen nor MainController is on top.
     */
    private fun showBtSuccessController() {
        BluetoothConnectionSuccessController().let {
            it.setTargetController(currentController)
            router.pushController(
                RouterTransaction.with(it)
                    .pushChangeHandler(HorizontalChangeHandler(true))
                    .popChangeHandler(HorizontalChangeHandler(false))
            )
        }
    }
}
