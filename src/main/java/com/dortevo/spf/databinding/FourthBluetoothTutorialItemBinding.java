/*
 * Binds the fourth_bluetooth_tutorial_item layout to a BluetoothTutorialViewModel and exposes its
 * two buttons as public fields. Callers get an instance through the static inflate and bind
 * overloads, never the protected constructor. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The object returned is the concrete
 * subclass, whose setter stores the view model and schedules a rebind of the views.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

public abstract class FourthBluetoothTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishTutorial;

  @NonNull
  public final AppCompatButton btnStartTutorialVideo;

  /**
   * The getter reads this field for any subclass. In the shown subclass it is written only by
   * setBluetoothTutorialViewModel, which also sets a dirty bit.
   */
  @Bindable
  protected BluetoothTutorialViewModel mBluetoothTutorialViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 2, one for each observable it reads from the view model.
   */
  protected FourthBluetoothTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinishTutorial, AppCompatButton btnStartTutorialVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishTutorial = btnFinishTutorial;
    this.btnStartTutorialVideo = btnStartTutorialVideo;
  }

  /**
   * In the shown implementation this stores the model, sets dirty bit 0x4, notifies observers and
   * requests a rebind, so the buttons update on the next binding pass.
   */
  public abstract void setBluetoothTutorialViewModel(
      @Nullable BluetoothTutorialViewModel bluetoothTutorialViewModel);

  @Nullable
  public BluetoothTutorialViewModel getBluetoothTutorialViewModel() {
    return mBluetoothTutorialViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the inflated view is not added to it.
   */
  @NonNull
  public static FourthBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourthBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FourthBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.fourth_bluetooth_tutorial_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FourthBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourthBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FourthBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.fourth_bluetooth_tutorial_item, null, false, component);
  }

  /**
   * Binds a view that has already been inflated. The cast in the overload below assumes the view
   * is the root of fourth_bluetooth_tutorial_item.
   */
  public static FourthBluetoothTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourthBluetoothTutorialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FourthBluetoothTutorialItemBinding)bind(component, view, R.layout.fourth_bluetooth_tutorial_item);
  }
}
