package com.dortevo.spf.ui.listview

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * Measures every row, so the list takes its full height inside a scrolling parent.
 */
class NonScrollListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandedHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeightSpec)
        layoutParams.height = measuredHeight
    }
}
