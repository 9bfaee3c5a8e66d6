/*
 * Creates a VoiceRecordingEndController with no constructor arguments, then injects four
 * collaborators: context, tinyDB, spfEncryptDataInterface and firestoreFactory. It uses the static
 * setters of VoiceRecordingEndController_MembersInjector. The four Provider fields are set once in
 * the constructor, and each get call reads all four again.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRecordingEndController_Factory implements Factory<VoiceRecordingEndController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public VoiceRecordingEndController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public VoiceRecordingEndController get() {
    VoiceRecordingEndController instance = newInstance();
    // These assignments follow construction in a fixed order, so the constructor cannot use any of
    // the four fields. If a later provider throws, for example the FirestoreFactory one, get does
    // not return and the partly filled controller is dropped.
    VoiceRecordingEndController_MembersInjector.injectContext(instance, contextProvider.get());
    VoiceRecordingEndController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    VoiceRecordingEndController_MembersInjector.injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
    VoiceRecordingEndController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static VoiceRecordingEndController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new VoiceRecordingEndController_Factory(contextProvider, tinyDBProvider, spfEncryptDataInterfaceProvider, firestoreFactoryProvider);
  }

  public static VoiceRecordingEndController newInstance() {
    // The returned controller has all four dependency fields unset.
    return new VoiceRecordingEndController();
  }
}
