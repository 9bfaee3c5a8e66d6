/*
 * One serializable entry of a plan, with color, order, text and type.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class AsthmaPlanData(
    var color:String="",
    var order:Int=0,
    var text:String="",
    var type:String=""
) : Serializable
