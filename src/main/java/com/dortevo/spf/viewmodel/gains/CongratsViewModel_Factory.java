/*
 * Supplies CongratsViewModel instances whose only dependency is a Router, read from its provider
 * on each get().
 */
package com.dortevo.spf.viewmodel.gains;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsViewModel_Factory implements Factory<CongratsViewModel> {
  private final Provider<Router> routerProvider;

  public CongratsViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CongratsViewModel get() {
    // Returns a new view model on every call, while the Router it receives comes from the
    // provider's binding.
    return newInstance(routerProvider.get());
  }

  public static CongratsViewModel_Factory create(Provider<Router> routerProvider) {
    return new CongratsViewModel_Factory(routerProvider);
  }

  public static CongratsViewModel newInstance(Router router) {
    return new CongratsViewModel(router);
  }
}
