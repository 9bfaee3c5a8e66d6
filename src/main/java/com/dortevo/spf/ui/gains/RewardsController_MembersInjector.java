/*
 * Assigns the RewardsViewModel field of an existing RewardsController. injectMembers reads the
 * stored provider once and hands the value to the static setter that RewardsController_Factory
 * also uses.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.viewmodel.gains.RewardsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsController_MembersInjector implements MembersInjector<RewardsController> {
  private final Provider<RewardsViewModel> rewardsViewModelProvider;

  public RewardsController_MembersInjector(
      Provider<RewardsViewModel> rewardsViewModelProvider) {
    this.rewardsViewModelProvider = rewardsViewModelProvider;
  }

  public static MembersInjector<RewardsController> create(
      Provider<RewardsViewModel> rewardsViewModelProvider) {
    return new RewardsController_MembersInjector(rewardsViewModelProvider);
  }

  @Override
  public void injectMembers(RewardsController instance) {
    injectRewardsViewModel(instance, rewardsViewModelProvider.get());
  }

  /**
   * Plain field write on the instance with no null check, so calling it again replaces the
   * previous view model.
   */
  public static void injectRewardsViewModel(RewardsController instance,
      RewardsViewModel rewardsViewModel) {
    instance.rewardsViewModel = rewardsViewModel;
  }
}
