/*
 * Sets the dependency fields of an existing BluetoothConnectionUnsuccessController. injectMembers
 * pulls one value from each provider. Context and the watcher go through
 * BaseBTController_MembersInjector, then tinyDB through the static injectTinyDB. The factory also
 * uses injectTinyDB, so construction and later injection set the field the same way.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectionUnsuccessController_MembersInjector implements MembersInjector<BluetoothConnectionUnsuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionUnsuccessController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectionUnsuccessController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionUnsuccessController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  /**
   * Each call reads every provider again and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(BluetoothConnectionUnsuccessController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field directly, so tinyDB cannot be private in the controller. A null argument is
   * stored unchanged.
   */
  public static void injectTinyDB(BluetoothConnectionUnsuccessController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
