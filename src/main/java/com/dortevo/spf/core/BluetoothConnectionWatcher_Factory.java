/*
 * Builds BluetoothConnectionWatcher objects for Dagger from two held providers. create wraps the
 * providers in a factory, and each get() asks both providers for a Context and a TinyDB, then
 * hands them to newInstance, which calls the constructor.
 */
package com.dortevo.spf.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionWatcher_Factory implements Factory<BluetoothConnectionWatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionWatcher_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothConnectionWatcher get() {
    // No instance is cached here, so every call constructs a new watcher.
    return newInstance(contextProvider.get(), tinyDBProvider.get());
  }

  public static BluetoothConnectionWatcher_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionWatcher_Factory(contextProvider, tinyDBProvider);
  }

  public static BluetoothConnectionWatcher newInstance(Context context, TinyDB tinyDB) {
    return new BluetoothConnectionWatcher(context, tinyDB);
  }
}
