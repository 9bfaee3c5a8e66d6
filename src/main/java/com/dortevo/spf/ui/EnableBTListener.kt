/*
 * Callbacks through which BaseBTController reports the Bluetooth enabling outcome.
 */
package com.dortevo.spf.ui

interface EnableBTListener {
    fun onBTEnabled(resultCode: Int)
    fun onBTPermissionDenied()
}
