/*
 * Gives typed access to the views of the controller_blow layout: four Lottie animation views, a
 * close image, an animation frame, a status button and three nested item bindings, plus a bindable
 * BaseBlowViewModel. An instance comes from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an already inflated view.
 * The view references are final once constructed, so the view model is the only state that can
 * change later; how it is set is left to subclasses.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.BaseBlowViewModel;

public abstract class ControllerBlowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final LottieAnimationView anim2;

  @NonNull
  public final LottieAnimationView anim3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameAnim;

  /**
   * Each include field is a whole LayoutItemBlowBinding, so views inside an included item are
   * reached through that nested binding rather than through this class.
   */
  @NonNull
  public final LayoutItemBlowBinding includeBlow1;

  @NonNull
  public final LayoutItemBlowBinding includeBlow2;

  @NonNull
  public final LayoutItemBlowBinding includeBlow3;

  @NonNull
  public final Button statusTxt;

  @Bindable
  protected BaseBlowViewModel mBaseBlowViewModel;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores each
   * view and nested binding exactly as passed.
   */
  protected ControllerBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, LottieAnimationView anim1, LottieAnimationView anim2,
      LottieAnimationView anim3, ImageView closeBtn, FrameLayout frameAnim,
      LayoutItemBlowBinding includeBlow1, LayoutItemBlowBinding includeBlow2,
      LayoutItemBlowBinding includeBlow3, Button statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.anim3 = anim3;
    this.closeBtn = closeBtn;
    this.frameAnim = frameAnim;
    this.includeBlow1 = includeBlow1;
    this.includeBlow2 = includeBlow2;
    this.includeBlow3 = includeBlow3;
    this.statusTxt = statusTxt;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and how the views respond;
   * the parameter may be null.
   */
  public abstract void setBaseBlowViewModel(@Nullable BaseBlowViewModel baseBlowViewModel);

  /**
   * Returns the field directly, so it yields null while no model has been assigned.
   */
  @Nullable
  public BaseBlowViewModel getBaseBlowViewModel() {
    return mBaseBlowViewModel;
  }

  @NonNull
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.controller_blow, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false through the two-argument overload, so the
   * caller must attach the returned root view.
   */
  @NonNull
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerBlowBinding>inflateInternal(inflater, R.layout.controller_blow, null, false, component);
  }

  /**
   * Binds a view already inflated from controller_blow, using DataBindingUtil's default component;
   * the overload below casts the library's result to this type.
   */
  public static ControllerBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerBlowBinding)bind(component, view, R.layout.controller_blow);
  }
}
