/*
 * Exposes one bindable flag for a dialog button, starting disabled until deviceEnabled sets it.
 */
package com.dortevo.spf.viewmodel.dialog

import androidx.databinding.ObservableBoolean

class ErrorDialogViewModel {

    val buttonEnabled: ObservableBoolean = ObservableBoolean(false)

    fun deviceEnabled(enabled: Boolean) {
        buttonEnabled.set(enabled)
    }
}
