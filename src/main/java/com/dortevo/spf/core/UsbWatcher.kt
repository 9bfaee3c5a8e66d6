/*
 * Tracks whether any USB device is attached, caching the answer in usbDevicePlugged and passing it
 * to one optional listener. The flag is read from UsbManager's device list when the object is
 * constructed and whenever isUsbDevicePlugged is called. Once registered as a broadcast receiver,
 * each broadcast it receives updates the flag and notifies the listener.
 */
package com.dortevo.spf.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import javax.inject.Inject
import timber.log.Timber

class UsbWatcher @Inject constructor(val context: Context) : BroadcastReceiver() {
    var connectionChangeListener: UsbConnectionChangeListener? = null

    var usbDevicePlugged = false

    /**
     * Fills the flag at construction so it is valid before any broadcast arrives.
     */
    init {
        isUsbDevicePlugged()
    }

    fun isUsbDevicePlugged(): Boolean {
        try {
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            if (!usbManager.deviceList.isEmpty()) {
                usbDevicePlugged = true
            } else {
                usbDevicePlugged = false
            }
        } catch (e: Exception) {
            // On failure the flag keeps its previous value, which is false if the very first query
            // fails.
            Timber.tag("asdf").e("exception isUsbDevicePlugged")
        }
        return usbDevicePlugged
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any action other than attach, including a null intent, re-reads the device list so
        // that another device that is still attached keeps the flag set.
        val deviceAttached =
            intent?.action == UsbManager.ACTION_USB_DEVICE_ATTACHED ||
                isUsbDevicePlugged()
        usbDevicePlugged = deviceAttached
        // The listener is called on every broadcast, even when the state has not changed.
        connectionChangeListener?.deviceStateChanged(deviceAttached)
    }
}
