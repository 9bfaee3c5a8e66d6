// Stand-in for SegmentedButtonGroup (addisonElliott): a horizontal row of SegmentedButtons with one
// selected position; a tap or setPosition selects a button and reports its position to the listener.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    var position = 0
        private set
    private var onPositionChangedListener: OnPositionChangedListener? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener {
            val index = indexOfChild(it)
            if (index != position) setPosition(index, true)
        }
        showPosition(false)
    }

    fun setPosition(position: Int, animate: Boolean) {
        this.position = position
        showPosition(animate)
        onPositionChangedListener?.onPositionChanged(position)
    }

    fun setOnPositionChangedListener(listener: OnPositionChangedListener) {
        onPositionChangedListener = listener
    }

    private fun showPosition(animate: Boolean) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? SegmentedButton)?.showSelected(i == position, animate && i == position)
        }
    }
}
