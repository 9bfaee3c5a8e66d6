/*
 * Sets the injectable fields of a BluetoothTutorialController that already exists. injectMembers
 * pulls one value from each of the four providers and assigns them in a fixed order: first the
 * Context and BluetoothConnectionWatcher through BaseBTController_MembersInjector, then the view
 * model and TinyDB through this class's own static setters. BluetoothTutorialController_Factory
 * also calls those static setters directly, so both paths assign the same four fields.
 */
package com.dortevo.spf.ui.onboarding;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothTutorialController_MembersInjector implements MembersInjector<BluetoothTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothTutorialController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.bluetoothTutorialViewModelProvider = bluetoothTutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<BluetoothTutorialController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothTutorialController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, bluetoothTutorialViewModelProvider, tinyDBProvider);
  }

  /**
   * Each call requests a value from every provider, then overwrites all four fields, including any
   * that were set earlier.
   */
  @Override
  public void injectMembers(BluetoothTutorialController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectBluetoothTutorialViewModel(instance, bluetoothTutorialViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field directly, so bluetoothTutorialViewModel must be visible to this package for
   * this to compile. No null check is made, and a null argument is stored as is.
   */
  public static void injectBluetoothTutorialViewModel(BluetoothTutorialController instance,
      BluetoothTutorialViewModel bluetoothTutorialViewModel) {
    instance.bluetoothTutorialViewModel = bluetoothTutorialViewModel;
  }

  /**
   * Same direct assignment for tinyDB; calling it after injectMembers replaces the injected
   * instance.
   */
  public static void injectTinyDB(BluetoothTutorialController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
