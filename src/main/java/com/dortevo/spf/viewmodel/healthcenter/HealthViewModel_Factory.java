/*
 * Builds HealthViewModel objects for Dagger from providers of a Context, TinyDB, FirestoreFactory
 * and Router, with the same shape as the other health center factories. The providers are set once
 * in the constructor, resolved in get, and passed to the view model constructor through
 * newInstance.
 */
package com.dortevo.spf.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthViewModel_Factory implements Factory<HealthViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public HealthViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HealthViewModel get() {
    // Each call yields a fresh view model; the providers decide whether the Context, TinyDB,
    // FirestoreFactory and Router it receives are shared ones.
    return newInstance(this.contextProvider.get(), this.tinyDBProvider.get(), this.firestoreFactoryProvider.get(), this.routerProvider.get());
  }

  public static HealthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new HealthViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  /**
   * Usable directly when all four values are already at hand.
   */
  public static HealthViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new HealthViewModel(context, tinyDB, firestoreFactory, router);
  }
}
