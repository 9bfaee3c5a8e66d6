/*
 * Supplies DeviceWatcher objects to Dagger by holding a Context provider; get() reads the provider
 * on every call and forwards the Context through newInstance to the constructor.
 */
package com.dortevo.spf.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceWatcher_Factory implements Factory<DeviceWatcher> {
  private final Provider<Context> contextProvider;

  public DeviceWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceWatcher get() {
    // A fresh watcher is built per call.
    return newInstance(contextProvider.get());
  }

  public static DeviceWatcher_Factory create(Provider<Context> contextProvider) {
    return new DeviceWatcher_Factory(contextProvider);
  }

  public static DeviceWatcher newInstance(Context context) {
    return new DeviceWatcher(context);
  }
}
