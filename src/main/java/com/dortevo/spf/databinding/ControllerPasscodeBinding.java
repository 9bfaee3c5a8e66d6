/*
 * Exposes the passcode screen's views: ten digit buttons, back and close images, four dot buttons
 * grouped in a ConstraintLayout, two titles and a plain view. The constructor sets each of them
 * once as a final field. The bound PasscodeViewModel sits in a @Bindable field whose setter is
 * abstract, so the concrete subclass decides how the views react to a new model. Static inflate
 * overloads create the controller_passcode layout, and bind overloads wrap an existing view of it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.main.PasscodeViewModel;

public abstract class ControllerPasscodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button0;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final AppCompatButton button8;

  @NonNull
  public final AppCompatButton button9;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton dot1;

  @NonNull
  public final AppCompatButton dot2;

  @NonNull
  public final AppCompatButton dot3;

  @NonNull
  public final AppCompatButton dot4;

  @NonNull
  public final ConstraintLayout dots;

  @NonNull
  public final AppCompatTextView passcodeSubTitle;

  @NonNull
  public final AppCompatTextView passcodeTitle;

  @NonNull
  public final View view9;

  /**
   * Read by getPasscodeViewModel; nothing here writes it, so it stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected PasscodeViewModel mPasscodeViewModel;

  /**
   * Every view argument must come from controller_passcode. The fields are final, so this binding
   * cannot be pointed at other views after construction.
   */
  protected ControllerPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button0, AppCompatButton button1, AppCompatButton button2,
      AppCompatButton button3, AppCompatButton button4, AppCompatButton button5,
      AppCompatButton button6, AppCompatButton button7, AppCompatButton button8,
      AppCompatButton button9, ImageView buttonBack, ImageView closeBtn, AppCompatButton dot1,
      AppCompatButton dot2, AppCompatButton dot3, AppCompatButton dot4, ConstraintLayout dots,
      AppCompatTextView passcodeSubTitle, AppCompatTextView passcodeTitle, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonBack = buttonBack;
    this.closeBtn = closeBtn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dots = dots;
    this.passcodeSubTitle = passcodeSubTitle;
    this.passcodeTitle = passcodeTitle;
    this.view9 = view9;
  }

  /**
   * Abstract so each concrete binding defines how the new model reaches the views; null is an
   * accepted value.
   */
  public abstract void setPasscodeViewModel(@Nullable PasscodeViewModel passcodeViewModel);

  @Nullable
  public PasscodeViewModel getPasscodeViewModel() {
    // Returns the field as it stands, so callers must handle null before any model is set.
    return mPasscodeViewModel;
  }

  @NonNull
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; when true, the inflated view
    // is added to root.
    return ViewDataBinding.<ControllerPasscodeBinding>inflateInternal(inflater, R.layout.controller_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ControllerPasscodeBinding>inflateInternal(inflater, R.layout.controller_passcode, null, false, component);
  }

  public static ControllerPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated controller_passcode view; the cast assumes the lookup for that
    // layout id returns this binding type.
    return (ControllerPasscodeBinding)bind(component, view, R.layout.controller_passcode);
  }
}
