/*
 * Reports whether an operation succeeded, with an optional message.
 */
package com.dortevo.spf.model

data class SpfResult(val wasSuccess: Boolean, val message: String?)
