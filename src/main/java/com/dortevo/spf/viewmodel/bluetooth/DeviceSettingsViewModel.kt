/*
 * Keeps the device settings screen's Bluetooth and regular-device toggles in step with Bluetooth
 * broadcasts, and pushes a connection-success or hardware-tutorial screen when the connection
 * changes. The current settings controller is shared with bluetoothConnectionWatcher through the
 * setter, and it must be set before connection broadcasts arrive, because the receiver
 * dereferences it with !!. The deviceWatcher listener installed at construction only records
 * whether a jack device is plugged in.
 */
package com.dortevo.spf.viewmodel.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.ConnectionChangeListener
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothHardwareTutorialController
import com.dortevo.spf.ui.bluetooth.DeviceSettingsController
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import java.util.Observable
import javax.inject.Inject

class DeviceSettingsViewModel @Inject constructor(val router: Router, val tinyDB : TinyDB,
                                                  val deviceWatcher: DeviceWatcher,
                                                  val bluetoothConnectionWatcher: BluetoothConnectionWatcher): Observable() {

    @Inject
    lateinit var context: Context

    /**
     * The setter copies every new value into bluetoothConnectionWatcher.targetController, so the
     * watcher and this view model point at the same screen.
     */
    private var currentController: DeviceSettingsController? = null
    fun getCurrentController(): DeviceSettingsController? { return currentController }
    fun setCurrentController(value: DeviceSettingsController?) {
        currentController = value
        bluetoothConnectionWatcher.targetController = currentController
    }

    /**
     * Written only by the deviceWatcher listener installed in init.
     */
    var jackDevicePlugged = false
    var listenersRegistered = false

    /**
     * When true, broadcasts still update the toggles, but neither follow-up screen is pushed.
     */
    var popupCloseRequested: Boolean = false

    init {
        // currentController is still null at this point, so the watcher starts with no target
        // until setCurrentController is called.
        bluetoothConnectionWatcher.targetController = currentController
        deviceWatcher.connectionChangeListener =
            object : ConnectionChangeListener {
                // Only the connected flag is kept; the device number, adapter quality and adapter
                // info arguments are ignored.
                override fun deviceStateChanged(connected: Boolean, deviceNumber: Int, adapterQuality: Boolean, adapterInfo: String) {
                    jackDevicePlugged = connected
                }
            }
    }

    var isUsedFlashlight = ObservableBoolean()

    fun startBluetooth(onChatbotOnboardingResult : ((Boolean) -> Unit)? = null) {

        bluetoothConnectionWatcher.onChatbotResult = onChatbotOnboardingResult
        // With a chatbot callback, the watcher targets the controller tagged CONTROLLER_ID instead
        // of the settings screen; getControllerWithTag can return null.
        if (onChatbotOnboardingResult != null ) {
            bluetoothConnectionWatcher.targetController = router.getControllerWithTag(ChatbotModuleParams.CONTROLLER_ID.value)
        }
        bluetoothConnectionWatcher.startBluetoothConnection(context, onChatbotOnboardingResult)
    }

    var isUsedBluetooth = ObservableBoolean()

    var localBluetoothReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {


                // Any action other than "use_bluetooth" counts as a connection change, and a
                // missing "bluetooth_connected" extra reads as false, meaning disconnected.
                if (p1?.action?.compareTo("use_bluetooth") == 0) {
                    isUsedBluetooth.set(p1!!.getBooleanExtra("use_bluetooth", false))
                } else {  //something happened with Bluetooth connection
                    if (p1!!.getBooleanExtra("bluetooth_connected", false)) //Bluetooth connected
                    {
                        val controller = currentController!!
                        controller.binding.btnUseBluetoothDevice.isChecked = true
                        controller.binding.btnUseRegularDevice.isChecked = false

                        // Checking the top of the backstack stops a second success screen from
                        // stacking on the first; last() throws if the backstack is empty.
                        if (router.backstack.last().controller !is BluetoothConnectionSuccessController &&
                                !popupCloseRequested)
                            showBtSuccessController()
                    } else { // Bluetooth disconnected
                        val controller = currentController!!
                        controller.binding.btnUseBluetoothDevice.isChecked = false
                        controller.binding.btnUseRegularDevice.isChecked = true

                        if ((router.backstack.last().controller !is BluetoothHardwareTutorialController)
                                &&
                                !popupCloseRequested)
                            showBtTutorialController()
                    }
                }
            }
        }

    /**
     * The pushed screen gets the settings controller as its target; it slides in horizontally and
     * slides back out when popped.
     */
    private fun showBtSuccessController() {
        val controller = BluetoothConnectionSuccessController()
        controller.targetController = currentController
        router.pushController(
                RouterTransaction.with(controller)
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    private fun showBtTutorialController() {
        val controller = BluetoothHardwareTutorialController()
        controller.targetController = currentController
        router.pushController(
                RouterTransaction.with(controller)
                        .pushChangeHandler(HorizontalChangeHandler(true))
                        .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

}
