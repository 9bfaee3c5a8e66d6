/*
 * Shows the system or version screen, with a back button and a button that opens the app's store
 * listing. Attaching it saves a TinyDB flag, and the store button logs an analytics event first,
 * reporting whether the red dot was visible when this screen was created.
 */
package com.dortevo.spf.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSystemBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.main.SystemViewModel

import javax.inject.Inject

@GenerateNoArg
class SystemController(private var redDotVisible: Boolean): BaseController<ControllerSystemBinding>() {
    /**
     * Lets the controller be created without arguments, with the red dot reported as not visible.
     */
    constructor(): this(false)

    @Inject
    lateinit var systemViewModel: SystemViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Obtained in onCreateView, so the store button's handler depends on the view having been
     * created.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_system, container, false)
        binding.setSystemViewModel(systemViewModel)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        return binding.getRoot()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Written on every attach, so merely opening this screen marks the bubble as clicked.
        tinyDB.putBoolean("clickedVersionBubble", true)

        (binding as ControllerSystemBinding).returnBtn.setOnClickListener{
            router.popCurrentController()
        }

        (binding as ControllerSystemBinding).GPBtn.setOnClickListener {
            val bundle = Bundle()
            // The boolean is sent as a "YES" or "NO" string parameter with the event.
            bundle.putString("profile_update_red_dot_visible", if (redDotVisible) "YES" else "NO")

            Log.d("asdf", "red dot visible : ${bundle.getString("profile_update_red_dot_visible")}")

            firebaseAnalytics.logEvent("profile_update_pressed", bundle)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.spf"))
            // Limits the view intent to the store app package instead of letting any browser
            // handle the link.
            browserIntent.setPackage("com.android.vending")
            startActivity(browserIntent)
        }
    }
}
