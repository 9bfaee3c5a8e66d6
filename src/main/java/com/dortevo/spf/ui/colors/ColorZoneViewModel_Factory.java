/*
 * Creates ColorZoneViewModel objects through constructor injection. get() takes an Android Context
 * and a FirestoreFactory from their providers and passes them to newInstance, which calls the
 * two-argument constructor.
 */
package com.dortevo.spf.ui.colors;

import android.content.Context;

import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorZoneViewModel_Factory implements Factory<ColorZoneViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ColorZoneViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public ColorZoneViewModel get() {
    // Context is fetched before FirestoreFactory. A new view model is built on every call, so
    // whether one instance is shared is left to the caller's scoping.
    return newInstance(contextProvider.get(), firestoreFactoryProvider.get());
  }

  public static ColorZoneViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ColorZoneViewModel_Factory(contextProvider, firestoreFactoryProvider);
  }

  public static ColorZoneViewModel newInstance(Context context, FirestoreFactory firestoreFactory) {
    return new ColorZoneViewModel(context, firestoreFactory);
  }
}
