/*
 * Detects AC or USB charging from battery broadcasts. isChargerPlugged reads the sticky
 * ACTION_BATTERY_CHANGED intent on demand. onReceive, when registered as a receiver, stores the
 * latest state and forwards it to connectionChangeListener.
 */
package com.dortevo.spf.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import javax.inject.Inject

class ChargerWatcher @Inject constructor(private val context: Context) : BroadcastReceiver() {

    private var chargerConnected: Boolean = false
    var connectionChangeListener: ChargerConnectedListener? = null

    /**
     * A null receiver only returns the last sticky battery intent. A missing intent or extra
     * yields false, and other plug types such as wireless count as unplugged.
     */
    fun isChargerPlugged(): Boolean = context.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)?.let {
        it == BatteryManager.BATTERY_PLUGGED_AC || it == BatteryManager.BATTERY_PLUGGED_USB
    } ?: false

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null extra, which matches neither constant, so the state becomes
        // false.
        chargerConnected = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1).let {
            it == BatteryManager.BATTERY_PLUGGED_AC || it == BatteryManager.BATTERY_PLUGGED_USB
        }

        connectionChangeListener?.deviceStateChanged(chargerConnected) ?: return
    }
}
