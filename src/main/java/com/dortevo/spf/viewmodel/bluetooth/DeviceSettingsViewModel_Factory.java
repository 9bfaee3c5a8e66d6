/*
 * Builds DeviceSettingsViewModel instances for Dagger in two steps. get() reads a Router, TinyDB,
 * DeviceWatcher and BluetoothConnectionWatcher from their providers and passes them to the
 * constructor through newInstance. It then hands the new object to
 * DeviceSettingsViewModel_MembersInjector, which sets its context field. Only providers are held,
 * not values, so each get() asks every provider again, and the scoping behind those providers
 * decides whether any dependency is shared between view models.
 */
package com.dortevo.spf.viewmodel.bluetooth;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.DeviceWatcher;
import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsViewModel_Factory implements Factory<DeviceSettingsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<Context> contextProvider;

  public DeviceSettingsViewModel_Factory(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceSettingsViewModel get() {
    // The four constructor dependencies are read in argument order on every call. The context
    // provider is not read until the object already exists.
    DeviceSettingsViewModel instance = newInstance(routerProvider.get(), tinyDBProvider.get(), deviceWatcherProvider.get(), bluetoothConnectionWatcherProvider.get());
    // context is assigned only after the constructor returns, so code in the
    // DeviceSettingsViewModel constructor cannot rely on this field being set.
    DeviceSettingsViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static DeviceSettingsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Context> contextProvider) {
    return new DeviceSettingsViewModel_Factory(routerProvider, tinyDBProvider, deviceWatcherProvider, bluetoothConnectionWatcherProvider, contextProvider);
  }

  /**
   * Builds from ready values without providers, but unlike get() it leaves the context field
   * unset, so a caller using it directly must call injectContext itself.
   */
  public static DeviceSettingsViewModel newInstance(Router router, TinyDB tinyDB,
      DeviceWatcher deviceWatcher, BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    return new DeviceSettingsViewModel(router, tinyDB, deviceWatcher, bluetoothConnectionWatcher);
  }
}
