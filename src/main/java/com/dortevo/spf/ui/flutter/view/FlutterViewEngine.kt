package com.dortevo.spf.ui.flutter.view

import android.app.Activity

import androidx.activity.ComponentActivity

import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.engine.FlutterEngine

/**
 * Ties a FlutterEngine to one activity at a time, so its plugins see that activity and its
 * lifecycle.
 */
class FlutterViewEngine(val engine: FlutterEngine) : ExclusiveAppComponent<Activity> {

    private var activity: ComponentActivity? = null

    fun attachToActivity(activity: ComponentActivity) {
        this.activity = activity
        engine.activityControlSurface.attachToActivity(this, activity.lifecycle)
    }

    fun detachActivity() {
        if (activity != null) {
            engine.activityControlSurface.detachFromActivity()
            activity = null
        }
    }

    /**
     * Another component took the engine over, so this one only forgets its activity.
     */
    override fun detachFromFlutterEngine() {
        activity = null
    }

    override fun getAppComponent(): Activity = activity!!
}
