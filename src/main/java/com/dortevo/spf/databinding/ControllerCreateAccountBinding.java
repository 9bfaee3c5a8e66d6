/*
 * Declares typed references to the create account button, the back image and a plain view in the
 * controller_create_account layout, plus the CreateAccountViewModel bound to it. The model is
 * exposed by a getter and written only through an abstract setter, which a concrete subclass
 * implements. The static inflate and bind overloads without a component use the default binding
 * component and lead to either inflateInternal or the base bind with the controller_create_account
 * layout id.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.login.CreateAccountViewModel;

public abstract class ControllerCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View view;

  @Bindable
  protected CreateAccountViewModel mCreateAccountViewModel;

  /**
   * The three views arrive in the order a subclass takes them from its bindings array.
   * _localFieldCount tells the base class how many observables the subclass watches.
   */
  protected ControllerCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createAccountBtn, ImageView imgBack, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountBtn = createAccountBtn;
    this.imgBack = imgBack;
    this.view = view;
  }

  /**
   * An implementation is expected to store the model in mCreateAccountViewModel.
   */
  public abstract void setCreateAccountViewModel(@Nullable CreateAccountViewModel createAccountViewModel);

  @Nullable
  public CreateAccountViewModel getCreateAccountViewModel() {
    // Returns null until the setter has run.
    return mCreateAccountViewModel;
  }

  @NonNull
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ControllerCreateAccountBinding>inflateInternal(inflater, R.layout.controller_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return ViewDataBinding.<ControllerCreateAccountBinding>inflateInternal(inflater, R.layout.controller_create_account, null, false, component);
  }

  @NonNull
  public static ControllerCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a controller_create_account layout for the result to be this
    // type.
    return (ControllerCreateAccountBinding)bind(component, view, R.layout.controller_create_account);
  }
}
