/*
 * Produces a VoiceRecordingController with its no-argument constructor, then fills the
 * voiceRecordingProcessViewModel and context fields. It does this through the static setters of
 * VoiceRecordingController_MembersInjector, in that order. Each get builds a new controller, while
 * the injected values are whatever the two providers return.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRecordingController_Factory implements Factory<VoiceRecordingController> {
  private final Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider;

  private final Provider<Context> contextProvider;

  public VoiceRecordingController_Factory(
      Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    this.voiceRecordingProcessViewModelProvider = voiceRecordingProcessViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceRecordingController get() {
    // Field assignment comes after construction, so the constructor itself sees both fields still
    // unset. If the context provider throws, the half-built controller is discarded and not
    // returned.
    VoiceRecordingController instance = newInstance();
    VoiceRecordingController_MembersInjector.injectVoiceRecordingProcessViewModel(instance, voiceRecordingProcessViewModelProvider.get());
    VoiceRecordingController_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static VoiceRecordingController_Factory create(
      Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    return new VoiceRecordingController_Factory(voiceRecordingProcessViewModelProvider, contextProvider);
  }

  public static VoiceRecordingController newInstance() {
    // This gives back a controller whose view model and context are both unset.
    return new VoiceRecordingController();
  }
}
