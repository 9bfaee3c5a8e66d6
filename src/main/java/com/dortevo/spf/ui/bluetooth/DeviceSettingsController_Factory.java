/*
 * Builds a DeviceSettingsController with four dependencies. get() makes a bare instance, then
 * fills context and the Bluetooth watcher through BaseBTController_MembersInjector. It then fills
 * the settings view model and tinyDB through DeviceSettingsController_MembersInjector. All four
 * providers are stored at construction and asked once per get(), so each call produces a separate
 * controller.
 */
package com.dortevo.spf.ui.bluetooth;

import android.content.Context;

import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.BaseBTController_MembersInjector;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsController_Factory implements Factory<DeviceSettingsController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  /**
   * Source of the DeviceSettingsViewModel; it is asked on every get(), like the other providers.
   */
  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DeviceSettingsController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * The base-class fields (context, watcher) are set before the view model and tinyDB. For
   * example, one get() performs four provider calls and four field writes, in that order. Nothing
   * is null-checked, so a null from any provider is stored as it is.
   */
  @Override
  public DeviceSettingsController get() {
    DeviceSettingsController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    DeviceSettingsController_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    DeviceSettingsController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers; none is asked for a value here.
   */
  public static DeviceSettingsController_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new DeviceSettingsController_Factory(contextProvider, bluetoothConnectionWatcherProvider, deviceSettingsViewModelProvider, tinyDBProvider);
  }

  /**
   * Calls the no-argument constructor only; no dependency is set until the injector setters run.
   */
  public static DeviceSettingsController newInstance() {
    return new DeviceSettingsController();
  }
}
