/*
 * Builds ChargerWatcher objects for Dagger: create stores a Context provider, and each get()
 * fetches a Context from it and passes it to newInstance, which calls the constructor.
 */
package com.dortevo.spf.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargerWatcher_Factory implements Factory<ChargerWatcher> {
  private final Provider<Context> contextProvider;

  public ChargerWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargerWatcher get() {
    // Nothing is cached, so each call yields a new watcher.
    return newInstance(contextProvider.get());
  }

  public static ChargerWatcher_Factory create(Provider<Context> contextProvider) {
    return new ChargerWatcher_Factory(contextProvider);
  }

  public static ChargerWatcher newInstance(Context context) {
    return new ChargerWatcher(context);
  }
}
