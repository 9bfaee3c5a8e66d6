/*
 * Gives typed access to seven views of the controller_bluetooth_connect_tutorial layout and to the
 * BluetoothConnectTutorialViewModel bound to it. Every static inflate and bind method ends in a
 * ViewDataBinding call for that layout id and casts the result to this type. The view model setter
 * is abstract, so a subclass stores the model and refreshes the views, and the getter only returns
 * the protected field that subclass writes.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectTutorialViewModel;

public abstract class ControllerBluetoothConnectTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btRedBlueAnim;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameAnim;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final AppCompatImageView loadingAnim;

  @NonNull
  public final Button statusTxt;

  /**
   * Null until the setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected BluetoothConnectTutorialViewModel mBluetoothConnectTutorialViewModel;

  /**
   * All seven views must be passed non-null; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ControllerBluetoothConnectTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView btRedBlueAnim, AppCompatButton btnOkay,
      ImageView closeBtn, FrameLayout frameAnim, FrameLayout layout, AppCompatImageView loadingAnim,
      Button statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedBlueAnim = btRedBlueAnim;
    this.btnOkay = btnOkay;
    this.closeBtn = closeBtn;
    this.frameAnim = frameAnim;
    this.layout = layout;
    this.loadingAnim = loadingAnim;
    this.statusTxt = statusTxt;
  }

  /**
   * ControllerBluetoothConnectTutorialBindingImpl also marks the views dirty and requests a rebind
   * here, which writing the field directly would skip.
   */
  public abstract void setBluetoothConnectTutorialViewModel(
      @Nullable BluetoothConnectTutorialViewModel bluetoothConnectTutorialViewModel);

  @Nullable
  public BluetoothConnectTutorialViewModel getBluetoothConnectTutorialViewModel() {
    return mBluetoothConnectTutorialViewModel;
  }

  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // unparented.
    return ViewDataBinding.<ControllerBluetoothConnectTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connect_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ControllerBluetoothConnectTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connect_tutorial, null, false, component);
  }

  public static ControllerBluetoothConnectTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; the cast relies on that layout id giving
    // this binding type.
    return (ControllerBluetoothConnectTutorialBinding)bind(component, view, R.layout.controller_bluetooth_connect_tutorial);
  }
}
