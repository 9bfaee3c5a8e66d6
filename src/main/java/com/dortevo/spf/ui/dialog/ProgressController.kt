/*
 * A full-screen progress overlay that is pushed onto a Conductor router with fades. While it is
 * up, it takes both the clicks that land on its background and the back press. hide() pops the top
 * controller only if that controller is a ProgressController.
 */
package com.dortevo.spf.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerProgressBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController

@GenerateNoArg
class ProgressController : BaseController<ControllerProgressBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_progress, container, false)

        // consume clicks so nothing under the progress overlay reacts
        binding.layoutProgressBg.setOnClickListener {}

        return binding.root
    }

    /**
     * Fades in when pushed. The reversed fade set for popping runs when hide() removes the
     * overlay.
     */
    fun show(router: Router) {

        router.pushController(
            RouterTransaction
                .with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true)))
    }

    fun hide(router: Router) {

        // The backstack must not be empty, because last() throws on an empty list.
        val currentController = router.backstack.last().controller

        // If another controller was pushed over the overlay, hide() leaves the backstack as it is
        // instead of popping that controller.
        if (currentController is ProgressController) {
            router.popCurrentController()
        }
    }

    /**
     * Returning true tells the router the back press was handled, so the user cannot dismiss the
     * overlay with back.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
