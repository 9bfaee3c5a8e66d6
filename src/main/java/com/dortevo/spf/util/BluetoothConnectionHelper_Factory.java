/*
 * Dagger factory for BluetoothConnectionHelper. create or the constructor keeps a Context
 * provider, get() reads it again on each call, and newInstance calls the constructor, so each
 * get() returns a fresh helper. newInstance can also be called directly with a Context.
 */
package com.dortevo.spf.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionHelper_Factory implements Factory<BluetoothConnectionHelper> {
  private final Provider<Context> contextProvider;

  public BluetoothConnectionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothConnectionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothConnectionHelper_Factory create(Provider<Context> contextProvider) {
    return new BluetoothConnectionHelper_Factory(contextProvider);
  }

  public static BluetoothConnectionHelper newInstance(Context context) {
    return new BluetoothConnectionHelper(context);
  }
}
