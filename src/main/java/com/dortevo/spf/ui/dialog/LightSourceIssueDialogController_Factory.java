/*
 * Creates a LightSourceIssueDialogController through its six-argument constructor. The arguments
 * are three flags, two no-argument callbacks and a chatbot-onboarding flag. Every get() reads all
 * six providers in constructor order and builds a new controller, so each controller receives
 * freshly fetched values.
 */
package com.dortevo.spf.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LightSourceIssueDialogController_Factory implements Factory<LightSourceIssueDialogController> {
  private final Provider<Boolean> isBlowNoRisingProvider;

  private final Provider<Boolean> isBluetoothConnectedProvider;

  private final Provider<Boolean> showTutorialProvider;

  /**
   * Function0<Unit> is the JVM form of a Kotlin () -> Unit. onTry and onClose share this type, so
   * swapping them still compiles.
   */
  private final Provider<Function0<Unit>> onTryProvider;

  private final Provider<Function0<Unit>> onCloseProvider;

  private final Provider<Boolean> isChatbotOnboardingProvider;

  public LightSourceIssueDialogController_Factory(Provider<Boolean> isBlowNoRisingProvider,
      Provider<Boolean> isBluetoothConnectedProvider, Provider<Boolean> showTutorialProvider,
      Provider<Function0<Unit>> onTryProvider, Provider<Function0<Unit>> onCloseProvider,
      Provider<Boolean> isChatbotOnboardingProvider) {
    this.isBlowNoRisingProvider = isBlowNoRisingProvider;
    this.isBluetoothConnectedProvider = isBluetoothConnectedProvider;
    this.showTutorialProvider = showTutorialProvider;
    this.onTryProvider = onTryProvider;
    this.onCloseProvider = onCloseProvider;
    this.isChatbotOnboardingProvider = isChatbotOnboardingProvider;
  }

  @Override
  public LightSourceIssueDialogController get() {
    // The argument order must match newInstance exactly, because reordering the four Boolean
    // values or the two callbacks would still compile. Each Boolean is unboxed, so a provider that
    // returns null throws NullPointerException.
    return newInstance(isBlowNoRisingProvider.get(), isBluetoothConnectedProvider.get(), showTutorialProvider.get(), onTryProvider.get(), onCloseProvider.get(), isChatbotOnboardingProvider.get());
  }

  public static LightSourceIssueDialogController_Factory create(
      Provider<Boolean> isBlowNoRisingProvider, Provider<Boolean> isBluetoothConnectedProvider,
      Provider<Boolean> showTutorialProvider, Provider<Function0<Unit>> onTryProvider,
      Provider<Function0<Unit>> onCloseProvider, Provider<Boolean> isChatbotOnboardingProvider) {
    return new LightSourceIssueDialogController_Factory(isBlowNoRisingProvider, isBluetoothConnectedProvider, showTutorialProvider, onTryProvider, onCloseProvider, isChatbotOnboardingProvider);
  }

  /**
   * Static entry point for callers that already hold all six values and need no providers.
   */
  public static LightSourceIssueDialogController newInstance(boolean isBlowNoRising,
      boolean isBluetoothConnected, boolean showTutorial, Function0<Unit> onTry,
      Function0<Unit> onClose, boolean isChatbotOnboarding) {
    return new LightSourceIssueDialogController(isBlowNoRising, isBluetoothConnected, showTutorial, onTry, onClose, isChatbotOnboarding);
  }
}
