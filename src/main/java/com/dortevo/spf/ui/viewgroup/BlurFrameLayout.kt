/*
 * Wraps child views and blurs and locks them while the stored expiration timestamp is missing or
 * already past. The current state lives in isBlurred. invalidate, touch interception and local
 * broadcasts recompute it, and whenever it changes run() is posted to apply the blur and tell the
 * BlurLayoutHandler. On Android S and newer the blur comes from a BlurView child added on attach,
 * and on older versions from Utils helpers applied to the whole group.
 */
package com.dortevo.spf.ui.viewgroup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.Timestamp
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.util.Utils
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur

class BlurFrameLayout : FrameLayout, Runnable {
    private val tinyDB = TinyDB(context)
    private val localBroadcastManager = LocalBroadcastManager.getInstance(context)

    /**
     * Null until the first recomputation. run() treats null as blurred on S and newer, and then
     * skips the handler call.
     */
    private var isBlurred: Boolean? = null
    private var blurLayoutHandler: BlurLayoutHandler? = null
    private val blurHandler = Handler(Looper.getMainLooper())
    private lateinit var blurView: BlurView

    /**
     * False when no timestamp is stored under the key, so a missing expiration counts as locked.
     */
    private val hasPermission: Boolean
        get() {
            val expirationDate = tinyDB.getTimestamp("user_expiration_date")
            return expirationDate != null && expirationDate > Timestamp.now()
        }

    private val receiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent!!.action) {
                    "VIEWPAGER_CHANGED" -> {
                        invalidate()
                    }
                    "SUBSCRIPTION_CHANGED" -> invalidate()
                }
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0,)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurView = BlurView(context)
            // Blurs this layout's own content, clearing frames with the layout's background, at
            // radius 5.
            blurView.setupWith(this, RenderEffectBlur())
                .setFrameClearDrawable(background)
                .setBlurRadius(5f)
            blurView.setBlurEnabled(!hasPermission)
            addView(blurView)
        }

        // Registered on every attach and unregistered on detach, so each registration has one
        // matching removal.
        val filter = IntentFilter()
        filter.addAction("SUBSCRIPTION_CHANGED")
        filter.addAction("VIEWPAGER_CHANGED")
        localBroadcastManager.registerReceiver(receiver, filter)
    }

    override fun onDetachedFromWindow() {
        localBroadcastManager.unregisterReceiver(receiver)
        super.onDetachedFromWindow()
    }

    /**
     * Example: with the expiration a day in the past, the first call finds blurred true against
     * null, stores it and posts run(). Later calls with the same result take the else branch and
     * schedule run() again after 2000 ms, which reapplies the stored state.
     */
    override fun invalidate() {
        val blurred = !hasPermission
        if (blurred != isBlurred) {
            isBlurred = blurred
            blurHandler.removeCallbacks(this)
            post(this)
        } else {
            // Keep re-checking the subscription state while it stays unchanged
            blurHandler.removeCallbacks(this)
            blurHandler.postDelayed(this, 2000)
        }
        super.invalidate()
    }

    override fun run() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurView.setBlurEnabled(isBlurred ?: true)
        } else {
            // Clears any earlier blur first, so a false state leaves the group unblurred.
            Utils.unBlurViewGroup(this)
            if(isBlurred == true) {
                Utils.blurViewGroup(context, this)
            }
        }
        // The elvis return leaves run() before notifying when isBlurred is null.
        blurLayoutHandler?.onBlurChanged(isBlurred ?: return)
    }

    /**
     * Returning true while locked keeps touches from reaching the children and sends them to this
     * layout's onTouchEvent instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val blurred = !hasPermission
        if (blurred != isBlurred) {
            isBlurred = blurred
            post(this)
        }
        // Swallow touches while the content is locked
        if(!hasPermission) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only one handler is kept, and a later call replaces the earlier one.
     */
    fun setBlurLayoutHandler(blurLayoutHandler: BlurLayoutHandler) {
        this.blurLayoutHandler = blurLayoutHandler
    }
}
