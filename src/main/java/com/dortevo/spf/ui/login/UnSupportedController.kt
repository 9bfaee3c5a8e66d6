/*
 * Shows a blocking full-screen notice that sends the user elsewhere, in one of two modes chosen by
 * TinyDB values. When "unsupportedVersion" is true, the texts are replaced with update-specific
 * strings and the button opens the app's Play Store page. Otherwise the layout's own texts stay,
 * and the button opens the stored "unsupportedUrl" in a Custom Tab. The Custom Tabs intent is
 * built anew on each attach, before either mode is chosen.
 */
package com.dortevo.spf.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerUnsupportedBinding
import com.dortevo.spf.ui.BaseController
import javax.inject.Inject

class UnSupportedController @Inject constructor() :
    BaseController<ControllerUnsupportedBinding>() {

  @Inject
  lateinit var tinyDB: TinyDB
  lateinit var customTabBuilder: CustomTabsIntent.Builder
  lateinit var customTabsIntent: CustomTabsIntent

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): View {
    component.inject(this)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      activity!!.window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
      // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
      @Suppress("DEPRECATION") activity!!.window.setFlags(1024, 1024)
    }
    binding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.controller_unsupported,
            container,
            false
        )

    return binding.root
  }

  override fun onAttach(view: View) {
    super.onAttach(view)

    customTabBuilder = CustomTabsIntent.Builder()
    customTabsIntent = customTabBuilder.build()

    // FLAG_ACTIVITY_NEW_TASK is needed because launchUrl is later called with the application
    // context, which cannot start an activity without this flag.
    customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    if (tinyDB.getBoolean("unsupportedVersion")) {
      binding.unsupportedTitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_title)
      binding.unsupportedSubtitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_subtitle)
      binding.unsupportedBtnTitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_button_title)
      binding.btnWebsite.text = activity!!.applicationContext.getString(R.string.unsupported_version_button_text)
      binding.btnWebsite.setOnClickListener {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.spf")
        // Limiting the intent to the Play Store package makes the link open there rather than in a
        // browser or a chooser.
        intent.setPackage("com.android.vending")
        startActivity(intent)
      }
    } else {
      val url = tinyDB.getString("unsupportedUrl")
      // If the stored URL is empty, the button gets no click listener, so tapping it does nothing.
      if (url != "") {
        binding.btnWebsite.setOnClickListener {

          customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse(url))
        }
      }
    }
  }

}
