/*
 * Adapts a MicrophoneSignalProcess to MicrophoneSignalProcessInterface by forwarding each call to
 * the wrapped instance with its arguments unchanged. Callers that depend only on the interface can
 * then be given one of the mock implementations instead.
 */
package com.dortevo.spf.di

import com.synthnet.spf.MicrophoneSignalProcess
import com.synthnet.spf.SignalProcess

import java.io.File

class MicrophoneSignalProcessImpl(private val microphoneSignalProcess: MicrophoneSignalProcess) : MicrophoneSignalProcessInterface {

    override fun logToFile(logFileName: String?) {
        microphoneSignalProcess.logToFile(logFileName)
    }

    override fun setRecordFile(file: File?) {
        microphoneSignalProcess.setRecordFile(file)
    }

    override fun startCalibration(onCalibrated: SignalProcess.OnCalibrated) {
        microphoneSignalProcess.startCalibration(onCalibrated)
    }

    override fun stopCalibration() {
        // The interface's stopCalibration takes no argument, so this always passes false to the
        // wrapped stopCalibration.
        microphoneSignalProcess.stopCalibration(false)
    }

    override fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged) {
        microphoneSignalProcess.startAnalyze(onPeakFound, onModeChanged)
    }

    override fun stopAnalyze() {
        microphoneSignalProcess.stopAnalyze()
    }
    override fun stopAnalyze(closeWaveFileWriter: Boolean) {
        microphoneSignalProcess.stopAnalyze(closeWaveFileWriter)
    }

    override fun close() {
        microphoneSignalProcess.close()
    }

    /**
     * The version string is read from the wrapped object's tag property.
     */
    override val libVersion: String?
        get() = microphoneSignalProcess.tag

}
