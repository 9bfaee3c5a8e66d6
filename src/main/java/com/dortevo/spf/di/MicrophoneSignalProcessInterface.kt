/*
 * Declares the microphone operations that the wrapper and both test mocks implement: logging,
 * recording, calibration, peak analysis and shutdown.
 */
package com.dortevo.spf.di

import com.synthnet.spf.SignalProcess

import java.io.File

interface MicrophoneSignalProcessInterface {
    fun logToFile(logFileName: String?)
    fun setRecordFile(file: File?)
    fun startCalibration(onCalibrated: SignalProcess.OnCalibrated)
    fun stopCalibration()
    fun startAnalyze(onPeakFound: SignalProcess.OnPeakFound, onModeChanged: SignalProcess.OnModeChanged)
    fun stopAnalyze()
    /**
     * This flag is passed on as given to the wrapped stopAnalyze.
     */
    fun stopAnalyze(closeWaveFileWriter: Boolean)
    fun close()
    val libVersion: String?
}
