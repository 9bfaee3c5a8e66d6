/*
 * Declares the typed view holder for the first_bluetooth_tutorial_item layout: a title, a
 * description text and a start-camera button, plus a BluetoothTutorialViewModel variable. The
 * subclass implements setBluetoothTutorialViewModel, and getBluetoothTutorialViewModel returns
 * whatever was last set there. The static inflate and bind methods create an instance for that
 * layout, forwarding DataBindingUtil's default component when none is given.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

public abstract class FirstBluetoothTutorialItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btFirstDescriptionTextView;

  @NonNull
  public final AppCompatButton btnStartCamera;

  @NonNull
  public final AppCompatTextView tutorialTitle;

  /**
   * Written by the subclass setter and read back by the getter; null until set.
   */
  @Bindable
  protected BluetoothTutorialViewModel mBluetoothTutorialViewModel;

  /**
   * Receives the three views already located in the layout, in the order shown.
   */
  protected FirstBluetoothTutorialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btFirstDescriptionTextView,
      AppCompatButton btnStartCamera, AppCompatTextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstDescriptionTextView = btFirstDescriptionTextView;
    this.btnStartCamera = btnStartCamera;
    this.tutorialTitle = tutorialTitle;
  }

  public abstract void setBluetoothTutorialViewModel(
      @Nullable BluetoothTutorialViewModel bluetoothTutorialViewModel);

  @Nullable
  public BluetoothTutorialViewModel getBluetoothTutorialViewModel() {
    return mBluetoothTutorialViewModel;
  }

  @NonNull
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate calls with a parent end here; the ones without one end in the two-argument form
    // below. Both use the first_bluetooth_tutorial_item layout.
    return ViewDataBinding.<FirstBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.first_bluetooth_tutorial_item, root, attachToRoot, component);
  }

  @NonNull
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<FirstBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.first_bluetooth_tutorial_item, null, false, component);
  }

  public static FirstBluetoothTutorialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstBluetoothTutorialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from the first_bluetooth_tutorial_item layout.
    return (FirstBluetoothTutorialItemBinding)bind(component, view, R.layout.first_bluetooth_tutorial_item);
  }
}
