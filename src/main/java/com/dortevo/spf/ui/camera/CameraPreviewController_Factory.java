/*
 * Produces CameraPreviewController instances by calling the no-argument constructor, then setting
 * the context and TinyDB fields through CameraPreviewController_MembersInjector. The providers are
 * read on every get(), so whether those two objects are shared follows the providers' own scoping.
 */
package com.dortevo.spf.ui.camera;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPreviewController_Factory implements Factory<CameraPreviewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public CameraPreviewController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public CameraPreviewController get() {
    // Fields are assigned only after construction, so the controller's constructor cannot rely on
    // context or tinyDB being set.
    CameraPreviewController instance = newInstance();
    CameraPreviewController_MembersInjector.injectContext(instance, contextProvider.get());
    CameraPreviewController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static CameraPreviewController_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new CameraPreviewController_Factory(contextProvider, tinyDBProvider);
  }

  public static CameraPreviewController newInstance() {
    return new CameraPreviewController();
  }
}
