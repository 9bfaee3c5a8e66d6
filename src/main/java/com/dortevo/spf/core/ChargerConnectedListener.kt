/*
 * Callback told whether a charger is connected, invoked by ChargerWatcher.
 */
package com.dortevo.spf.core

interface ChargerConnectedListener {
    fun deviceStateChanged(connected: Boolean)
}
