/*
 * Supplies PrivacyController objects for Dagger by calling the no-argument constructor and then
 * setting the tinyDB field through PrivacyController_MembersInjector with a value from the held
 * provider.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyController_Factory implements Factory<PrivacyController> {
  private final Provider<TinyDB> tinyDBProvider;

  public PrivacyController_Factory(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public PrivacyController get() {
    PrivacyController instance = newInstance();
    // Injection follows construction, so the constructor cannot rely on the injected TinyDB.
    PrivacyController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static PrivacyController_Factory create(Provider<TinyDB> tinyDBProvider) {
    return new PrivacyController_Factory(tinyDBProvider);
  }

  public static PrivacyController newInstance() {
    return new PrivacyController();
  }
}
