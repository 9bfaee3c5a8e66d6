/*
 * Gives a BlowController its BlowViewModel: injectMembers fetches one view model from the stored
 * provider, and injectBlowViewModel writes it straight into the controller's field, which
 * therefore cannot be private.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.viewmodel.blowing.BlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowController_MembersInjector implements MembersInjector<BlowController> {
  private final Provider<BlowViewModel> blowViewModelProvider;

  public BlowController_MembersInjector(Provider<BlowViewModel> blowViewModelProvider) {
    this.blowViewModelProvider = blowViewModelProvider;
  }

  public static MembersInjector<BlowController> create(
      Provider<BlowViewModel> blowViewModelProvider) {
    return new BlowController_MembersInjector(blowViewModelProvider);
  }

  @Override
  public void injectMembers(BlowController instance) {
    // A new get call is made on every injection, so the provider decides whether controllers share
    // a view model.
    injectBlowViewModel(instance, blowViewModelProvider.get());
  }

  public static void injectBlowViewModel(BlowController instance, BlowViewModel blowViewModel) {
    instance.blowViewModel = blowViewModel;
  }
}
