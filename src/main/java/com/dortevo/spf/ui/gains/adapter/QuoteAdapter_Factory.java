/*
 * Builds QuoteAdapter instances for Dagger in two steps. The constructor receives the quote list,
 * and then QuoteAdapter_MembersInjector sets the quoteListViewModel field on the built object.
 * get() pulls one value from each provider per call.
 */
package com.dortevo.spf.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.spf.model.Quote;
import com.dortevo.spf.viewmodel.gains.QuoteListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteAdapter_Factory implements Factory<QuoteAdapter> {
  private final Provider<ObservableArrayList<Quote>> listProvider;

  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  public QuoteAdapter_Factory(Provider<ObservableArrayList<Quote>> listProvider,
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    this.listProvider = listProvider;
    this.quoteListViewModelProvider = quoteListViewModelProvider;
  }

  @Override
  public QuoteAdapter get() {
    // A field can only be set once the object exists, so quoteListViewModel is still unset inside
    // the QuoteAdapter constructor and is assigned before the instance is returned.
    QuoteAdapter instance = newInstance(listProvider.get());
    QuoteAdapter_MembersInjector.injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
    return instance;
  }

  public static QuoteAdapter_Factory create(Provider<ObservableArrayList<Quote>> listProvider,
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    return new QuoteAdapter_Factory(listProvider, quoteListViewModelProvider);
  }

  /**
   * Only runs the constructor, so a caller using this directly must set quoteListViewModel itself,
   * for example with QuoteAdapter_MembersInjector.injectQuoteListViewModel.
   */
  public static QuoteAdapter newInstance(ObservableArrayList<Quote> list) {
    return new QuoteAdapter(list);
  }
}
