/*
 * Supplies a ManualBlowController with three dependencies: a FirestoreFactory, a
 * ManualBlowViewModel and a TinyDB. The injector keeps one provider per dependency, and
 * injectMembers asks each for a value in turn. Each value goes through a static setter that
 * assigns the controller's field directly. The setters do not depend on one another, so any of
 * them can be called alone to replace a single field.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualBlowController_MembersInjector implements MembersInjector<ManualBlowController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<ManualBlowViewModel> manualBlowViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ManualBlowController_MembersInjector(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ManualBlowViewModel> manualBlowViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.manualBlowViewModelProvider = manualBlowViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ManualBlowController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ManualBlowViewModel> manualBlowViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ManualBlowController_MembersInjector(firestoreFactoryProvider, manualBlowViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(ManualBlowController instance) {
    // The order is fixed: firestore factory, then view model, then TinyDB. If a provider throws,
    // the fields after it stay unset while the earlier ones keep their new values.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectManualBlowViewModel(instance, manualBlowViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(ManualBlowController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectManualBlowViewModel(ManualBlowController instance,
      ManualBlowViewModel manualBlowViewModel) {
    instance.manualBlowViewModel = manualBlowViewModel;
  }

  public static void injectTinyDB(ManualBlowController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
