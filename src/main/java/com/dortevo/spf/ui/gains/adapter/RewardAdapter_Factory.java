/*
 * Builds RewardAdapter instances for Dagger by passing a Reward list and a FirebaseAnalytics
 * object to the constructor. Unlike QuoteAdapter_Factory, no field injection follows, so both
 * values arrive through the constructor.
 */
package com.dortevo.spf.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.spf.model.Reward;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardAdapter_Factory implements Factory<RewardAdapter> {
  private final Provider<ObservableArrayList<Reward>> listProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RewardAdapter_Factory(Provider<ObservableArrayList<Reward>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.listProvider = listProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public RewardAdapter get() {
    // Both providers are queried on each get(), the list first and then analytics, and the
    // returned adapter is new on every call.
    return newInstance(listProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static RewardAdapter_Factory create(Provider<ObservableArrayList<Reward>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RewardAdapter_Factory(listProvider, firebaseAnalyticsProvider);
  }

  /**
   * Static path for callers that already hold both values, bypassing the providers.
   */
  public static RewardAdapter newInstance(ObservableArrayList<Reward> list,
      FirebaseAnalytics firebaseAnalytics) {
    return new RewardAdapter(list, firebaseAnalytics);
  }
}
