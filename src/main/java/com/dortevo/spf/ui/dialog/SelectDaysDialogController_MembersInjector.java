/*
 * Injects a TinyDB into a SelectDaysDialogController. The injector keeps one provider, resolves it
 * in injectMembers and writes the result into the controller's tinyDB field.
 */
package com.dortevo.spf.ui.dialog;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDaysDialogController_MembersInjector implements MembersInjector<SelectDaysDialogController> {
  private final Provider<TinyDB> tinyDBProvider;

  public SelectDaysDialogController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SelectDaysDialogController> create(Provider<TinyDB> tinyDBProvider) {
    return new SelectDaysDialogController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(SelectDaysDialogController instance) {
    // Each injection asks the provider anew, and whether that yields a shared TinyDB depends on
    // the provider's binding.
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(SelectDaysDialogController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
