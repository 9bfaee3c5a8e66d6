/*
 * Declares the binding base for the controller_health layout. It holds final references to four
 * linear layouts with matching arrow buttons and a return control, plus a HealthViewModel
 * variable. Static inflate and bind methods create or attach an instance for that layout, and a
 * subclass implements the view model setter.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.healthcenter.HealthViewModel;

/**
 * Abstract with a protected constructor, so instances come from inflate or bind.
 */
public abstract class ControllerHealthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asthmaPlan;

  @NonNull
  public final Button asthmaPlanArrow;

  @NonNull
  public final LinearLayout btnClinicCustomContent;

  @NonNull
  public final Button customContentArrow;

  @NonNull
  public final LinearLayout dataSharing;

  @NonNull
  public final Button dataSharingArrow;

  @NonNull
  public final Button personalIfoArrow;

  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final LinearLayout returnBtn;

  @Bindable
  protected HealthViewModel mHealthViewModel;

  /**
   * Stores the views passed in by the subclass. _localFieldCount goes to the base class as the
   * number of observable fields the subclass may watch.
   */
  protected ControllerHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asthmaPlan, Button asthmaPlanArrow, LinearLayout btnClinicCustomContent,
      Button customContentArrow, LinearLayout dataSharing, Button dataSharingArrow,
      Button personalIfoArrow, LinearLayout personalInfo, LinearLayout returnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asthmaPlan = asthmaPlan;
    this.asthmaPlanArrow = asthmaPlanArrow;
    this.btnClinicCustomContent = btnClinicCustomContent;
    this.customContentArrow = customContentArrow;
    this.dataSharing = dataSharing;
    this.dataSharingArrow = dataSharingArrow;
    this.personalIfoArrow = personalIfoArrow;
    this.personalInfo = personalInfo;
    this.returnBtn = returnBtn;
  }

  /**
   * Subclasses keep the model in mHealthViewModel; getHealthViewModel returns it, or null before
   * any set.
   */
  public abstract void setHealthViewModel(@Nullable HealthViewModel HealthViewModel);

  @Nullable
  public HealthViewModel getHealthViewModel() {
    return mHealthViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHealthBinding>inflateInternal(inflater, R.layout.controller_health, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerHealthBinding>inflateInternal(inflater, R.layout.controller_health, null, false, component);
  }

  /**
   * The view must be the root of a controller_health layout. The cast in the overload below
   * assumes the binding made for it is this type.
   */
  @NonNull
  public static ControllerHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerHealthBinding)bind(component, view, R.layout.controller_health);
  }
}
