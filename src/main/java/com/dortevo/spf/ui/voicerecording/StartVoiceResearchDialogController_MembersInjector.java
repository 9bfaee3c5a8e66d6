/*
 * Gives an existing StartVoiceResearchDialogController its context. injectMembers asks the stored
 * Provider for a value on every call and delegates to the static injectContext. The factory also
 * calls injectContext after it constructs the controller.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartVoiceResearchDialogController_MembersInjector implements MembersInjector<StartVoiceResearchDialogController> {
  private final Provider<Context> contextProvider;

  public StartVoiceResearchDialogController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<StartVoiceResearchDialogController> create(
      Provider<Context> contextProvider) {
    return new StartVoiceResearchDialogController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(StartVoiceResearchDialogController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(StartVoiceResearchDialogController instance, Context context) {
    // The controller's context field must be visible in this package, because it is written
    // directly here.
    instance.context = context;
  }
}
