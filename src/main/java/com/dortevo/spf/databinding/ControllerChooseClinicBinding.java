/*
 * Declares typed handles for the views of the controller_choose_clinic layout and a bindable
 * ChooseClinicViewModel slot. The layout holds text views, an EditText, a CheckBox, a
 * ConstraintLayout container, two AppCompatButtons and a circular image. Each view reference is
 * final, so it stays valid for the life of the binding. The model is stored in
 * mChooseClinicViewModel through the abstract setter, which ControllerChooseClinicBindingImpl
 * implements so that storing the model also schedules a rebind; the getter reads it back. Static
 * inflate and bind overloads produce instances for this layout, and their shorter forms default
 * the component to DataBindingUtil's default one.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerChooseClinicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final TextView btnCantFind;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnScanQrCode;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout containerPrivacy;

  @NonNull
  public final AppCompatTextView editCountry;

  @NonNull
  public final AppCompatTextView editDoctor;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewDoctor;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @Bindable
  protected ChooseClinicViewModel mChooseClinicViewModel;

  /**
   * Parameters arrive in the same order as the fields they fill. Most of them share a type, so
   * swapping two arguments of the same type would still compile but bind the wrong view.
   */
  protected ControllerChooseClinicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView21, TextView btnCantFind, AppCompatButton btnNext,
      TextView btnPrivacyPolicy, AppCompatButton btnScanQrCode, CheckBox checkBoxPrivacy,
      ImageView closeBtn, ConstraintLayout containerPrivacy, AppCompatTextView editCountry,
      AppCompatTextView editDoctor, EditText editFullName, CircleImageView imgDoctor,
      TextView textView8, AppCompatTextView textViewCountry, AppCompatTextView textViewDoctor,
      AppCompatTextView textViewName, AppCompatTextView txtDialogTitle, View view18, View view19,
      View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView21 = appCompatTextView21;
    this.btnCantFind = btnCantFind;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnScanQrCode = btnScanQrCode;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.closeBtn = closeBtn;
    this.containerPrivacy = containerPrivacy;
    this.editCountry = editCountry;
    this.editDoctor = editDoctor;
    this.editFullName = editFullName;
    this.imgDoctor = imgDoctor;
    this.textView8 = textView8;
    this.textViewCountry = textViewCountry;
    this.textViewDoctor = textViewDoctor;
    this.textViewName = textViewName;
    this.txtDialogTitle = txtDialogTitle;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Null is accepted. In the Impl subclass, the next bind pass then gives the three text views
   * null text and hides containerPrivacy.
   */
  public abstract void setChooseClinicViewModel(@Nullable ChooseClinicViewModel chooseClinicViewModel);

  @Nullable
  public ChooseClinicViewModel getChooseClinicViewModel() {
    return mChooseClinicViewModel;
  }

  @NonNull
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // parameters, leaving the caller to add the view.
    return (ControllerChooseClinicBinding)ViewDataBinding.<ControllerChooseClinicBinding>inflateInternal(inflater, R.layout.controller_choose_clinic, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerChooseClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root ConstraintLayout's layout parameters from XML have no container to
    // resolve against. When a parent is known, use the overload that takes root.
    return (ControllerChooseClinicBinding)ViewDataBinding.<ControllerChooseClinicBinding>inflateInternal(inflater, R.layout.controller_choose_clinic, null, false, component);
  }

  public static ControllerChooseClinicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerChooseClinicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that already exists; it must come from controller_choose_clinic, otherwise data
    // binding cannot match it to this class.
    return (ControllerChooseClinicBinding)bind(component, view, R.layout.controller_choose_clinic);
  }
}
