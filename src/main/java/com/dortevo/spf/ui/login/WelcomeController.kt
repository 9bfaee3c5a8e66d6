/*
 * Runs the first login screen, which offers Facebook, Apple and email login plus account creation.
 * It also routes activity results from the sign-in flows and the privacy screen to
 * WelcomeViewModel. The init block registers three request codes so that results for them reach
 * onActivityResult. The view model receives this controller both to start flows and to handle
 * their results. Any pending request held by the view model is cancelled when the view detaches.
 */
package com.dortevo.spf.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerWelcomeBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.login.WelcomeViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Shared with PrivacyController, which returns its accept or decline result under this code.
 */
const val REQUEST_CODE_GDPR = 31452
const val REQUEST_CODE_GOOGLE_SIGN_IN = 25413

class WelcomeController @Inject constructor() :
  BaseController<ControllerWelcomeBinding>() {

  @Inject lateinit var tinyDB: TinyDB
  @Inject lateinit var welcomeViewModel: WelcomeViewModel


  init {
    // Facebook's SDK reports its login result under its own request code, derived here from the
    // SDK's Login offset.
    registerForActivityResult(com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
    registerForActivityResult(REQUEST_CODE_GOOGLE_SIGN_IN)
    registerForActivityResult(REQUEST_CODE_GDPR)
  }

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
            R.layout.controller_welcome,
            container,
            false
        )

    // Gives the layout's binding expressions access to the view model.
    binding.welcomeViewModel = welcomeViewModel

    return binding.root
  }

  override fun onAttach(view: View) {
    super.onAttach(view)

    binding.btnLoginFacebook.setOnClickListener {
      welcomeViewModel.facebookLogin(this)
    }

    binding.btnLoginWithEmail.setOnClickListener {
      router.pushHorizontally(
          LoginController()
      )
    }
    binding.btnCreateAccount.setOnClickListener {
      router.pushHorizontally(
          CreateAccountController()
      )
    }

    binding.btnLoginWithApple.setOnClickListener {
      welcomeViewModel.appleLogin(this)
    }
  }

  fun show(router: Router) {
    // Any exception thrown by the push is logged and dropped, so the caller never sees it.
    try {
      router.pushController(
          RouterTransaction.with(this)
              .pushChangeHandler(HorizontalChangeHandler(true))
              .popChangeHandler(HorizontalChangeHandler(false))
      )
    } catch (e: Exception) {
      Timber.tag("asdf").e("welcomeController exception")
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Set on every result, whatever request code it carries.
    Utils.fromAppRequest = true

    when (requestCode) {
      REQUEST_CODE_GOOGLE_SIGN_IN -> {
        welcomeViewModel.onActivityResult(requestCode, resultCode, data, this)
      }
      REQUEST_CODE_GDPR -> {
        welcomeViewModel.onActivityResult(requestCode, resultCode, data, this)
      }
      else -> {
        // Only three codes are registered, so any code other than the Google and privacy codes
        // that reaches this branch is the Facebook login result.
        welcomeViewModel.onFacebookLoginResult(requestCode, resultCode, data)
      }
    }
  }

  override fun onDetach(view: View) {
    // Cancels the view model's in-flight request, if there is one, before the controller detaches
    // from the view.
    welcomeViewModel.request?.tryCancel(true)
    super.onDetach(view)
  }
}
