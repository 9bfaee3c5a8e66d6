/*
 * Exposes the button, image and two text views of the controller_resource_downloading_dialog
 * layout as public final fields, with no bindable variable. The inflate and bind factories pass
 * DataBindingUtil's default component down to ViewDataBinding together with this layout id. The
 * concrete subclass created there supplies the views through the protected constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerResourceDownloadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are stored as given, so
   * their order must match this parameter list.
   */
  protected ControllerResourceDownloadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkay, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Non-deprecated entry point; it only adds the default component and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static ControllerResourceDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerResourceDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches this call, which ties the class to
    // R.layout.controller_resource_downloading_dialog.
    return ViewDataBinding.<ControllerResourceDownloadingDialogBinding>inflateInternal(inflater, R.layout.controller_resource_downloading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerResourceDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerResourceDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerResourceDownloadingDialogBinding>inflateInternal(inflater, R.layout.controller_resource_downloading_dialog, null, false, component);
  }

  @NonNull
  public static ControllerResourceDownloadingDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ControllerResourceDownloadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from controller_resource_downloading_dialog; a view from
    // another layout would not yield this type.
    return (ControllerResourceDownloadingDialogBinding)bind(component, view, R.layout.controller_resource_downloading_dialog);
  }
}
