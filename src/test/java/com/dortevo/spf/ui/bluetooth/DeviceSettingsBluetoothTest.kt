package com.dortevo.spf.ui.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.os.Looper
import android.view.View
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.util.Utils
import com.dortevo.spf.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * Device settings with the adapter paired to a SmartPeakFlow: not connected, the hardware tutorial leads to
 * the unsuccess screen; connected, Bluetooth is chosen and the success screen shows; then the jack is chosen again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceSettingsBluetoothTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Android resumes the activity after its system dialogs, which clears this flag; Robolectric shows none.
    @After
    fun resume() {
        Utils.fromAppRequest = false
    }

    @Test
    fun pairedAdapterConnectsOrShowsTheTutorial() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        TinyDB(app).putInt("personal_best", 450)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(device).setName("SmartPeakFlow")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        // The host's part: Android gives the adapter a headset profile proxy listing the connected devices.
        val headset = Shadow.newInstanceOf(BluetoothHeadset::class.java)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset)

        val activity = Start.launch()
        val settings = DeviceSettingsController()
        activity.router!!.pushController(RouterTransaction.with(settings))
        idle()
        settings.binding.btnUseBluetoothDevice.performClick()
        idle()
        val tutorial = Start.top(activity) as BluetoothHardwareTutorialController
        assertFalse(TinyDB(app).getBoolean("use_bluetooth"))
        // The next step tries to connect; paired but not connected, the unsuccess screen follows the connection timeout.
        tutorial.binding.btnGoNextStep.performClick()
        idle()
        (Start.top(activity) as BluetoothConnectTutorialController).binding.btnOkay.performClick()
        waitFor { Start.top(activity) is BluetoothConnectionUnsuccessController }
        assertFalse(TinyDB(app).getBoolean("use_bluetooth"))
        (Start.top(activity) as BluetoothConnectionUnsuccessController).binding.btnClose.performClick()
        idle()
        assertTrue(Start.top(activity) === settings)

        shadowOf(headset).addConnectedDevice(device)
        settings.binding.btnUseBluetoothDevice.performClick()
        idle()
        val success = Start.top(activity)
        assertTrue(success is BluetoothConnectionSuccessController)
        assertTrue(TinyDB(app).getBoolean("use_bluetooth"))
        success.view!!.findViewById<View>(R.id.btnOkay)!!.performClick()
        idle()
        assertTrue(Start.top(activity) === settings)
        assertTrue(settings.binding.btnUseBluetoothDevice.isChecked)

        settings.binding.btnUseRegularDevice.performClick()
        idle()
        assertFalse(TinyDB(app).getBoolean("use_bluetooth"))
    }
}
