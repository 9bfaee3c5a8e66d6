/*
 * Sets the view model, TinyDB and FirestoreFactory fields of an OnboardingResultController that
 * already exists. injectMembers obtains one value from each provider and writes them through three
 * public static setters. It uses the same order as OnboardingResultController_Factory, so a
 * controller built by the factory and one injected here end with the same three fields filled. The
 * setters assign directly and perform no checks.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingResultController_MembersInjector implements MembersInjector<OnboardingResultController> {
  private final Provider<OnboardingResultViewModel> onboardingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public OnboardingResultController_MembersInjector(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.onboardingResultViewModelProvider = onboardingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<OnboardingResultController> create(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new OnboardingResultController_MembersInjector(onboardingResultViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Each call fetches values from all three providers and overwrites the fields.
   */
  @Override
  public void injectMembers(OnboardingResultController instance) {
    injectOnboardingResultViewModel(instance, onboardingResultViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectOnboardingResultViewModel(OnboardingResultController instance,
      OnboardingResultViewModel onboardingResultViewModel) {
    instance.onboardingResultViewModel = onboardingResultViewModel;
  }

  public static void injectTinyDB(OnboardingResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * The firestoreFactory field must be reachable from this package for the direct write to
   * compile.
   */
  public static void injectFirestoreFactory(OnboardingResultController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
