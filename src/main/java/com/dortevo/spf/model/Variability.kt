/*
 * Holds max, min and value, with min defaulting to Int.MAX_VALUE and max to 0.
 */
package com.dortevo.spf.model

data class Variability(var max: Int = 0, var min: Int = Int.MAX_VALUE, var value: Double = 0.0)
