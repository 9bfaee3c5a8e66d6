/*
 * Feeds onPeakFound a steadily rising sequence for UI tests. startAnalyze resets value and starts
 * a Timer that adds stepNumber and reports the total every 500 ms, beginning 500 ms after the
 * call. stopAnalyze and close cancel that timer. The other members throw.
 */
package com.dortevo.spf.di

import com.synthnet.spf.SignalProcess

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Mock used in UI tests.
 */
class UiTestMockMicrophoneSignalProcess(
        private val stepNumber: Int
) : MicrophoneSignalProcessInterface {

    var value = 0
    /**
     * The timer stays null until the first startAnalyze call, so cancelling before then does
     * nothing.
     */
    var timer: Timer? = null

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
        // Resetting value makes each run start again from stepNumber; for example, stepNumber 5
        // reports 5, 10, 15 and so on.
        value = 0
        // A new Timer is needed on each start because a cancelled Timer cannot be scheduled again.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                value += stepNumber
                // The callback runs on the Timer's own thread, not the thread that called
                // startAnalyze.
                onPeakFound.onResult(value)
            }
        }, 500L, 500L)
    }

    override fun stopAnalyze() {
        timer?.cancel()
    }
    override fun stopAnalyze(closeWaveFileWriter: Boolean) {
        TODO("not implemented")
    }
    override val libVersion: String
        get() = TODO("not implemented")

    override fun close() {
        timer?.cancel()
    }
}
