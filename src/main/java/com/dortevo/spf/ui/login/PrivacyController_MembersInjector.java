/*
 * Assigns a TinyDB to the tinyDB field of an existing PrivacyController. injectMembers reads one
 * value from the held provider, while the static injectTinyDB takes the value directly and is the
 * method the factory calls.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyController_MembersInjector implements MembersInjector<PrivacyController> {
  private final Provider<TinyDB> tinyDBProvider;

  public PrivacyController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<PrivacyController> create(Provider<TinyDB> tinyDBProvider) {
    return new PrivacyController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(PrivacyController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(PrivacyController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
