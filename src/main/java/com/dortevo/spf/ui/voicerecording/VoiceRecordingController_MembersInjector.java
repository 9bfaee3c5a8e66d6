/*
 * Sets the voiceRecordingProcessViewModel and context fields of an already built
 * VoiceRecordingController. The constructor holds one Provider per field, and injectMembers pulls
 * from them in a fixed order, passing each value to a static setter that writes the field
 * directly. VoiceRecordingController_Factory calls the same setters, so both paths leave the
 * controller in the same state.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceRecordingController_MembersInjector implements MembersInjector<VoiceRecordingController> {
  private final Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider;

  private final Provider<Context> contextProvider;

  public VoiceRecordingController_MembersInjector(
      Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    this.voiceRecordingProcessViewModelProvider = voiceRecordingProcessViewModelProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<VoiceRecordingController> create(
      Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    return new VoiceRecordingController_MembersInjector(voiceRecordingProcessViewModelProvider, contextProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingController instance) {
    // The view model is fetched and assigned before the context. If the context provider throws,
    // the controller is left holding the new view model with its old context.
    injectVoiceRecordingProcessViewModel(instance, voiceRecordingProcessViewModelProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectVoiceRecordingProcessViewModel(VoiceRecordingController instance,
      VoiceRecordingProcessViewModel voiceRecordingProcessViewModel) {
    // The value is stored as given, with no null check, so a null from the provider becomes the
    // field value.
    instance.voiceRecordingProcessViewModel = voiceRecordingProcessViewModel;
  }

  public static void injectContext(VoiceRecordingController instance, Context context) {
    instance.context = context;
  }
}
