/*
 * Base for Conductor screens that keep a data-binding object for their view, build a
 * per-controller Dagger component on first use, and keep their view while detached. Subclasses
 * assign binding when they create their view, and onDestroyView clears it, so isBindingInitialized
 * lets code check for it before touching it. The Router extensions push a controller with a
 * horizontal or vertical slide and an optional tag.
 */
package com.dortevo.spf.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.dortevo.spf.SpfApp
import com.dortevo.spf.di.ApplicationModule
import com.dortevo.spf.di.ControllerComponent
import com.dortevo.spf.di.ControllerModule
import com.dortevo.spf.di.DaggerApplicationComponent
import com.dortevo.spf.di.GenerateNoArg

@GenerateNoArg
abstract class BaseController<T: ViewDataBinding>: RxController() {

    lateinit var binding: T

    /**
     * Built on first access, which must come after the controller is attached, because
     * applicationContext is needed then. It builds an application component and extends it with a
     * ControllerModule for this controller.
     */
    protected val component : ControllerComponent by lazy {
        val applicationContext = applicationContext as SpfApp
        DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(applicationContext))
                .build()
                .plus(ControllerModule(this))
    }

    enum class PushType {
        NONE, VERTICAL, HORIZONTAL
    }

    fun isBindingInitialized() : Boolean {
        return this::binding.isInitialized
    }

    init {
        // The view is kept while the controller is detached but still on the back stack, so
        // binding survives those detaches until the view is destroyed.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // lateinit can't be reset directly, so the binding field is cleared through reflection
        javaClass.getField("binding").set(this, null)
    }

    /**
     * False keeps the outgoing view in the hierarchy after the push, so it stays beneath the new
     * screen.
     */
    fun Router.pushHorizontally(controller: Controller) {
        this.pushController(
                RouterTransaction.with(controller)
                        .pushChangeHandler(HorizontalChangeHandler(false))
                        .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    /**
     * The caller chooses whether the push removes the outgoing view, while the pop handler never
     * removes it. tagId lets the router find this transaction later.
     */
    fun Router.pushHorizontally(controller: Controller, removesFromViewOnPush: Boolean, tagId: String? = null) {
        this.pushController(
                RouterTransaction.with(controller)
                        .tag(tagId)
                        .pushChangeHandler(HorizontalChangeHandler(removesFromViewOnPush))
                        .popChangeHandler(HorizontalChangeHandler(false))
        )
    }

    /**
     * On push the outgoing view is removed, and on pop it comes back.
     */
    fun Router.pushVertically(controller: Controller, tagId: String? = null) {
        this.pushController(
                RouterTransaction.with(controller)
                        .tag(tagId)
                        .pushChangeHandler(VerticalChangeHandler(true))
                        .popChangeHandler(VerticalChangeHandler(false))
        )
    }
}
