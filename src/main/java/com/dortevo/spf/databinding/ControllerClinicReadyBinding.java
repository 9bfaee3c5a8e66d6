/*
 * Declares typed references to the views of the controller_clinic_ready layout and the static
 * entry points that inflate or bind that layout. The overloads without a component argument fetch
 * the default binding component and delegate to the deprecated overloads. Those pass the layout
 * id, parent and attach flag to inflateInternal, while bind wraps a view that is already inflated.
 * No variable is declared, so a concrete subclass only holds views.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerClinicReadyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount is the number of observables a subclass watches. The view arguments arrive in
   * the order the subclass reads them out of its bindings array.
   */
  protected ControllerClinicReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, Button btnDone, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnDone = btnDone;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // supplies the layout parameters for the new view.
    return ViewDataBinding.<ControllerClinicReadyBinding>inflateInternal(inflater, R.layout.controller_clinic_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ControllerClinicReadyBinding>inflateInternal(inflater, R.layout.controller_clinic_ready, null, false, component);
  }

  @NonNull
  public static ControllerClinicReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerClinicReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view is
    // expected to be the root of a controller_clinic_ready layout.
    return (ControllerClinicReadyBinding)bind(component, view, R.layout.controller_clinic_ready);
  }
}
