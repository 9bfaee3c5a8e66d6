/*
 * Sets a MainActivity's FirestoreFactory and TinyDB fields from two providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. That method
 * pulls one value from each provider, firestore factory first, and assigns it through the static
 * setters.
 */
package com.dortevo.spf.ui;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public MainActivity_MembersInjector(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new MainActivity_MembersInjector(firestoreFactoryProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are fetched on every call, so injecting two activities asks each provider twice.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(MainActivity instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(MainActivity instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
