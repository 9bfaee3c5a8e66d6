/*
 * Writes a FirestoreFactory and a TinyDB into the fields of an existing FirstWelcomeController.
 * injectMembers pulls one value from each held provider and passes them to the two static setters,
 * which the factory's get method also calls directly, so both paths assign the fields the same
 * way.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstWelcomeController_MembersInjector implements MembersInjector<FirstWelcomeController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public FirstWelcomeController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<FirstWelcomeController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new FirstWelcomeController_MembersInjector(firestoreFactoryProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(FirstWelcomeController instance) {
    // The Firestore factory is assigned before the TinyDB; neither setter reads the other field,
    // so this order has no effect on the result.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(FirstWelcomeController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(FirstWelcomeController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
