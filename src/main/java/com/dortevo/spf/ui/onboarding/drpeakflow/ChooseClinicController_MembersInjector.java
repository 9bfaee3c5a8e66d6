/*
 * Fills the five dependency fields of an already built ChooseClinicController from Dagger
 * providers. A caller builds one injector with create or the constructor, holding one Provider per
 * dependency, then calls injectMembers on each controller. That method asks every provider for a
 * value and hands it to the matching static inject method, which writes it straight into the
 * controller's field. The static methods can also be called alone to set a single field. Because
 * they reach the fields directly, those fields cannot be private in ChooseClinicController.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController;
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClinicController_MembersInjector implements MembersInjector<ChooseClinicController> {
  /**
   * The providers are kept, not their values, so each injectMembers call asks them again. Whether
   * that yields a shared or a fresh object depends on how each binding is provided.
   */
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<ChooseClinicViewModel> chooseClinicViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatBotFlutterController> chatBotFlutterControllerProvider;

  public ChooseClinicController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<ChooseClinicViewModel> chooseClinicViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Context> contextProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.chooseClinicViewModelProvider = chooseClinicViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.contextProvider = contextProvider;
    this.chatBotFlutterControllerProvider = chatBotFlutterControllerProvider;
  }

  public static MembersInjector<ChooseClinicController> create(Provider<TinyDB> tinyDBProvider,
      Provider<ChooseClinicViewModel> chooseClinicViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Context> contextProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    return new ChooseClinicController_MembersInjector(tinyDBProvider, chooseClinicViewModelProvider, firestoreFactoryProvider, contextProvider, chatBotFlutterControllerProvider);
  }

  /**
   * Runs the providers in declaration order, tiny DB first and chat bot controller last. A
   * provider that throws stops the run and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ChooseClinicController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
    injectChooseClinicViewModel(instance, chooseClinicViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectChatBotFlutterController(instance, chatBotFlutterControllerProvider.get());
  }

  /**
   * This is a plain field store with no null check, so whatever the provider returned, null
   * included, ends up in the controller.
   */
  public static void injectTinyDB(ChooseClinicController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectChooseClinicViewModel(ChooseClinicController instance,
      ChooseClinicViewModel chooseClinicViewModel) {
    instance.chooseClinicViewModel = chooseClinicViewModel;
  }

  public static void injectFirestoreFactory(ChooseClinicController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectContext(ChooseClinicController instance, Context context) {
    instance.context = context;
  }

  public static void injectChatBotFlutterController(ChooseClinicController instance,
      ChatBotFlutterController chatBotFlutterController) {
    instance.chatBotFlutterController = chatBotFlutterController;
  }
}
