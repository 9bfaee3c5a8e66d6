// Stand-in for ArcProgressStackView (devlight): concentric 270-degree arcs, one per model, each a
// background track with its progress (percent) drawn over it; animateProgress grows the arcs from
// zero and reports the animation to the set listener.
package devlight.io.library

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The attrs reach only the View constructor, so XML settings for this view are never read. The
 * real ArcProgressStackView takes its apsv_ attributes from XML, such as start and sweep angle and
 * animation duration. This stub fixes these at 135 and 270 degrees and 1500 ms.
 */
class ArcProgressStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var models: List<Model> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private var animatorListener: Animator.AnimatorListener? = null
    private var progressFraction = 1f
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * resources.displayMetrics.density }
    private val oval = RectF()

    fun setAnimatorListener(animatorListener: Animator.AnimatorListener) {
        this.animatorListener = animatorListener
    }

    fun animateProgress() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                progressFraction = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { animatorListener?.onAnimationStart(animation) }
                override fun onAnimationEnd(animation: Animator) { animatorListener?.onAnimationEnd(animation) }
                override fun onAnimationCancel(animation: Animator) { animatorListener?.onAnimationCancel(animation) }
                override fun onAnimationRepeat(animation: Animator) { animatorListener?.onAnimationRepeat(animation) }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (models.isEmpty()) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val stroke = size / (2 * models.size + 6)
        arcPaint.strokeWidth = stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        models.forEachIndexed { i, model ->
            val inset = stroke * (i + 0.5f)
            oval.set(left + inset, top + inset, left + size - inset, top + size - inset)
            arcPaint.color = model.bgColor
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint)
            arcPaint.color = model.color
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * model.progress.coerceIn(0f, 100f) / 100f * progressFraction, false, arcPaint)
            if (model.title.isNotEmpty()) {
                titlePaint.color = model.color
                canvas.drawText(model.title, oval.centerX() + stroke, oval.top + stroke / 2, titlePaint)
            }
        }
    }

    class Model(val title: String, val progress: Float, val bgColor: Int, val color: Int)

    private companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
