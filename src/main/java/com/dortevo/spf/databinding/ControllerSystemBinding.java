/*
 * Holds the views of the controller_system layout and a slot for a SystemViewModel, and supplies
 * the static entry points that inflate that layout or attach a binding to an existing view of it.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.controller_system,
 * and the bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the constructor and implements setSystemViewModel.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.main.SystemViewModel;

public abstract class ControllerSystemBinding extends ViewDataBinding {
  @NonNull
  public final Button GPBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView libVersionTxt;

  @NonNull
  public final LinearLayout returnBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewServerInfo;

  @NonNull
  public final TextView versionAndBuildTxt;

  @NonNull
  public final View view16;

  /**
   * Stays null until an implementation of setSystemViewModel stores a model. getSystemViewModel
   * returns it exactly as stored.
   */
  @Bindable
  protected SystemViewModel mSystemViewModel;

  protected ControllerSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button GPBtn, ImageView imageView3, TextView libVersionTxt, LinearLayout returnBtn,
      TextView textView, TextView textView4, TextView textView5, TextView textViewServerInfo,
      TextView versionAndBuildTxt, View view16) {
    // _localFieldCount is passed on unchanged as the number of observable fields a subclass
    // watches. The views are kept in parameter order, so callers must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.GPBtn = GPBtn;
    this.imageView3 = imageView3;
    this.libVersionTxt = libVersionTxt;
    this.returnBtn = returnBtn;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewServerInfo = textViewServerInfo;
    this.versionAndBuildTxt = versionAndBuildTxt;
    this.view16 = view16;
  }

  /**
   * An implementation is expected to store the model in mSystemViewModel, since the getter reads
   * only that field.
   */
  public abstract void setSystemViewModel(SystemViewModel systemViewModel);

  public SystemViewModel getSystemViewModel() {
    return mSystemViewModel;
  }

  @NonNull
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root. The result is whichever
    // binding the data binding library maps to R.layout.controller_system.
    return ViewDataBinding.<ControllerSystemBinding>inflateInternal(inflater, R.layout.controller_system, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ControllerSystemBinding>inflateInternal(inflater, R.layout.controller_system, null, false, component);
  }

  public static ControllerSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a controller_system layout.
    return (ControllerSystemBinding)bind(component, view, R.layout.controller_system);
  }
}
