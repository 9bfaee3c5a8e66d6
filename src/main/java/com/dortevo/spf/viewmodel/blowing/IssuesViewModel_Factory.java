/*
 * Builds IssuesViewModel instances for Dagger from seven providers: the Router, TinyDB, Context,
 * and the device, Bluetooth, charger and USB watchers. get resolves every provider and passes the
 * results to newInstance, which calls the constructor. create is the static entry point that wraps
 * the providers in a new factory without resolving any of them.
 */
package com.dortevo.spf.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.ChargerWatcher;
import com.dortevo.spf.core.DeviceWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.core.UsbWatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class IssuesViewModel_Factory implements Factory<IssuesViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<ChargerWatcher> chargerWatcherProvider;

  private final Provider<UsbWatcher> usbWatcherProvider;

  /**
   * Only keeps the providers; none is called here, so building the factory has no effect on the
   * watchers.
   */
  public IssuesViewModel_Factory(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider,
      Provider<UsbWatcher> usbWatcherProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.chargerWatcherProvider = chargerWatcherProvider;
    this.usbWatcherProvider = usbWatcherProvider;
  }

  @Override
  public IssuesViewModel get() {
    // Calls each provider once per get, in the order router, TinyDB, context, device, Bluetooth,
    // charger, USB, which must line up with the IssuesViewModel constructor; every call yields a
    // fresh view model.
    return newInstance(routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), deviceWatcherProvider.get(), bluetoothConnectionWatcherProvider.get(), chargerWatcherProvider.get(), usbWatcherProvider.get());
  }

  public static IssuesViewModel_Factory create(
      Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider,
      Provider<UsbWatcher> usbWatcherProvider) {
    return new IssuesViewModel_Factory(routerProvider, tinyDBProvider, contextProvider, deviceWatcherProvider, bluetoothConnectionWatcherProvider, chargerWatcherProvider, usbWatcherProvider);
  }

  /**
   * The direct construction path that get uses; callers with ready objects can call it without
   * providers, and arguments reach the constructor unchecked.
   */
  public static IssuesViewModel newInstance(Router router, TinyDB tinyDB, Context context,
      DeviceWatcher deviceWatcher, BluetoothConnectionWatcher bluetoothConnectionWatcher,
      ChargerWatcher chargerWatcher, UsbWatcher usbWatcher) {
    return new IssuesViewModel(router, tinyDB, context, deviceWatcher, bluetoothConnectionWatcher, chargerWatcher, usbWatcher);
  }
}
