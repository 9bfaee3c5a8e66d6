/*
 * Bundles an issue's id, drawable image, text and isMic flag as immutable values.
 */
package com.dortevo.spf.model

import android.graphics.drawable.Drawable

data class Issue(val id: Int, val image: Drawable, val text: String, val isMic: Boolean)
