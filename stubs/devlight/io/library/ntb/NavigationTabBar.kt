// Stand-in for NavigationTabBar (devlight): a bar of tabs (icon, title, optional badge) drawn side by
// side and linked to a ViewPager; a tap selects the tab's page and page changes are passed on to the
// bar's listener.
package devlight.io.library.ntb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class NavigationTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var models: List<Model> = emptyList()
        set(value) {
            field = value
            value.forEach { it.bar = this }
            invalidate()
        }
    var typeface: Typeface? = null
        set(value) {
            field = value
            invalidate()
        }
    var inactiveColor = Color.GRAY
    var bgColor = Color.TRANSPARENT
    var badgeBgColor = Color.RED
    var badgeTitleColor = Color.WHITE
    /** Where a badge sits across its tab, as a fraction of the tab width. */
    val badgePosition = 0.75f

    private var badged = false
    private var badgeUseTypeface = false
    private var index = 0
    private var viewPager: ViewPager? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    private val density = resources.displayMetrics.density
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 12 * density }
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 10 * density }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            index = position
            invalidate()
            onPageChangeListener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    fun setIsBadged(isBadged: Boolean) {
        badged = isBadged
        invalidate()
    }

    fun setIsBadgeUseTypeface(isBadgeUseTypeface: Boolean) {
        badgeUseTypeface = isBadgeUseTypeface
        invalidate()
    }

    fun setViewPager(viewPager: ViewPager, index: Int) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        this.index = index
        viewPager.currentItem = index
        invalidate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        onPageChangeListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (models.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val tab = (event.x / (width.toFloat() / models.size)).toInt().coerceIn(0, models.size - 1)
            val pager = viewPager
            if (pager != null) {
                pager.currentItem = tab
            } else {
                index = tab
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)
        if (models.isEmpty()) return
        val tabWidth = width.toFloat() / models.size
        val iconSize = (height * 0.45f).toInt()
        titlePaint.typeface = typeface
        badgeTextPaint.typeface = if (badgeUseTypeface) typeface else null
        models.forEachIndexed { i, model ->
            val color = if (i == index) model.color else inactiveColor
            val left = i * tabWidth
            val centerX = left + tabWidth / 2
            model.icon?.let {
                val top = (height * 0.1f).toInt()
                it.setBounds((centerX - iconSize / 2).toInt(), top, (centerX + iconSize / 2).toInt(), top + iconSize)
                it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                it.draw(canvas)
            }
            titlePaint.color = color
            canvas.drawText(model.title, centerX, height * 0.9f, titlePaint)
            if (badged && model.badgeShown) {
                val radius = 8 * density
                val x = left + tabWidth * badgePosition
                badgePaint.color = badgeBgColor
                canvas.drawCircle(x, radius, radius, badgePaint)
                badgeTextPaint.color = badgeTitleColor
                canvas.drawText(model.badgeTitle, x, radius - (badgeTextPaint.ascent() + badgeTextPaint.descent()) / 2, badgeTextPaint)
            }
        }
    }

    class Model private constructor(val icon: Drawable?, val color: Int, var title: String) {
        internal var bar: NavigationTabBar? = null
        internal var badgeTitle = ""
        internal var badgeShown = false

        fun setBadgeTitle(badgeTitle: String) {
            this.badgeTitle = badgeTitle
            bar?.postInvalidate()
        }

        /**
         * The badge appears at once on the next redraw here, whereas NavigationTabBar animates it
         * in.
         */
        fun showBadge() {
            badgeShown = true
            bar?.postInvalidate()
        }

        fun hideBadge() {
            badgeShown = false
            bar?.postInvalidate()
        }

        class Builder(private val icon: Drawable?, private val color: Int) {
            private var title = ""

            fun title(title: String): Builder {
                this.title = title
                return this
            }

            fun build() = Model(icon, color, title)
        }
    }
}
