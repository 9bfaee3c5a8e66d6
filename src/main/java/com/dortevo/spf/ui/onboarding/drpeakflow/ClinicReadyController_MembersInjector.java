/*
 * Fills the tinyDB, context and chat bot controller fields of an existing ClinicReadyController.
 * The injector holds one Provider per field, and injectMembers pulls a value from each and passes
 * it to the static setter that assigns it directly. For that direct write, the controller's fields
 * must be visible within this package.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.ui.flutter.ChatBotFlutterController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicReadyController_MembersInjector implements MembersInjector<ClinicReadyController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatBotFlutterController> chatBotFlutterControllerProvider;

  public ClinicReadyController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.chatBotFlutterControllerProvider = chatBotFlutterControllerProvider;
  }

  public static MembersInjector<ClinicReadyController> create(Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<ChatBotFlutterController> chatBotFlutterControllerProvider) {
    return new ClinicReadyController_MembersInjector(tinyDBProvider, contextProvider, chatBotFlutterControllerProvider);
  }

  /**
   * Fields are set one after another in the order tinyDB, context, chat bot controller, each from
   * its own get call on its provider. Repeated calls on the same instance overwrite all three.
   */
  @Override
  public void injectMembers(ClinicReadyController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
    injectContext(instance, contextProvider.get());
    injectChatBotFlutterController(instance, chatBotFlutterControllerProvider.get());
  }

  public static void injectTinyDB(ClinicReadyController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * Callable without an injector instance, so a single field can be set on its own.
   */
  public static void injectContext(ClinicReadyController instance, Context context) {
    instance.context = context;
  }

  public static void injectChatBotFlutterController(ClinicReadyController instance,
      ChatBotFlutterController chatBotFlutterController) {
    instance.chatBotFlutterController = chatBotFlutterController;
  }
}
