// Stand-in for BlurView 2.x: a FrameLayout that, while enabled, draws the content of the
// root view it was set up with (itself left out) at reduced resolution and blurs it with the given
// algorithm; redrawn before each frame of the root.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var blurRoot: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var frameClearDrawable: Drawable? = null
    private var blurRadius = 16f
    private var blurEnabled = true
    private var drawingRoot = false
    private var snapshot: Bitmap? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val rootLocation = IntArray(2)
    private val ownLocation = IntArray(2)
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (blurEnabled) invalidate()
        true
    }

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        blurRoot = rootView
        this.algorithm = algorithm
        applyBlur()
        return this
    }

    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurView {
        this.frameClearDrawable = frameClearDrawable
        invalidate()
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        applyBlur()
        return this
    }

    fun setBlurEnabled(enabled: Boolean): BlurView {
        blurEnabled = enabled
        applyBlur()
        return this
    }

    private fun applyBlur() {
        // Here the algorithm gets the whole view and a radius, or null to switch the blur off; in
        // BlurView the algorithm instead blurs the downscaled snapshot bitmap it is given.
        algorithm?.applyTo(this, if (blurEnabled) blurRadius else null)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        blurRoot?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        blurRoot?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        if (drawingRoot) return
        val root = blurRoot
        if (blurEnabled && root != null && width > 0 && height > 0) {
            val w = (width / DOWNSCALE).toInt().coerceAtLeast(1)
            val h = (height / DOWNSCALE).toInt().coerceAtLeast(1)
            val bitmap = snapshot?.takeIf { it.width == w && it.height == h } ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { snapshot = it }
            bitmap.eraseColor(0)
            val snapshotCanvas = Canvas(bitmap)
            snapshotCanvas.scale(1 / DOWNSCALE, 1 / DOWNSCALE)
            root.getLocationInWindow(rootLocation)
            getLocationInWindow(ownLocation)
            snapshotCanvas.translate((rootLocation[0] - ownLocation[0]).toFloat(), (rootLocation[1] - ownLocation[1]).toFloat())
            frameClearDrawable?.let {
                it.setBounds(0, 0, root.width, root.height)
                it.draw(snapshotCanvas)
            }
            drawingRoot = true
            try {
                root.draw(snapshotCanvas)
            } finally {
                drawingRoot = false
            }
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), bitmapPaint)
        }
        super.draw(canvas)
    }

    private companion object {
        const val DOWNSCALE = 4f
    }
}
