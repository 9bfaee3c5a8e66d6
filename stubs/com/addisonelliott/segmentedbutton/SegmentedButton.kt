// Stand-in for SegmentedButton (addisonElliott): a text segment of a SegmentedButtonGroup; the
// selected segment is filled with its text colour at low alpha.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    internal fun showSelected(selected: Boolean, animate: Boolean) {
        isSelected = selected
        if (!selected) {
            background = null
            return
        }
        val color = currentTextColor
        val fill = ColorDrawable(Color.argb(64, Color.red(color), Color.green(color), Color.blue(color)))
        background = fill
        if (animate) {
            alpha = 0.5f
            animate().alpha(1f).setDuration(200).start()
        }
    }
}
