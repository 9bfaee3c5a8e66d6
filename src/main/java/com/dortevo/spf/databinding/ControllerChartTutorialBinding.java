/*
 * Gives typed access to the views of the controller_chart_tutorial layout, whose only exposed view
 * is a PagerBullet. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component argument
 * forward to the ones that take one, passing DataBindingUtil's default component. The binding
 * holds no layout variables, so callers just read pagerTutorial once they have an instance.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robohorse.pagerbullet.PagerBullet;
import com.dortevo.spf.R;

public abstract class ControllerChartTutorialBinding extends ViewDataBinding {
  @NonNull
  public final PagerBullet pagerTutorial;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it; the pager reference is final and kept for the life of the binding.
   */
  protected ControllerChartTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerBullet pagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTutorial = pagerTutorial;
  }

  @NonNull
  public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (ControllerChartTutorialBinding)ViewDataBinding.<ControllerChartTutorialBinding>inflateInternal(inflater, R.layout.controller_chart_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerChartTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ControllerChartTutorialBinding)ViewDataBinding.<ControllerChartTutorialBinding>inflateInternal(inflater, R.layout.controller_chart_tutorial, null, false, component);
  }

  public static ControllerChartTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerChartTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from controller_chart_tutorial; the layout id tells
    // data binding which binding class to build for it.
    return (ControllerChartTutorialBinding)bind(component, view, R.layout.controller_chart_tutorial);
  }
}
