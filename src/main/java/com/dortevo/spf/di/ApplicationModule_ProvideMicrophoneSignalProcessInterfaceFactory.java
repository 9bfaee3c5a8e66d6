/*
 * Supplies MicrophoneSignalProcessInterface from ApplicationModule with no other dependencies.
 * create builds the factory, and get routes to the static provider method, which calls the
 * module's method of the same name.
 */
package com.dortevo.spf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory implements Factory<MicrophoneSignalProcessInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MicrophoneSignalProcessInterface get() {
    return provideMicrophoneSignalProcessInterface(module);
  }

  public static ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory(module);
  }

  public static MicrophoneSignalProcessInterface provideMicrophoneSignalProcessInterface(
      ApplicationModule instance) {
    // A null return throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMicrophoneSignalProcessInterface());
  }
}
