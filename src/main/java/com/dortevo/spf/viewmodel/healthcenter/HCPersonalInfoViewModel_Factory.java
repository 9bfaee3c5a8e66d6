/*
 * Produces HCPersonalInfoViewModel objects for Dagger from five providers: the Context, TinyDB,
 * FirestoreFactory and Router used by the other health center factories, plus a LocalStorage. The
 * factory holds the providers in final fields, get resolves all five per request, and newInstance
 * hands the values to the view model constructor.
 */
package com.dortevo.spf.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.LocalStorage;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCPersonalInfoViewModel_Factory implements Factory<HCPersonalInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * LocalStorage is the one dependency this factory has beyond the four shared by the other health
   * center factories; it sits fourth, before the Router, matching the view model constructor.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Router> routerProvider;

  public HCPersonalInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCPersonalInfoViewModel get() {
    // Resolves the providers left to right, Context first and Router last, and returns a new view
    // model on every call.
    return newInstance(this.contextProvider.get(), this.tinyDBProvider.get(), this.firestoreFactoryProvider.get(), this.localStorageProvider.get(), this.routerProvider.get());
  }

  public static HCPersonalInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Router> routerProvider) {
    return new HCPersonalInfoViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, localStorageProvider, routerProvider);
  }

  public static HCPersonalInfoViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, LocalStorage localStorage, Router router) {
    return new HCPersonalInfoViewModel(context, tinyDB, firestoreFactory, localStorage, router);
  }
}
