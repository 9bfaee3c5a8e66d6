/*
 * Assigns a PersonalInfoViewModel to an existing PersonalInfoController. injectMembers pulls one
 * value from the provider captured at construction and passes it to the static setter, which can
 * also be called on its own.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.viewmodel.main.PersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoController_MembersInjector implements MembersInjector<PersonalInfoController> {
  private final Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

  public PersonalInfoController_MembersInjector(
      Provider<PersonalInfoViewModel> personalInfoViewModelProvider) {
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
  }

  public static MembersInjector<PersonalInfoController> create(
      Provider<PersonalInfoViewModel> personalInfoViewModelProvider) {
    return new PersonalInfoController_MembersInjector(personalInfoViewModelProvider);
  }

  @Override
  public void injectMembers(PersonalInfoController instance) {
    // The provider is read again on each call, so injecting the same controller twice replaces the
    // view model with the provider's latest result.
    injectPersonalInfoViewModel(instance, personalInfoViewModelProvider.get());
  }

  public static void injectPersonalInfoViewModel(PersonalInfoController instance,
      PersonalInfoViewModel personalInfoViewModel) {
    instance.personalInfoViewModel = personalInfoViewModel;
  }
}
