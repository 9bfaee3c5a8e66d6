package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.bluetooth.DeviceChooserViewModel;

/**
 * Holds typed references to the id'd views of controller_device_chooser and the
 * DeviceChooserViewModel variable. The subclass does the actual binding.
 */
public abstract class ControllerDeviceChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgBluetoothDevice;

  @NonNull
  public final LinearLayout bgJackDevice;

  @NonNull
  public final AppCompatButton btnManualBlow;

  @NonNull
  public final AppCompatButton btnSelectDevice;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBluetoothDevice;

  @NonNull
  public final TextView txtBluetoothDevice;

  @NonNull
  public final AppCompatTextView txtDeviceChooserDescription;

  @NonNull
  public final AppCompatTextView txtDeviceChooserTitle;

  @NonNull
  public final TextView txtJackDevice;

  /**
   * Read through the getter and set through the abstract setter. The setter notifies listeners of
   * the property change.
   */
  @Bindable
  protected DeviceChooserViewModel mDeviceChooserViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments come
   * from the mapped bindings array and are stored as given.
   */
  protected ControllerDeviceChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgBluetoothDevice, LinearLayout bgJackDevice,
      AppCompatButton btnManualBlow, AppCompatButton btnSelectDevice, Guideline guideline2,
      ImageView imageView6, ImageView imgBluetoothDevice, TextView txtBluetoothDevice,
      AppCompatTextView txtDeviceChooserDescription, AppCompatTextView txtDeviceChooserTitle,
      TextView txtJackDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBluetoothDevice = bgBluetoothDevice;
    this.bgJackDevice = bgJackDevice;
    this.btnManualBlow = btnManualBlow;
    this.btnSelectDevice = btnSelectDevice;
    this.guideline2 = guideline2;
    this.imageView6 = imageView6;
    this.imgBluetoothDevice = imgBluetoothDevice;
    this.txtBluetoothDevice = txtBluetoothDevice;
    this.txtDeviceChooserDescription = txtDeviceChooserDescription;
    this.txtDeviceChooserTitle = txtDeviceChooserTitle;
    this.txtJackDevice = txtJackDevice;
  }

  public abstract void setDeviceChooserViewModel(
      @Nullable DeviceChooserViewModel deviceChooserViewModel);

  @Nullable
  public DeviceChooserViewModel getDeviceChooserViewModel() {
    return mDeviceChooserViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The result is typed from the controller_device_chooser layout.
    return ViewDataBinding.<ControllerDeviceChooserBinding>inflateInternal(inflater, R.layout.controller_device_chooser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached.
   */
  @NonNull
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ControllerDeviceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerDeviceChooserBinding>inflateInternal(inflater, R.layout.controller_device_chooser, null, false, component);
  }

  /**
   * The view should be the root of a controller_device_chooser layout.
   */
  @NonNull
  public static ControllerDeviceChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the binding
   * adapters to avoid creating strong dependency on data binding component and improve
   * encapsulation.
   *@deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ControllerDeviceChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerDeviceChooserBinding)bind(component, view, R.layout.controller_device_chooser);
  }
}
