/*
 * Sets the single TinyDB field of an existing MainController from one provider. injectMembers asks
 * the provider for a value on every call and assigns it through the static setter, overwriting any
 * earlier value without a null check.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainController_MembersInjector implements MembersInjector<MainController> {
  private final Provider<TinyDB> tinyDBProvider;

  public MainController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<MainController> create(Provider<TinyDB> tinyDBProvider) {
    return new MainController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(MainController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(MainController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
