/*
 * Builds QuoteViewModel instances for Dagger from a single Router provider, resolving it on each
 * get and constructing the view model through newInstance.
 */
package com.dortevo.spf.viewmodel.blowing;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  private final Provider<Router> routerProvider;

  public QuoteViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public QuoteViewModel get() {
    // Returns a new QuoteViewModel on every call, holding whatever Router the provider yields at
    // that moment.
    return newInstance(routerProvider.get());
  }

  public static QuoteViewModel_Factory create(Provider<Router> routerProvider) {
    return new QuoteViewModel_Factory(routerProvider);
  }

  public static QuoteViewModel newInstance(Router router) {
    return new QuoteViewModel(router);
  }
}
