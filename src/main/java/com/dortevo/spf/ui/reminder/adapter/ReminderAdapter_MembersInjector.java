/*
 * Sets the reminderViewModel field on a ReminderAdapter that has already been built. injectMembers
 * asks the stored provider for a view model on each call and hands it to the static
 * injectReminderViewModel. ReminderAdapter_Factory also calls that static method directly with a
 * value it already holds.
 */
package com.dortevo.spf.ui.reminder.adapter;

import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderAdapter_MembersInjector implements MembersInjector<ReminderAdapter> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderAdapter_MembersInjector(Provider<ReminderViewModel> reminderViewModelProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  public static MembersInjector<ReminderAdapter> create(
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderAdapter_MembersInjector(reminderViewModelProvider);
  }

  @Override
  public void injectMembers(ReminderAdapter instance) {
    injectReminderViewModel(instance, reminderViewModelProvider.get());
  }

  public static void injectReminderViewModel(ReminderAdapter instance,
      ReminderViewModel reminderViewModel) {
    // A plain field write, so injecting twice replaces the earlier view model.
    instance.reminderViewModel = reminderViewModel;
  }
}
