/*
 * Creates FirstWelcomeController objects for Dagger by running the no-argument constructor and
 * then setting two fields, a FirestoreFactory and a TinyDB, through the static setters in
 * FirstWelcomeController_MembersInjector. Each get call asks both providers once, so a new
 * controller receives the instances they return at that moment.
 */
package com.dortevo.spf.ui.login;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstWelcomeController_Factory implements Factory<FirstWelcomeController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public FirstWelcomeController_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public FirstWelcomeController get() {
    // Both fields stay null until the two setter calls below finish, including while the
    // constructor runs.
    FirstWelcomeController instance = newInstance();
    FirstWelcomeController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    FirstWelcomeController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static FirstWelcomeController_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new FirstWelcomeController_Factory(firestoreFactoryProvider, tinyDBProvider);
  }

  public static FirstWelcomeController newInstance() {
    return new FirstWelcomeController();
  }
}
