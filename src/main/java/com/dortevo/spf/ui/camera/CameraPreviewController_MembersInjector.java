/*
 * Writes the context and TinyDB dependencies into a CameraPreviewController. injectMembers fetches
 * one value from each Provider and hands it to the static setters. CameraPreviewController_Factory
 * also calls those setters for the objects it builds.
 */
package com.dortevo.spf.ui.camera;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPreviewController_MembersInjector implements MembersInjector<CameraPreviewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public CameraPreviewController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<CameraPreviewController> create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new CameraPreviewController_MembersInjector(contextProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(CameraPreviewController instance) {
    // Context is set before TinyDB. Each call fetches values from the providers again and
    // overwrites whatever the fields held.
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * A direct field write with no null check, which requires the controller field to be visible
   * within this package.
   */
  public static void injectContext(CameraPreviewController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(CameraPreviewController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
