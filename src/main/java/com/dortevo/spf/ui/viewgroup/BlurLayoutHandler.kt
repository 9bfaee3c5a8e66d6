/*
 * Callback that BlurFrameLayout invokes with the new blur state after applying it.
 */
package com.dortevo.spf.ui.viewgroup

interface BlurLayoutHandler {
    fun onBlurChanged(isBlurred: Boolean)
}
