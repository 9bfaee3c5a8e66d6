/*
 * Assigns a SetPasscodeViewModel to an existing SetPasscodeController using the one provider kept
 * since construction. injectMembers reads that provider once per call and hands the value to the
 * static setter.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.viewmodel.main.SetPasscodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasscodeController_MembersInjector implements MembersInjector<SetPasscodeController> {
  private final Provider<SetPasscodeViewModel> setPasscodeViewModelProvider;

  public SetPasscodeController_MembersInjector(
      Provider<SetPasscodeViewModel> setPasscodeViewModelProvider) {
    this.setPasscodeViewModelProvider = setPasscodeViewModelProvider;
  }

  public static MembersInjector<SetPasscodeController> create(
      Provider<SetPasscodeViewModel> setPasscodeViewModelProvider) {
    return new SetPasscodeController_MembersInjector(setPasscodeViewModelProvider);
  }

  @Override
  public void injectMembers(SetPasscodeController instance) {
    injectSetPasscodeViewModel(instance, setPasscodeViewModelProvider.get());
  }

  public static void injectSetPasscodeViewModel(SetPasscodeController instance,
      SetPasscodeViewModel setPasscodeViewModel) {
    // This is a plain assignment with no check, so passing null clears the field and a later call
    // replaces an earlier value.
    instance.setPasscodeViewModel = setPasscodeViewModel;
  }
}
