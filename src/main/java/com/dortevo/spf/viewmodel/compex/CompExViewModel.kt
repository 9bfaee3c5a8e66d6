package com.dortevo.spf.viewmodel.compex

import java.util.Calendar
import java.util.Date

/**
 * Returns the day before the argument, with HOUR, MINUTE, SECOND and MILLISECOND set to 0, so
 * contains() lookups compare normalised values.
 */
fun Date.getYesterday(yesterday: Date): Date {
    val today1 = Calendar.getInstance()
    today1.time = yesterday
    today1.set(Calendar.HOUR, 0)
    today1.set(Calendar.MINUTE, 0)
    today1.set(Calendar.SECOND, 0)
    today1.set(Calendar.MILLISECOND, 0)
    today1.add(Calendar.DATE, -1)
    return today1.time
}
