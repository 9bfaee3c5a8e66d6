package com.dortevo.spf.core

import java.util.Timer
import java.util.TimerTask

class BlowTimer(val milisec: Long) {

    var run: Boolean = false
    var onTimeoutTask: TimerTask? = null
    private var timer: Timer = Timer()

    fun start() {
        if (run) return
        run = true
        // Cancelled Timers can't schedule again.
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                onTimeoutTask?.run()
                // Cleared after the callback, so start() inside onTimeoutTask is a no-op.
                run = false
            }
        }, milisec)
    }

    fun reset() {
        if (run) {
            stop()
            start()
        }
    }

    fun stop() {
        if (!run) return
        timer.cancel()
        run = false
    }

}
