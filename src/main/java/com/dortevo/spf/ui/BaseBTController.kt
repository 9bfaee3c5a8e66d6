/*
 * Gets Bluetooth ready for a screen. enableBTModule stores the listener, asks for the connect and
 * scan runtime permissions on Android 12+ when any are missing, and then either reports an adapter
 * that is already on or launches the system enable prompt. The listener is stored before any
 * request so that onRequestPermissionsResult and onActivityResult can reach it later. Permission
 * results carrying the watcher's own request codes are passed on to the watcher.
 */
package com.dortevo.spf.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dortevo.spf.core.BluetoothConnectionWatcher
import javax.inject.Inject

abstract class BaseBTController<T : ViewDataBinding> : BaseController<T>(), ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject
    lateinit var bluetoothConnectionWatcher: BluetoothConnectionWatcher

    @Inject
    lateinit var context: Context

    /**
     * Held between a request and its asynchronous result; each enableBTModule call replaces it, so
     * only the latest caller hears the outcome.
     */
    private var enableBtListener: EnableBTListener? = null

    private val btPermissions =
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

    /**
     * Tags this class's permission request so onRequestPermissionsResult can tell it apart from
     * the watcher's request codes.
     */
    private val bluetoothConnectRequestCode = 5498577

    fun enableBTModule(enableBtListener: EnableBTListener) {

        this.enableBtListener = enableBtListener

        // True only on API 31+ with at least one permission missing, so the list built below has
        // at least one entry.
        if (requiresBTPermissions()) {
            val permissionsToAskFor = arrayListOf<String>()

            btPermissions.forEach {
                if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToAskFor.add(it)
                }
            }

            requestPermissions(permissionsToAskFor.toTypedArray(), bluetoothConnectRequestCode)

        } else {
            requestEnablingBTModule()
        }
    }

    /**
     * Below Android 12 these permissions are not runtime grants, so false is returned and the flow
     * goes straight to enabling the adapter.
     */
    fun requiresBTPermissions() : Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                btPermissions.any { ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == bluetoothConnectRequestCode) {
            // An empty grantResults counts as a denial, and so does one denial out of two.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                requestEnablingBTModule()
            } else {
                enableBtListener?.onBTPermissionDenied()
            }
        } else if (requestCode == bluetoothConnectionWatcher.startBluetoothConnectionRequestCode ||
                requestCode == bluetoothConnectionWatcher.forgetAllSpfDevicesRequestCode) {
            // Only the watcher's two codes are forwarded; any other request code is ignored here.
            bluetoothConnectionWatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestEnablingBTModule() {
        val bt = bluetoothConnectionWatcher.bluetoothAdapter
        // When the adapter is already on, the listener gets RESULT_OK at once and no screen is
        // launched.
        if (bt != null && bt.isEnabled) {
            enableBtListener?.onBTEnabled(Activity.RESULT_OK)
        } else {
            // Asks the system to turn Bluetooth on; the user's answer returns through
            // onActivityResult under the same request code.
            startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1357)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is passed through unchanged, so listeners compare it with Activity.RESULT_OK
        // themselves.
        if (requestCode == 1357) {
            enableBtListener?.onBTEnabled(resultCode)
        }
    }
}
