/*
 * Holds the string constants that name the two pipe usage modification types.
 */
package com.dortevo.spf.util

class PipeUsageModificationTypes {
    companion object {
        const val manual = "manual"
        const val nfc = "nfc"
    }
}
