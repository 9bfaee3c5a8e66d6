/*
 * Creates ReminderDayAdapter objects from a day list and a view model. get() builds the adapter
 * from the provided list, then assigns reminderViewModel through
 * ReminderDayAdapter_MembersInjector, so the constructor runs before the view model is set. create
 * bundles the two providers into a factory, and newInstance constructs an adapter from a list
 * without injecting the view model.
 */
package com.dortevo.spf.ui.reminder.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.spf.model.Day;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDayAdapter_Factory implements Factory<ReminderDayAdapter> {
  private final Provider<ObservableArrayList<Day>> dayListProvider;

  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderDayAdapter_Factory(Provider<ObservableArrayList<Day>> dayListProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    this.dayListProvider = dayListProvider;
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  @Override
  public ReminderDayAdapter get() {
    // Each call pulls a fresh value from both providers, so whether adapters share data depends on
    // the providers' scoping.
    ReminderDayAdapter instance = newInstance(dayListProvider.get());
    ReminderDayAdapter_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    return instance;
  }

  public static ReminderDayAdapter_Factory create(
      Provider<ObservableArrayList<Day>> dayListProvider,
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderDayAdapter_Factory(dayListProvider, reminderViewModelProvider);
  }

  public static ReminderDayAdapter newInstance(ObservableArrayList<Day> DayList) {
    return new ReminderDayAdapter(DayList);
  }
}
