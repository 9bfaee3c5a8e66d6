/*
 * Declares typed access to the marketing survey screen's views plus one bindable
 * SurveyMarketingViewModel. Callers inflate or bind the controller_survey_marketing layout through
 * the static factories, which all reach inflateInternal or the instance bind with that layout id.
 * They then pass a view model to setMarketingViewModel. The concrete subclass implements that
 * setter, stores the model in the protected field the getter reads, and schedules a rebind so the
 * views reflect it.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel;

public abstract class ControllerSurveyMarketingBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. Null is allowed and clears the bound texts on the next
   * binding pass.
   */
  @Bindable
  protected SurveyMarketingViewModel mMarketingViewModel;

  @NonNull
  public final AppCompatTextView disableBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMarketingText;

  @NonNull
  public final AppCompatTextView txtMarketingTitle;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the marketing subclass passes 3.
   */
  protected ControllerSurveyMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView disableBtn, ImageView imageView2, Button nextBtn,
      ProgressBar progressBar, AppCompatTextView txtMarketingText,
      AppCompatTextView txtMarketingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableBtn = disableBtn;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.txtMarketingText = txtMarketingText;
    this.txtMarketingTitle = txtMarketingTitle;
  }

  /**
   * The shown implementation stores the model, marks it dirty, notifies property listeners and
   * requests a rebind. The views therefore change on the next binding pass rather than
   * immediately.
   */
  public abstract void setMarketingViewModel(@Nullable SurveyMarketingViewModel marketingViewModel);

  @Nullable
  public SurveyMarketingViewModel getMarketingViewModel() {
    return mMarketingViewModel;
  }

  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyMarketingBinding>inflateInternal(inflater, R.layout.controller_survey_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ControllerSurveyMarketingBinding>inflateInternal(inflater, R.layout.controller_survey_marketing, null, false, component);
  }

  @NonNull
  public static ControllerSurveyMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerSurveyMarketingBinding)bind(component, view, R.layout.controller_survey_marketing);
  }
}
