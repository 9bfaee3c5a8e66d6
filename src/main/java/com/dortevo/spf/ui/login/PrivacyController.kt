/*
 * Shows a full-screen privacy-policy screen and reports the user's choice back to the controller
 * that opened it. show pushes this controller with a horizontal slide. onCreateView injects
 * dependencies, hides the status bar and inflates the layout, and onAttach fills in the policy
 * text and wires the two buttons. Either button pops this screen and passes REQUEST_CODE_GDPR with
 * a result code to targetController, so the result arrives only if the caller set itself as the
 * target.
 */
package com.dortevo.spf.ui.login

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerPrivacyBinding
import com.dortevo.spf.ui.BaseController
import javax.inject.Inject

class PrivacyController @Inject constructor() :
  BaseController<ControllerPrivacyBinding>() {
  @Inject lateinit var tinyDB: TinyDB

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): View {
    // Injection runs here so that tinyDB is set before onAttach uses it.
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
            R.layout.controller_privacy,
            container,
            false
        )

    return binding.root
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    // Sets this flag again on every attach, not only the first time the screen appears.
    tinyDB.putBoolean("first3DebugRequired", true)

    binding.privacyPolicyDescription.apply {
      // LinkMovementMethod makes the links in the HTML string respond to taps; without it they are
      // drawn but ignore touches.
      movementMethod = LinkMovementMethod.getInstance()
      // The fromHtml overload that takes flags exists only from API 24, so older devices fall back
      // to the deprecated one-argument form.
      text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(resources.getString(R.string.privacy_policy_description_2), Html.FROM_HTML_MODE_LEGACY)
      } else {
        @Suppress("deprecation")
        Html.fromHtml(resources.getString(R.string.privacy_policy_description_2))
      }
    }

    // The target controller reads 1 as accepted and 0 as declined
    binding.signUpBtn.setOnClickListener {

      FirebaseAnalytics.getInstance(applicationContext!!).logEvent("login_register_gdpr_accepted", null)

      // The screen is popped first, and only then is the result handed to targetController.
      router.popCurrentController()
      targetController?.onActivityResult(REQUEST_CODE_GDPR, 1, null)
    }

    binding.closeBtn.setOnClickListener {
      router.popCurrentController()
      targetController?.onActivityResult(REQUEST_CODE_GDPR, 0, null)
    }
  }

  fun show(router: Router) {
    router.pushController(
        RouterTransaction.with(this)
            .pushChangeHandler(HorizontalChangeHandler(true))
            .popChangeHandler(HorizontalChangeHandler(false))
    )
  }
}
