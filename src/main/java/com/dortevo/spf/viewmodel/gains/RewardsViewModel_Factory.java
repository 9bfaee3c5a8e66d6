/*
 * Supplies RewardsViewModel instances by reading a Router, Context and FirestoreFactory from their
 * providers and passing them to the constructor in that order. No field injection follows
 * construction, and each get() builds a separate view model.
 */
package com.dortevo.spf.viewmodel.gains;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public RewardsViewModel_Factory(Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public RewardsViewModel get() {
    // The three providers are read in the order Router, Context, FirestoreFactory, which must
    // match the constructor parameters in newInstance.
    return newInstance(routerProvider.get(), contextProvider.get(), firestoreFactoryProvider.get());
  }

  /**
   * Holds the providers without resolving them, so nothing is read until get() runs.
   */
  public static RewardsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new RewardsViewModel_Factory(routerProvider, contextProvider, firestoreFactoryProvider);
  }

  /**
   * Constructs from already resolved values for callers outside the provider graph, equivalent to
   * get().
   */
  public static RewardsViewModel newInstance(Router router, Context context,
      FirestoreFactory firestoreFactory) {
    return new RewardsViewModel(router, context, firestoreFactory);
  }
}
