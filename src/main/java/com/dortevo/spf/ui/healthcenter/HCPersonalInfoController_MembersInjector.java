/*
 * Gives an HCPersonalInfoController its HCPersonalInfoViewModel, TinyDB and FirestoreFactory by
 * field assignment rather than through a constructor. create or the constructor stores the three
 * providers. Each injectMembers call then draws one object from each provider in turn and writes
 * it to the controller through the static inject methods.
 */
package com.dortevo.spf.ui.healthcenter;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCPersonalInfoController_MembersInjector implements MembersInjector<HCPersonalInfoController> {
  private final Provider<HCPersonalInfoViewModel> personalViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public HCPersonalInfoController_MembersInjector(
      Provider<HCPersonalInfoViewModel> personalViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.personalViewModelProvider = personalViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so callers depend only on the
   * injectMembers contract.
   */
  public static MembersInjector<HCPersonalInfoController> create(
      Provider<HCPersonalInfoViewModel> personalViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HCPersonalInfoController_MembersInjector(personalViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HCPersonalInfoController instance) {
    // The personal view model comes first, then TinyDB, then FirestoreFactory. An exception from a
    // provider leaves the earlier fields assigned and the later ones unchanged.
    injectPersonalViewModel(instance, personalViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectPersonalViewModel(HCPersonalInfoController instance,
      HCPersonalInfoViewModel personalViewModel) {
    // Overwrites personalViewModel, so calling injectMembers twice swaps in whatever the provider
    // returns the second time.
    instance.personalViewModel = personalViewModel;
  }

  public static void injectTinyDB(HCPersonalInfoController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HCPersonalInfoController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
