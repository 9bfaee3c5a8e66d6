/*
 * Sets the loginViewModel field of an existing LoginController, either from the held provider in
 * injectMembers or from a caller-supplied value through the static injectLoginViewModel, which the
 * factory uses.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.viewmodel.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginController_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginController_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  /**
   * Assigns the value directly with no check, so a null argument leaves the field null.
   */
  public static void injectLoginViewModel(LoginController instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
