/*
 * Gives typed access to the controller_progress layout, whose only referenced view is the
 * RelativeLayout layoutProgressBg. The inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal and bind wraps an existing one; either way the subclass
 * constructor fills layoutProgressBg. No variables are declared here.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutProgressBg;

  /**
   * Stores the root layout handed over by the subclass; the field is final and set only here.
   */
  protected ControllerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutProgressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBg = layoutProgressBg;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerProgressBinding>inflateInternal(inflater, R.layout.controller_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with the caller's binding component.
   */
  @NonNull
  @Deprecated
  public static ControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerProgressBinding>inflateInternal(inflater, R.layout.controller_progress, null, false, component);
  }

  public static ControllerProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view against R.layout.controller_progress.
   */
  @Deprecated
  public static ControllerProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerProgressBinding)bind(component, view, R.layout.controller_progress);
  }
}
