/*
 * Supplies QuoteListViewModel instances whose only dependency is a Router, asked from its provider
 * on each get().
 */
package com.dortevo.spf.viewmodel.gains;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteListViewModel_Factory implements Factory<QuoteListViewModel> {
  private final Provider<Router> routerProvider;

  public QuoteListViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public QuoteListViewModel get() {
    // Each call builds a new view model; whether the Router is shared depends on the provider's
    // binding.
    return newInstance(routerProvider.get());
  }

  public static QuoteListViewModel_Factory create(Provider<Router> routerProvider) {
    return new QuoteListViewModel_Factory(routerProvider);
  }

  public static QuoteListViewModel newInstance(Router router) {
    return new QuoteListViewModel(router);
  }
}
