package com.dortevo.spf

import android.app.Activity
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import org.robolectric.Robolectric

/** A Conductor router on a plain activity with the app's theme, attached as MainActivity attaches its own. */
fun testRouter(): Router {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setTheme(R.style.AppTheme)
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return Conductor.attachRouter(activity, container, null)
}
