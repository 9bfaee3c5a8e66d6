/*
 * Callback for Bluetooth link changes, carrying connection and pairing state, the device and a
 * message, plus an integer status pair.
 */
package com.dortevo.spf.core

import android.bluetooth.BluetoothDevice

interface BluetoothConnectionChangeListener {
    fun onBluetoothConnectionStateChanged(
        connected: Boolean,
        isPaired: Boolean,
        device: BluetoothDevice?,
        message: String?
    )

    fun bluetoothConnectionStatus(statusMessage: Int, status: Int)
}
