/*
 * Supplies LocalStorage. get resolves a Context through contextProvider, then passes it to the
 * static provideLocalStorage along with the module, and that method forwards to
 * ApplicationModule.provideLocalStorage.
 */
package com.dortevo.spf.di;

import android.content.Context;

import com.dortevo.spf.core.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalStorageFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    // contextProvider.get() runs on every call, so each LocalStorage is built from whatever
    // Context the provider hands out at that moment.
    return provideLocalStorage(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocalStorageFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalStorageFactory(module, contextProvider);
  }

  public static LocalStorage provideLocalStorage(ApplicationModule instance, Context context) {
    // A null LocalStorage from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(context));
  }
}
