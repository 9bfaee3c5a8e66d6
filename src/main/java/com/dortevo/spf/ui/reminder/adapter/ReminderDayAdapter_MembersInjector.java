/*
 * Assigns reminderViewModel on a ReminderDayAdapter built elsewhere. injectMembers draws one value
 * from the stored provider each time it runs. injectReminderViewModel is static, so
 * ReminderDayAdapter_Factory can pass in a view model it fetched itself without creating an
 * injector.
 */
package com.dortevo.spf.ui.reminder.adapter;

import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDayAdapter_MembersInjector implements MembersInjector<ReminderDayAdapter> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderDayAdapter_MembersInjector(
      Provider<ReminderViewModel> reminderViewModelProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  public static MembersInjector<ReminderDayAdapter> create(
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderDayAdapter_MembersInjector(reminderViewModelProvider);
  }

  @Override
  public void injectMembers(ReminderDayAdapter instance) {
    injectReminderViewModel(instance, reminderViewModelProvider.get());
  }

  public static void injectReminderViewModel(ReminderDayAdapter instance,
      ReminderViewModel reminderViewModel) {
    // A direct assignment, so a repeated call overwrites whatever view model was set before.
    instance.reminderViewModel = reminderViewModel;
  }
}
