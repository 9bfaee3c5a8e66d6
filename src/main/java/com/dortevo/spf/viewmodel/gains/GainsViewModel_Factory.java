/*
 * Supplies GainsViewModel instances by reading a FirestoreFactory, Router, Context and Conductor
 * Controller from their providers and passing them to the constructor. Nothing is injected
 * afterwards, so every dependency arrives through the constructor.
 */
package com.dortevo.spf.viewmodel.gains;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GainsViewModel_Factory implements Factory<GainsViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Controller is resolved on each get(), so the instance supplied depends on the binding
   * behind this provider.
   */
  private final Provider<Controller> controllerProvider;

  public GainsViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<Controller> controllerProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GainsViewModel get() {
    // The argument order here is FirestoreFactory, Router, Context, Controller. This differs from
    // the dialog view model factories, so the order of these provider calls must match the
    // GainsViewModel constructor.
    return newInstance(firestoreFactoryProvider.get(), routerProvider.get(), contextProvider.get(), controllerProvider.get());
  }

  /**
   * Stores the providers unread; dependencies are resolved lazily in get().
   */
  public static GainsViewModel_Factory create(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<Controller> controllerProvider) {
    return new GainsViewModel_Factory(firestoreFactoryProvider, routerProvider, contextProvider, controllerProvider);
  }

  /**
   * Builds from ready values exactly as get() does after resolving the providers.
   */
  public static GainsViewModel newInstance(FirestoreFactory firestoreFactory, Router router,
      Context context, Controller controller) {
    return new GainsViewModel(firestoreFactory, router, context, controller);
  }
}
