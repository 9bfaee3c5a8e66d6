/*
 * Supplies UnSupportedController objects for Dagger: each get call runs the no-argument
 * constructor, then stores one value from the TinyDB provider in the new controller through
 * UnSupportedController_MembersInjector.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnSupportedController_Factory implements Factory<UnSupportedController> {
  private final Provider<TinyDB> tinyDBProvider;

  public UnSupportedController_Factory(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public UnSupportedController get() {
    UnSupportedController instance = newInstance();
    UnSupportedController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static UnSupportedController_Factory create(Provider<TinyDB> tinyDBProvider) {
    return new UnSupportedController_Factory(tinyDBProvider);
  }

  /**
   * Returns a bare controller with tinyDB not yet injected, so a caller of this method has to
   * inject it separately.
   */
  public static UnSupportedController newInstance() {
    return new UnSupportedController();
  }
}
