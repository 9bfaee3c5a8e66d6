/*
 * Injects context, tinyDB, spfEncryptDataInterface and firestoreFactory into an existing
 * VoiceRecordingEndController. injectMembers draws one value from each stored Provider, in that
 * order, and passes it to a matching static setter that assigns the field directly. Because the
 * writes are direct, each of those controller fields must be accessible from this package. The
 * factory for this controller calls the same setters right after construction.
 */
package com.dortevo.spf.ui.voicerecording;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.di.SpfEncryptDataInterface;
import com.dortevo.spf.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceRecordingEndController_MembersInjector implements MembersInjector<VoiceRecordingEndController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public VoiceRecordingEndController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<VoiceRecordingEndController> create(
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new VoiceRecordingEndController_MembersInjector(contextProvider, tinyDBProvider, spfEncryptDataInterfaceProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingEndController instance) {
    // Repeated calls replace all four fields with fresh provider results, whatever the providers'
    // scoping yields. If the third provider throws, context and tinyDB are already replaced and
    // the other two are not.
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectContext(VoiceRecordingEndController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(VoiceRecordingEndController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * Only this one field changes, so callers can swap the encryption dependency without touching
   * the other three.
   */
  public static void injectSpfEncryptDataInterface(VoiceRecordingEndController instance,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }

  public static void injectFirestoreFactory(VoiceRecordingEndController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
