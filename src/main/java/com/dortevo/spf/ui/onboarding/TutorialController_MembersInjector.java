/*
 * Fills the TutorialViewModel and TinyDB fields of a TutorialController that already exists.
 * injectMembers takes one value from each of the two providers and passes them to the static
 * setters. TutorialController_Factory calls the same setters, so both creation paths set the same
 * two fields in the same order.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialController_MembersInjector implements MembersInjector<TutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public TutorialController_MembersInjector(Provider<TutorialViewModel> tutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<TutorialController> create(
      Provider<TutorialViewModel> tutorialViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new TutorialController_MembersInjector(tutorialViewModelProvider, tinyDBProvider);
  }

  /**
   * The view model is set before TinyDB, and every call overwrites both fields with whatever the
   * providers return.
   */
  @Override
  public void injectMembers(TutorialController instance) {
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTutorialViewModel(TutorialController instance,
      TutorialViewModel tutorialViewModel) {
    instance.tutorialViewModel = tutorialViewModel;
  }

  /**
   * A direct write with no checks; a null argument is stored as is.
   */
  public static void injectTinyDB(TutorialController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
