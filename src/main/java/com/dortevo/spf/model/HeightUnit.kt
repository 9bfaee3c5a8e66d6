/*
 * Lists two height units, each paired with a nullable integer code.
 */
package com.dortevo.spf.model

enum class HeightUnit(val type: Int?) {
    cm(0), feet(1)
}
