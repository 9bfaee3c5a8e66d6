/*
 * Supplies a FirestoreFactory. Each get call pulls a Context from contextProvider and passes it,
 * with the stored ApplicationModule, to the static provideFirestoreFactory, which calls the module
 * method and rejects a null result.
 */
package com.dortevo.spf.di;

import android.content.Context;

import com.dortevo.spf.model.FirestoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirestoreFactoryFactory implements Factory<FirestoreFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirestoreFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirestoreFactory get() {
    // The Context is fetched on every call, so whether it is shared or fresh depends on how
    // contextProvider itself is scoped.
    return provideFirestoreFactory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFirestoreFactoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirestoreFactoryFactory(module, contextProvider);
  }

  public static FirestoreFactory provideFirestoreFactory(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreFactory(context));
  }
}
