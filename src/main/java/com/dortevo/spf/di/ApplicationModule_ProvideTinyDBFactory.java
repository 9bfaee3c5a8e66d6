/*
 * Supplies TinyDB. Each get call asks contextProvider for a Context and hands it, with the stored
 * ApplicationModule, to provideTinyDB, which calls the module's provideTinyDB and rejects null.
 */
package com.dortevo.spf.di;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTinyDBFactory implements Factory<TinyDB> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTinyDBFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TinyDB get() {
    // The Context comes from contextProvider on every call, not once at construction.
    return provideTinyDB(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTinyDBFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTinyDBFactory(module, contextProvider);
  }

  public static TinyDB provideTinyDB(ApplicationModule instance, Context context) {
    // A null TinyDB from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTinyDB(context));
  }
}
