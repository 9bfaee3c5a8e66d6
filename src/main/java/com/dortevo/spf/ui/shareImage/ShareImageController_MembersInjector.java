/*
 * Fills the firestoreFactory field of a ShareImageController that already exists. create wraps a
 * provider, and injectMembers asks it for a FirestoreFactory on every call. That value goes to the
 * static injectFirestoreFactory, which does the assignment and can also be called directly with a
 * value the caller already has.
 */
package com.dortevo.spf.ui.shareImage;

import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareImageController_MembersInjector implements MembersInjector<ShareImageController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ShareImageController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<ShareImageController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ShareImageController_MembersInjector(firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(ShareImageController instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectFirestoreFactory(ShareImageController instance,
      FirestoreFactory firestoreFactory) {
    // Replaces any value already in the field; the field must be accessible from this package.
    instance.firestoreFactory = firestoreFactory;
  }
}
