/*
 * Sets the firestoreFactory, tinyDB and chatBotFlutterController fields on an
 * OnboardingQuestionController that already exists. injectMembers draws one value per Provider and
 * passes it to the matching static setter. OnboardingQuestionController_Factory reuses those same
 * static setters after creating a controller, so changing a field name or type here affects both
 * paths.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingQuestionController_MembersInjector implements MembersInjector<OnboardingQuestionController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<ChatBotFlutterController> chatBotFlutterControllerProvider;

  /**
   * Each provider is stored once and never replaced; values are fetched at injection time, not
   * here.
   */
  public OnboardingQuestionController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.chatBotFlutterControllerProvider = chatBotFlutterControllerProvider;
  }

  public static MembersInjector<OnboardingQuestionController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    return new OnboardingQuestionController_MembersInjector(firestoreFactoryProvider, tinyDBProvider, chatBotFlutterControllerProvider);
  }

  /**
   * The order is firestore factory, tiny DB, chat bot controller, the same as in the factory's
   * get. A failing provider leaves the fields after it unchanged.
   */
  @Override
  public void injectMembers(OnboardingQuestionController instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectChatBotFlutterController(instance, chatBotFlutterControllerProvider.get());
  }

  public static void injectFirestoreFactory(OnboardingQuestionController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectTinyDB(OnboardingQuestionController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectChatBotFlutterController(OnboardingQuestionController instance,
      ChatBotFlutterController chatBotFlutterController) {
    instance.chatBotFlutterController = chatBotFlutterController;
  }
}
