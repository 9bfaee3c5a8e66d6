/*
 * Holds the id-tagged views of the controller_rewards layout (a title text, a return image and its
 * text) plus a bindable RewardsViewModel. The factories pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass implements the abstract setter, so a new view
 * model reaches the layout only through it.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.gains.RewardsViewModel;

public abstract class ControllerRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  /**
   * Stays null until setRewardsViewModel assigns it; getRewardsViewModel returns whatever is
   * stored, including null.
   */
  @Bindable
  protected RewardsViewModel mRewardsViewModel;

  /**
   * Forwards _localFieldCount to ViewDataBinding and stores the three views in this argument
   * order.
   */
  protected ControllerRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView15, ImageView returnBtn, AppCompatTextView returnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView15 = appCompatTextView15;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
  }

  @Nullable
  public RewardsViewModel getRewardsViewModel() {
    return mRewardsViewModel;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind of the grids that read
   * from it.
   */
  public abstract void setRewardsViewModel(@Nullable RewardsViewModel rewardsViewModel);

  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.controller_rewards.
    return ViewDataBinding.<ControllerRewardsBinding>inflateInternal(inflater, R.layout.controller_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerRewardsBinding>inflateInternal(inflater, R.layout.controller_rewards, null, false, component);
  }

  @NonNull
  public static ControllerRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from controller_rewards.
    return (ControllerRewardsBinding)bind(component, view, R.layout.controller_rewards);
  }
}
