/*
 * Records one symptom by code and label, stamped with the creation time unless a date is given.
 */
package com.dortevo.spf.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class Symptom(
    var symptomCode: Int?,
    var label: String = "",
    var date: Date = Calendar.getInstance().time,
    var modified: Boolean = false
) : Serializable {
}
