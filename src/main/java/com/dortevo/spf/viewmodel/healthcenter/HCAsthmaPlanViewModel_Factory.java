/*
 * Supplies HCAsthmaPlanViewModel objects to Dagger, resolving a Context, TinyDB, FirestoreFactory
 * and Router from stored providers each time an instance is requested. The providers are kept in
 * final fields and never replaced; get does the resolving and newInstance does the construction.
 */
package com.dortevo.spf.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCAsthmaPlanViewModel_Factory implements Factory<HCAsthmaPlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Providers are stored without a null check, so a missing provider fails with a
   * NullPointerException only when get runs.
   */
  public HCAsthmaPlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCAsthmaPlanViewModel get() {
    return newInstance(this.contextProvider.get(), this.tinyDBProvider.get(), this.firestoreFactoryProvider.get(), this.routerProvider.get());
  }

  public static HCAsthmaPlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new HCAsthmaPlanViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * providers; the arguments go to the constructor in the same order.
   */
  public static HCAsthmaPlanViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new HCAsthmaPlanViewModel(context, tinyDB, firestoreFactory, router);
  }
}
