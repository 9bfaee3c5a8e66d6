/*
 * Dagger factory that creates a SettingPropertiesForUsers from three dependencies:
 * FirebaseAnalytics, FirestoreFactory and TinyDB. create or the constructor keeps the providers.
 * get() reads all three on each call and passes them to newInstance, which calls the constructor,
 * so each get() returns a new object.
 */
package com.dortevo.spf.util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPropertiesForUsers_Factory implements Factory<SettingPropertiesForUsers> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SettingPropertiesForUsers_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public SettingPropertiesForUsers get() {
    // Providers are read left to right, analytics first; if one throws, the later ones are not
    // called and no object is built.
    return newInstance(firebaseAnalyticsProvider.get(), firestoreFactoryProvider.get(), tinyDBProvider.get());
  }

  public static SettingPropertiesForUsers_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new SettingPropertiesForUsers_Factory(firebaseAnalyticsProvider, firestoreFactoryProvider, tinyDBProvider);
  }

  public static SettingPropertiesForUsers newInstance(FirebaseAnalytics firebaseAnalytics,
      FirestoreFactory firestoreFactory, TinyDB tinyDB) {
    return new SettingPropertiesForUsers(firebaseAnalytics, firestoreFactory, tinyDB);
  }
}
