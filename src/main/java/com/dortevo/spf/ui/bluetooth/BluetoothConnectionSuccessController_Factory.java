/*
 * Creates BluetoothConnectionSuccessController objects. get() constructs a bare instance, then
 * sets context and tinyDB through the static setters of this controller's own members injector; no
 * base-class injector is involved. Each get() returns a new instance and reads each provider once.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionSuccessController_Factory implements Factory<BluetoothConnectionSuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionSuccessController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Context is set before tinyDB, and neither value is checked for null before it is stored.
   */
  @Override
  public BluetoothConnectionSuccessController get() {
    BluetoothConnectionSuccessController instance = newInstance();
    BluetoothConnectionSuccessController_MembersInjector.injectContext(instance, contextProvider.get());
    BluetoothConnectionSuccessController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothConnectionSuccessController_Factory create(
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionSuccessController_Factory(contextProvider, tinyDBProvider);
  }

  /**
   * Only the no-argument constructor runs here; both fields stay unset until get() fills them.
   */
  public static BluetoothConnectionSuccessController newInstance() {
    return new BluetoothConnectionSuccessController();
  }
}
