/*
 * A Switch that still runs the platform's touch and click handling but always reports the event as
 * consumed.
 */
package com.dortevo.spf.ui.main.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class Switch(context: Context, attrs: AttributeSet) : android.widget.Switch(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
