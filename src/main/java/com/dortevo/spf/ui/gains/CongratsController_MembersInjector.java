/*
 * Assigns the CongratsViewModel field of an existing CongratsController. injectMembers pulls the
 * value from the stored provider, and the static injectCongratsViewModel is shared with
 * CongratsController_Factory.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.viewmodel.gains.CongratsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CongratsController_MembersInjector implements MembersInjector<CongratsController> {
  private final Provider<CongratsViewModel> congratsViewModelProvider;

  public CongratsController_MembersInjector(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    this.congratsViewModelProvider = congratsViewModelProvider;
  }

  public static MembersInjector<CongratsController> create(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    return new CongratsController_MembersInjector(congratsViewModelProvider);
  }

  @Override
  public void injectMembers(CongratsController instance) {
    injectCongratsViewModel(instance, congratsViewModelProvider.get());
  }

  /**
   * Direct field write with no checks, so calling it again replaces the earlier view model.
   */
  public static void injectCongratsViewModel(CongratsController instance,
      CongratsViewModel congratsViewModel) {
    instance.congratsViewModel = congratsViewModel;
  }
}
