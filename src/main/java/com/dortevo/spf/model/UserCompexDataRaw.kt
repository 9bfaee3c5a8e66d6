/*
 * Only the six constructor values take part in equals, hashCode, copy and toString; the body
 * fields start empty or null.
 */
package com.dortevo.spf.model

import java.util.ArrayList
import java.util.Date

data class UserCompexDataRaw(val id: String, val date: String, val symptoms: Int, val saba: Int, val pef: Int, val percentage: Double) {
    var calendarDay: Date? = null
    var symptomList: ArrayList<Int> = arrayListOf()
    var pipeList: ArrayList<Int> = arrayListOf()
    var pefList: List<List<Int>> = arrayListOf()
}
