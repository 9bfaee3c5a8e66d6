/*
 * Supplies the Conductor Controller held by ControllerModule. get delegates to the static
 * provideController, which calls the module and enforces a non-null result.
 */
package com.dortevo.spf.di;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideControllerFactory implements Factory<Controller> {
  private final ControllerModule module;

  public ControllerModule_ProvideControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Controller get() {
    return provideController(module);
  }

  public static ControllerModule_ProvideControllerFactory create(ControllerModule module) {
    return new ControllerModule_ProvideControllerFactory(module);
  }

  public static Controller provideController(ControllerModule instance) {
    // checkNotNullFromProvides throws NullPointerException when provideController returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
