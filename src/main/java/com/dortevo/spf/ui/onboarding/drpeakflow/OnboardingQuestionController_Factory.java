/*
 * Builds OnboardingQuestionController instances for Dagger. get constructs a new controller with
 * its no-argument constructor, then writes its three fields through the static setters of
 * OnboardingQuestionController_MembersInjector instead of holding an injector object. Field
 * injection therefore happens here rather than in a separate injectMembers step.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.model.FirestoreFactory;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingQuestionController_Factory implements Factory<OnboardingQuestionController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<ChatBotFlutterController> chatBotFlutterControllerProvider;

  public OnboardingQuestionController_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.chatBotFlutterControllerProvider = chatBotFlutterControllerProvider;
  }

  /**
   * Every call returns a distinct controller. The fields are assigned only after the constructor
   * has returned, so the constructor itself sees firestoreFactory, tinyDB and
   * chatBotFlutterController as null.
   */
  @Override
  public OnboardingQuestionController get() {
    OnboardingQuestionController instance = newInstance();
    OnboardingQuestionController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    OnboardingQuestionController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    OnboardingQuestionController_MembersInjector.injectChatBotFlutterController(instance, chatBotFlutterControllerProvider.get());
    return instance;
  }

  public static OnboardingQuestionController_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    return new OnboardingQuestionController_Factory(firestoreFactoryProvider, tinyDBProvider, chatBotFlutterControllerProvider);
  }

  /**
   * Bare construction with no fields set, so callers using it directly must inject the fields
   * themselves.
   */
  public static OnboardingQuestionController newInstance() {
    return new OnboardingQuestionController();
  }
}
