/*
 * Declares view references for the controller_congrats layout, a button and a text view, plus the
 * CongratsViewModel bound to that layout, and supplies static inflate and bind factories. The
 * model is read through getCongratsViewModel and written through the abstract setter, which a
 * concrete subclass implements to schedule a rebind. The factories without a component argument
 * fetch the default binding component and delegate to the deprecated overloads that carry the
 * layout id.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.gains.CongratsViewModel;

public abstract class ControllerCongratsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final Button btnOkay;

  @Bindable
  protected CongratsViewModel mCongratsViewModel;

  /**
   * Only two views are passed up; other views in the layout are held by the subclass.
   */
  protected ControllerCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView12, Button btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView12 = appCompatTextView12;
    this.btnOkay = btnOkay;
  }

  /**
   * An implementation must store the model in mCongratsViewModel and request a rebind so the list
   * view shows the model's list.
   */
  public abstract void setCongratsViewModel(@Nullable CongratsViewModel congratsViewModel);

  @Nullable
  public CongratsViewModel getCongratsViewModel() {
    // Returns null until a model has been set.
    return mCongratsViewModel;
  }

  @NonNull
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ControllerCongratsBinding>inflateInternal(inflater, R.layout.controller_congrats, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ControllerCongratsBinding>inflateInternal(inflater, R.layout.controller_congrats, null, false, component);
  }

  @NonNull
  public static ControllerCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerCongratsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a controller_congrats layout for the cast to this type to
    // hold.
    return (ControllerCongratsBinding)bind(component, view, R.layout.controller_congrats);
  }
}
