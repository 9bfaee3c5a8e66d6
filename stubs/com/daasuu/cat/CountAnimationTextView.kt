// Stand-in for CountAnimationTextView (daasuu): a TextView that counts its number from one value to
// another over the set duration.
package com.daasuu.cat

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class CountAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private var animationDuration = 1000L
    private var animator: ValueAnimator? = null

    fun setAnimationDuration(duration: Long): CountAnimationTextView {
        animationDuration = duration
        return this
    }

    fun countAnimation(fromValue: Int, toValue: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(fromValue, toValue).apply {
            duration = animationDuration
            addUpdateListener { text = it.animatedValue.toString() }
            start()
        }
    }
}
