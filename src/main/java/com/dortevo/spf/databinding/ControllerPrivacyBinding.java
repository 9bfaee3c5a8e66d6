/*
 * Declares the typed handle for the controller_privacy layout: seven final view references
 * captured at construction, plus static factories that either inflate that layout or attach to a
 * view already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.controller_privacy, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class has no variable setters, so callers only use
 * the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView privacyPolicyDescription;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  /**
   * _localFieldCount goes straight to the base class; ControllerPrivacyBindingImpl passes 0.
   */
  protected ControllerPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, ImageView closeBtn, ImageView imageView2,
      CircleImageView imgDialogImage, AppCompatTextView privacyPolicyDescription, Button signUpBtn,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.closeBtn = closeBtn;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.privacyPolicyDescription = privacyPolicyDescription;
    this.signUpBtn = signUpBtn;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerPrivacyBinding>inflateInternal(inflater, R.layout.controller_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, the same as the overload below with null and
   * false.
   */
  @NonNull
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerPrivacyBinding>inflateInternal(inflater, R.layout.controller_privacy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from controller_privacy instead of inflating a new one.
   */
  public static ControllerPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerPrivacyBinding)bind(component, view, R.layout.controller_privacy);
  }
}
