/*
 * Fills the dependency fields of an already constructed ChartController for Dagger. create wraps
 * five providers in an injector. injectMembers then asks each provider once, in a fixed order
 * (TinyDB, FirestoreFactory, SubscriptionController, ForecastViewModel, CompExViewModel), and
 * passes each result to a static setter that writes the matching field directly. The static
 * setters need no injector and can be called on their own. Because this class writes the fields
 * itself, they cannot be private in ChartController.
 */
package com.dortevo.spf.ui.chartcontroller;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.SubscriptionController;
import com.dortevo.spf.viewmodel.compex.CompExViewModel;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartController_MembersInjector implements MembersInjector<ChartController> {
  /**
   * Kept for the injector's whole life. get() is called again on every injectMembers call, so
   * whether the controller gets a fresh or a shared TinyDB depends on how the binding is scoped.
   */
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SubscriptionController> subscriptionControllerProvider;

  private final Provider<ForecastViewModel> forecastViewModelProvider;

  private final Provider<CompExViewModel> compExViewModelProvider;

  public ChartController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider,
      Provider<ForecastViewModel> forecastViewModelProvider,
      Provider<CompExViewModel> compExViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.subscriptionControllerProvider = subscriptionControllerProvider;
    this.forecastViewModelProvider = forecastViewModelProvider;
    this.compExViewModelProvider = compExViewModelProvider;
  }

  public static MembersInjector<ChartController> create(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SubscriptionController> subscriptionControllerProvider,
      Provider<ForecastViewModel> forecastViewModelProvider,
      Provider<CompExViewModel> compExViewModelProvider) {
    return new ChartController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, subscriptionControllerProvider, forecastViewModelProvider, compExViewModelProvider);
  }

  /**
   * If a provider's get() throws, the fields set before it stay set and the later ones are left
   * untouched, so the controller ends up partly injected. A null instance fails at the first
   * setter with NullPointerException.
   */
  @Override
  public void injectMembers(ChartController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSubscriptionController(instance, subscriptionControllerProvider.get());
    injectForecastViewModel(instance, forecastViewModelProvider.get());
    injectCompExViewModel(instance, compExViewModelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null tinyDB is stored as is.
   */
  public static void injectTinyDB(ChartController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(ChartController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSubscriptionController(ChartController instance,
      SubscriptionController subscriptionController) {
    instance.subscriptionController = subscriptionController;
  }

  public static void injectForecastViewModel(ChartController instance,
      ForecastViewModel forecastViewModel) {
    instance.forecastViewModel = forecastViewModel;
  }

  public static void injectCompExViewModel(ChartController instance,
      CompExViewModel compExViewModel) {
    instance.compExViewModel = compExViewModel;
  }
}
