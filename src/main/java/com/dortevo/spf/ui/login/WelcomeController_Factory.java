/*
 * Supplies WelcomeController objects for Dagger: get constructs one with the no-argument
 * constructor and then injects a WelcomeViewModel and a TinyDB through the static setters in
 * WelcomeController_MembersInjector. Each provider is queried once per call, so every new
 * controller gets the values they return at that moment.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.login.WelcomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeController_Factory implements Factory<WelcomeController> {
  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeController_Factory(Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.welcomeViewModelProvider = welcomeViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public WelcomeController get() {
    // Both fields remain unset while the constructor runs, since injection only happens
    // afterwards.
    WelcomeController instance = newInstance();
    WelcomeController_MembersInjector.injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
    WelcomeController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static WelcomeController_Factory create(
      Provider<WelcomeViewModel> welcomeViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new WelcomeController_Factory(welcomeViewModelProvider, tinyDBProvider);
  }

  public static WelcomeController newInstance() {
    return new WelcomeController();
  }
}
