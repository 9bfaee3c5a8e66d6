/*
 * Builds DeviceChooserController objects for the Dagger graph. get() first creates an empty
 * instance through the no-argument constructor. It then fills the instance's four dependencies
 * through the static setters of DeviceChooserController_MembersInjector. Each get() call asks
 * every Provider again, so whether the context, TinyDB, watcher and FirestoreFactory are shared
 * between controllers depends on how those providers are scoped.
 */
package com.dortevo.spf.ui.bluetooth.devicechooser;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceChooserController_Factory implements Factory<DeviceChooserController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public DeviceChooserController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public DeviceChooserController get() {
    // Construction must come before field filling because the injector setters need an existing
    // instance. A controller obtained from newInstance() alone has all four fields unset.
    DeviceChooserController instance = newInstance();
    DeviceChooserController_MembersInjector.injectContext(instance, contextProvider.get());
    DeviceChooserController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    DeviceChooserController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    DeviceChooserController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; no dependency is resolved until get() is called on the returned
   * factory.
   */
  public static DeviceChooserController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new DeviceChooserController_Factory(contextProvider, tinyDBProvider, bluetoothConnectionWatcherProvider, firestoreFactoryProvider);
  }

  public static DeviceChooserController newInstance() {
    return new DeviceChooserController();
  }
}
