/*
 * Builds WelcomeViewModel objects for Dagger from six providers: Context, FirestoreFactory,
 * Router, Activity, SpfEncryptDataInterface and TinyDB. It takes the login factory's
 * SpfEncryptDataInterface together with the TinyDB used by the health center factories, and adds
 * an Activity beside the Context. The constructor stores the providers, get resolves them in
 * declaration order, and newInstance passes the values to the view model constructor.
 */
package com.dortevo.spf.viewmodel.login;

import android.app.Activity;
import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Supplied separately from the Context provider; both are resolved on every get call and reach
   * the view model as distinct arguments.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Activity> activityProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // All six providers are asked for a value each time, left to right, so a provider that throws
    // stops the build before the view model constructor runs.
    return newInstance(this.contextProvider.get(), this.firestoreFactoryProvider.get(), this.routerProvider.get(), this.activityProvider.get(), this.spfEncryptDataInterfaceProvider.get(), this.tinyDBProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Activity> activityProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new WelcomeViewModel_Factory(contextProvider, firestoreFactoryProvider, routerProvider, activityProvider, spfEncryptDataInterfaceProvider, tinyDBProvider);
  }

  /**
   * Builds the view model from six already resolved values in the constructor's order, without
   * touching any provider.
   */
  public static WelcomeViewModel newInstance(Context context, FirestoreFactory firestoreFactory,
      Router router, Activity activity, SpfEncryptDataInterface spfEncryptDataInterface,
      TinyDB tinyDB) {
    return new WelcomeViewModel(context, firestoreFactory, router, activity, spfEncryptDataInterface, tinyDB);
  }
}
