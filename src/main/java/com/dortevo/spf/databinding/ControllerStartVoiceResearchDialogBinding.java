/*
 * Holds typed references to the nine views of the controller_start_voice_research_dialog layout:
 * three buttons, a close icon, two guidelines, an image and two text views. Static factories
 * inflate that layout or bind to a view already inflated from it. No bindable variable is
 * declared, so callers set text and listeners on the fields directly. Every factory overload
 * funnels into ViewDataBinding, which creates the concrete subclass and passes the located views
 * to the constructor in the order it declares.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerStartVoiceResearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeVoiceRecording;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnVoiceRecordingLater;

  @NonNull
  public final AppCompatButton btnWhyDoISeeThis;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; other views are positioned
   * against it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ControllerStartVoiceResearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgreeVoiceRecording, ImageView btnClose,
      Button btnVoiceRecordingLater, AppCompatButton btnWhyDoISeeThis, Guideline guideline4,
      Guideline guideline5, ImageView imageView, TextView textView3, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeVoiceRecording = btnAgreeVoiceRecording;
    this.btnClose = btnClose;
    this.btnVoiceRecordingLater = btnVoiceRecordingLater;
    this.btnWhyDoISeeThis = btnWhyDoISeeThis;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without custom binding adapters can stay on
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerStartVoiceResearchDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ControllerStartVoiceResearchDialogBinding>inflateInternal(inflater, R.layout.controller_start_voice_research_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerStartVoiceResearchDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerStartVoiceResearchDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControllerStartVoiceResearchDialogBinding>inflateInternal(inflater, R.layout.controller_start_voice_research_dialog, null, false, component);
  }

  public static ControllerStartVoiceResearchDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerStartVoiceResearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the matching binding class; the cast depends on the
    // view having come from this layout.
    return (ControllerStartVoiceResearchDialogBinding)bind(component, view, R.layout.controller_start_voice_research_dialog);
  }
}
