/*
 * Adds the month to the shared averages; data equality ignores the inherited fields.
 */
package com.dortevo.spf.model

data class AvgOfMonth(
    var month:Int=0,
    var monthId:String=""
):Avg()
