/*
 * Holds typed references to the views of the controller_device_settings layout and to the
 * DeviceSettingsViewModel variable, and offers static inflate and bind factories for that layout.
 * The factory overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that do the work through inflateInternal or bind. A subclass must supply the view
 * model setter and fills these fields through the protected constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel;

public abstract class ControllerDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatToggleButton btnUseBluetoothDevice;

  @NonNull
  public final AppCompatToggleButton btnUseRegularDevice;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout layoutFlashlight;

  @NonNull
  public final LinearLayout layoutFlashlightTitle;

  @NonNull
  public final LinearLayout layoutGoToShop;

  /**
   * Switch is com.dortevo.spf.ui.main.adapter.Switch, as imported, not the android.widget class.
   */
  @NonNull
  public final Switch switchFlashlight;

  @NonNull
  public final ConstraintLayout testlayout;

  @NonNull
  public final AppCompatTextView textViewFlashlightDescription;

  @NonNull
  public final AppCompatTextView textViewFlashlightTitle;

  @NonNull
  public final AppCompatTextView txtGoToShop;

  @Bindable
  protected DeviceSettingsViewModel mDeviceSettingsViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable slots the subclass listens on and goes straight to ViewDataBinding.
   */
  protected ControllerDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView1,
      AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView7,
      AppCompatToggleButton btnUseBluetoothDevice, AppCompatToggleButton btnUseRegularDevice,
      ImageView closeBtn, ConstraintLayout layoutFlashlight, LinearLayout layoutFlashlightTitle,
      LinearLayout layoutGoToShop, Switch switchFlashlight, ConstraintLayout testlayout,
      AppCompatTextView textViewFlashlightDescription, AppCompatTextView textViewFlashlightTitle,
      AppCompatTextView txtGoToShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView7 = appCompatTextView7;
    this.btnUseBluetoothDevice = btnUseBluetoothDevice;
    this.btnUseRegularDevice = btnUseRegularDevice;
    this.closeBtn = closeBtn;
    this.layoutFlashlight = layoutFlashlight;
    this.layoutFlashlightTitle = layoutFlashlightTitle;
    this.layoutGoToShop = layoutGoToShop;
    this.switchFlashlight = switchFlashlight;
    this.testlayout = testlayout;
    this.textViewFlashlightDescription = textViewFlashlightDescription;
    this.textViewFlashlightTitle = textViewFlashlightTitle;
    this.txtGoToShop = txtGoToShop;
  }

  public abstract void setDeviceSettingsViewModel(
      @Nullable DeviceSettingsViewModel deviceSettingsViewModel);

  /**
   * Returns whatever the setter last stored, so it is null until a view model has been set.
   */
  @Nullable
  public DeviceSettingsViewModel getDeviceSettingsViewModel() {
    return mDeviceSettingsViewModel;
  }

  @NonNull
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding
   * adapters to avoid creating strong dependency on data binding component and improve
   * encapsulation.
   *@deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates controller_device_settings with the given parent and attach choice and returns its
    // binding typed as this class.
    return ViewDataBinding.<ControllerDeviceSettingsBinding>inflateInternal(inflater, R.layout.controller_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which inflates with no parent and attachToRoot false, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding
   * adapters to avoid creating strong dependency on data binding component and improve
   * encapsulation.
   *@deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ControllerDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerDeviceSettingsBinding>inflateInternal(inflater, R.layout.controller_device_settings, null, false, component);
  }

  @NonNull
  public static ControllerDeviceSettingsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding
   * adapters to avoid creating strong dependency on data binding component and improve
   * encapsulation.
   *@deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ControllerDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the result is cast to
    // this type.
    return (ControllerDeviceSettingsBinding)bind(component, view, R.layout.controller_device_settings);
  }
}
