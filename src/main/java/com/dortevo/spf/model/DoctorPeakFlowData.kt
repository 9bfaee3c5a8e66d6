/*
 * Holds a clinic id and country code, both required at construction.
 */
package com.dortevo.spf.model

data class DoctorPeakFlowData(
    var clinicId: String,
    var countryCode: String
)
