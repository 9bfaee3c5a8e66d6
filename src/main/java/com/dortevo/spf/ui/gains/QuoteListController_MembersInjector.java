/*
 * Sets the QuoteListViewModel and FirestoreFactory fields of a QuoteListController that was built
 * elsewhere. create stores the two providers. injectMembers reads each provider once, view model
 * first, and passes the values to the static setters, which are plain field writes. The controller
 * therefore has neither dependency while its constructor runs.
 */
package com.dortevo.spf.ui.gains;

import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.gains.QuoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteListController_MembersInjector implements MembersInjector<QuoteListController> {
  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public QuoteListController_MembersInjector(
      Provider<QuoteListViewModel> quoteListViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.quoteListViewModelProvider = quoteListViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QuoteListController> create(
      Provider<QuoteListViewModel> quoteListViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QuoteListController_MembersInjector(quoteListViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteListController instance) {
    injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  /**
   * No null check is made, and a second call overwrites the earlier view model.
   */
  public static void injectQuoteListViewModel(QuoteListController instance,
      QuoteListViewModel quoteListViewModel) {
    instance.quoteListViewModel = quoteListViewModel;
  }

  /**
   * Can also be called directly to swap in a different FirestoreFactory without touching the view
   * model.
   */
  public static void injectFirestoreFactory(QuoteListController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
