/*
 * Lists the possible outcomes of a calibration as enum constants.
 */
package com.dortevo.spf.enums

enum class CALIBRATION_RESULT_TYPE{
    UNKNOWN,
    CALIBRATED,
    BAD_LIGHTING_CONDITIONS
}
