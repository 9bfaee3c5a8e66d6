/*
 * Declares the survey start dialog's eight view handles, its bindable SurveyStartViewModel
 * reference and the factory methods that create the binding. The constructor fills the final view
 * fields once. The view model is set later through the abstract setter a subclass implements, and
 * read back through getSurveyStartViewModel. inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which inflate or bind
 * R.layout.controller_survey_start and cast the result.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel;

public abstract class ControllerSurveyStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatTextView dontaskBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDialogImage;

  @NonNull
  public final Button laterBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final AppCompatTextView txtDialogSubTitle;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @Bindable
  protected SurveyStartViewModel mSurveyStartViewModel;

  protected ControllerSurveyStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnLayout, AppCompatTextView dontaskBtn,
      ImageView imageView2, ImageView imgDialogImage, Button laterBtn, Button startBtn,
      AppCompatTextView txtDialogSubTitle, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.dontaskBtn = dontaskBtn;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.laterBtn = laterBtn;
    this.startBtn = startBtn;
    this.txtDialogSubTitle = txtDialogSubTitle;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Accepts null. getSurveyStartViewModel returns whatever was last stored in
   * mSurveyStartViewModel.
   */
  public abstract void setSurveyStartViewModel(@Nullable SurveyStartViewModel surveyStartViewModel);

  @Nullable
  public SurveyStartViewModel getSurveyStartViewModel() {
    return mSurveyStartViewModel;
  }

  @NonNull
  public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return (ControllerSurveyStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_survey_start, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return (ControllerSurveyStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_survey_start, null, false, component);
  }

  public static ControllerSurveyStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSurveyStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating again. The cast assumes
    // the binding found is of this type.
    return (ControllerSurveyStartBinding)bind(component, view, R.layout.controller_survey_start);
  }
}
