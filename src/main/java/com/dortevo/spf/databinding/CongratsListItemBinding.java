/*
 * Declares the views of the congrats_list_item layout, an ImageView and two TextViews, plus one
 * bindable Reward variable that a subclass applies to them. The constructor receives views already
 * located by the subclass. setReward is left abstract, while getReward simply reads mReward back.
 * The static inflate and bind methods create or attach the concrete binding for
 * R.layout.congrats_list_item, defaulting to DataBindingUtil's component.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Reward;

public abstract class CongratsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView congratsListImg;

  @NonNull
  public final TextView congratsListSubTitle;

  @NonNull
  public final TextView congratsListTitle;

  @Bindable
  protected Reward mReward;

  protected CongratsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView congratsListImg, TextView congratsListSubTitle, TextView congratsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.congratsListImg = congratsListImg;
    this.congratsListSubTitle = congratsListSubTitle;
    this.congratsListTitle = congratsListTitle;
  }

  /**
   * Abstract so the implementing class can store the value and schedule the views to refresh.
   */
  public abstract void setReward(@Nullable Reward reward);

  /**
   * Returns null until a Reward is set, and null again after setReward(null).
   */
  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CongratsListItemBinding>inflateInternal(inflater, R.layout.congrats_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CongratsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CongratsListItemBinding>inflateInternal(inflater, R.layout.congrats_list_item, null, false, component);
  }

  /**
   * view must be the root of this layout, or the cast fails.
   */
  public static CongratsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CongratsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CongratsListItemBinding)bind(component, view, R.layout.congrats_list_item);
  }
}
