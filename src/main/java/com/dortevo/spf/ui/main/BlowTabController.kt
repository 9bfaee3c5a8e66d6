package com.dortevo.spf.ui.main

/**
 * Calibration timeout; as a Timer delay in milliseconds this is 10 seconds.
 */
private const val CALIBRATING_TIMEOUT = 10000L
