/*
 * Fills the three dependency fields of an existing AppSettingsController from javax.inject
 * providers captured once by the constructor or by create. Each injectMembers call takes one value
 * from each provider and hands it to the matching static setter. A setter can also be called alone
 * to set a single field.
 */
package com.dortevo.spf.ui.main;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.main.AppSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsController_MembersInjector implements MembersInjector<AppSettingsController> {
  private final Provider<AppSettingsViewModel> appSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  public AppSettingsController_MembersInjector(
      Provider<AppSettingsViewModel> appSettingsViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider) {
    this.appSettingsViewModelProvider = appSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AppSettingsController> create(
      Provider<AppSettingsViewModel> appSettingsViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider) {
    return new AppSettingsController_MembersInjector(appSettingsViewModelProvider, tinyDBProvider, contextProvider);
  }

  @Override
  public void injectMembers(AppSettingsController instance) {
    injectAppSettingsViewModel(instance, appSettingsViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAppSettingsViewModel(AppSettingsController instance,
      AppSettingsViewModel appSettingsViewModel) {
    // Writes straight to the controller's field, so that field must be visible from this package,
    // and no null check is made.
    instance.appSettingsViewModel = appSettingsViewModel;
  }

  public static void injectTinyDB(AppSettingsController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectContext(AppSettingsController instance, Context context) {
    instance.context = context;
  }
}
