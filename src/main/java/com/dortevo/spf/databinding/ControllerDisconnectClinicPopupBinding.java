/*
 * Holds typed references to the disconnect-clinic popup's two buttons, circular image and title
 * and message text views, and builds them by inflating or binding the
 * controller_disconnect_clinic_popup layout. The layout declares no variables, so there are no
 * setters. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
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

public abstract class ControllerDisconnectClinicPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * A subclass supplies each view already located in the inflated layout. _localFieldCount is the
   * number of observables that subclass watches.
   */
  protected ControllerDisconnectClinicPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerDisconnectClinicPopupBinding>inflateInternal(inflater, R.layout.controller_disconnect_clinic_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDisconnectClinicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ControllerDisconnectClinicPopupBinding>inflateInternal(inflater, R.layout.controller_disconnect_clinic_popup, null, false, component);
  }

  public static ControllerDisconnectClinicPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDisconnectClinicPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from controller_disconnect_clinic_popup rather than
    // inflating a new one.
    return (ControllerDisconnectClinicPopupBinding)bind(component, view, R.layout.controller_disconnect_clinic_popup);
  }
}
