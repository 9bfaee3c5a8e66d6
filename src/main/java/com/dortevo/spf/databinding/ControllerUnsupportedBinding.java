/*
 * Declares the binding for the controller_unsupported layout: three AppCompat text views, a
 * website button, a FrameLayout and a ProgressBar, all public, plus static factories. The
 * one-argument and three-argument inflate and the one-argument bind fill in DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.controller_unsupported. A subclass does
 * the view lookup and passes each view to the protected constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Abstract, so a caller gets an instance only through inflate or bind, never through the
 * constructor.
 */
public abstract class ControllerUnsupportedBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnWebsite;
  @NonNull
  public final FrameLayout layoutProgressBg;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unsupportedBtnTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unsupportedSubtitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unsupportedTitle;

  /**
   * Assigns the six views in the order given; ControllerUnsupportedBindingImpl passes them from
   * fixed slots of its mapped array, so the argument order must match the field each one fills.
   */
  protected ControllerUnsupportedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull androidx.appcompat.widget.AppCompatButton btnWebsite
      , @NonNull FrameLayout layoutProgressBg
      , @NonNull ProgressBar progressBar
      , @NonNull androidx.appcompat.widget.AppCompatTextView unsupportedBtnTitle
      , @NonNull androidx.appcompat.widget.AppCompatTextView unsupportedSubtitle
      , @NonNull androidx.appcompat.widget.AppCompatTextView unsupportedTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.btnWebsite = btnWebsite;
    this.layoutProgressBg = layoutProgressBg;
    this.progressBar = progressBar;
    this.unsupportedBtnTitle = unsupportedBtnTitle;
    this.unsupportedSubtitle = unsupportedSubtitle;
    this.unsupportedTitle = unsupportedTitle;
  }
  @NonNull
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControllerUnsupportedBinding>inflateInternal(inflater, R.layout.controller_unsupported, null, false, component);
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies the
   * root's layout parameters.
   */
  @NonNull
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ControllerUnsupportedBinding>inflateInternal(inflater, R.layout.controller_unsupported, parent, attachToParent, component);
  }
  /**
   * Wraps a view already inflated from controller_unsupported rather than inflating a new one.
   */
  @NonNull
  public static ControllerUnsupportedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerUnsupportedBinding)bind(component, view, R.layout.controller_unsupported);
  }
}
