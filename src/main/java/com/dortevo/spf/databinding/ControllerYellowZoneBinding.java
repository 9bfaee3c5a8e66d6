/*
 * Holds the call button, close image and three text views of the yellow zone layout, together with
 * the ColorZoneViewModel bound to it under the name vm. Static inflate methods create the views
 * from R.layout.controller_yellow_zone, and the bind methods wrap a view already inflated from it.
 * The subclass that implements setVm writes the protected field that getVm returns.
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
import com.dortevo.spf.ui.colors.ColorZoneViewModel;

public abstract class ControllerYellowZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView whatToDo1;

  @NonNull
  public final AppCompatTextView whatToDo2;

  @NonNull
  public final AppCompatTextView whatToDo3;

  @Bindable
  protected ColorZoneViewModel mVm;

  protected ControllerYellowZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, ImageView closeBtn, AppCompatTextView whatToDo1,
      AppCompatTextView whatToDo2, AppCompatTextView whatToDo3) {
    // _localFieldCount tells the base class how many observable slots to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.closeBtn = closeBtn;
    this.whatToDo1 = whatToDo1;
    this.whatToDo2 = whatToDo2;
    this.whatToDo3 = whatToDo3;
  }

  /**
   * Null is allowed, and getVm then returns null.
   */
  public abstract void setVm(@Nullable ColorZoneViewModel vm);

  @Nullable
  public ColorZoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerYellowZoneBinding>inflateInternal(inflater, R.layout.controller_yellow_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves placement of the root view to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerYellowZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerYellowZoneBinding>inflateInternal(inflater, R.layout.controller_yellow_zone, null, false, component);
  }

  public static ControllerYellowZoneBinding bind(@NonNull View view) {
    // Meant for a view already inflated from controller_yellow_zone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerYellowZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (ControllerYellowZoneBinding)bind(component, view, R.layout.controller_yellow_zone);
  }
}
