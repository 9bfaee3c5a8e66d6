/*
 * Supplies LoginViewModel objects to Dagger from providers of a FirestoreFactory, Router, Context
 * and SpfEncryptDataInterface. Unlike the health center factories it takes no TinyDB, and its
 * parameter order starts with the FirestoreFactory; every method keeps that order so the values
 * line up with the view model constructor. get resolves the four providers and newInstance
 * constructs the view model.
 */
package com.dortevo.spf.viewmodel.login;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The only dependency not shared with the health center factories; it is resolved alongside the
   * others on every get call.
   */
  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public LoginViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call yields a new view model built from freshly resolved provider values.
    return newInstance(this.firestoreFactoryProvider.get(), this.routerProvider.get(), this.contextProvider.get(), this.spfEncryptDataInterfaceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new LoginViewModel_Factory(firestoreFactoryProvider, routerProvider, contextProvider, spfEncryptDataInterfaceProvider);
  }

  public static LoginViewModel newInstance(FirestoreFactory firestoreFactory, Router router,
      Context context, SpfEncryptDataInterface spfEncryptDataInterface) {
    return new LoginViewModel(firestoreFactory, router, context, spfEncryptDataInterface);
  }
}
