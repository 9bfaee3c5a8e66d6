/*
 * Builds SubscriptionController objects for Dagger through constructor injection alone. Each get
 * call reads a Context, a TinyDB and a Conductor Controller from three providers and passes them
 * to the constructor in that order.
 */
package com.dortevo.spf.ui.flutter;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionController_Factory implements Factory<SubscriptionController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * This is typed as the general Conductor Controller, so which controller arrives here is decided
   * by the binding behind this provider, not by this factory.
   */
  private final Provider<Controller> controllerProvider;

  public SubscriptionController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Controller> controllerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call yields a new SubscriptionController and queries all three providers once.
   */
  @Override
  public SubscriptionController get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get(), controllerProvider.get());
  }

  public static SubscriptionController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Controller> controllerProvider) {
    return new SubscriptionController_Factory(contextProvider, tinyDBProvider, controllerProvider);
  }

  public static SubscriptionController newInstance(Context context, TinyDB tinyDB,
      Controller controller) {
    return new SubscriptionController(context, tinyDB, controller);
  }
}
