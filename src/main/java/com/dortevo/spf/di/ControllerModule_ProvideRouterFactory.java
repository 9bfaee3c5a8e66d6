/*
 * Supplies the Conductor Router exposed by ControllerModule. get calls the static provideRouter,
 * which forwards to the module and rejects a null result.
 */
package com.dortevo.spf.di;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideRouterFactory implements Factory<Router> {
  private final ControllerModule module;

  public ControllerModule_ProvideRouterFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static ControllerModule_ProvideRouterFactory create(ControllerModule module) {
    return new ControllerModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(ControllerModule instance) {
    // A null Router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
