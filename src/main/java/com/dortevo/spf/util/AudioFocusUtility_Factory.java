/*
 * Dagger factory that builds a new AudioFocusUtility from a Context. get() pulls the Context from
 * the stored provider on each call and passes it to newInstance, so every get() yields a separate
 * instance.
 */
package com.dortevo.spf.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFocusUtility_Factory implements Factory<AudioFocusUtility> {
  private final Provider<Context> contextProvider;

  public AudioFocusUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocusUtility get() {
    return newInstance(contextProvider.get());
  }

  public static AudioFocusUtility_Factory create(Provider<Context> contextProvider) {
    return new AudioFocusUtility_Factory(contextProvider);
  }

  public static AudioFocusUtility newInstance(Context context) {
    return new AudioFocusUtility(context);
  }
}
