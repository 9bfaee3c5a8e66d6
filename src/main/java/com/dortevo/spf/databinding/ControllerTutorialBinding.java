/*
 * Declares the binding for the controller_tutorial layout: a close ImageView, a PagerBullet pager
 * and static factories. The short factories pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.controller_tutorial.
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

/**
 * Abstract: a subclass supplies the view lookup and passes both views to the protected
 * constructor.
 */
public abstract class ControllerTutorialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeBtn;
  @NonNull
  public final PagerBullet pagerTutorial;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ControllerTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull ImageView closeBtn
      , @NonNull PagerBullet pagerTutorial
      ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.closeBtn = closeBtn;
    this.pagerTutorial = pagerTutorial;
  }
  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToParent false, so the returned root stays detached from any
   * view tree.
   */
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, null, false, component);
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ControllerTutorialBinding>inflateInternal(inflater, R.layout.controller_tutorial, parent, attachToParent, component);
  }
  /**
   * Wraps a view already inflated from controller_tutorial instead of inflating a new one.
   */
  @NonNull
  public static ControllerTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ControllerTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerTutorialBinding)bind(component, view, R.layout.controller_tutorial);
  }
}
