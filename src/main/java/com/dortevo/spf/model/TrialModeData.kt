/*
 * Holds trial-mode settings, defaulting to disabled, unavailable hardware and empty URLs.
 */
package com.dortevo.spf.model

data class TrialModeData(
    var isTrialModeEnabled: Boolean = false,
    var isHardwareAvailableInCountry: Boolean = false,
    var hardwareAvailableURL: String = "",
    var hardwareNotAvailableURL: String = "",
)
