/*
 * Callback told whether a USB device is attached after each change.
 */
package com.dortevo.spf.core

interface UsbConnectionChangeListener {
    fun deviceStateChanged(connected: Boolean)
}
