/*
 * Declares the typed binding for the controller_debug layout: it exposes the layout's views as
 * public final fields, set once by its constructor, and holds a bindable DebugViewModel whose
 * setter a subclass supplies. The inflate methods build the views from R.layout.controller_debug,
 * and the bind methods attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.main.DebugViewModel;

public abstract class ControllerDebugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final LinearLayout returnBtn;

  @NonNull
  public final Switch switchDebug;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected DebugViewModel mDebugViewModel;

  protected ControllerDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView9,
      LinearLayout returnBtn, Switch switchDebug, TextView textView2, TextView textView3) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView9 = appCompatTextView9;
    this.returnBtn = returnBtn;
    this.switchDebug = switchDebug;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The subclass must store the model in mDebugViewModel, because getDebugViewModel only returns
   * that field.
   */
  public abstract void setDebugViewModel(@Nullable DebugViewModel debugViewModel);

  @Nullable
  public DebugViewModel getDebugViewModel() {
    return mDebugViewModel;
  }

  @NonNull
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerDebugBinding>inflateInternal(inflater, R.layout.controller_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to any ViewGroup.
    return ViewDataBinding.<ControllerDebugBinding>inflateInternal(inflater, R.layout.controller_debug, null, false, component);
  }

  public static ControllerDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the base class can match the view to this layout's binding before
    // the cast.
    return (ControllerDebugBinding)bind(component, view, R.layout.controller_debug);
  }
}
