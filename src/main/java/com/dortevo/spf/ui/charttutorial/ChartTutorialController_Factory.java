/*
 * Builds ChartTutorialController instances for Dagger. get() creates one with the no-argument
 * constructor and then sets its TutorialViewModel through the members injector's static setter, so
 * each call yields a new, fully injected controller.
 */
package com.dortevo.spf.ui.charttutorial;

import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartTutorialController_Factory implements Factory<ChartTutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public ChartTutorialController_Factory(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  @Override
  public ChartTutorialController get() {
    // Construction comes first and field injection second. The controller has no TutorialViewModel
    // until the next line runs.
    ChartTutorialController instance = newInstance();
    ChartTutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    return instance;
  }

  public static ChartTutorialController_Factory create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new ChartTutorialController_Factory(tutorialViewModelProvider);
  }

  public static ChartTutorialController newInstance() {
    return new ChartTutorialController();
  }
}
