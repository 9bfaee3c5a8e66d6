/*
 * Holds typed references to the two buttons, the circular image and the two text views of the
 * controller_ooops layout. Static factories either inflate that layout or bind an existing view to
 * it. The layout has no binding variables, so the class only exposes views, and every overload
 * ends in a call that carries the same layout id.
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

public abstract class ControllerOoopsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Subclasses pass the views already resolved from the layout; _localFieldCount is the number of
   * observables the concrete binding tracks.
   */
  protected ControllerOoopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscard, AppCompatButton btnOkay, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnOkay = btnOkay;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToRoot is false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<ControllerOoopsBinding>inflateInternal(inflater, R.layout.controller_ooops, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOoopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ControllerOoopsBinding>inflateInternal(inflater, R.layout.controller_ooops, null, false, component);
  }

  public static ControllerOoopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerOoopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from controller_ooops; the cast assumes the binding
    // found for that layout is this type.
    return (ControllerOoopsBinding)bind(component, view, R.layout.controller_ooops);
  }
}
