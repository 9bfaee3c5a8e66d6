/*
 * Creates GainsController objects for Dagger by calling the no-argument constructor and then
 * writing three fields through the static setters of GainsController_MembersInjector. The fields
 * hold a GainsViewModel, a FirestoreFactory and a SubscriptionController. Nothing is passed to the
 * constructor, so every dependency arrives only after it returns.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.SubscriptionController;
import com.dortevo.spf.viewmodel.gains.GainsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GainsController_Factory implements Factory<GainsController> {
  private final Provider<GainsViewModel> gainsViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Supplies a SubscriptionController object rather than a factory for one, and every get call
   * below asks this provider for one.
   */
  private final Provider<SubscriptionController> subscriptionControllerProvider;

  public GainsController_Factory(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    this.gainsViewModelProvider = gainsViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.subscriptionControllerProvider = subscriptionControllerProvider;
  }

  /**
   * Providers are called in the order view model, Firestore factory, subscription controller,
   * matching injectMembers. If one throws, the fields set before it stay on a controller that is
   * then dropped.
   */
  @Override
  public GainsController get() {
    GainsController instance = newInstance();
    GainsController_MembersInjector.injectGainsViewModel(instance, gainsViewModelProvider.get());
    GainsController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    GainsController_MembersInjector.injectSubscriptionController(instance, subscriptionControllerProvider.get());
    return instance;
  }

  public static GainsController_Factory create(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    return new GainsController_Factory(gainsViewModelProvider, firestoreFactoryProvider, subscriptionControllerProvider);
  }

  /**
   * Returns a controller with none of the three fields set.
   */
  public static GainsController newInstance() {
    return new GainsController();
  }
}
