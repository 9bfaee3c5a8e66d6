/*
 * Builds a VideoPlayerController in two phases. It first passes type, videoId and startAt to the
 * constructor, then sets the context and tinyDB fields through the static methods of
 * VideoPlayerController_MembersInjector. create and newInstance let callers build the factory, or
 * a bare controller, without the field step.
 */
package com.dortevo.spf.ui.video;

import android.content.Context;

import com.dortevo.spf.core.TinyDB;
import com.dortevo.spf.enums.TUTORIAL_TYPE;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerController_Factory implements Factory<VideoPlayerController> {
  private final Provider<TUTORIAL_TYPE> typeProvider;

  private final Provider<String> videoIdProvider;

  private final Provider<Float> startAtProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public VideoPlayerController_Factory(Provider<TUTORIAL_TYPE> typeProvider,
      Provider<String> videoIdProvider, Provider<Float> startAtProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    this.typeProvider = typeProvider;
    this.videoIdProvider = videoIdProvider;
    this.startAtProvider = startAtProvider;
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public VideoPlayerController get() {
    // startAtProvider yields a Float that is unboxed to the float parameter, so a null from it
    // throws NullPointerException before any controller exists. Since construction happens first,
    // context and tinyDB are still null while the constructor runs.
    VideoPlayerController instance = newInstance(typeProvider.get(), videoIdProvider.get(), startAtProvider.get());
    VideoPlayerController_MembersInjector.injectContext(instance, contextProvider.get());
    VideoPlayerController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static VideoPlayerController_Factory create(Provider<TUTORIAL_TYPE> typeProvider,
      Provider<String> videoIdProvider, Provider<Float> startAtProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new VideoPlayerController_Factory(typeProvider, videoIdProvider, startAtProvider, contextProvider, tinyDBProvider);
  }

  public static VideoPlayerController newInstance(TUTORIAL_TYPE type, String videoId,
      float startAt) {
    // This builds the controller only, and its context and tinyDB fields stay unset until
    // something injects them.
    return new VideoPlayerController(type, videoId, startAt);
  }
}
