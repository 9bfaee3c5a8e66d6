/*
 * Builds an AutoFlashlightModeController through its three-argument constructor. The arguments are
 * a TinyDB, a confirmation callback and a chatbot-onboarding flag, and each is read from its own
 * provider on every get() call.
 */
package com.dortevo.spf.ui.dialog;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoFlashlightModeController_Factory implements Factory<AutoFlashlightModeController> {
  private final Provider<TinyDB> tinyDBProvider;

  /**
   * The callback type Function1<? super Boolean, Unit> is the JVM form of a Kotlin (Boolean) ->
   * Unit function. The wildcard lets a function that accepts any supertype of Boolean be passed.
   */
  private final Provider<Function1<? super Boolean, Unit>> onConfirmedWithCheckAgainProvider;

  private final Provider<Boolean> isChatbotOnboardingProvider;

  public AutoFlashlightModeController_Factory(Provider<TinyDB> tinyDBProvider,
      Provider<Function1<? super Boolean, Unit>> onConfirmedWithCheckAgainProvider,
      Provider<Boolean> isChatbotOnboardingProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.onConfirmedWithCheckAgainProvider = onConfirmedWithCheckAgainProvider;
    this.isChatbotOnboardingProvider = isChatbotOnboardingProvider;
  }

  @Override
  public AutoFlashlightModeController get() {
    // The Boolean from the flag provider is unboxed into newInstance's boolean parameter, so a
    // null from that provider throws NullPointerException here.
    return newInstance(tinyDBProvider.get(), onConfirmedWithCheckAgainProvider.get(), isChatbotOnboardingProvider.get());
  }

  public static AutoFlashlightModeController_Factory create(Provider<TinyDB> tinyDBProvider,
      Provider<Function1<? super Boolean, Unit>> onConfirmedWithCheckAgainProvider,
      Provider<Boolean> isChatbotOnboardingProvider) {
    return new AutoFlashlightModeController_Factory(tinyDBProvider, onConfirmedWithCheckAgainProvider, isChatbotOnboardingProvider);
  }

  public static AutoFlashlightModeController newInstance(TinyDB tinyDB,
      Function1<? super Boolean, Unit> onConfirmedWithCheckAgain, boolean isChatbotOnboarding) {
    return new AutoFlashlightModeController(tinyDB, onConfirmedWithCheckAgain, isChatbotOnboarding);
  }
}
