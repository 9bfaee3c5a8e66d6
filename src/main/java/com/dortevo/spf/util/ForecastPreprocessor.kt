package com.dortevo.spf.util

/**
 * Left-pads with zeros: 998 values get two leading zeros. Over 1000 throws.
 */
fun FloatArray.padToCount1000(): FloatArray {
    val padding = FloatArray(1000 - this.count()) {0f}

    return padding.toList().plus(this.toList()).toFloatArray()
}
