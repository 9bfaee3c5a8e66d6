package com.dortevo.spf.ui.main

import java.util.TimerTask

/**
 * A TimerTask can be scheduled only once, so create a new instance each time.
 */
internal class BlowTabCalibrationTimerTask(private val blowTabController: BlowTabController) : TimerTask() {

    override fun run() {
        // Post runnable to handler instead to do the calibration work on the handler's thread since this has
        // been started from the timer thread
        blowTabController.handler.post(BlowTabCalibrationAbandonRunnable(blowTabController))
    }
}
