/*
 * Binds the chart_tutorial_item_third layout, exposing its Button as btnCloseTutorial and its
 * ImageView as third. Both are handed in through the protected constructor, already resolved from
 * the inflated view tree. They stay fixed for the binding's lifetime because the fields are final.
 * Inflation and binding go through ViewDataBinding with R.layout.chart_tutorial_item_third, using
 * DataBindingUtil's default component unless one is given.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ChartTutorialItemThirdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseTutorial;

  @NonNull
  public final ImageView third;

  /**
   * The Button parameter precedes the ImageView, matching field order, so a subclass must pass
   * them in that order.
   */
  protected ChartTutorialItemThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCloseTutorial, ImageView third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTutorial = btnCloseTutorial;
    this.third = third;
  }

  /**
   * root becomes the parent only when attachToRoot is true; otherwise it just provides layout
   * parameters.
   */
  @NonNull
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemThirdBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_third, root, attachToRoot, component);
  }

  @NonNull
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTutorialItemThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartTutorialItemThirdBinding>inflateInternal(inflater, R.layout.chart_tutorial_item_third, null, false, component);
  }

  public static ChartTutorialItemThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this layout, and the result is cast to this type.
   */
  @Deprecated
  public static ChartTutorialItemThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartTutorialItemThirdBinding)bind(component, view, R.layout.chart_tutorial_item_third);
  }
}
