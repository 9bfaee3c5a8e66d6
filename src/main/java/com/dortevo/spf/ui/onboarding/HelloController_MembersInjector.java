/*
 * Assigns a TinyDB from the held provider to the tinyDB field of an existing HelloController, with
 * injectMembers as the provider path and injectTinyDB as the direct one.
 */
package com.dortevo.spf.ui.onboarding;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloController_MembersInjector implements MembersInjector<HelloController> {
  private final Provider<TinyDB> tinyDBProvider;

  public HelloController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<HelloController> create(Provider<TinyDB> tinyDBProvider) {
    return new HelloController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(HelloController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Stores the given object without checks, replacing any earlier value.
   */
  public static void injectTinyDB(HelloController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
