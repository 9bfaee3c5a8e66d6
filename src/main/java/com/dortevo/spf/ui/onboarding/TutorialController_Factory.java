/*
 * Builds TutorialController objects for Dagger. get creates one with the no-argument constructor,
 * then sets its view model and TinyDB fields through the static setters of
 * TutorialController_MembersInjector, taking each value from the matching provider. newInstance
 * alone gives a controller with both fields unset.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialController_Factory implements Factory<TutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public TutorialController_Factory(Provider<TutorialViewModel> tutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public TutorialController get() {
    // Construction comes first, so the constructor cannot see either injected field.
    TutorialController instance = newInstance();
    TutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    TutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static TutorialController_Factory create(
      Provider<TutorialViewModel> tutorialViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new TutorialController_Factory(tutorialViewModelProvider, tinyDBProvider);
  }

  public static TutorialController newInstance() {
    return new TutorialController();
  }
}
