/*
 * Fills the four dependency fields of a DeviceSettingsController that already exists.
 * injectMembers takes one value from each provider. Context and the watcher go through
 * BaseBTController_MembersInjector. The view model and tinyDB go through this class's static
 * setters. The factory reuses those two setters, so constructed and later-injected controllers get
 * their fields set the same way.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsController_MembersInjector implements MembersInjector<DeviceSettingsController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DeviceSettingsController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<DeviceSettingsController> create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new DeviceSettingsController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, deviceSettingsViewModelProvider, tinyDBProvider);
  }

  /**
   * The order matches the factory: context, watcher, view model, tinyDB. Each call asks all four
   * providers again and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(DeviceSettingsController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field directly, so deviceSettingsViewModel cannot be private in the controller. The
   * argument is stored without a null check.
   */
  public static void injectDeviceSettingsViewModel(DeviceSettingsController instance,
      DeviceSettingsViewModel deviceSettingsViewModel) {
    instance.deviceSettingsViewModel = deviceSettingsViewModel;
  }

  /**
   * Same direct assignment for tinyDB; a null argument replaces any earlier value.
   */
  public static void injectTinyDB(DeviceSettingsController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
