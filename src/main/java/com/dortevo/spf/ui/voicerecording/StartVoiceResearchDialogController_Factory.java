/*
 * Creates a StartVoiceResearchDialogController through its no-argument constructor and then sets
 * its context field. It uses the static setter from
 * StartVoiceResearchDialogController_MembersInjector, so both classes put the dependency into the
 * same field.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartVoiceResearchDialogController_Factory implements Factory<StartVoiceResearchDialogController> {
  private final Provider<Context> contextProvider;

  public StartVoiceResearchDialogController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartVoiceResearchDialogController get() {
    // The constructor runs before the context is assigned, so the context field is still null
    // inside the constructor.
    StartVoiceResearchDialogController instance = newInstance();
    StartVoiceResearchDialogController_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static StartVoiceResearchDialogController_Factory create(
      Provider<Context> contextProvider) {
    return new StartVoiceResearchDialogController_Factory(contextProvider);
  }

  public static StartVoiceResearchDialogController newInstance() {
    // This returns a controller without a context; it must be injected before any code that reads
    // that field.
    return new StartVoiceResearchDialogController();
  }
}
