/*
 * Builds ManualBlowViewModel instances for Dagger from four providers. get resolves the context,
 * router, TinyDB and FirestoreFactory providers and passes the results through newInstance to the
 * constructor, while create just wraps the providers in a new factory.
 */
package com.dortevo.spf.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ManualBlowViewModel_Factory implements Factory<ManualBlowViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ManualBlowViewModel_Factory(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public ManualBlowViewModel get() {
    // Each get asks every provider again and returns a new ManualBlowViewModel, so the factory
    // itself caches nothing.
    return newInstance(contextProvider.get(), routerProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  public static ManualBlowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ManualBlowViewModel_Factory(contextProvider, routerProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * The argument order here is context, router, TinyDB, FirestoreFactory, unlike the other view
   * model factories, and it must match the ManualBlowViewModel constructor.
   */
  public static ManualBlowViewModel newInstance(Context context, Router router, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new ManualBlowViewModel(context, router, tinyDB, firestoreFactory);
  }
}
