/*
 * Holds typed references to the views of the controller_voice_recording_end layout and the static
 * entry points that inflate it or attach to it. No variable setter is declared, so no view model
 * feeds these views. Overloads without a component take DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout resource to the ViewDataBinding base
 * class.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Abstract view holder; each view field is assigned once in the constructor and never reassigned.
 */
public abstract class ControllerVoiceRecordingEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnVoiceRecordingDone;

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

  protected ControllerVoiceRecordingEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnVoiceRecordingDone, Guideline guideline4,
      Guideline guideline5, ImageView imageView, TextView textView3, TextView textView6) {
    // _localFieldCount goes to the base class unchanged; each view argument is stored in the field
    // of the same name, so the argument order must match this signature.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVoiceRecordingDone = btnVoiceRecordingDone;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingEndBinding>inflateInternal(inflater, R.layout.controller_voice_recording_end, null, false, component);
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingEndBinding>inflateInternal(inflater, R.layout.controller_voice_recording_end, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVoiceRecordingEndBinding bind(@NonNull View view) {
    // Wraps a view already inflated from controller_voice_recording_end instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVoiceRecordingEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding of this type.
    return (ControllerVoiceRecordingEndBinding)bind(component, view, R.layout.controller_voice_recording_end);
  }
}
