/*
 * Creates RewardsController objects with the no-argument constructor and then assigns the
 * RewardsViewModel field through RewardsController_MembersInjector, so the view model is set only
 * after construction.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.viewmodel.gains.RewardsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsController_Factory implements Factory<RewardsController> {
  private final Provider<RewardsViewModel> rewardsViewModelProvider;

  public RewardsController_Factory(Provider<RewardsViewModel> rewardsViewModelProvider) {
    this.rewardsViewModelProvider = rewardsViewModelProvider;
  }

  /**
   * Queries the provider once per call and returns a new controller each time.
   */
  @Override
  public RewardsController get() {
    RewardsController instance = newInstance();
    RewardsController_MembersInjector.injectRewardsViewModel(instance, rewardsViewModelProvider.get());
    return instance;
  }

  public static RewardsController_Factory create(
      Provider<RewardsViewModel> rewardsViewModelProvider) {
    return new RewardsController_Factory(rewardsViewModelProvider);
  }

  public static RewardsController newInstance() {
    return new RewardsController();
  }
}
