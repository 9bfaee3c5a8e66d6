/*
 * Builds ReminderAdapter instances. get() takes a list from one provider and passes it to the
 * constructor, then sets the view model field through ReminderAdapter_MembersInjector, so that
 * field is written only after the constructor returns. create wraps the two providers into a
 * factory, and newInstance builds an adapter from a list alone, leaving the view model to be
 * injected separately.
 */
package com.dortevo.spf.ui.reminder.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.spf.model.Reminder;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderAdapter_Factory implements Factory<ReminderAdapter> {
  private final Provider<ObservableArrayList<Reminder>> listProvider;

  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderAdapter_Factory(Provider<ObservableArrayList<Reminder>> listProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    this.listProvider = listProvider;
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  @Override
  public ReminderAdapter get() {
    // Both providers are asked again on every get(), so whether adapters share a list or view
    // model depends on how those providers are scoped.
    ReminderAdapter instance = newInstance(listProvider.get());
    ReminderAdapter_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    return instance;
  }

  public static ReminderAdapter_Factory create(
      Provider<ObservableArrayList<Reminder>> listProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderAdapter_Factory(listProvider, reminderViewModelProvider);
  }

  public static ReminderAdapter newInstance(ObservableArrayList<Reminder> list) {
    return new ReminderAdapter(list);
  }
}
