/*
 * Simulates peak detection: startAnalyze launches a background thread that repeatedly waits and
 * then hands the next of three random values to onPeakFound, cycling back to the first. A
 * generation counter lets a new startAnalyze call end any earlier thread, so only the newest one
 * reports. stopAnalyze and close clear run, which ends the loop at its next check. Every other
 * member throws.
 */
package com.dortevo.spf.di

import com.synthnet.spf.SignalProcess

import java.io.File
import java.util.Random

import kotlin.concurrent.thread

class MockMicrophoneSignalProcess : MicrophoneSignalProcessInterface {

    var index = 0
    @Volatile var run = true
    @Volatile private var generation = 0
    val random = Random()
    /**
     * Each value lies in 100..799, since nextInt(700) returns 0..699.
     */
    val values = intArrayOf(100 + random.nextInt(700), 100 + random.nextInt(700), 100 + random.nextInt(700))
    val times = longArrayOf(1000L, 1000L, 1000L)

    override fun logToFile(logFileName: String?) {
        TODO("not implemented")
    }

    override fun setRecordFile(file: File?) {
        TODO("not implemented")
    }

    override fun startCalibration(onCalibrated: SignalProcess.OnCalibrated) {
        TODO("not implemented")
    }

    override fun stopCalibration() {
        TODO("not implemented")
    }

    override fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged) {
        run = true
        // Any older thread still holds the previous gen, so it stops at its next comparison.
        val gen = ++generation
        thread(start = true) {
            while (run && gen == generation) {
                var elapsed = 0
                while (elapsed < times[index]) {
                    // Each pass sleeps 300 ms but adds only 100, so a times entry of 1000 takes 10
                    // passes, about 3 seconds, per value.
                    Thread.sleep(300)
                    elapsed += 100
                    if (!run || gen != generation) {
                        if (elapsed >= 10000) index++
                        break
                    }
                }
                if (run && gen == generation) {
                    onPeakFound.onResult(values[index])
                    // The index moves past the value just reported and wraps from 3 back to 0.
                    index++
                    if (index == values.size) index = 0
                }
            }
        }
    }

    override fun stopAnalyze() {
        run = false
    }

    override fun stopAnalyze(closeWaveFileWriter: Boolean) {
       TODO("not implemented")
    }

    override val libVersion: String
        get() = TODO("not implemented")

    override fun close() {
        run = false
    }
}
