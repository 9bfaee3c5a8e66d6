/*
 * Gender options, each carrying a numeric code in type: male is 0 and female is 1.
 */
package com.dortevo.spf.model

enum class Gender(val type: Int?) {
    male(0), female(1)
}
