/*
 * Sets the SystemViewModel and TinyDB fields of an existing SystemController from two providers
 * stored by the constructor or by create. injectMembers reads each provider once per call and
 * assigns through the static setters, view model first.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.main.SystemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemController_MembersInjector implements MembersInjector<SystemController> {
  private final Provider<SystemViewModel> systemViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SystemController_MembersInjector(Provider<SystemViewModel> systemViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.systemViewModelProvider = systemViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SystemController> create(
      Provider<SystemViewModel> systemViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new SystemController_MembersInjector(systemViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(SystemController instance) {
    // The order matters only when a provider fails: the view model may already be set while TinyDB
    // keeps its old value.
    injectSystemViewModel(instance, systemViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSystemViewModel(SystemController instance,
      SystemViewModel systemViewModel) {
    instance.systemViewModel = systemViewModel;
  }

  public static void injectTinyDB(SystemController instance, TinyDB tinyDB) {
    // Writes the field directly, so it needs package or wider visibility. Any earlier value is
    // replaced.
    instance.tinyDB = tinyDB;
  }
}
