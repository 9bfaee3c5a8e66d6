/*
 * One entry per blow result: fraction, peak flow, three blows, baseline, seconds.
 */
package com.dortevo.spf.util

data class ForecastData(
    var percentage: Double = 0.0,
    var peakFlow: Int = 0,
    var blow1: Int=0,
    var blow2:Int=0,
    var blow3:Int=0,
    var baselineValue: Double = 0.0,
    val timeInSeconds: Long
)
