/*
 * Wraps the chart_tutorial_item_second layout and exposes its one ImageView as second; no
 * variables are declared. Every factory method routes to ViewDataBinding's inflateInternal or bind
 * with R.layout.chart_tutorial_item_second. The overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.dortevo.spf.R;

public abstract class ChartTutorialItemSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView second;

  /**
   * The constructor is protected, so instances come only from the factory methods below or a
   * subclass, which must supply the view already found in the layout.
   */
  protected ChartTutorialItemSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.second = second;
  }

  @NonNull
  public static ChartTutorialItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemSecondBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_second, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and attachToRoot false to the four-argument overload.
   */
  @NonNull
  public static ChartTutorialItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemSecondBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_second, null, false, component);
  }

  public static ChartTutorialItemSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument bind, which uses the default component; the view must
   * be this layout's root for the cast to hold.
   */
  @Deprecated
  public static ChartTutorialItemSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChartTutorialItemSecondBinding)bind(component, view, R.layout.chart_tutorial_item_second);
  }
}
