package com.dortevo.spf.viewmodel

import com.dortevo.spf.R

/**
 * Failure reason codes; each must stay distinct so a reason is identified by its value alone.
 */
const val blow_timeout = 1
const val blow_out_of_interval = 2
const val blow_device_disconnect = 3
const val blow_audio_interrupt = 4

@JvmField val TXT_READY_FOR_BLOW = R.string.txt_ready_for_blow
@JvmField val TXT_MEASURING = R.string.txt_measuring
@JvmField val TXT_WAIT_UNTIL_FAN_STOPS = R.string.txt_wait_until_fan_stops
@JvmField val TXT_WAIT_CALIBRATING_DEVICE = R.string.txt_wait_calibrating_device

private const val BLOW_TIMEOUT = 15000L
private const val STATUS_TIMEOUT = 1000L
private const val LAST_BLOW_DELAY = 3000L

/**
 * Request codes must differ from each other so each dialog result can be told apart.
 */
private const val REQUEST_CODE_DIALOG_TIMEOUT = 36692489
private const val REQUEST_CODE_DIALOG_OUT_OF_RANGE = 1232134
private const val REQUEST_CODE_DIALOG_DEVICE_DISCONNECT = 134
private const val REQUEST_CODE_BOTH_DEVICES = 7764992
