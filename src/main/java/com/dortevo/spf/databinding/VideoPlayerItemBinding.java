/*
 * Holds the five views of the video player item layout as final fields and offers static entry
 * points that either inflate R.layout.video_player_item or bind an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal or bind with the same
 * layout id and return the result as this type.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dortevo.spf.R;

public abstract class VideoPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView videoDescription;

  @NonNull
  public final AppCompatTextView videoSubtitle;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored as given,
   * with no checks here.
   */
  protected VideoPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, AppCompatTextView videoDescription, AppCompatTextView videoSubtitle,
      AppCompatTextView videoTitle, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.videoDescription = videoDescription;
    this.videoSubtitle = videoSubtitle;
    this.videoTitle = videoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<VideoPlayerItemBinding>inflateInternal(inflater, R.layout.video_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root view is not
    // attached and the caller must add it to a hierarchy.
    return ViewDataBinding.<VideoPlayerItemBinding>inflateInternal(inflater, R.layout.video_player_item, null, false, component);
  }

  public static VideoPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the video_player_item layout, because the cast assumes bind returns
    // this binding type.
    return (VideoPlayerItemBinding)bind(component, view, R.layout.video_player_item);
  }
}
