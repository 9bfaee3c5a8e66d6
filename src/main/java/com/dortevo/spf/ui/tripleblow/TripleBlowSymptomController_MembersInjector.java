/*
 * Sets the tinyDB, firestoreFactory and symptomViewModel fields of a TripleBlowSymptomController
 * after it has been constructed. injectMembers takes one value from each stored Provider, in that
 * fixed order, and hands it to a static inject method that assigns the field directly. The
 * controller's fields must therefore be visible within this package. The static setters can also
 * be used on their own to replace one field.
 */
package com.dortevo.spf.ui.tripleblow;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripleBlowSymptomController_MembersInjector implements MembersInjector<TripleBlowSymptomController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleBlowSymptomViewModel> symptomViewModelProvider;

  public TripleBlowSymptomController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowSymptomViewModel> symptomViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.symptomViewModelProvider = symptomViewModelProvider;
  }

  public static MembersInjector<TripleBlowSymptomController> create(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowSymptomViewModel> symptomViewModelProvider) {
    return new TripleBlowSymptomController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, symptomViewModelProvider);
  }

  @Override
  public void injectMembers(TripleBlowSymptomController instance) {
    // Providers are queried again on every call, so injecting the same controller twice replaces
    // all three fields with whatever the providers return now. An exception from a later provider
    // leaves the earlier fields already replaced.
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSymptomViewModel(instance, symptomViewModelProvider.get());
  }

  public static void injectTinyDB(TripleBlowSymptomController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleBlowSymptomController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSymptomViewModel(TripleBlowSymptomController instance,
      TripleBlowSymptomViewModel symptomViewModel) {
    instance.symptomViewModel = symptomViewModel;
  }
}
