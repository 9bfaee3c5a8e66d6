/*
 * Exposes btnOkay, the one named view of the controller_bluetooth_connection_success layout,
 * together with static factories that inflate that layout or bind an already inflated root. There
 * is no view model or @Bindable field, so any behaviour beyond holding the button belongs to the
 * caller.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerBluetoothConnectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOkay;

  /**
   * _localFieldCount is passed on unchanged; the base class reserves that many observable slots.
   */
  protected ControllerBluetoothConnectionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
  }

  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by id and added to root only when attachToRoot is true.
    return ViewDataBinding.<ControllerBluetoothConnectionSuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_success, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ControllerBluetoothConnectionSuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_success, null, false, component);
  }

  public static ControllerBluetoothConnectionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must already be this layout's root; the cast relies on the layout id giving this
    // binding type.
    return (ControllerBluetoothConnectionSuccessBinding)bind(component, view, R.layout.controller_bluetooth_connection_success);
  }
}
