/*
 * Supplies SpfEncryptDataInterface. get forwards the stored ApplicationModule to the static
 * provider method, which calls the module and checks the result.
 */
package com.dortevo.spf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSpfEncryptDataInterfaceFactory implements Factory<SpfEncryptDataInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpfEncryptDataInterfaceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SpfEncryptDataInterface get() {
    return provideSpfEncryptDataInterface(module);
  }

  public static ApplicationModule_ProvideSpfEncryptDataInterfaceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSpfEncryptDataInterfaceFactory(module);
  }

  public static SpfEncryptDataInterface provideSpfEncryptDataInterface(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpfEncryptDataInterface());
  }
}
