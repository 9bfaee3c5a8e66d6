/*
 * Supplies ForecastViewModel instances to Dagger. It reads a Context, TinyDB and FirestoreFactory
 * from their providers and passes them directly to the constructor, with no field injection after
 * construction.
 */
package com.dortevo.spf.viewmodel.forecast;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastViewModel_Factory implements Factory<ForecastViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ForecastViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public ForecastViewModel get() {
    // Every call resolves the three providers again and returns a new ForecastViewModel, with
    // arguments passed in the order Context, TinyDB, FirestoreFactory.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public static ForecastViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ForecastViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Builds from ready values, matching what get() does once the providers are resolved, for
   * callers that already hold the dependencies.
   */
  public static ForecastViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new ForecastViewModel(context, tinyDB, firestoreFactory);
  }
}
