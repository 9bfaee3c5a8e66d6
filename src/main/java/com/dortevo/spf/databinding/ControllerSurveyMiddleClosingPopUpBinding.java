/*
 * Declares the closing pop-up's seven view handles and the factory methods that build the binding
 * for the middle survey. The views are final fields, filled once by the constructor from whatever
 * the subclass found in the layout. No bindable variable is declared. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart inflates or binds R.layout.controller_survey_middle_closing_pop_up
 * and casts the result to this type.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerSurveyMiddleClosingPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDiscardSurvey;

  @NonNull
  public final AppCompatButton btnDontWantThisSurvey;

  @NonNull
  public final AppCompatButton btnMaybeLater;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  protected ControllerSurveyMiddleClosingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDiscardSurvey,
      AppCompatButton btnDontWantThisSurvey, AppCompatButton btnMaybeLater, ImageView dialogClose,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // ControllerSurveyMiddleClosingPopUpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscardSurvey = btnDiscardSurvey;
    this.btnDontWantThisSurvey = btnDontWantThisSurvey;
    this.btnMaybeLater = btnMaybeLater;
    this.dialogClose = dialogClose;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogMesssage = txtDialogMesssage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters for the inflated view.
    return (ControllerSurveyMiddleClosingPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_survey_middle_closing_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSurveyMiddleClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return (ControllerSurveyMiddleClosingPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.controller_survey_middle_closing_pop_up, null, false, component);
  }

  public static ControllerSurveyMiddleClosingPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSurveyMiddleClosingPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of creating a new one. The cast
    // assumes the binding found there is of this type.
    return (ControllerSurveyMiddleClosingPopUpBinding)bind(component, view, R.layout.controller_survey_middle_closing_pop_up);
  }
}
