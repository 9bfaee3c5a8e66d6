// Stand-in for MaterialNumberPicker (StephenVinouze): a NumberPicker set up from its constructor
// arguments (range, value, separator colour, text colour/size/style, font asset, editability,
// wrapping, formatter).
package com.github.stephenvinouze.materialnumberpickercore

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.NumberPicker

class MaterialNumberPicker : NumberPicker {

    private var separatorPaint: Paint? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        minValue: Int,
        maxValue: Int,
        value: Int,
        separatorColor: Int,
        textColor: Int,
        textSize: Int,
        textStyle: Int,
        editable: Boolean,
        wrapped: Boolean,
        fontName: String,
        formatter: NumberPicker.Formatter
    ) : super(context) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.value = value
        wrapSelectorWheel = wrapped
        setFormatter(formatter)
        descendantFocusability = if (editable) FOCUS_AFTER_DESCENDANTS else FOCUS_BLOCK_DESCENDANTS
        val font = try {
            Typeface.createFromAsset(context.assets, fontName)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
        val typeface = Typeface.create(font, textStyle)
        for (i in 0 until childCount) {
            (getChildAt(i) as? EditText)?.let {
                it.setTextColor(textColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                it.typeface = typeface
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(textColor)
            setTextSize(textSize.toFloat())
            selectionDividerHeight = 0
        }
        separatorPaint = Paint().apply {
            color = separatorColor
            strokeWidth = resources.displayMetrics.density * 2
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = separatorPaint ?: return
        val top = height / 3f
        val bottom = height * 2 / 3f
        canvas.drawLine(0f, top, width.toFloat(), top, paint)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, paint)
    }
}
