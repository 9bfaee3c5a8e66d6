/*
 * Sets the three dependency fields of a TripleBlowReadInhalerController on an object that already
 * exists. The constructor keeps one Provider per field, and injectMembers takes a value from each
 * and passes it to the matching static inject method, which assigns the field directly. Because
 * those methods write straight into the controller, its tinyDB, firestoreFactory and
 * readInhalerViewModel fields cannot be private. Callers can also set a single field without
 * building an injector.
 */
package com.dortevo.spf.ui.tripleblow;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripleBlowReadInhalerController_MembersInjector implements MembersInjector<TripleBlowReadInhalerController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider;

  public TripleBlowReadInhalerController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.readInhalerViewModelProvider = readInhalerViewModelProvider;
  }

  public static MembersInjector<TripleBlowReadInhalerController> create(
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider) {
    return new TripleBlowReadInhalerController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, readInhalerViewModelProvider);
  }

  @Override
  public void injectMembers(TripleBlowReadInhalerController instance) {
    // Each run calls get on every provider again, so whether two controllers share one TinyDB or
    // view model depends on how each provider is scoped. If a get throws, the fields assigned
    // before it stay set and the later ones keep their previous values.
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectReadInhalerViewModel(instance, readInhalerViewModelProvider.get());
  }

  public static void injectTinyDB(TripleBlowReadInhalerController instance, TinyDB tinyDB) {
    // A null instance makes this assignment throw NullPointerException, and a null tinyDB is
    // stored as given.
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleBlowReadInhalerController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectReadInhalerViewModel(TripleBlowReadInhalerController instance,
      TripleBlowReadInhalerViewModel readInhalerViewModel) {
    instance.readInhalerViewModel = readInhalerViewModel;
  }
}
