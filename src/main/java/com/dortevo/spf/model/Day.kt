/*
 * Pairs a required index with a selection flag that starts out true.
 */
package com.dortevo.spf.model

data class Day(
    var isSelected: Boolean = true,
    var index: Int
)
