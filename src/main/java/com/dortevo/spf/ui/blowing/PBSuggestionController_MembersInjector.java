/*
 * Sets the single FirestoreFactory field of a PBSuggestionController. injectMembers fetches a
 * factory from the stored provider each time it runs and hands it to injectFirestoreFactory, which
 * writes the field. Calling that static method directly does the same without a provider.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PBSuggestionController_MembersInjector implements MembersInjector<PBSuggestionController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public PBSuggestionController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<PBSuggestionController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new PBSuggestionController_MembersInjector(firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(PBSuggestionController instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectFirestoreFactory(PBSuggestionController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
