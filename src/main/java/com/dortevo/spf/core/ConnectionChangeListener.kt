/*
 * Callback told about audio device connection, device count and USB adapter quality details.
 */
package com.dortevo.spf.core

interface ConnectionChangeListener {
    fun deviceStateChanged(
        connected: Boolean,
        deviceNumber: Int = 0,
        adapterQuality: Boolean,
        adapterInfo: String
    )
}
