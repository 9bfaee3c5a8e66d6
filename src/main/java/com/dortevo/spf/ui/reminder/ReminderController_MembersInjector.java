/*
 * Sets reminderViewModel and tinyDB on an already created ReminderController. injectMembers
 * fetches one value from each stored Provider and hands it to the static setter for that field.
 * ReminderController_Factory calls the same setters after construction, so both paths share one
 * assignment per field.
 */
package com.dortevo.spf.ui.reminder;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderController_MembersInjector implements MembersInjector<ReminderController> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ReminderController_MembersInjector(Provider<ReminderViewModel> reminderViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ReminderController> create(
      Provider<ReminderViewModel> reminderViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ReminderController_MembersInjector(reminderViewModelProvider, tinyDBProvider);
  }

  /**
   * The view model is assigned before tiny DB, and a null from either provider is stored
   * unchanged.
   */
  @Override
  public void injectMembers(ReminderController instance) {
    injectReminderViewModel(instance, reminderViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectReminderViewModel(ReminderController instance,
      ReminderViewModel reminderViewModel) {
    instance.reminderViewModel = reminderViewModel;
  }

  /**
   * Written directly, so the field needs package visibility.
   */
  public static void injectTinyDB(ReminderController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
