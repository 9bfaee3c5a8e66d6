// Stand-in for PagerBullet (robohorse): a ViewPager with a row of bullets along the bottom, one per
// page, the current page's bullet in the active colour.
package com.robohorse.pagerbullet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class PagerBullet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager = ViewPager(context).apply { id = View.generateViewId() }
    private val bullets = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private var activeColor = Color.WHITE
    private var inactiveColor = Color.GRAY

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bullets, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            bottomMargin = dp(16)
        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tintBullets()
        })
    }

    fun invalidateBullets() {
        bullets.removeAllViews()
        repeat(viewPager.adapter?.count ?: 0) {
            val bullet = View(context).apply { background = GradientDrawable().apply { shape = GradientDrawable.OVAL } }
            bullets.addView(bullet, LinearLayout.LayoutParams(dp(8), dp(8)).apply { setMargins(dp(4), 0, dp(4), 0) })
        }
        tintBullets()
    }

    fun setIndicatorTintColorScheme(activeColor: Int, inactiveColor: Int) {
        this.activeColor = activeColor
        this.inactiveColor = inactiveColor
        tintBullets()
    }

    private fun tintBullets() {
        for (i in 0 until bullets.childCount) {
            (bullets.getChildAt(i).background as GradientDrawable).setColor(if (i == viewPager.currentItem) activeColor else inactiveColor)
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
