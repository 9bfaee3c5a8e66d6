/*
 * Runs the retry step of Bluetooth setup and feeds its state to observable fields that a layout
 * can bind to. On construction it creates a BluetoothConnectionWatcher for the current controller
 * and routes the watcher's status messages into `status`. `startBluetooth` starts a BlowTimer,
 * resets the status text and asks the watcher to connect; the timer's timeout task hides the
 * status on the main thread. The broadcast receiver pushes the success screen only while the timer
 * is still running, so the timer's `run` flag decides whether a connection still counts.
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

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionChangeListener
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController

import java.util.TimerTask

import timber.log.Timber


class BluetoothConnectionUnsuccessViewModel(val router: Router,val currentController: BluetoothConnectionUnsuccessController,val tinyDB: TinyDB) {
    /**
     * Nullable because `getDefaultAdapter` returns null on devices without Bluetooth.
     */
    var bluetoothAdapter: BluetoothAdapter?
    var isBluetoothConnected: Boolean = false
    var bluetoothConnectionWatcher: BluetoothConnectionWatcher
    var status: ObservableField<Int>
    var statusVisibility: ObservableBoolean = ObservableBoolean()
    var audioManager: AudioManager?
    var isUsedBluetooth = ObservableBoolean()
    val connectionTimer = BlowTimer(CONNECTION_TIMEOUT)
    /**
     * Bound to the main looper so the timeout task can post its binding update to the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Shows the success screen when a connection broadcast arrives while the timer is still running
    val localBluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Throws if a null intent is delivered.
            val action: String? = intent!!.action
            if (action != null) {
                // A `compareTo` result of 0 means the action equals the expected string; every
                // other action is ignored.
                when (action.compareTo("bluetooth_connection_id")) {
                    0 -> if (intent.getBooleanExtra("bluetooth_connected", false)) {
                        // A connection that arrives after the timer has stopped is ignored, so the
                        // current screen stays as it is.
                        if (connectionTimer.run) {
                            connectionTimer.stop()
                            val lastTransaction: RouterTransaction =
                                router.backstack.last()
                            // Keeps repeated broadcasts from stacking a second success screen on
                            // top of the first.
                            if (lastTransaction.controller !is BluetoothConnectionSuccessController) {
                                showBtSuccessController()
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        bluetoothConnectionWatcher =
            BluetoothConnectionWatcher(currentController.activity!!.applicationContext, tinyDB)
        bluetoothConnectionWatcher.targetController = currentController
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager =
            currentController.activity!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Mirrors the stored preference so the layout can react to it.
        isUsedBluetooth.set(tinyDB.getBoolean("use_bluetooth"))
        status = ObservableField(R.string.bt_searching_device)
        statusVisibility = ObservableBoolean(false)
        bluetoothConnectionWatcher.bluetoothConnectionChangeListener = object :
            BluetoothConnectionChangeListener {
            override fun bluetoothConnectionStatus(message: Int, state: Int) {
                // `message` is a string resource id, as the defaults set in `init` and
                // `startBluetooth` are.
                status.set(message)
                // State 3 marks an established connection
                if (state == 3) {
                    isBluetoothConnected = true
                }
            }

            override fun onBluetoothConnectionStateChanged(
                connected: Boolean,
                isPaired: Boolean,
                device: BluetoothDevice?,
                message: String?
            ) {

            }

        }
    }

    fun startBluetooth() {
        connectionTimer.start()
        status.set(R.string.bt_searching_device)
        Timber.e("Start bluetooth called")

        // The task posts to `handler` so that `statusVisibility` changes on the main thread.
        connectionTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post { statusVisibility.set(false) }
            }
        }
        bluetoothConnectionWatcher.startBluetoothConnection(currentController.activity!!.applicationContext)
    }

    private fun showBtSuccessController() {
        val bluetoothConnectionSuccessController =
            BluetoothConnectionSuccessController()
        // Links the success screen back to this retry controller.
        bluetoothConnectionSuccessController.setTargetController(currentController)
       // The push handler removes the old view from the screen; the pop handler keeps it.
       router.pushController(RouterTransaction.with(bluetoothConnectionSuccessController)
            .pushChangeHandler(HorizontalChangeHandler(true))
            .popChangeHandler(HorizontalChangeHandler(false)))
    }
}
