/*
 * Binds one Conductor controller, its router and its activity, all unscoped, for the
 * ControllerComponent built from it; the activity binding is nullable.
 */
package com.dortevo.spf.di

import android.app.Activity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import dagger.Module
import dagger.Provides

@Module
class ControllerModule(private val controller: Controller) {

    @Provides
    fun provideController(): Controller {
        return controller
    }

    @Provides
    fun provideRouter(): Router {
        return controller.router
    }

    @Provides
    fun provideActivity(): Activity? {
        return controller.activity
    }
}
