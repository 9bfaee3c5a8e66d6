/*
 * Runs onTimeoutTask once, milisec after start, on a new java.util.Timer thread. reset restarts a
 * running countdown and stop cancels it. All three lock the instance, so run and timer always
 * change together.
 */
package com.dortevo.spf.core

import java.util.Timer
import java.util.TimerTask

class BlowTimer(val milisec: Long) {

    @Volatile
    var run: Boolean = false
    var onTimeoutTask: TimerTask? = null
    private lateinit var timer: Timer

    @Synchronized
    fun start() {
        if (run) return
        run = true
        timer = Timer()
        val t = timer
        t.schedule(object : TimerTask() {
            override fun run() {
                onTimeoutTask?.run()
                synchronized(this@BlowTimer) {
                    // Only the current timer clears run, so a late task from a stopped timer
                    // cannot mark a restarted one idle.
                    if (timer === t) run = false
                }
                t.cancel()
            }
        }, milisec)
    }

    @Synchronized
    fun reset() {
        if (run) {
            stop()
            start()
        }
    }

    @Synchronized
    fun stop() {
        if (!run) return
        timer.cancel()
        run = false
    }

}
