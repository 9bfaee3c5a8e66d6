/*
 * Holds the views of the NFC sync layout and a slot for its SyncNfcDeviceViewModel, and offers
 * static factories that create a binding for that layout or attach one to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.controller_sync_nfc_device, and every bind overload ends in ViewDataBinding.bind with
 * the same layout. The short forms fill in DataBindingUtil.getDefaultComponent() for the
 * component. Subclasses pass the views in through the constructor and must implement
 * setSyncNfcViewModel.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel;

public abstract class ControllerSyncNfcDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogDone;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView nfcError;

  @NonNull
  public final ImageView nfcSuccesful;

  @NonNull
  public final ImageView syncNfc;

  @NonNull
  public final TextView syncNfcTextView;

  @NonNull
  public final TextView txtHaveNoNfcYet;

  /**
   * Stays null until the subclass setter stores a view model. The getter returns it exactly as
   * stored.
   */
  @Bindable
  protected SyncNfcDeviceViewModel mSyncNfcViewModel;

  protected ControllerSyncNfcDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogDone, Button btnTryAgain, ImageView dialogClose,
      ImageView nfcError, ImageView nfcSuccesful, ImageView syncNfc, TextView syncNfcTextView,
      TextView txtHaveNoNfcYet) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    // The view references are kept as passed, so a subclass must supply them in this parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDone = btnDialogDone;
    this.btnTryAgain = btnTryAgain;
    this.dialogClose = dialogClose;
    this.nfcError = nfcError;
    this.nfcSuccesful = nfcSuccesful;
    this.syncNfc = syncNfc;
    this.syncNfcTextView = syncNfcTextView;
    this.txtHaveNoNfcYet = txtHaveNoNfcYet;
  }

  /**
   * An implementation must store the model in mSyncNfcViewModel so that getSyncNfcViewModel
   * returns it.
   */
  public abstract void setSyncNfcViewModel(SyncNfcDeviceViewModel syncNfcViewModel);

  public SyncNfcDeviceViewModel getSyncNfcViewModel() {
    return mSyncNfcViewModel;
  }

  @NonNull
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. The returned binding is
    // whichever one the data binding library maps to this layout id.
    return ViewDataBinding.<ControllerSyncNfcDeviceBinding>inflateInternal(inflater, R.layout.controller_sync_nfc_device, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSyncNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ControllerSyncNfcDeviceBinding>inflateInternal(inflater, R.layout.controller_sync_nfc_device, null, false, component);
  }

  public static ControllerSyncNfcDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSyncNfcDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a controller_sync_nfc_device layout.
    return (ControllerSyncNfcDeviceBinding)bind(component, view, R.layout.controller_sync_nfc_device);
  }
}
