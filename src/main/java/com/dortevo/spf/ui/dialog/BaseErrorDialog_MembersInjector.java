/*
 * Sets the TinyDB field of a BaseErrorDialog. injectMembers asks the stored provider for a value,
 * and injectTinyDB assigns it without any check.
 */
package com.dortevo.spf.ui.dialog;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseErrorDialog_MembersInjector implements MembersInjector<BaseErrorDialog> {
  private final Provider<TinyDB> tinyDBProvider;

  public BaseErrorDialog_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BaseErrorDialog> create(Provider<TinyDB> tinyDBProvider) {
    return new BaseErrorDialog_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(BaseErrorDialog instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(BaseErrorDialog instance, TinyDB tinyDB) {
    // The field is written directly from this injector in the same package, so it must stay
    // visible to it.
    instance.tinyDB = tinyDB;
  }
}
