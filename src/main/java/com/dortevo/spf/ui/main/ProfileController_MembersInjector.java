/*
 * Fills four dependency fields of an existing ProfileController: its view model, a
 * FirestoreFactory, TinyDB and a SubscriptionController from the flutter UI package. The providers
 * are captured by the constructor or by create. injectMembers takes one value from each in
 * declaration order and writes it with the matching static setter. Because the setters are static
 * and independent, any one field can be set without touching the others.
 */
package com.dortevo.spf.ui.main;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.SubscriptionController;
import com.dortevo.spf.viewmodel.main.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SubscriptionController> subscriptionControllerProvider;

  public ProfileController_MembersInjector(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.subscriptionControllerProvider = subscriptionControllerProvider;
  }

  public static MembersInjector<ProfileController> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    return new ProfileController_MembersInjector(profileViewModelProvider, firestoreFactoryProvider, tinyDBProvider, subscriptionControllerProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // If a provider throws partway through, the earlier fields are already written and the later
    // ones are left as they were. Running injectMembers again overwrites all four.
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectSubscriptionController(instance, subscriptionControllerProvider.get());
  }

  public static void injectProfileViewModel(ProfileController instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectFirestoreFactory(ProfileController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(ProfileController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectSubscriptionController(ProfileController instance,
      SubscriptionController subscriptionController) {
    // Stores the reference as given, with no null check. The controller field must be reachable
    // from this package.
    instance.subscriptionController = subscriptionController;
  }
}
