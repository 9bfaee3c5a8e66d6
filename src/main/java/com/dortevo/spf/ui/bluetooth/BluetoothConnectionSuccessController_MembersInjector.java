/*
 * Writes context and tinyDB into an existing BluetoothConnectionSuccessController. Here context
 * goes through this class's own injectContext, not a shared base injector. The factory calls these
 * same static setters right after it constructs the object.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectionSuccessController_MembersInjector implements MembersInjector<BluetoothConnectionSuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionSuccessController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectionSuccessController> create(
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionSuccessController_MembersInjector(contextProvider, tinyDBProvider);
  }

  /**
   * Asks each provider for a value on every call, so injecting again overwrites both fields.
   */
  @Override
  public void injectMembers(BluetoothConnectionSuccessController instance) {
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Assigns the field directly, so the controller's context field must be visible within this
   * package.
   */
  public static void injectContext(BluetoothConnectionSuccessController instance,
      Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(BluetoothConnectionSuccessController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
