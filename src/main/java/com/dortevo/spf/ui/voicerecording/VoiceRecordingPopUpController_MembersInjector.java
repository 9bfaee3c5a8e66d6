/*
 * Fills the four injected fields of a VoiceRecordingPopUpController from Dagger providers: its
 * view model, TinyDB store, Context and FirestoreFactory. The constructor or create keeps the
 * providers. injectMembers then asks each provider for a value in a fixed order and hands it to a
 * static setter that writes the field directly, so those fields cannot be private to the
 * controller. The static setters also let other code assign a single field without building the
 * injector.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceRecordingPopUpController_MembersInjector implements MembersInjector<VoiceRecordingPopUpController> {
  private final Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public VoiceRecordingPopUpController_MembersInjector(
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.voiceRecordingPopUpViewModelProvider = voiceRecordingPopUpViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<VoiceRecordingPopUpController> create(
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new VoiceRecordingPopUpController_MembersInjector(voiceRecordingPopUpViewModelProvider, tinyDBProvider, contextProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingPopUpController instance) {
    // get() runs on every injection, so each controller receives whatever its provider's binding
    // yields, whether a shared or a new object. An exception from any provider stops the remaining
    // fields from being set.
    injectVoiceRecordingPopUpViewModel(instance, voiceRecordingPopUpViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectContext(instance, contextProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectVoiceRecordingPopUpViewModel(
      VoiceRecordingPopUpController instance,
      VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel) {
    // Assigns without a null check, so a null from a provider is stored as is.
    instance.voiceRecordingPopUpViewModel = voiceRecordingPopUpViewModel;
  }

  public static void injectTinyDB(VoiceRecordingPopUpController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectContext(VoiceRecordingPopUpController instance, Context context) {
    instance.context = context;
  }

  public static void injectFirestoreFactory(VoiceRecordingPopUpController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
