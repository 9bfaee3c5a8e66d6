/*
 * Produces OnboardingResultController objects for Dagger. get builds the controller through the
 * no-argument constructor, then sets its view model, TinyDB and FirestoreFactory fields by calling
 * the static setters of OnboardingResultController_MembersInjector. The three providers are kept
 * for the factory's lifetime, and each is queried once per get.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingResultController_Factory implements Factory<OnboardingResultController> {
  private final Provider<OnboardingResultViewModel> onboardingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public OnboardingResultController_Factory(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.onboardingResultViewModelProvider = onboardingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public OnboardingResultController get() {
    // Fields are assigned only after construction, so code in the constructor cannot use any of
    // the three.
    OnboardingResultController instance = newInstance();
    OnboardingResultController_MembersInjector.injectOnboardingResultViewModel(instance, onboardingResultViewModelProvider.get());
    OnboardingResultController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    OnboardingResultController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static OnboardingResultController_Factory create(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new OnboardingResultController_Factory(onboardingResultViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Returns a controller with none of its three injected fields set.
   */
  public static OnboardingResultController newInstance() {
    return new OnboardingResultController();
  }
}
