/*
 * Wraps the controller_reward_dialog layout, keeping a close image, a reward image and three text
 * views for title, subtitle and date as public final fields, with no bindable variable. The static
 * factories add DataBindingUtil's default component and let ViewDataBinding inflate or attach this
 * layout id. The concrete subclass then fills the fields through the protected constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatTextView rewardDate;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final AppCompatTextView rewardSubtitle;

  @NonNull
  public final AppCompatTextView rewardTitle;

  /**
   * The base class receives the binding component, the root and the observed field count. The five
   * views are stored as passed, in this parameter order.
   */
  protected ControllerRewardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogClose, AppCompatTextView rewardDate,
      ImageView rewardImg, AppCompatTextView rewardSubtitle, AppCompatTextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.rewardDate = rewardDate;
    this.rewardImg = rewardImg;
    this.rewardSubtitle = rewardSubtitle;
    this.rewardTitle = rewardTitle;
  }

  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the inflate overloads; R.layout.controller_reward_dialog selects which
    // layout is built.
    return ViewDataBinding.<ControllerRewardDialogBinding>inflateInternal(inflater, R.layout.controller_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog content is created detached and the caller
    // must place it.
    return ViewDataBinding.<ControllerRewardDialogBinding>inflateInternal(inflater, R.layout.controller_reward_dialog, null, false, component);
  }

  @NonNull
  public static ControllerRewardDialogBinding bind(@NonNull View view) {
    // Binds an existing view tree; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ControllerRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from controller_reward_dialog, since the cast expects that
    // layout's binding.
    return (ControllerRewardDialogBinding)bind(component, view, R.layout.controller_reward_dialog);
  }
}
