/*
 * Injects a tiny DB, a QrResultViewModel and a FirestoreFactory into an existing
 * QrResultController. The provider set is captured at construction. Each injectMembers call
 * fetches one value from each provider and assigns it through a static setter that writes the
 * controller field directly.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.onboarding.QrResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrResultController_MembersInjector implements MembersInjector<QrResultController> {
  private final Provider<TinyDB> tinyDBProvider;

  /**
   * Named after the controller field qrViewModel that injectQrViewModel assigns, not after the
   * type name.
   */
  private final Provider<QrResultViewModel> qrViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public QrResultController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<QrResultViewModel> qrViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.qrViewModelProvider = qrViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QrResultController> create(Provider<TinyDB> tinyDBProvider,
      Provider<QrResultViewModel> qrViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QrResultController_MembersInjector(tinyDBProvider, qrViewModelProvider, firestoreFactoryProvider);
  }

  /**
   * Runs tiny DB, view model, then Firestore factory, in that order. Calling it again on the same
   * controller asks the providers again and overwrites all three fields.
   */
  @Override
  public void injectMembers(QrResultController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
    injectQrViewModel(instance, qrViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectTinyDB(QrResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectQrViewModel(QrResultController instance,
      QrResultViewModel qrViewModel) {
    instance.qrViewModel = qrViewModel;
  }

  public static void injectFirestoreFactory(QrResultController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
