/*
 * Injects a HealthController's healthViewModel, tinyDB and firestoreFactory fields after
 * construction. The three providers are captured once. Every injectMembers call requests one value
 * from each and assigns it through the public static helpers, which other code can also call to
 * set a single field.
 */
package com.dortevo.spf.ui.healthcenter;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.healthcenter.HealthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthController_MembersInjector implements MembersInjector<HealthController> {
  private final Provider<HealthViewModel> healthViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public HealthController_MembersInjector(Provider<HealthViewModel> healthViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.healthViewModelProvider = healthViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<HealthController> create(
      Provider<HealthViewModel> healthViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HealthController_MembersInjector(healthViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HealthController instance) {
    // Assignments happen in declaration order. A failure in one provider stops the later ones, so
    // the controller can be left partly injected.
    injectHealthViewModel(instance, healthViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectHealthViewModel(HealthController instance,
      HealthViewModel healthViewModel) {
    instance.healthViewModel = healthViewModel;
  }

  public static void injectTinyDB(HealthController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HealthController instance,
      FirestoreFactory firestoreFactory) {
    // Direct write to a field the controller must expose to this package, and the argument is
    // stored without checks.
    instance.firestoreFactory = firestoreFactory;
  }
}
