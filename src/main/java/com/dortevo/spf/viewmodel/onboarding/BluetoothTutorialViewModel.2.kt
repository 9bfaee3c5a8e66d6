package com.dortevo.spf.viewmodel.onboarding

/**
 * Calibration time limit; 10000 is ten seconds if read as milliseconds.
 */
private const val CALIBRATING_TIMEOUT: Long = 10000
