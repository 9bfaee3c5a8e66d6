/*
 * Writes the three dependency fields of an existing GainsController. injectMembers draws one value
 * from each stored provider and passes it to the matching static setter. GainsController_Factory
 * calls the same setters right after constructing a controller, so both creation paths share one
 * assignment per field. The setters are plain assignments to fields reachable from this package,
 * with no null checks and nothing stopping a second injection.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.SubscriptionController;
import com.dortevo.spf.viewmodel.gains.GainsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GainsController_MembersInjector implements MembersInjector<GainsController> {
  private final Provider<GainsViewModel> gainsViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Kept as a provider, so each injection asks again for a SubscriptionController instead of
   * reusing one from a previous call.
   */
  private final Provider<SubscriptionController> subscriptionControllerProvider;

  public GainsController_MembersInjector(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    this.gainsViewModelProvider = gainsViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.subscriptionControllerProvider = subscriptionControllerProvider;
  }

  public static MembersInjector<GainsController> create(
      Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider) {
    return new GainsController_MembersInjector(gainsViewModelProvider, firestoreFactoryProvider, subscriptionControllerProvider);
  }

  /**
   * Use this for a controller made elsewhere. The three providers are queried once each, in
   * declaration order.
   */
  @Override
  public void injectMembers(GainsController instance) {
    injectGainsViewModel(instance, gainsViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSubscriptionController(instance, subscriptionControllerProvider.get());
  }

  public static void injectGainsViewModel(GainsController instance, GainsViewModel gainsViewModel) {
    instance.gainsViewModel = gainsViewModel;
  }

  public static void injectFirestoreFactory(GainsController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSubscriptionController(GainsController instance,
      SubscriptionController subscriptionController) {
    instance.subscriptionController = subscriptionController;
  }
}
