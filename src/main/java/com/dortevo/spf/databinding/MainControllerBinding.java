package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.chartcontroller.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

/**
 * Holds the views of main_controller: the CoordinatorLayout root, the pager and the tab bar. It
 * has no bindable variables, so callers wire the pager and tab bar directly.
 */
public abstract class MainControllerBinding extends ViewDataBinding {
  @NonNull
  public final NavigationTabBar ntb;

  /**
   * The field type is CustomViewPager, so code here may rely on that class rather than a plain
   * ViewPager.
   */
  @NonNull
  public final CustomViewPager pagerMain;

  @NonNull
  public final CoordinatorLayout parent;

  /**
   * The fields are final and set once. The subclass passes ntb, pagerMain and parent in that
   * order, whatever their array positions.
   */
  protected MainControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationTabBar ntb, CustomViewPager pagerMain, CoordinatorLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntb = ntb;
    this.pagerMain = pagerMain;
    this.parent = parent;
  }

  /**
   * Uses the default binding component and the main_controller resource.
   */
  @NonNull
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The root view the binding is attached to
   * @param attachToRoot If true, the inflated binding will be set as the
   * content View of the root Activity or Fragment
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainControllerBinding>inflateInternal(inflater, R.layout.main_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static MainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainControllerBinding>inflateInternal(inflater, R.layout.main_controller, null, false, component);
  }

  /**
   * Casts the binding returned for main_controller to this type. The view must come from that
   * layout.
   */
  public static MainControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #bind(View)} instead.
   *
   * @param view The view associated with this binding that holds a layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the given view
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static MainControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainControllerBinding)bind(component, view, R.layout.main_controller);
  }
}
