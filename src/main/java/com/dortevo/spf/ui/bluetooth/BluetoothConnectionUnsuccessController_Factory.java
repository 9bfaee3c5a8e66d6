/*
 * Builds a BluetoothConnectionUnsuccessController for Dagger. get() first makes a bare object
 * through newInstance(). It then hands context and the Bluetooth watcher to
 * BaseBTController_MembersInjector and sets tinyDB through this controller's own injector. The
 * providers are kept from construction and asked once per get(), which always yields a new
 * controller.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionUnsuccessController_Factory implements Factory<BluetoothConnectionUnsuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionUnsuccessController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Fields are filled in a fixed order after construction: context, then watcher, then tinyDB.
   * Provider results are stored without null checks.
   */
  @Override
  public BluetoothConnectionUnsuccessController get() {
    BluetoothConnectionUnsuccessController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothConnectionUnsuccessController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() is called.
   */
  public static BluetoothConnectionUnsuccessController_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionUnsuccessController_Factory(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  /**
   * Calls the no-argument constructor; the returned object has none of its injected fields set
   * yet.
   */
  public static BluetoothConnectionUnsuccessController newInstance() {
    return new BluetoothConnectionUnsuccessController();
  }
}
