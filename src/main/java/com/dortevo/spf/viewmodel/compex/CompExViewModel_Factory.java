/*
 * Supplies CompExViewModel instances to Dagger. It reads a Context, TinyDB and FirestoreFactory
 * from their providers and passes them straight to the constructor, with no member injection
 * afterwards.
 */
package com.dortevo.spf.viewmodel.compex;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompExViewModel_Factory implements Factory<CompExViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public CompExViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public CompExViewModel get() {
    // Each call asks all three providers again and builds a new view model. The providers are read
    // in constructor-argument order.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  /**
   * Wraps the providers without reading them, so resolution is deferred until get().
   */
  public static CompExViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new CompExViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Builds from ready values and does exactly what get() does after resolving the providers, so
   * callers holding the dependencies can skip providers entirely.
   */
  public static CompExViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new CompExViewModel(context, tinyDB, firestoreFactory);
  }
}
