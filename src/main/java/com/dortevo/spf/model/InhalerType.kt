/*
 * Lists two inhaler kinds, each paired with integer code 0 or 1.
 */
package com.dortevo.spf.model

enum class InhalerType(val type: Int?) {
    COMBINATION(0), BRONCHODILATORONLY(1)
}
