/*
 * Fills the context field of an already constructed CreateAccountController, either through
 * injectMembers with the held provider or through the static injectContext, which the factory also
 * calls.
 */
package com.dortevo.spf.ui.login;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountController_MembersInjector implements MembersInjector<CreateAccountController> {
  private final Provider<Context> contextProvider;

  public CreateAccountController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CreateAccountController> create(
      Provider<Context> contextProvider) {
    return new CreateAccountController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CreateAccountController instance) {
    // The provider is asked once per call, so each injection takes the Context it returns at that
    // moment.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CreateAccountController instance, Context context) {
    instance.context = context;
  }
}
