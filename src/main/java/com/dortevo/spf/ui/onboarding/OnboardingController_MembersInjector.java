/*
 * Supplies an existing OnboardingController with its OnboardingViewModel. injectMembers asks the
 * single held provider for a view model and passes it to injectOnboardingViewModel, which writes
 * the field. Only that one field is set.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.viewmodel.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  public OnboardingController_MembersInjector(
      Provider<OnboardingViewModel> onboardingViewModelProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
  }

  public static MembersInjector<OnboardingController> create(
      Provider<OnboardingViewModel> onboardingViewModelProvider) {
    return new OnboardingController_MembersInjector(onboardingViewModelProvider);
  }

  /**
   * The provider is queried on every call, so repeated injection overwrites the field each time.
   */
  @Override
  public void injectMembers(OnboardingController instance) {
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
  }

  public static void injectOnboardingViewModel(OnboardingController instance,
      OnboardingViewModel onboardingViewModel) {
    instance.onboardingViewModel = onboardingViewModel;
  }
}
