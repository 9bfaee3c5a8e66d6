/*
 * Gives typed access to the close image and the PagerBullet pager of the
 * controller_bluetooth_tutorial layout. Static factories inflate that layout, optionally into a
 * parent, or bind an already inflated root, and each ends in a ViewDataBinding call for the same
 * layout id. No view model is declared, so the caller supplies the pager's adapter and the close
 * handling.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robohorse.pagerbullet.PagerBullet;
import com.dortevo.spf.R;

public abstract class ControllerBluetoothTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final PagerBullet pagerTutorial;

  /**
   * Stores the two views as given; _localFieldCount is passed on for the base class.
   */
  protected ControllerBluetoothTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, PagerBullet pagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.pagerTutorial = pagerTutorial;
  }

  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerBluetoothTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ControllerBluetoothTutorialBinding>inflateInternal(inflater, R.layout.controller_bluetooth_tutorial, null, false, component);
  }

  public static ControllerBluetoothTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast relies on that layout id giving this binding
    // type.
    return (ControllerBluetoothTutorialBinding)bind(component, view, R.layout.controller_bluetooth_tutorial);
  }
}
