/*
 * Shows the login screen full-screen, binds its layout to an injected LoginViewModel, and lets the
 * back image pop this controller off the router's stack. onCreateView injects dependencies, hides
 * the status bar and sets up the binding. onAttach only adds the back listener, so it needs the
 * binding created in onCreateView.
 */
package com.dortevo.spf.ui.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerLoginBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.login.LoginViewModel
import javax.inject.Inject

class LoginController @Inject constructor() : BaseController<ControllerLoginBinding>() {
    @Inject
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come before the binding setup so that loginViewModel is set when it is
        // handed to the layout.
        component.inject(this)
        // Uses the insets controller on API 30 and later, and the FULLSCREEN window flag on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity!!.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_login, container, false)
        // Gives the layout's data-binding expressions access to this view model.
        binding.loginViewModel = loginViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.imgBack.setOnClickListener {
            router.popCurrentController()
        }

    }
}
