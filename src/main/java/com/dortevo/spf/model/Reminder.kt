/*
 * Holds a reminder's time as text and as hour and minute, ordered by ascending piid.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class Reminder(
    var piid: Int,
    var time: String,
    var hour: Int,
    var min: Int
):
    Serializable, Comparable<Reminder> {
    override operator fun compareTo(other: Reminder): Int {
        return this.piid - other.piid
    }
}
