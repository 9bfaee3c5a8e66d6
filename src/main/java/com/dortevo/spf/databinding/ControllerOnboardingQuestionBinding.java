/*
 * Declares typed view references for the onboarding question layout and static factories that
 * inflate or bind R.layout.controller_onboarding_question. The concrete binding supplies the views
 * once through the protected constructor, after which each final field stays fixed for the
 * binding's life. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those then call ViewDataBinding to build the binding.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerOnboardingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView16;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 0.
   */
  protected ControllerOnboardingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appCompatTextView16, Button btnNo, Button btnYes,
      Guideline guideline2, Guideline guideline3, Guideline guideline6,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants take an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingQuestionBinding>inflateInternal(inflater, R.layout.controller_onboarding_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached.
   */
  @NonNull
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOnboardingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingQuestionBinding>inflateInternal(inflater, R.layout.controller_onboarding_question, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id tells ViewDataBinding which binding to
   * create for it.
   */
  public static ControllerOnboardingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerOnboardingQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerOnboardingQuestionBinding)bind(component, view, R.layout.controller_onboarding_question);
  }
}
