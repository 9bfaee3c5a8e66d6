package com.dortevo.spf.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class EarnedBadge (var earnDate: Date = Calendar.getInstance().time) : Badge(), Serializable, Comparable<EarnedBadge> {
    /**
     * Sorting puts the oldest badge first, since only earnDate is compared.
     */
    override fun compareTo(other: EarnedBadge) = this.earnDate.compareTo(other.earnDate)
} //A badge earned by a user along with its earn date
