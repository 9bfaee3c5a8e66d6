package com.dortevo.spf.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * value defaults to zero and earnDate to the moment of construction.
 */
data class EarnedBadgeStreak(var value: Int = 0, var earnDate: Date = Calendar.getInstance().time) : Badge(), Serializable //Used to link the earn date to the streak
