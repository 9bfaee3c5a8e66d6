/*
 * Supplies an Activity by calling provideActivity on the ControllerModule held by the factory. get
 * and the static method share one path.
 */
package com.dortevo.spf.di;

import android.app.Activity;

import dagger.internal.Factory;

public final class ControllerModule_ProvideActivityFactory implements Factory<Activity> {
  private final ControllerModule module;

  public ControllerModule_ProvideActivityFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ControllerModule_ProvideActivityFactory create(ControllerModule module) {
    return new ControllerModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ControllerModule instance) {
    // Unlike the other factories, this returns the module's result without a null check, so a null
    // Activity reaches the injection site.
    return instance.provideActivity();
  }
}
