/*
 * Creates BluetoothHardwareTutorialController objects. get() constructs a bare instance, then sets
 * context and tinyDB through this controller's own members-injector setters; no shared base
 * injector is used. Each get() reads each provider once and returns a separate controller.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothHardwareTutorialController_Factory implements Factory<BluetoothHardwareTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothHardwareTutorialController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Context is written before tinyDB, and neither value is checked for null.
   */
  @Override
  public BluetoothHardwareTutorialController get() {
    BluetoothHardwareTutorialController instance = newInstance();
    BluetoothHardwareTutorialController_MembersInjector.injectContext(instance, contextProvider.get());
    BluetoothHardwareTutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothHardwareTutorialController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothHardwareTutorialController_Factory(contextProvider, tinyDBProvider);
  }

  /**
   * Runs only the no-argument constructor; the fields stay empty until get() fills them.
   */
  public static BluetoothHardwareTutorialController newInstance() {
    return new BluetoothHardwareTutorialController();
  }
}
