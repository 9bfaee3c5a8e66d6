/*
 * Holds typed references to the seven views of the controller_survey_closing_pop_up layout: a
 * title, a message, a round image, a close icon, two buttons and a text view named as a discard
 * action. Static factories inflate that layout or bind to a view already inflated from it. No
 * bindable variable is declared, so callers fill text and attach listeners on the fields
 * themselves. Every factory overload funnels into ViewDataBinding, which creates the concrete
 * subclass and hands it the views.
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

public abstract class ControllerSurveyClosingPopUpBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, not a button, so only TextView API is available. Clicks still work
   * through View.setOnClickListener.
   */
  @NonNull
  public final AppCompatTextView btnDiscardSurvey;

  @NonNull
  public final AppCompatButton btnDontWantThisSurvey;

  @NonNull
  public final AppCompatButton btnMaybeLater;

  @NonNull
  public final ImageView dialogClose;

  /**
   * CircleImageView draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ControllerSurveyClosingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDiscardSurvey,
      AppCompatButton btnDontWantThisSurvey, AppCompatButton btnMaybeLater, ImageView dialogClose,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogMesssage,
      AppCompatTextView txtDialogTitle) {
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
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ControllerSurveyClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_closing_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSurveyClosingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerSurveyClosingPopUpBinding>inflateInternal(inflater, R.layout.controller_survey_closing_pop_up, null, false, component);
  }

  public static ControllerSurveyClosingPopUpBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerSurveyClosingPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast depends on the
    // view having been inflated from this layout.
    return (ControllerSurveyClosingPopUpBinding)bind(component, view, R.layout.controller_survey_closing_pop_up);
  }
}
