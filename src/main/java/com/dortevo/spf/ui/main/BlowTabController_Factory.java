/*
 * Builds a ready-to-use BlowTabController. get() creates a new instance with the no-argument
 * constructor and then sets six dependency fields from the providers held since construction. The
 * Context and BluetoothConnectionWatcher values go through BaseBTController_MembersInjector and
 * the other four through BlowTabController_MembersInjector's static setters. This class and
 * BlowTabController_MembersInjector therefore set the same fields, and a field added to one must
 * be added to the other. create is a static shortcut for the constructor.
 */
package com.dortevo.spf.ui.main;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.main.BlowingStartViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowTabController_Factory implements Factory<BlowTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BlowingStartViewModel> blowingStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public BlowTabController_Factory(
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

  @Override
  public BlowTabController get() {
    // Every call makes a fresh controller, but whether its dependencies are shared with other
    // controllers depends on how each provider supplies its values.
    BlowTabController instance = newInstance();
    // Base-controller fields are set before the tab-specific ones. If any provider throws, get()
    // returns nothing and the partly filled instance is dropped.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BlowTabController_MembersInjector.injectBlowingStartViewModel(instance, blowingStartViewModelProvider.get());
    BlowTabController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    BlowTabController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    BlowTabController_MembersInjector.injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
    return instance;
  }

  public static BlowTabController_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new BlowTabController_Factory(contextProvider, bluetoothConnectionWatcherProvider, blowingStartViewModelProvider, tinyDBProvider, firestoreFactoryProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Takes no dependencies, so the controller returned here has none of the six fields injected
   * until a caller fills them, as get() does.
   */
  public static BlowTabController newInstance() {
    return new BlowTabController();
  }
}
