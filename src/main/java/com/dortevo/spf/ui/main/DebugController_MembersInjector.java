/*
 * Sets the view model and TinyDB fields of an existing DebugController from two providers captured
 * by the constructor or by create. injectMembers takes one value from each provider on every call
 * and assigns it through the static setters, view model first.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.main.DebugViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugController_MembersInjector implements MembersInjector<DebugController> {
  private final Provider<DebugViewModel> debugViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DebugController_MembersInjector(Provider<DebugViewModel> debugViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.debugViewModelProvider = debugViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<DebugController> create(
      Provider<DebugViewModel> debugViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new DebugController_MembersInjector(debugViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(DebugController instance) {
    // A second call replaces both fields with whatever the providers return at that moment. A
    // throw from the TinyDB provider leaves the view model already set.
    injectDebugViewModel(instance, debugViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectDebugViewModel(DebugController instance,
      DebugViewModel debugViewModel) {
    instance.debugViewModel = debugViewModel;
  }

  public static void injectTinyDB(DebugController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
