/*
 * Fills four fields of an existing SyncNfcDeviceController: a FirestoreFactory, a TinyDB, a
 * SyncNfcDeviceViewModel and a SpfEncryptDataInterface. create captures the providers.
 * injectMembers resolves each one once, in that order, and passes each result to a public static
 * setter that assigns the field directly. The controller must keep these fields non-private so
 * this class can write them.
 */
package com.dortevo.spf.ui.dialog;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncNfcDeviceController_MembersInjector implements MembersInjector<SyncNfcDeviceController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  /**
   * The four provider types all differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong dependency.
   */
  public SyncNfcDeviceController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.syncNfcDeviceViewModelProvider = syncNfcDeviceViewModelProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  public static MembersInjector<SyncNfcDeviceController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new SyncNfcDeviceController_MembersInjector(firestoreFactoryProvider, tinyDBProvider, syncNfcDeviceViewModelProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Resolution is not atomic. If a later provider throws, the fields set before it keep their new
   * values and the rest stay as they were.
   */
  @Override
  public void injectMembers(SyncNfcDeviceController instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectSyncNfcDeviceViewModel(instance, syncNfcDeviceViewModelProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
  }

  public static void injectFirestoreFactory(SyncNfcDeviceController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(SyncNfcDeviceController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectSyncNfcDeviceViewModel(SyncNfcDeviceController instance,
      SyncNfcDeviceViewModel syncNfcDeviceViewModel) {
    instance.syncNfcDeviceViewModel = syncNfcDeviceViewModel;
  }

  /**
   * Assigns without a null check, so a null dependency is stored as is.
   */
  public static void injectSpfEncryptDataInterface(SyncNfcDeviceController instance,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }
}
