/*
 * Holds typed references to the views of the controller_share_image layout: the share and close
 * icons, the container, the header and a PhotoView. Static factories inflate that layout or attach
 * to a view inflated from it. No bindable variable is declared, so the binding only gives direct
 * view access. Every factory overload routes into ViewDataBinding, which builds the concrete
 * subclass and passes the views to the constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dortevo.spf.R;

public abstract class ControllerShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout header;

  /**
   * PhotoView is an ImageView from the PhotoView library that supports pinch zoom and panning.
   */
  @NonNull
  public final PhotoView imageView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the layout.
   */
  protected ControllerShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, ImageView closeBtn, ConstraintLayout container, FrameLayout header,
      PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.closeBtn = closeBtn;
    this.container = container;
    this.header = header;
    this.imageView = imageView;
  }

  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ControllerShareImageBinding>inflateInternal(inflater, R.layout.controller_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerShareImageBinding>inflateInternal(inflater, R.layout.controller_share_image, null, false, component);
  }

  public static ControllerShareImageBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from controller_share_image.
    return (ControllerShareImageBinding)bind(component, view, R.layout.controller_share_image);
  }
}
