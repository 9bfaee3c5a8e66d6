package com.dortevo.spf.viewmodel.onboarding

/**
 * Kept as Long milliseconds, the window allowed for calibration.
 */
private const val CALIBRATING_TIMEOUT = (10000L) // 10 sec. to calibrate a peak flow
