/*
 * Supplies LoginController objects for Dagger: get constructs one with the no-argument constructor
 * and then sets its loginViewModel field from the held provider through
 * LoginController_MembersInjector.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.viewmodel.login.LoginViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginController_Factory(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public LoginController get() {
    LoginController instance = newInstance();
    // The view model is fetched on every get call, so each controller takes the value the provider
    // returns at that time.
    LoginController_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
    return instance;
  }

  public static LoginController_Factory create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginController_Factory(loginViewModelProvider);
  }

  public static LoginController newInstance() {
    return new LoginController();
  }
}
