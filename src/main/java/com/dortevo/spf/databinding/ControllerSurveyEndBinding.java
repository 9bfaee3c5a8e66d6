/*
 * Gives typed access to the views of the survey end layout and the ways to obtain it. Each inflate
 * overload ends in inflateInternal with R.layout.controller_survey_end, filling in the default
 * component when none is passed. The one-argument forms also use a null parent with no attach.
 * bind wraps a view that was already inflated from that layout. The constructor only stores the
 * views it is handed, so a concrete subclass must locate them first.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerSurveyEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDialogImage;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * Receives the six views already looked up by a subclass. It passes the component, root and
   * observed-field count on to ViewDataBinding.
   */
  protected ControllerSurveyEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, Guideline guideline, ImageView imageView2,
      ImageView imgDialogImage, Button sendBtn, AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.sendBtn = sendBtn;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component rather than an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyEndBinding>inflateInternal(inflater, R.layout.controller_survey_end, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ControllerSurveyEndBinding>inflateInternal(inflater, R.layout.controller_survey_end, null, false, component);
  }

  @NonNull
  public static ControllerSurveyEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from controller_survey_end. ViewDataBinding uses the layout id to
    // pick the matching binding class.
    return (ControllerSurveyEndBinding)bind(component, view, R.layout.controller_survey_end);
  }
}
