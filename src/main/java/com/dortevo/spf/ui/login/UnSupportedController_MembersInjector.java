/*
 * Sets the tinyDB field of an existing UnSupportedController. injectMembers takes the value from
 * the held provider, while the static injectTinyDB takes it straight from the caller and is what
 * the factory's get uses after construction.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnSupportedController_MembersInjector implements MembersInjector<UnSupportedController> {
  private final Provider<TinyDB> tinyDBProvider;

  public UnSupportedController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<UnSupportedController> create(Provider<TinyDB> tinyDBProvider) {
    return new UnSupportedController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(UnSupportedController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(UnSupportedController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
