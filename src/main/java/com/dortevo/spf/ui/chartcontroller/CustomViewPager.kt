package com.dortevo.spf.ui.chartcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Children always get touches first, since this pager never intercepts them.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Override this method to do nothing... This prevents swiping of the viewpager.
        return false
    }
}
