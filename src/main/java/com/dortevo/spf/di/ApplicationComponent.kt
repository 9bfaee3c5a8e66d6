/*
 * Root singleton Dagger graph built from ApplicationModule; plus creates a controller subcomponent
 * that inherits these bindings.
 */
package com.dortevo.spf.di

import com.dortevo.spf.SpfApp
import com.dortevo.spf.ui.MainActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {

    fun plus(controllerModule: ControllerModule): ControllerComponent

    fun inject(mainActivity: MainActivity)

    fun inject(app: SpfApp)
}
