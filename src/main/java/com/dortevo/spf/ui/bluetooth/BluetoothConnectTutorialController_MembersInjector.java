/*
 * Fills the dependency fields of a BluetoothConnectTutorialController that already exists.
 * injectMembers takes one value from each stored provider. It writes context and the watcher
 * through BaseBTController_MembersInjector, then tinyDB through this class's static setter. The
 * factory reuses that same setter, so both paths assign the field the same way.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectTutorialController_MembersInjector implements MembersInjector<BluetoothConnectTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectTutorialController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectTutorialController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectTutorialController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  /**
   * Each call asks every provider again and overwrites the fields. Injecting one instance twice
   * replaces the earlier values rather than keeping them.
   */
  @Override
  public void injectMembers(BluetoothConnectTutorialController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field directly, so tinyDB on the controller cannot be private. A null argument is
   * stored unchanged.
   */
  public static void injectTinyDB(BluetoothConnectTutorialController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
