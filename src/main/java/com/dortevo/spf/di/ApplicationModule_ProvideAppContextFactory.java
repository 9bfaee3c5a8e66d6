/*
 * Dagger factory that supplies a Context by calling provideAppContext on the ApplicationModule it
 * was built with. get delegates to the static provideAppContext, which can also be called
 * directly.
 */
package com.dortevo.spf.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideAppContext(module);
  }

  public static ApplicationModule_ProvideAppContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(ApplicationModule instance) {
    // If the module returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
