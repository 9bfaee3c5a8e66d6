/*
 * Declares typed references to the views of the controller_voice_recording layout, plus the static
 * entry points that inflate that layout or attach to it. Each inflate and bind overload without a
 * component argument takes DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart passes the layout resource to the ViewDataBinding base class,
 * which supplies the views to the protected constructor. The view model is stored by a subclass
 * through the abstract setter and read back through the getter, so values flow into the views only
 * through a concrete subclass.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

/**
 * Holds only view references, the model field and factories; it writes nothing into the views
 * itself. Each public view field is assigned once in the constructor and is never reassigned.
 */
public abstract class ControllerVoiceRecordingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ToggleButton btnPause;

  @NonNull
  public final ToggleButton btnPlay;

  @NonNull
  public final ToggleButton btnRecord;

  @NonNull
  public final ToggleButton btnStepForward;

  @NonNull
  public final ImageButton btnTapToPlayInstructions;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LottieAnimationView circleAnimation;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline horizontalGuideline3;

  @NonNull
  public final Guideline horizontalGuideline4;

  @NonNull
  public final Guideline horizontalGuideline6;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout playingControllers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout textRecording;

  @NonNull
  public final AppCompatButton textTapToPlay;

  @NonNull
  public final TextView textTapToRec;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final LottieAnimationView voiceRecordingAnim;

  /**
   * Protected so the concrete subclass can assign it in its setter; it stays null until a model is
   * set, and the getter returns null unchanged.
   */
  @Bindable
  protected VoiceRecordingProcessViewModel mVoiceRecordingProcessViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks;
   * each view argument is stored in the field of the same name, so the argument order must match
   * this signature.
   */
  protected ControllerVoiceRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ToggleButton btnPause, ToggleButton btnPlay,
      ToggleButton btnRecord, ToggleButton btnStepForward, ImageButton btnTapToPlayInstructions,
      Chronometer chronometer, LottieAnimationView circleAnimation,
      ConstraintLayout constraintLayout, TextView description, Guideline horizontalGuideline2,
      Guideline horizontalGuideline3, Guideline horizontalGuideline4,
      Guideline horizontalGuideline6, ImageView imageView5, LinearLayout linearLayout4,
      ConstraintLayout playingControllers, ProgressBar progressBar, LinearLayout textRecording,
      AppCompatButton textTapToPlay, TextView textTapToRec, TextView textTask, TextView textView7,
      TextView title, Guideline verticalGuideline, Guideline verticalGuideline2,
      LottieAnimationView voiceRecordingAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnStepForward = btnStepForward;
    this.btnTapToPlayInstructions = btnTapToPlayInstructions;
    this.chronometer = chronometer;
    this.circleAnimation = circleAnimation;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.horizontalGuideline3 = horizontalGuideline3;
    this.horizontalGuideline4 = horizontalGuideline4;
    this.horizontalGuideline6 = horizontalGuideline6;
    this.imageView5 = imageView5;
    this.linearLayout4 = linearLayout4;
    this.playingControllers = playingControllers;
    this.progressBar = progressBar;
    this.textRecording = textRecording;
    this.textTapToPlay = textTapToPlay;
    this.textTapToRec = textTapToRec;
    this.textTask = textTask;
    this.textView7 = textView7;
    this.title = title;
    this.verticalGuideline = verticalGuideline;
    this.verticalGuideline2 = verticalGuideline2;
    this.voiceRecordingAnim = voiceRecordingAnim;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind so the views reflect it; null is
   * accepted and leaves every bound value at its default.
   */
  public abstract void setVoiceRecordingProcessViewModel(
      @Nullable VoiceRecordingProcessViewModel voiceRecordingProcessViewModel);

  @Nullable
  public VoiceRecordingProcessViewModel getVoiceRecordingProcessViewModel() {
    return mVoiceRecordingProcessViewModel;
  }

  @NonNull
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which gives a root with no parent that is not attached
    // to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the inflated layout root the binding's root
    // view, which the caller must add to a hierarchy itself.
    return ViewDataBinding.<ControllerVoiceRecordingBinding>inflateInternal(inflater, R.layout.controller_voice_recording, null, false, component);
  }

  @NonNull
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; with attachToRoot true the inflated root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingBinding>inflateInternal(inflater, R.layout.controller_voice_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVoiceRecordingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerVoiceRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding of this type.
    return (ControllerVoiceRecordingBinding)bind(component, view, R.layout.controller_voice_recording);
  }
}
