/*
 * Serializable record of sex, birth year and height in centimetres or feet and inches, with
 * numbers held as strings.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class BestBlowDatas(
    val isFemale: Boolean,
    val birthYear: String,
    val isMetricInCm: Boolean,
    val heightCm: String,
    val heighFt: String,
    val heightInch: String
) : Serializable
