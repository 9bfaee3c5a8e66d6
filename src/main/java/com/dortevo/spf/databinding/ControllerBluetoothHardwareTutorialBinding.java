/*
 * Holds four views of the controller_bluetooth_hardware_tutorial layout: a description text, two
 * buttons for the next step and a video, and a close image. Static factories either inflate that
 * layout, optionally into a parent, or bind an already inflated root, and each path ends in a
 * ViewDataBinding call for the same layout id. No view model is declared, so the caller wires
 * every listener and value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerBluetoothHardwareTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btTutHardwareDescription;

  @NonNull
  public final AppCompatButton btnGoNextStep;

  @NonNull
  public final AppCompatButton btnWatchVideo;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Stores the views exactly as given; _localFieldCount is passed on for the base class to reserve
   * observable slots.
   */
  protected ControllerBluetoothHardwareTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btTutHardwareDescription,
      AppCompatButton btnGoNextStep, AppCompatButton btnWatchVideo, ImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTutHardwareDescription = btTutHardwareDescription;
    this.btnGoNextStep = btnGoNextStep;
    this.btnWatchVideo = btnWatchVideo;
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static ControllerBluetoothHardwareTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothHardwareTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ControllerBluetoothHardwareTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_hardware_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothHardwareTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothHardwareTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<ControllerBluetoothHardwareTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_hardware_tutorial, null, false, component);
  }

  public static ControllerBluetoothHardwareTutorialBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothHardwareTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast relies on that layout id giving this binding
    // type.
    return (ControllerBluetoothHardwareTutorialBinding)bind(component, view, R.layout.controller_bluetooth_hardware_tutorial);
  }
}
