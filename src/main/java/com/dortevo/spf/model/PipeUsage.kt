/*
 * Serializable, mutable usage record holding a count, a date, a day label, a list of dates and a
 * modified flag.
 */
package com.dortevo.spf.model

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Each instance built without a list gets its own new empty usageDates.
 */
data class PipeUsage(var usageCount: Int = 0, var usageDate: Date = Calendar.getInstance().time, var popupDayLabel: String = "", var usageDates: ArrayList<Date> = ArrayList(), var modified: Boolean = false): Serializable
