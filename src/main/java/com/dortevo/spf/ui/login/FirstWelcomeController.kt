/*
 * Shows the first welcome screen full-screen and wires its two buttons. onCreateView injects
 * dependencies, hides the status bar, inflates the layout and gets the analytics instance.
 * onAttach then builds a Custom Tab intent and sets the click listeners, so it relies on
 * onCreateView having set binding and firebaseAnalytics first. The skip button logs an analytics
 * event and passes the progress overlay, Firestore factory, TinyDB and router to
 * UnSupportedDevicesUtils for a device and version check. The shop button opens a web page in a
 * Custom Tab.
 */
package com.dortevo.spf.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerFirstWelcomeBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.UnSupportedDevicesUtils
import javax.inject.Inject

class FirstWelcomeController @Inject constructor() : BaseController<ControllerFirstWelcomeBinding>() {
    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection runs first so that tinyDB and firestoreFactory are set before the listeners
        // added in onAttach use them.
        component.inject(this)

        // From API 30 (R) the status bar is hidden through the window's insets controller. Older
        // versions fall back to the deprecated FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity!!.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activity!!.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_first_welcome, container, false)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity as Context)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Rebuilt on each attach. FLAG_ACTIVITY_NEW_TASK is required because the tab is launched
        // from the application context rather than from an activity.
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


        val layoutProgressBg = binding.layoutProgressBg
        // Swallow touches so views behind the progress overlay stay inactive
        layoutProgressBg.setOnClickListener {  }
        // The event is logged before the check starts. The check receives the application context,
        // not the activity.
        binding.skip.setOnClickListener {
            firebaseAnalytics.logEvent("login_skip_i_have_device", null)
            UnSupportedDevicesUtils().deviceAndVersionCheckInFirstWelcome(
                    activity!!.applicationContext,
                    layoutProgressBg, firestoreFactory,
                    tinyDB,
                    router
            )
        }
        // Opens the free-trial product page with the Custom Tab intent built above.
        binding.btnGoShop.setOnClickListener {
            customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse("https://vendor.example/app/product/free-trial")
            )
        }

    }
}
