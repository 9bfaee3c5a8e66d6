/*
 * Creates BluetoothTutorialController objects for Dagger through a no-argument constructor, then
 * fills their fields from four providers. The Context and BluetoothConnectionWatcher go through
 * BaseBTController_MembersInjector, so those two fields belong to the base controller's injection.
 * The view model and TinyDB are set through the controller's own members injector. The providers
 * are held for the factory's lifetime and queried again on every get.
 */
package com.dortevo.spf.ui.onboarding;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTutorialController_Factory implements Factory<BluetoothTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothTutorialController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.bluetoothTutorialViewModelProvider = bluetoothTutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothTutorialController get() {
    // Construction runs before any field is assigned, so the controller's constructor cannot rely
    // on any injected value.
    BluetoothTutorialController instance = newInstance();
    // Base-class fields are set first and the subclass fields after them, matching the order used
    // in BluetoothTutorialController_MembersInjector.injectMembers.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothTutorialController_MembersInjector.injectBluetoothTutorialViewModel(instance, bluetoothTutorialViewModelProvider.get());
    BluetoothTutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothTutorialController_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothTutorialController_Factory(contextProvider, bluetoothConnectionWatcherProvider, bluetoothTutorialViewModelProvider, tinyDBProvider);
  }

  /**
   * Returns a bare controller with none of the four fields injected; callers using it alone must
   * inject the members themselves.
   */
  public static BluetoothTutorialController newInstance() {
    return new BluetoothTutorialController();
  }
}
