/*
 * Builds OnBlowingResultViewModel instances for Dagger from five providers, including a
 * MicrophoneSignalProcessInterface provider of the same type BlowViewModel receives. get resolves
 * the providers and forwards the results to newInstance, which calls the constructor. create wraps
 * the providers into a factory without resolving them.
 */
package com.dortevo.spf.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.MicrophoneSignalProcessInterface;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OnBlowingResultViewModel_Factory implements Factory<OnBlowingResultViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MicrophoneSignalProcessInterface binding; whether this view model and
   * BlowViewModel see one shared object depends on how that binding is provided, not on this
   * factory.
   */
  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider;

  public OnBlowingResultViewModel_Factory(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessInterfaceProvider = microphoneSignalProcessInterfaceProvider;
  }

  @Override
  public OnBlowingResultViewModel get() {
    // Resolves the providers in the order FirestoreFactory, TinyDB, router, context, microphone
    // interface, and builds a new view model on every call.
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), routerProvider.get(), contextProvider.get(), microphoneSignalProcessInterfaceProvider.get());
  }

  public static OnBlowingResultViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    return new OnBlowingResultViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, routerProvider, contextProvider, microphoneSignalProcessInterfaceProvider);
  }

  /**
   * Usable without providers when the five dependencies are already at hand; no argument is
   * checked before it reaches the constructor.
   */
  public static OnBlowingResultViewModel newInstance(FirestoreFactory firestoreFactory, TinyDB tinyDB,
      Router router, Context context,
      MicrophoneSignalProcessInterface microphoneSignalProcessInterface) {
    return new OnBlowingResultViewModel(firestoreFactory, tinyDB, router, context, microphoneSignalProcessInterface);
  }
}
