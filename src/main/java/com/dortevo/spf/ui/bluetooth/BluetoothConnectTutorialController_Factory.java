/*
 * Builds a BluetoothConnectTutorialController for Dagger. get() makes a bare object with
 * newInstance(). It then sets context and the Bluetooth watcher through
 * BaseBTController_MembersInjector, and tinyDB through this package's members injector. The three
 * providers are stored once at construction and asked again on each get(), so every call returns a
 * separate controller.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectTutorialController_Factory implements Factory<BluetoothConnectTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectTutorialController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Fields are filled in the order context, watcher, then tinyDB, right after construction. No
   * value is checked for null, so whatever a provider returns is stored as it is.
   */
  @Override
  public BluetoothConnectTutorialController get() {
    BluetoothConnectTutorialController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothConnectTutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() runs.
   */
  public static BluetoothConnectTutorialController_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectTutorialController_Factory(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  /**
   * Calls the no-argument constructor only. The object has no dependencies set until the injector
   * setters run.
   */
  public static BluetoothConnectTutorialController newInstance() {
    return new BluetoothConnectTutorialController();
  }
}
