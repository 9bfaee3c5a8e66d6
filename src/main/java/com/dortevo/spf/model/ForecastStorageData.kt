/*
 * Holds a forecast saved for a zone, with its save time in milliseconds.
 */
package com.dortevo.spf.model

data class ForecastStorageData(
    val forecastZone: String = "",
    var MPB: Double = 0.0,
    val saveTimeInMillis: Long = 0,
    var probability: Double = 0.0
)
