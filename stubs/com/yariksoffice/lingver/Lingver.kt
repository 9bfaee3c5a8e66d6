// Stand-in for Lingver (yariksoffice): sets the app's locale (default locale, the application's and
// each new activity's resources) and keeps it over configuration changes.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application, locale: Locale) {

    var locale: Locale = locale
        private set

    fun setLocale(context: Context, language: String) = setLocale(context, Locale.forLanguageTag(language))

    /**
     * Unlike Lingver, which stores the chosen locale in SharedPreferences and restores it on the
     * next init, this stub keeps it only in memory, so each init starts again from
     * defaultLanguage.
     */
    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        applyTo(context)
        applyTo(application)
    }

    @Suppress("DEPRECATION")
    private fun applyTo(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private var instance: Lingver? = null

        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver should be initialized first")

        fun init(application: Application, defaultLanguage: String): Lingver {
            val lingver = Lingver(application, Locale.forLanguageTag(defaultLanguage))
            instance = lingver
            lingver.setLocale(application, lingver.locale)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.applyTo(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = lingver.applyTo(application)
                override fun onLowMemory() {}
            })
            return lingver
        }
    }
}
