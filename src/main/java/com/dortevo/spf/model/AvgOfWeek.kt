/*
 * Adds the week to the shared averages; data equality ignores the inherited fields.
 */
package com.dortevo.spf.model

data class AvgOfWeek(
    var week:Int=0,
    var weekId:String=""
):Avg()
