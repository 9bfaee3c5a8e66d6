/*
 * Wraps subclass content in a shared dialog frame. onCreateView inflates the frame layout, asks
 * the subclass for its content view and adds that view to the frame's container. show pushes the
 * controller with a fade.
 */
package com.dortevo.spf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerBaseDialogBinding

abstract class BaseDialogController: BaseController<ControllerBaseDialogBinding>() {

    lateinit var dialogBinding: ControllerBaseDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.controller_base_dialog, container, false)

        // The returned view must have no parent, because addView throws for a view that is already
        // attached.
        dialogBinding.container.addView(onCreateDialogContentView(inflater, dialogBinding.container))
        return dialogBinding.root

    }

    /**
     * The fade-in push keeps the screen underneath in place, so the dialog overlays it.
     */
    open fun show(router: Router) {
        router.pushController(RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

    abstract fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup) : View
}
