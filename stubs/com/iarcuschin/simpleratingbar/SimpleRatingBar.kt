// Stand-in for SimpleRatingBar (iarcuschin): the platform RatingBar, whose rating, tag and
// rating-change listener are what the app uses.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RatingBar(context, attrs)
