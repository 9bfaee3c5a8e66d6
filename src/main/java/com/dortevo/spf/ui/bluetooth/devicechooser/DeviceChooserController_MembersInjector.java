/*
 * Assigns DeviceChooserController's four dependency fields. injectMembers pulls one value from
 * each Provider and passes it to the matching static inject method, which writes straight into the
 * instance's field. DeviceChooserController_Factory also calls these static methods on objects it
 * has just built, so both paths share the same field assignments. Because the fields are written
 * directly from this class, they cannot be private in the controller, and the controller should
 * not read them before injection has run.
 */
package com.dortevo.spf.ui.bluetooth.devicechooser;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceChooserController_MembersInjector implements MembersInjector<DeviceChooserController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public DeviceChooserController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Returns an injector that holds the providers and can be reused. Calling injectMembers on it is
   * the way to fill a controller that was constructed somewhere other than the factory.
   */
  public static MembersInjector<DeviceChooserController> create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new DeviceChooserController_MembersInjector(contextProvider, tinyDBProvider, bluetoothConnectionWatcherProvider, firestoreFactoryProvider);
  }

  /**
   * Fields are set in a fixed order: context, TinyDB, watcher, FirestoreFactory. Each provider is
   * queried once per call, so injecting the same controller twice can replace its fields with new
   * objects if the providers hand out fresh ones.
   */
  @Override
  public void injectMembers(DeviceChooserController instance) {
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  /**
   * Overwrites any earlier value without checks, so passing null leaves the field null.
   */
  public static void injectContext(DeviceChooserController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(DeviceChooserController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectBluetoothConnectionWatcher(DeviceChooserController instance,
      BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    instance.bluetoothConnectionWatcher = bluetoothConnectionWatcher;
  }

  public static void injectFirestoreFactory(DeviceChooserController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
