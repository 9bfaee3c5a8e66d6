/*
 * Injects a QuoteController's QuoteViewModel and FirestoreFactory. The two providers are stored at
 * construction, and each injectMembers call fetches one value from each, view model before
 * factory. The static setters assign those values straight into the controller's fields.
 */
package com.dortevo.spf.ui.blowing;

import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.blowing.QuoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteController_MembersInjector implements MembersInjector<QuoteController> {
  private final Provider<QuoteViewModel> quoteViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public QuoteController_MembersInjector(Provider<QuoteViewModel> quoteViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.quoteViewModelProvider = quoteViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QuoteController> create(
      Provider<QuoteViewModel> quoteViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QuoteController_MembersInjector(quoteViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteController instance) {
    // Because the view model is set first, a provider failure while getting the factory leaves the
    // controller with its new view model and its factory field unchanged.
    injectQuoteViewModel(instance, quoteViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectQuoteViewModel(QuoteController instance,
      QuoteViewModel quoteViewModel) {
    instance.quoteViewModel = quoteViewModel;
  }

  public static void injectFirestoreFactory(QuoteController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
