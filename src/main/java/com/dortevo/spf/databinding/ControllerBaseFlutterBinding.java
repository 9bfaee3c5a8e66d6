/*
 * Gives typed access to the views of the controller_base_flutter layout: a centred progress bar, a
 * centred text view and a fragment container. An instance comes either from one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with that layout id, or from bind on
 * a view already inflated from it. The view references are final and are set once, at
 * construction.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dortevo.spf.R;

public abstract class ControllerBaseFlutterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar baseFlutterCenterProgressBar;

  @NonNull
  public final AppCompatTextView baseFlutterCenterTextView;

  @NonNull
  public final FragmentContainerView flutterFragmentContainerView;

  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding, then stores the three view references. Being protected in an abstract class,
   * it is reachable only from subclasses.
   */
  protected ControllerBaseFlutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar baseFlutterCenterProgressBar, AppCompatTextView baseFlutterCenterTextView,
      FragmentContainerView flutterFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFlutterCenterProgressBar = baseFlutterCenterProgressBar;
    this.baseFlutterCenterTextView = baseFlutterCenterTextView;
    this.flutterFragmentContainerView = flutterFragmentContainerView;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload, so
   * both paths inflate the same layout.
   */
  @NonNull
  public static ControllerBaseFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBaseFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.controller_base_flutter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument overload passes a null root and attachToRoot
   * false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ControllerBaseFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBaseFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerBaseFlutterBinding>inflateInternal(inflater, R.layout.controller_base_flutter, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating a new one; the overload below casts the
   * library's bind result to this type.
   */
  public static ControllerBaseFlutterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBaseFlutterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerBaseFlutterBinding)bind(component, view, R.layout.controller_base_flutter);
  }
}
