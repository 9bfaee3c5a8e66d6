/*
 * Produces HCDataSharingViewModel objects for Dagger from providers of a Context, TinyDB,
 * FirestoreFactory and Router. Construction and resolution are split: the factory keeps the
 * providers, get resolves them on demand, and newInstance builds the view model from plain values.
 */
package com.dortevo.spf.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCDataSharingViewModel_Factory implements Factory<HCDataSharingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public HCDataSharingViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCDataSharingViewModel get() {
    // Nothing is cached here, so two get calls return two distinct view models; a provider that
    // returns null passes that null straight into the constructor.
    return newInstance(this.contextProvider.get(), this.tinyDBProvider.get(), this.firestoreFactoryProvider.get(), this.routerProvider.get());
  }

  /**
   * Static shortcut equal to the public constructor, taking the providers in the same order.
   */
  public static HCDataSharingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new HCDataSharingViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  public static HCDataSharingViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new HCDataSharingViewModel(context, tinyDB, firestoreFactory, router);
  }
}
