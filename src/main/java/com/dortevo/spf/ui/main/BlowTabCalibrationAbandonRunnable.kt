/*
 * Posted on the main-thread handler when the calibration timer fires: it gives up audio focus and
 * then stops calibration with the timeout flag set.
 */
package com.dortevo.spf.ui.main

internal class BlowTabCalibrationAbandonRunnable(private val blowTabController: BlowTabController) : Runnable {

    override fun run() {
        blowTabController.blowingStartViewModel.audioFocusUtility.abandonAudioFocus()

        blowTabController.stopCalibration(true)
    }
}
