/*
 * Shows an onboarding greeting screen whose layout is bound to a HelloViewModel built from the
 * name argument. onCreateView injects dependencies, gets the analytics instance and inflates the
 * binding. onAttach relies on those, so it must run afterwards. It wires a shop button that logs
 * an event and opens a Custom Tab, and a start button that asks for audio recording permission
 * before moving on. It also loads a profile picture. The permission options built in onAttach are
 * read by nextController.
 */
package com.dortevo.spf.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.squareup.picasso.Picasso
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerHelloBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.viewmodel.onboarding.HelloViewModel
import java.io.File
import javax.inject.Inject

/**
 * The name defaults to empty so the controller can be created without arguments, and it is used
 * only to build the HelloViewModel.
 */
class HelloController(val name: String = "") : BaseController<ControllerHelloBinding>() {

    @Inject
    lateinit var tinyDB: TinyDB
    private lateinit var helloViewModel: HelloViewModel
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    private var quickPermissionsOption: QuickPermissionsOptions? = null
    lateinit var firebaseAnalytics:FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Clearing the fullscreen flag brings the status bar back on this screen if an earlier
        // screen hid it.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Injection fills tinyDB and must happen before any code that reads it.
        component.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hello, container, false)
        helloViewModel = HelloViewModel(name)
        binding.helloViewModel = helloViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched from the application context rather than the activity, and Android
        // requires NEW_TASK to start an activity from a non-activity context.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        binding.btnWebpage.setOnClickListener {
            firebaseAnalytics.logEvent("o_shop_open", null)
            customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse("https://shop.example/app/product/free-trial"))
        }

        // Shows an error dialog when the permission has been permanently denied
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permanentDeniedMethod = {
                PermissionErrorController(activity!!.applicationContext.getString(R.string.permission_title),activity!!.applicationContext.getString(R.string.permission_microphone_storage), R.drawable.gears).show(router)
            }
        )
        // The start button goes through the permission check rather than straight to the next
        // screen.
        binding.letsStartedBtn.setOnClickListener {
            nextController()
        }
        // Profile picture from Facebook, then Google, otherwise the placeholder image
        val account = GoogleSignIn.getLastSignedInAccount(applicationContext!!)
        // A Facebook profile takes priority, so a Google account is used only when no Facebook
        // profile is present.
        if (Profile.getCurrentProfile() != null) {
            val facebookAccount = Profile.getCurrentProfile()
            // File.separator is "/" on Android, so this builds an ordinary URL path.
            val profileImageUrl =
                "http://graph.facebook.com${File.separator}${facebookAccount?.id}${File.separator}picture?type=large"
            Picasso.with(applicationContext).load(profileImageUrl).placeholder(
                AppCompatResources.getDrawable(
                    applicationContext!!,
                    R.drawable.unkown_profile_pic
                )
            ).resize(300, 300).into(binding.profileImage)
        } else if (account != null) {
            // The Google branch uses the same placeholder and the same 300 by 300 resize, so the
            // image has one size whatever its source.
            val profileImageUrl = "${account.photoUrl}?sz=400"
            Picasso.with(applicationContext).load(profileImageUrl).placeholder(
                AppCompatResources.getDrawable(
                    applicationContext!!,
                    R.drawable.unkown_profile_pic
                )
            ).resize(300, 300).into(binding.profileImage)
        } else
            Picasso.with(applicationContext).load(R.drawable.unkown_profile_pic).resize(300, 300).into(binding.profileImage)
    }

    /**
     * The option is assigned in onAttach before the start button's listener is set, so the
     * non-null assertion holds when this runs from that button.
     */
    private fun nextController() = activity.runWithPermissions(
        android.Manifest.permission.RECORD_AUDIO,
        options = quickPermissionsOption!!
    ) {
        // Pushing keeps this screen on the back stack, so going back returns here.
        router.pushController(RouterTransaction.with(OnboardingQuestionController()))
    }

}
