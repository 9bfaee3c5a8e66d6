/*
 * Sets the quoteListViewModel field on a QuoteAdapter that has already been built. injectMembers
 * pulls the view model from the provider, while the static injectQuoteListViewModel lets
 * QuoteAdapter_Factory assign a value it already holds.
 */
package com.dortevo.spf.ui.gains.adapter;

import com.dortevo.spf.viewmodel.gains.QuoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteAdapter_MembersInjector implements MembersInjector<QuoteAdapter> {
  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  public QuoteAdapter_MembersInjector(
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    this.quoteListViewModelProvider = quoteListViewModelProvider;
  }

  public static MembersInjector<QuoteAdapter> create(
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    return new QuoteAdapter_MembersInjector(quoteListViewModelProvider);
  }

  @Override
  public void injectMembers(QuoteAdapter instance) {
    injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
  }

  public static void injectQuoteListViewModel(QuoteAdapter instance,
      QuoteListViewModel quoteListViewModel) {
    // Writes the field directly, so the field must be visible from this package, and any earlier
    // value is overwritten.
    instance.quoteListViewModel = quoteListViewModel;
  }
}
