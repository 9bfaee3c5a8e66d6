/*
 * Creates ReminderController instances. get calls the no-argument constructor, then sets
 * reminderViewModel and tinyDB through ReminderController_MembersInjector's static setters, view
 * model first.
 */
package com.dortevo.spf.ui.reminder;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderController_Factory implements Factory<ReminderController> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ReminderController_Factory(Provider<ReminderViewModel> reminderViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Returns a new controller on every call. Both fields are still null while the constructor runs,
   * since they are written only afterwards.
   */
  @Override
  public ReminderController get() {
    ReminderController instance = newInstance();
    ReminderController_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    ReminderController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static ReminderController_Factory create(
      Provider<ReminderViewModel> reminderViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ReminderController_Factory(reminderViewModelProvider, tinyDBProvider);
  }

  /**
   * Gives a controller with both fields unset, for callers that inject them separately.
   */
  public static ReminderController newInstance() {
    return new ReminderController();
  }
}
