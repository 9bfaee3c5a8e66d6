/*
 * Supplies an HCDataSharingController with three dependencies after it is created: its view model,
 * a TinyDB and a FirestoreFactory. injectMembers calls each provider once and passes the result to
 * a static injector that writes the matching field. The static injectors are public, so a caller
 * with its own instances can set any field alone without the providers.
 */
package com.dortevo.spf.ui.healthcenter;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCDataSharingController_MembersInjector implements MembersInjector<HCDataSharingController> {
  private final Provider<HCDataSharingViewModel> dataSharingViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * The three providers are kept as given and are not called here. Values are only requested when
   * injectMembers runs, so each injection can receive new objects.
   */
  public HCDataSharingController_MembersInjector(
      Provider<HCDataSharingViewModel> dataSharingViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.dataSharingViewModelProvider = dataSharingViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<HCDataSharingController> create(
      Provider<HCDataSharingViewModel> dataSharingViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HCDataSharingController_MembersInjector(dataSharingViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HCDataSharingController instance) {
    // The order is view model, then TinyDB, then FirestoreFactory. If a provider throws, the
    // fields set before it stay set and the later ones are not touched.
    injectDataSharingViewModel(instance, dataSharingViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectDataSharingViewModel(HCDataSharingController instance,
      HCDataSharingViewModel dataSharingViewModel) {
    instance.dataSharingViewModel = dataSharingViewModel;
  }

  public static void injectTinyDB(HCDataSharingController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HCDataSharingController instance,
      FirestoreFactory firestoreFactory) {
    // Replaces the field with the argument without a null check.
    instance.firestoreFactory = firestoreFactory;
  }
}
