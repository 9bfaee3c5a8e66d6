/*
 * Builds CongratsAdapter instances for Dagger: get() asks the list provider for an
 * ObservableArrayList of Reward and passes it to the constructor through newInstance, so each call
 * yields a new adapter.
 */
package com.dortevo.spf.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.spf.model.Reward;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsAdapter_Factory implements Factory<CongratsAdapter> {
  private final Provider<ObservableArrayList<Reward>> listProvider;

  public CongratsAdapter_Factory(Provider<ObservableArrayList<Reward>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CongratsAdapter get() {
    // The list is fetched on each call rather than stored, so the provider decides whether
    // adapters share one list.
    return newInstance(listProvider.get());
  }

  public static CongratsAdapter_Factory create(Provider<ObservableArrayList<Reward>> listProvider) {
    return new CongratsAdapter_Factory(listProvider);
  }

  public static CongratsAdapter newInstance(ObservableArrayList<Reward> list) {
    return new CongratsAdapter(list);
  }
}
