/*
 * Gives typed access to the views of the voice recording pop-up layout and to the pop-up view
 * model bound to it, while the binding logic itself lives in a subclass. Callers get an instance
 * from one of the static inflate or bind methods, which all end in the library's inflate or bind
 * call for R.layout.controller_voice_recording_pop_up. They then pass a view model through
 * setVoiceRecordingPopUpViewModel, and the subclass stores it in the shared protected field that
 * the getter reads back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerVoiceRecordingPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDeclineResearch;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final AppCompatTextView description4;

  @NonNull
  public final AppCompatTextView description5;

  @NonNull
  public final AppCompatTextView description6;

  @NonNull
  public final AppCompatTextView description7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @Bindable
  protected VoiceRecordingPopUpViewModel mVoiceRecordingPopUpViewModel;

  protected ControllerVoiceRecordingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDeclineResearch, AppCompatButton btnOkay,
      ImageView closeBtn, AppCompatTextView description1, AppCompatTextView description2,
      AppCompatTextView description3, AppCompatTextView description4, AppCompatTextView description5,
      AppCompatTextView description6, AppCompatTextView description7, ImageView imageView2,
      CircleImageView imgDialogImage, AppCompatTextView txtDialogTitle) {
    // The local field count tells the base class how many observable slots to reserve for
    // listeners, so it must match the slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeclineResearch = btnDeclineResearch;
    this.btnOkay = btnOkay;
    this.closeBtn = closeBtn;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.description5 = description5;
    this.description6 = description6;
    this.description7 = description7;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setVoiceRecordingPopUpViewModel(@Nullable VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel);

  @Nullable
  public VoiceRecordingPopUpViewModel getVoiceRecordingPopUpViewModel() {
    return mVoiceRecordingPopUpViewModel;
  }

  @NonNull
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; when attachToRoot is true, the inflated tree is
    // added to root as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerVoiceRecordingPopUpBinding>inflateInternal(inflater, R.layout.controller_voice_recording_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument overload above.
    return ViewDataBinding.<ControllerVoiceRecordingPopUpBinding>inflateInternal(inflater, R.layout.controller_voice_recording_pop_up, null, false, component);
  }

  public static ControllerVoiceRecordingPopUpBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout, such as one inflated by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerVoiceRecordingPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call looks up or creates the binding for this layout id, and its result is cast
    // to this type.
    return (ControllerVoiceRecordingPopUpBinding)bind(component, view, R.layout.controller_voice_recording_pop_up);
  }
}
