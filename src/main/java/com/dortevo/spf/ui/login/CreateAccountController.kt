/*
 * Shows the create-account screen full screen. onCreateView hides the status bar, inflates the
 * layout and builds a CreateAccountViewModel on the router and application context, which the
 * layout binds to. onAttach then sends the back image to pop this controller and the create button
 * to createAccount. This relies on onCreateView having set binding and createAccountViewModel
 * first.
 */
package com.dortevo.spf.ui.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerCreateAccountBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.login.CreateAccountViewModel
import javax.inject.Inject

class CreateAccountController @Inject constructor() : BaseController<ControllerCreateAccountBinding>() {
    @Inject
    lateinit var context: Context

    private lateinit var createAccountViewModel: CreateAccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // The controller component has no inject for this controller; the application context is
        // what it would inject.
        context = applicationContext!!
        // From API 30 the status bar is hidden through the window's insets controller, and nothing
        // happens if that controller is null; older versions use the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity!!.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_create_account, container, false)
        createAccountViewModel = CreateAccountViewModel(router, context)
        binding.createAccountViewModel = createAccountViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Listeners are set again on each attach; setOnClickListener replaces the earlier one, so
        // a click does not fire twice.
        binding.imgBack.setOnClickListener {
            router.popCurrentController()
        }
        binding.createAccountBtn.setOnClickListener {
            createAccountViewModel.createAccount()
        }
    }
}
