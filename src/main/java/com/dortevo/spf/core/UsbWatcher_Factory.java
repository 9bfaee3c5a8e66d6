/*
 * Creates UsbWatcher objects for Dagger: the factory keeps one Context provider, and get() draws a
 * Context from it each time and builds the watcher via newInstance.
 */
package com.dortevo.spf.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbWatcher_Factory implements Factory<UsbWatcher> {
  private final Provider<Context> contextProvider;

  public UsbWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbWatcher get() {
    // Returns a new watcher on every call.
    return newInstance(contextProvider.get());
  }

  public static UsbWatcher_Factory create(Provider<Context> contextProvider) {
    return new UsbWatcher_Factory(contextProvider);
  }

  public static UsbWatcher newInstance(Context context) {
    return new UsbWatcher(context);
  }
}
