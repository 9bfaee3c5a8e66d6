/*
 * Holds typed references to the doctor-console dialog's OK button, circular image and message text
 * view, and builds them by inflating or binding the controller_doctor_console_dialog layout. The
 * layout has no variables, so there are no setters. Each non-deprecated factory passes
 * DataBindingUtil's default component on to its deprecated overload.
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

public abstract class ControllerDoctorConsoleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  /**
   * A subclass passes in the views it located in the inflated layout, along with how many
   * observables it watches.
   */
  protected ControllerDoctorConsoleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
  }

  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerDoctorConsoleDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_console_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDoctorConsoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ControllerDoctorConsoleDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_console_dialog, null, false, component);
  }

  public static ControllerDoctorConsoleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDoctorConsoleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from controller_doctor_console_dialog rather than
    // inflating a new one.
    return (ControllerDoctorConsoleDialogBinding)bind(component, view, R.layout.controller_doctor_console_dialog);
  }
}
