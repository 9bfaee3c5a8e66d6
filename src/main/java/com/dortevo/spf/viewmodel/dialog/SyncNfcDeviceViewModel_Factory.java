/*
 * Supplies SyncNfcDeviceViewModel instances. get() reads a FirestoreFactory, TinyDB, Conductor
 * Controller, Router and Context from their providers and passes them to the constructor in that
 * order. No fields are set afterwards, and every call produces a separate view model.
 */
package com.dortevo.spf.viewmodel.dialog;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncNfcDeviceViewModel_Factory implements Factory<SyncNfcDeviceViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * Like the Router and Context providers, this provider is asked again on every get(), so the
   * view model receives whatever Controller the binding yields at that moment.
   */
  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public SyncNfcDeviceViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Controller> controllerProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncNfcDeviceViewModel get() {
    // Resolves all five providers in constructor-argument order; a provider that fails stops
    // construction before any view model exists.
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), controllerProvider.get(), routerProvider.get(), contextProvider.get());
  }

  /**
   * Only keeps the providers; the dependencies are first read when get() is called.
   */
  public static SyncNfcDeviceViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new SyncNfcDeviceViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, controllerProvider, routerProvider, contextProvider);
  }

  /**
   * Direct construction from already resolved values, equivalent to get() after resolving the
   * providers.
   */
  public static SyncNfcDeviceViewModel newInstance(FirestoreFactory firestoreFactory, TinyDB tinyDB,
      Controller controller, Router router, Context context) {
    return new SyncNfcDeviceViewModel(firestoreFactory, tinyDB, controller, router, context);
  }
}
