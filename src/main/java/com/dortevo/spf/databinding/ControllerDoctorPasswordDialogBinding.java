/*
 * Declares the views of the doctor-password dialog (check button, close image, password field,
 * circular image and info layout) together with the DoctorPasswordDialogViewModel slot they are
 * bound to. The static factories inflate or bind controller_doctor_password_dialog and return the
 * concrete binding. Setting the view model is left to a subclass, which stores it in
 * mDoctorPWViewModel and schedules the view updates; the getter simply returns that field.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerDoctorPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckPw;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatEditText editPW;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout personalInfo2;

  /**
   * Written by the subclass setter and read there when the bindings run. It is null until a model
   * is set.
   */
  @Bindable
  protected DoctorPasswordDialogViewModel mDoctorPWViewModel;

  /**
   * A subclass passes in the views it located in the inflated layout and how many observables it
   * watches.
   */
  protected ControllerDoctorPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckPw, ImageView dialogClose, AppCompatEditText editPW,
      CircleImageView imgDialogImage, LinearLayout personalInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckPw = btnCheckPw;
    this.dialogClose = dialogClose;
    this.editPW = editPW;
    this.imgDialogImage = imgDialogImage;
    this.personalInfo2 = personalInfo2;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted and clears the
   * bound values.
   */
  public abstract void setDoctorPWViewModel(@Nullable DoctorPasswordDialogViewModel doctorPWViewModel);

  @Nullable
  public DoctorPasswordDialogViewModel getDoctorPWViewModel() {
    return mDoctorPWViewModel;
  }

  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerDoctorPasswordDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDoctorPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ControllerDoctorPasswordDialogBinding>inflateInternal(inflater, R.layout.controller_doctor_password_dialog, null, false, component);
  }

  public static ControllerDoctorPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDoctorPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from controller_doctor_password_dialog instead of inflating a
    // new one.
    return (ControllerDoctorPasswordDialogBinding)bind(component, view, R.layout.controller_doctor_password_dialog);
  }
}
