/*
 * Sets the TutorialViewModel field of an existing ChartTutorialController in one of two ways.
 * injectMembers pulls a value from the stored provider. The static injectTutorialViewModel takes
 * the value directly and is called by the matching factory right after construction.
 */
package com.dortevo.spf.ui.charttutorial;

import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartTutorialController_MembersInjector implements MembersInjector<ChartTutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public ChartTutorialController_MembersInjector(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  public static MembersInjector<ChartTutorialController> create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new ChartTutorialController_MembersInjector(tutorialViewModelProvider);
  }

  @Override
  public void injectMembers(ChartTutorialController instance) {
    // Each call asks the provider again, so injecting the same controller twice may replace its
    // view model with a different instance.
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
  }

  public static void injectTutorialViewModel(ChartTutorialController instance,
      TutorialViewModel tutorialViewModel) {
    instance.tutorialViewModel = tutorialViewModel;
  }
}
