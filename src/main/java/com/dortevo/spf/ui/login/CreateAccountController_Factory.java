/*
 * Builds CreateAccountController objects for Dagger: the no-argument constructor runs first, then
 * the static injector in CreateAccountController_MembersInjector writes the Context from the held
 * provider into the new object's field.
 */
package com.dortevo.spf.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountController_Factory implements Factory<CreateAccountController> {
  private final Provider<Context> contextProvider;

  public CreateAccountController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateAccountController get() {
    // The constructor runs before injection, so context is still null while the constructor
    // executes.
    CreateAccountController instance = newInstance();
    CreateAccountController_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CreateAccountController_Factory create(Provider<Context> contextProvider) {
    return new CreateAccountController_Factory(contextProvider);
  }

  public static CreateAccountController newInstance() {
    return new CreateAccountController();
  }
}
