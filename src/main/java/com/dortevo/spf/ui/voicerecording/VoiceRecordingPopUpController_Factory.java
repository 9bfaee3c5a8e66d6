/*
 * Builds a VoiceRecordingPopUpController from a single boolean constructor argument,
 * isMoreInfoBubble. It then sets the view model, tinyDB, context and firestoreFactory fields
 * through the static setters of VoiceRecordingPopUpController_MembersInjector. All five providers
 * are stored at construction, and each get reads every one of them again, so each call returns a
 * new controller.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRecordingPopUpController_Factory implements Factory<VoiceRecordingPopUpController> {
  private final Provider<Boolean> isMoreInfoBubbleProvider;

  private final Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public VoiceRecordingPopUpController_Factory(Provider<Boolean> isMoreInfoBubbleProvider,
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.isMoreInfoBubbleProvider = isMoreInfoBubbleProvider;
    this.voiceRecordingPopUpViewModelProvider = voiceRecordingPopUpViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public VoiceRecordingPopUpController get() {
    // isMoreInfoBubbleProvider returns a Boolean that is unboxed to boolean here. A null from it
    // throws NullPointerException before the controller is created, and Boolean.TRUE becomes true.
    // The four fields that follow are still unset while the constructor runs.
    VoiceRecordingPopUpController instance = newInstance(isMoreInfoBubbleProvider.get());
    VoiceRecordingPopUpController_MembersInjector.injectVoiceRecordingPopUpViewModel(instance, voiceRecordingPopUpViewModelProvider.get());
    VoiceRecordingPopUpController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    VoiceRecordingPopUpController_MembersInjector.injectContext(instance, contextProvider.get());
    VoiceRecordingPopUpController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static VoiceRecordingPopUpController_Factory create(
      Provider<Boolean> isMoreInfoBubbleProvider,
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new VoiceRecordingPopUpController_Factory(isMoreInfoBubbleProvider, voiceRecordingPopUpViewModelProvider, tinyDBProvider, contextProvider, firestoreFactoryProvider);
  }

  public static VoiceRecordingPopUpController newInstance(boolean isMoreInfoBubble) {
    // This builds the controller from the flag only, leaving its view model, tinyDB, context and
    // firestoreFactory fields unset.
    return new VoiceRecordingPopUpController(isMoreInfoBubble);
  }
}
