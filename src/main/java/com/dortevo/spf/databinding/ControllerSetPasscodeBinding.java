/*
 * Holds typed references to the views of the controller_set_passcode layout and a bindable
 * SetPasscodeViewModel slot. Static factories either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind path ends in ViewDataBinding, which builds the
 * concrete subclass and passes the located views to the constructor. The setter that stores the
 * view model is abstract: the subclass must save the model and schedule a rebind.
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
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.main.SetPasscodeViewModel;

public abstract class ControllerSetPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatButton cangePasscodeBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Switch passcodeSwitch;

  @NonNull
  public final Switch touchSwitch;

  /**
   * Returned by getSetPasscodeViewModel; stays null until a model is set, and the subclass setter
   * marks the binding dirty whenever it changes.
   */
  @Bindable
  protected SetPasscodeViewModel mSetPasscodeViewModel;

  /**
   * The views arrive already resolved from the layout, so construction does no lookups.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ControllerSetPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView9, AppCompatButton cangePasscodeBtn, ImageView closeBtn,
      Switch passcodeSwitch, Switch touchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView9 = appCompatTextView9;
    this.cangePasscodeBtn = cangePasscodeBtn;
    this.closeBtn = closeBtn;
    this.passcodeSwitch = passcodeSwitch;
    this.touchSwitch = touchSwitch;
  }

  /**
   * Implementations must store the model and request a rebind so the views reflect it; null is
   * allowed.
   */
  public abstract void setSetPasscodeViewModel(@Nullable SetPasscodeViewModel setPasscodeViewModel);

  @Nullable
  public SetPasscodeViewModel getSetPasscodeViewModel() {
    // Returns whatever the last setter call stored, or null before any call.
    return mSetPasscodeViewModel;
  }

  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ControllerSetPasscodeBinding>inflateInternal(inflater, R.layout.controller_set_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerSetPasscodeBinding>inflateInternal(inflater, R.layout.controller_set_passcode, null, false, component);
  }

  public static ControllerSetPasscodeBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ControllerSetPasscodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class; the cast depends on the
    // view having been inflated from this layout.
    return (ControllerSetPasscodeBinding)bind(component, view, R.layout.controller_set_passcode);
  }
}
