/*
 * Pairs a country code with its name, both required.
 */
package com.dortevo.spf.model

data class ClinicsData(
    var countryCode: String,
    var countryName: String,
    )
