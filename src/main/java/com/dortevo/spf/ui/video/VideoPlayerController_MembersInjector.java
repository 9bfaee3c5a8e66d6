/*
 * Assigns the context and tinyDB fields of an existing VideoPlayerController. injectMembers reads
 * each Provider once per call and delegates to the static setters. VideoPlayerController_Factory
 * reuses those setters directly after it calls the constructor.
 */
package com.dortevo.spf.ui.video;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerController_MembersInjector implements MembersInjector<VideoPlayerController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public VideoPlayerController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<VideoPlayerController> create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new VideoPlayerController_MembersInjector(contextProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(VideoPlayerController instance) {
    // Context is assigned before tinyDB, so if the TinyDB provider throws, the controller keeps
    // the new context but its old tinyDB.
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectContext(VideoPlayerController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(VideoPlayerController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
