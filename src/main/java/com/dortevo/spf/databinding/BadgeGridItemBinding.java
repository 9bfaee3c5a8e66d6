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

/**
 * Typed binding for the badge_grid_item layout. It holds the image and title views and a Reward
 * variable that the layout reads.
 */
public abstract class BadgeGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeGridImg;

  @NonNull
  public final TextView badgeGridTitle;

  /**
   * Marked bindable so that a change to the reward can be pushed to the views.
   */
  @Bindable
  protected Reward mReward;

  protected BadgeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeGridImg, TextView badgeGridTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.badgeGridImg = badgeGridImg;
    this.badgeGridTitle = badgeGridTitle;
  }

  /**
   * Left abstract, so the subclass decides how a new reward reaches the image and title. Null is
   * allowed.
   */
  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    // Returns null until setReward is called.
    return mReward;
  }

  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view becomes a child of root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeGridItemBinding>inflateInternal(inflater, R.layout.badge_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so layout parameters the parent would supply are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static BadgeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<BadgeGridItemBinding>inflateInternal(inflater, R.layout.badge_grid_item, null, false, component);
  }

  public static BadgeGridItemBinding bind(@NonNull View view) {
    // The view must be the root of an instance of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static BadgeGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (BadgeGridItemBinding)bind(component, view, R.layout.badge_grid_item);
  }
}
