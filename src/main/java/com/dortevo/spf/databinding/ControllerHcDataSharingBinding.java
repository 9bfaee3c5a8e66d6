/*
 * Declares the typed view handles and the view-model slot for the data sharing controller layout,
 * together with static factories that inflate R.layout.controller_hc_data_sharing or attach to a
 * view already inflated from it. A caller gets an instance from inflate or bind, then passes an
 * HCDataSharingViewModel to setDataSharingViewModel, which the concrete binding implements. The
 * constructor sets the eleven view fields once, and callers read them directly.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel;

public abstract class ControllerHcDataSharingBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is supplied by the concrete binding after it has
   * located the views; btnPrivacyPolicy is a text view, not a Button.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final LinearLayout drPeakFlowInfo;

  @NonNull
  public final LinearLayout layoutPeakFlowName;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final AppCompatTextView textViewClinic;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * Holds the last value given to setDataSharingViewModel; it is null until that setter is called.
   */
  @Bindable
  protected HCDataSharingViewModel mDataSharingViewModel;

  /**
   * _localFieldCount goes to the base binding, which sizes its table of watched observable fields
   * from it.
   */
  protected ControllerHcDataSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView7, Button btnConnect,
      Button btnDisconnect, AppCompatTextView btnPrivacyPolicy, LinearLayout closeBtn,
      LinearLayout drPeakFlowInfo, LinearLayout layoutPeakFlowName, LinearLayout perosnalInfo176,
      AppCompatTextView textViewClinic, AppCompatTextView textViewCountry,
      AppCompatTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView7 = appCompatTextView7;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.closeBtn = closeBtn;
    this.drPeakFlowInfo = drPeakFlowInfo;
    this.layoutPeakFlowName = layoutPeakFlowName;
    this.perosnalInfo176 = perosnalInfo176;
    this.textViewClinic = textViewClinic;
    this.textViewCountry = textViewCountry;
    this.textViewName = textViewName;
  }

  /**
   * The concrete binding must store the value in mDataSharingViewModel and schedule a rebind.
   */
  public abstract void setDataSharingViewModel(@Nullable HCDataSharingViewModel dataSharingViewModel);

  @Nullable
  public HCDataSharingViewModel getDataSharingViewModel() {
    return mDataSharingViewModel;
  }

  @NonNull
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; the views are added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ControllerHcDataSharingBinding>inflateInternal(inflater, R.layout.controller_hc_data_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the views.
    return ViewDataBinding.<ControllerHcDataSharingBinding>inflateInternal(inflater, R.layout.controller_hc_data_sharing, null, false, component);
  }

  @NonNull
  public static ControllerHcDataSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcDataSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from controller_hc_data_sharing; bind resolves the binding
    // class from that layout id.
    return (ControllerHcDataSharingBinding)bind(component, view, R.layout.controller_hc_data_sharing);
  }
}
