/*
 * Base binding for the camera preview layout: it holds final references to three text views, a
 * close button image and a CameraX PreviewView, and its static methods create or attach a binding
 * for that layout. The non-deprecated inflate and bind overloads pass the default component from
 * DataBindingUtil to the deprecated ones, which call the library with the layout id, so every path
 * ends in inflateInternal or the base bind with the same layout resource.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class CameraPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cameraDescription;

  @NonNull
  public final AppCompatTextView cameraSubtitle;

  @NonNull
  public final AppCompatTextView cameraTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final PreviewView previewView;

  /**
   * Only subclasses call this, handing over views that were already found in the inflated tree;
   * the local field count is passed on to ViewDataBinding unchanged.
   */
  protected CameraPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cameraDescription, AppCompatTextView cameraSubtitle, AppCompatTextView cameraTitle, ImageView closeBtn, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraDescription = cameraDescription;
    this.cameraSubtitle = cameraSubtitle;
    this.cameraTitle = cameraTitle;
    this.closeBtn = closeBtn;
    this.previewView = previewView;
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and attaching
    // then has no parent to use.
    return ViewDataBinding.<CameraPreviewItemBinding>inflateInternal(inflater, R.layout.camera_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches to a parent, because it passes null and false further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so layout parameters from a container are not applied.
    return ViewDataBinding.<CameraPreviewItemBinding>inflateInternal(inflater, R.layout.camera_preview_item, null, false, component);
  }

  public static CameraPreviewItemBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from this layout, pairing it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id and casts it to this type.
    return (CameraPreviewItemBinding)bind(component, view, R.layout.camera_preview_item);
  }
}
