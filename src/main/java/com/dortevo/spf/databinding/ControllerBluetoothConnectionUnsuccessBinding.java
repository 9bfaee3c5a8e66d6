/*
 * Holds fourteen views of the controller_bluetooth_connection_unsuccess layout, among them a
 * CircleImageView, and the BluetoothConnectionUnsuccessViewModel bound to them. Every static
 * inflate and bind method ends in a ViewDataBinding call for that layout id and casts the result
 * to this type. The view model setter is abstract, so storing the model and any refresh of the
 * views belong to a subclass; the getter only returns the protected field.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerBluetoothConnectionUnsuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final Button arrowChangeDevice;

  @NonNull
  public final AppCompatButton btnAutoconnect;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView editMyNote;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout layoutChangeDevice;

  @NonNull
  public final AppCompatTextView tvChangeDevice;

  @NonNull
  public final AppCompatTextView tvConnectManually;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @Bindable
  protected BluetoothConnectionUnsuccessViewModel mBluetoothConnectionUnsuccessViewModel;

  /**
   * Arguments arrive in the same order as the fields and are stored one to one, so a change in the
   * layout's views changes this signature and every caller of it.
   */
  protected ControllerBluetoothConnectionUnsuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView16, Button arrowChangeDevice,
      AppCompatButton btnAutoconnect, ImageView btnClose, LinearLayout btnSettings,
      AppCompatTextView description1, AppCompatTextView description2, AppCompatTextView editMyNote,
      ImageView imageView2, CircleImageView imgDialogImage, LinearLayout layoutChangeDevice,
      AppCompatTextView tvChangeDevice, AppCompatTextView tvConnectManually,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.arrowChangeDevice = arrowChangeDevice;
    this.btnAutoconnect = btnAutoconnect;
    this.btnClose = btnClose;
    this.btnSettings = btnSettings;
    this.description1 = description1;
    this.description2 = description2;
    this.editMyNote = editMyNote;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.layoutChangeDevice = layoutChangeDevice;
    this.tvChangeDevice = tvChangeDevice;
    this.tvConnectManually = tvConnectManually;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * Callers go through this setter instead of the field so that the implementing subclass can
   * react to the new model.
   */
  public abstract void setBluetoothConnectionUnsuccessViewModel(
      @Nullable BluetoothConnectionUnsuccessViewModel bluetoothConnectionUnsuccessViewModel);

  @Nullable
  public BluetoothConnectionUnsuccessViewModel getBluetoothConnectionUnsuccessViewModel() {
    // Returns whatever the setter last stored, which may be null.
    return mBluetoothConnectionUnsuccessViewModel;
  }

  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params; the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ControllerBluetoothConnectionUnsuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_unsuccess, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, via the component-taking form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBluetoothConnectionUnsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false attach, the caller must add getRoot() to a hierarchy before it
    // can be shown.
    return ViewDataBinding.<ControllerBluetoothConnectionUnsuccessBinding>inflateInternal(inflater, R.layout.controller_bluetooth_connection_unsuccess, null, false, component);
  }

  public static ControllerBluetoothConnectionUnsuccessBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBluetoothConnectionUnsuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; the cast relies on that layout id giving
    // this binding type.
    return (ControllerBluetoothConnectionUnsuccessBinding)bind(component, view, R.layout.controller_bluetooth_connection_unsuccess);
  }
}
