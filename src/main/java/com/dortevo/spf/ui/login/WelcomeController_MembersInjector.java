/*
 * Writes a WelcomeViewModel and a TinyDB into the fields of an existing WelcomeController.
 * injectMembers takes one value from each held provider and hands them to the two static setters.
 * WelcomeController_Factory calls the same setters right after construction, so both paths set the
 * fields identically.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.login.WelcomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeController_MembersInjector implements MembersInjector<WelcomeController> {
  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeController_MembersInjector(Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.welcomeViewModelProvider = welcomeViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<WelcomeController> create(
      Provider<WelcomeViewModel> welcomeViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new WelcomeController_MembersInjector(welcomeViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(WelcomeController instance) {
    // The view model is set before the TinyDB; the setters are independent plain assignments, so
    // swapping them would not change the outcome.
    injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectWelcomeViewModel(WelcomeController instance,
      WelcomeViewModel welcomeViewModel) {
    instance.welcomeViewModel = welcomeViewModel;
  }

  public static void injectTinyDB(WelcomeController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
