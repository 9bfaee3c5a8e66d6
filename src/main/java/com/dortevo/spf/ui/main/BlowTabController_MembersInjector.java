/*
 * Fills the six dependency fields of a BlowTabController that already exists. injectMembers takes
 * one value from each stored provider. It sends the Context and BluetoothConnectionWatcher values
 * through BaseBTController_MembersInjector and the remaining four through this class's own static
 * setters, in the same order as BlowTabController_Factory.get(). The factory calls these same
 * static setters, so a change to how a field is written here also changes the factory path.
 */
package com.dortevo.spf.ui.main;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.main.BlowingStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowTabController_MembersInjector implements MembersInjector<BlowTabController> {
  /**
   * The providers are only used to fetch values. The controller receives what get() returns, never
   * the providers themselves.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BlowingStartViewModel> blowingStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public BlowTabController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.blowingStartViewModelProvider = blowingStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  public static MembersInjector<BlowTabController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new BlowTabController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, blowingStartViewModelProvider, tinyDBProvider, firestoreFactoryProvider, spfEncryptDataInterfaceProvider);
  }

  @Override
  public void injectMembers(BlowTabController instance) {
    // Base-class fields are written first. If a later provider throws, those earlier fields stay
    // set and the remaining ones keep their old values.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectBlowingStartViewModel(instance, blowingStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
  }

  /**
   * Each setter overwrites the field without any check, including with null. The setters are
   * static so the factory can reuse them without creating an injector.
   */
  public static void injectBlowingStartViewModel(BlowTabController instance,
      BlowingStartViewModel blowingStartViewModel) {
    instance.blowingStartViewModel = blowingStartViewModel;
  }

  public static void injectTinyDB(BlowTabController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(BlowTabController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSpfEncryptDataInterface(BlowTabController instance,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }
}
