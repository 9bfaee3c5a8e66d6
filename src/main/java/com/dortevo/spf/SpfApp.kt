/*
 * Sets up the process-wide state before any activity runs: split support is installed while the
 * base context is attached, and onCreate then records the singleton, starts Firebase, builds and
 * injects the Dagger component, applies the saved language and registers the reminder notification
 * channel. Other code reaches this object through the companion, either the instance field or
 * get(context).
 */
package com.dortevo.spf

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.dortevo.spf.di.ApplicationComponent
import com.dortevo.spf.di.ApplicationModule
import com.dortevo.spf.di.DaggerApplicationComponent
import com.dortevo.spf.util.LocaleManager
import com.dortevo.spf.util.ReminderNotificationReceiver

class SpfApp : Application() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var component: ApplicationComponent

    override fun attachBaseContext(base: Context) {
        // The base context must be attached before SplitCompat can install against this
        // application.
        super.attachBaseContext(base)
        // MainActivity installs the splits for itself, which needs them installed here first.
        SplitCompat.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the later steps so that code they call can already reach the singleton
        // through the companion.
        instance = this
        FirebaseApp.initializeApp(this)

        // Built only after FirebaseApp is initialized, so anything the module provides can use
        // Firebase.
        component = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()
        component.inject(this)

        // Runs after injection and before any activity is created, so the first screen already
        // uses the chosen language.
        LocaleManager.getInstance(this).initLanguage(this)

        // The reminder notifications are posted on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ReminderNotificationReceiver().CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Holds the same object that get() returns, but is assigned only once onCreate runs.
         */
        lateinit var instance: SpfApp

        fun get(context: Context): SpfApp {
            // The cast fails with ClassCastException if the application context is not this class.
            return context.applicationContext as SpfApp
        }
    }
}
