/*
 * Builds SmartRescueFlutterController objects for Dagger using only constructor injection. On each
 * call, get reads one Context and one TinyDB from the stored providers and passes them to the
 * constructor through newInstance. No fields are set after construction, so the controller is
 * complete once its constructor returns.
 */
package com.dortevo.spf.ui.flutter;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartRescueFlutterController_Factory implements Factory<SmartRescueFlutterController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SmartRescueFlutterController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public SmartRescueFlutterController get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get());
  }

  public static SmartRescueFlutterController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SmartRescueFlutterController_Factory(contextProvider, tinyDBProvider);
  }

  public static SmartRescueFlutterController newInstance(Context context, TinyDB tinyDB) {
    return new SmartRescueFlutterController(context, tinyDB);
  }
}
