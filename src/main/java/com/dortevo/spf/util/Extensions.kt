/*
 * doCapitalize title-cases a lowercase first character using the default locale, so "hello"
 * becomes "Hello"; an empty string is returned unchanged.
 */
package com.dortevo.spf.util

import java.util.Locale

fun String.doCapitalize(): String {
    return if (length > 0) {
        buildString {
            append(if (this@doCapitalize[0].isLowerCase()) this@doCapitalize[0].titlecase(Locale.getDefault()) else this@doCapitalize[0].toString())
            append(this@doCapitalize.substring(1))
        }
    } else {
        this
    }
}
