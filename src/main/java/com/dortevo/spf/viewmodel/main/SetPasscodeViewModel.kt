/*
 * Reads the passcode and biometric toggles from TinyDB at construction, so a bound settings screen
 * shows their stored states, and pops the screen on close.
 */
package com.dortevo.spf.viewmodel.main

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.util.Utils
import javax.inject.Inject

class SetPasscodeViewModel @Inject constructor(
    private val router: Router,
    context: Context
) {
    var enabledPassCode = ObservableBoolean()
    var enabledBiometricAuthentication = ObservableBoolean()
    var isTouchHardware = ObservableBoolean()
    var tinyDB: TinyDB

    init {
        tinyDB = TinyDB(context)
        enabledPassCode.set(tinyDB.getBoolean("enabledPasscode"))

        isTouchHardware.set(Utils.hasBiometricCapability(context))

        // On devices without biometric capability the biometric toggle stays false, whatever
        // TinyDB holds.
        if (Utils.hasBiometricCapability(context)) {
            enabledBiometricAuthentication.set(tinyDB.getBoolean("enabledBiometricAuthentication"))
        }
    }

    // Close view and go back
    fun close() {
        router.popCurrentController()
    }
}
