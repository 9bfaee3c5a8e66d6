/*
 * Builds BlowViewModel instances for Dagger by holding one Provider per constructor dependency and
 * resolving them only when a view model is requested. create wraps the eight providers in a
 * factory, get takes the current value from each provider and hands them to newInstance, and
 * newInstance calls the BlowViewModel constructor directly. The provider fields are final, so
 * every get call draws on the same eight sources in the same order.
 */
package com.dortevo.spf.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.BluetoothConnectionWatcher;
import com.dortevo.spf.core.DeviceWatcher;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.MicrophoneSignalProcessInterface;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.util.AudioFocusUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BlowViewModel_Factory implements Factory<BlowViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get, so a dependency is
   * not resolved until a view model is actually built.
   */
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<AudioFocusUtility> audioFocusUtilityProvider;

  /**
   * Only stores the providers, without calling or null-checking them; a null provider surfaces as
   * a NullPointerException on the first get, not here.
   */
  public BlowViewModel_Factory(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.audioFocusUtilityProvider = audioFocusUtilityProvider;
  }

  @Override
  public BlowViewModel get() {
    // Resolves the eight providers left to right in the constructor's parameter order and builds a
    // new BlowViewModel on each call, so two calls give two view models even if the providers hand
    // back shared objects.
    return newInstance(firestoreFactoryProvider.get(), bluetoothConnectionWatcherProvider.get(), routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), deviceWatcherProvider.get(), audioFocusUtilityProvider.get());
  }

  public static BlowViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    return new BlowViewModel_Factory(firestoreFactoryProvider, bluetoothConnectionWatcherProvider, routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, deviceWatcherProvider, audioFocusUtilityProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build a view model without providers;
   * the argument order must match the BlowViewModel constructor.
   */
  public static BlowViewModel newInstance(FirestoreFactory firestoreFactory,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, Router router, TinyDB tinyDB,
      Context context, MicrophoneSignalProcessInterface microphoneSignalProcess,
      DeviceWatcher deviceWatcher, AudioFocusUtility audioFocusUtility) {
    return new BlowViewModel(firestoreFactory, bluetoothConnectionWatcher, router, tinyDB, context, microphoneSignalProcess, deviceWatcher, audioFocusUtility);
  }
}
