/*
 * Fills a BaseBTController's Context and BluetoothConnectionWatcher fields from two providers. The
 * type parameter T only carries the controller's binding type through, so one injector class
 * serves every binding type. injectMembers asks each provider for a value and hands it to a static
 * setter that writes the field directly. Those setters can also be called alone with values
 * already in hand.
 */
package com.dortevo.spf.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.core.BluetoothConnectionWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBTController_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseBTController<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  public BaseBTController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseBTController<T>> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    return new BaseBTController_MembersInjector<T>(contextProvider, bluetoothConnectionWatcherProvider);
  }

  @Override
  public void injectMembers(BaseBTController<T> instance) {
    // The context is set before the watcher, and each get may return a fresh or a shared object,
    // depending on how the provider is bound.
    injectContext(instance, contextProvider.get());
    injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
  }

  public static <T extends ViewDataBinding> void injectContext(BaseBTController<T> instance,
      Context context) {
    instance.context = context;
  }

  public static <T extends ViewDataBinding> void injectBluetoothConnectionWatcher(
      BaseBTController<T> instance, BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    instance.bluetoothConnectionWatcher = bluetoothConnectionWatcher;
  }
}
