/*
 * Builds MarketingSurveyAdapter instances for Dagger by passing an answer list to the adapter's
 * constructor. The get method asks the stored provider for the list on each call, while
 * newInstance lets a caller supply the list directly.
 */
package com.dortevo.spf.ui.main.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.spf.model.Answer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingSurveyAdapter_Factory implements Factory<MarketingSurveyAdapter> {
  private final Provider<ObservableArrayList<Answer>> listProvider;

  public MarketingSurveyAdapter_Factory(Provider<ObservableArrayList<Answer>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MarketingSurveyAdapter get() {
    // The provider is queried on every call, so each adapter wraps whatever list the provider
    // returns at that moment.
    return newInstance(listProvider.get());
  }

  public static MarketingSurveyAdapter_Factory create(Provider<ObservableArrayList<Answer>> listProvider) {
    return new MarketingSurveyAdapter_Factory(listProvider);
  }

  public static MarketingSurveyAdapter newInstance(ObservableArrayList<Answer> list) {
    return new MarketingSurveyAdapter(list);
  }
}
