/*
 * Exposes typed references to the five views of the controller_clinic_error layout: a circular
 * image, two AppCompatTextViews, an AppCompatButton and a TextView. The binding carries no layout
 * variables, so it never rebinds content by itself; any text or click handling has to go through
 * the public fields. Static inflate overloads build a new view tree and bind overloads wrap an
 * existing one. The shorter overloads pass DataBindingUtil's default component.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerClinicErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDiscard;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Each reference is final and assigned once here. txtDialogMesssage and txtDialogTitle share a
   * type, so swapping those two arguments would compile but put title and message in the wrong
   * views.
   */
  protected ControllerClinicErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDiscard, AppCompatButton btnTryAgain, CircleImageView imgDialogImage,
      AppCompatTextView txtDialogMesssage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnTryAgain = btnTryAgain;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ControllerClinicErrorBinding)ViewDataBinding.<ControllerClinicErrorBinding>inflateInternal(inflater, R.layout.controller_clinic_error, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ControllerClinicErrorBinding)ViewDataBinding.<ControllerClinicErrorBinding>inflateInternal(inflater, R.layout.controller_clinic_error, null, false, component);
  }

  public static ControllerClinicErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerClinicErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from controller_clinic_error, otherwise data
    // binding cannot match it to this class.
    return (ControllerClinicErrorBinding)bind(component, view, R.layout.controller_clinic_error);
  }
}
