/*
 * Assigns a PasscodeViewModel to an existing PasscodeController. The provider is kept from
 * construction or create, and each injectMembers call takes one value from it and stores it
 * through injectPasscodeViewModel.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.viewmodel.main.PasscodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeController_MembersInjector implements MembersInjector<PasscodeController> {
  private final Provider<PasscodeViewModel> passcodeViewModelProvider;

  public PasscodeController_MembersInjector(
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    this.passcodeViewModelProvider = passcodeViewModelProvider;
  }

  public static MembersInjector<PasscodeController> create(
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    return new PasscodeController_MembersInjector(passcodeViewModelProvider);
  }

  @Override
  public void injectMembers(PasscodeController instance) {
    injectPasscodeViewModel(instance, passcodeViewModelProvider.get());
  }

  public static void injectPasscodeViewModel(PasscodeController instance,
      PasscodeViewModel passcodeViewModel) {
    // This is a direct field write from this package, so the controller's field must not be
    // private. A null argument is stored as is.
    instance.passcodeViewModel = passcodeViewModel;
  }
}
