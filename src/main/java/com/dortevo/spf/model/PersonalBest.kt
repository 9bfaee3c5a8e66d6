/*
 * Mutable record of a value and an integer reason code, valid from its construction time unless a
 * date is given.
 */
package com.dortevo.spf.model

import java.util.Calendar
import java.util.Date

data class PersonalBest(var personalBest: Int = 0, var modificationReason: Int = 0, var validFrom: Date = Calendar.getInstance().time)
