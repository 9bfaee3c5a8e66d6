/*
 * Binds the controller_clinic_privacy layout, exposing a close ImageView, a JustifyTextView and a
 * title AppCompatTextView, plus a bindable ChooseClinicViewModel slot. It takes the same view
 * model type as the choose-clinic binding. That model is attached through
 * setChooseClinicViewModel, which is left abstract for a subclass to implement, and
 * getChooseClinicViewModel returns whatever was stored, or null. Instances come from the static
 * inflate overloads for a new view tree or from the bind overloads for an existing one, with the
 * component defaulting to DataBindingUtil's default.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel;

import me.biubiubiu.justifytext.library.JustifyTextView;

public abstract class ControllerClinicPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final JustifyTextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @Bindable
  protected ChooseClinicViewModel mChooseClinicViewModel;

  /**
   * All three view references are final and assigned once, in parameter order.
   */
  protected ControllerClinicPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, JustifyTextView privacyPolicyText,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.privacyPolicyText = privacyPolicyText;
    this.txtDialogTitle = txtDialogTitle;
  }

  public abstract void setChooseClinicViewModel(@Nullable ChooseClinicViewModel chooseClinicViewModel);

  @Nullable
  public ChooseClinicViewModel getChooseClinicViewModel() {
    return mChooseClinicViewModel;
  }

  @NonNull
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ControllerClinicPrivacyBinding)ViewDataBinding.<ControllerClinicPrivacyBinding>inflateInternal(inflater, R.layout.controller_clinic_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerClinicPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ControllerClinicPrivacyBinding)ViewDataBinding.<ControllerClinicPrivacyBinding>inflateInternal(inflater, R.layout.controller_clinic_privacy, null, false, component);
  }

  public static ControllerClinicPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerClinicPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from controller_clinic_privacy, otherwise data
    // binding cannot match it to this class.
    return (ControllerClinicPrivacyBinding)bind(component, view, R.layout.controller_clinic_privacy);
  }
}
