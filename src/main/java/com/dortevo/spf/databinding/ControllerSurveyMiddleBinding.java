/*
 * Provides typed fields for the twelve views of the middle survey step and a bindable
 * SurveyMiddleViewModel, plus static factories for the controller_survey_middle layout. The
 * inflate overloads converge on inflateInternal with that layout id, with or without a parent.
 * bind wraps an already inflated view. The default component comes from DataBindingUtil unless one
 * is passed explicitly. The constructor only stores views that a concrete subclass has already
 * located. That subclass supplies setSurveyMiddleViewModel, which fills the protected field that
 * getSurveyMiddleViewModel returns.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel;

public abstract class ControllerSurveyMiddleBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter assigns it, so getSurveyMiddleViewModel may return null.
   */
  @Bindable
  protected SurveyMiddleViewModel mSurveyMiddleViewModel;

  @NonNull
  public final AppCompatEditText answerEditText;

  @NonNull
  public final RecyclerView answerListView;

  @NonNull
  public final SeekBar answerVasSeekbar;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final AppCompatTextView disableBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final TextView vasAnswerOne;

  @NonNull
  public final TextView vasAnswerTwo;

  /**
   * Parameter order is the contract with the subclass, which passes each view cast from its slot
   * in the array built by mapBindings. Swapping two views of the same type would still compile but
   * bind the wrong widget.
   */
  protected ControllerSurveyMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText answerEditText, RecyclerView answerListView,
      SeekBar answerVasSeekbar, AppCompatTextView appCompatTextView16,
      NestedScrollView containerScrollView, AppCompatTextView disableBtn, ImageView imageView2,
      Button nextBtn, ProgressBar progressBar, AppCompatTextView txtDialogTitle,
      TextView vasAnswerOne, TextView vasAnswerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEditText = answerEditText;
    this.answerListView = answerListView;
    this.answerVasSeekbar = answerVasSeekbar;
    this.appCompatTextView16 = appCompatTextView16;
    this.containerScrollView = containerScrollView;
    this.disableBtn = disableBtn;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.txtDialogTitle = txtDialogTitle;
    this.vasAnswerOne = vasAnswerOne;
    this.vasAnswerTwo = vasAnswerTwo;
  }

  /**
   * Left abstract, so this class keeps only the field that the getter reads.
   */
  public abstract void setSurveyMiddleViewModel(@Nullable SurveyMiddleViewModel surveyMiddleViewModel);

  @Nullable
  public SurveyMiddleViewModel getSurveyMiddleViewModel() {
    return mSurveyMiddleViewModel;
  }

  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away. When it is
    // false, root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyMiddleBinding>inflateInternal(inflater, R.layout.controller_survey_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent there is nothing to attach to, so attachToRoot is fixed at false.
    return ViewDataBinding.<ControllerSurveyMiddleBinding>inflateInternal(inflater, R.layout.controller_survey_middle, null, false, component);
  }

  @NonNull
  public static ControllerSurveyMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSurveyMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from controller_survey_middle.
    return (ControllerSurveyMiddleBinding)bind(component, view, R.layout.controller_survey_middle);
  }
}
