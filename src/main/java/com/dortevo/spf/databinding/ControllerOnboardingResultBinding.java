/*
 * Declares typed references to the onboarding result layout's text views, buttons and Switch,
 * along with a bindable OnboardingResultViewModel variable. Views arrive once through the
 * protected constructor and stay fixed. The model lives in mOnboardingResultViewModel, set through
 * the abstract setter the concrete subclass provides and read back by
 * getOnboardingResultViewModel. Static inflate and bind overloads pass
 * R.layout.controller_onboarding_result to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel;

public abstract class ControllerOnboardingResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatButton btnChangePersonalBest;

  @NonNull
  public final AppCompatButton btnSetReminders;

  @NonNull
  public final AppCompatButton doneBtn;

  /**
   * Switch here is the class from com.dortevo.spf.ui.main.adapter, not android.widget.Switch.
   */
  @NonNull
  public final Switch switchLocation;

  @Bindable
  protected OnboardingResultViewModel mOnboardingResultViewModel;

  protected ControllerOnboardingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView54, AppCompatButton btnChangePersonalBest,
      AppCompatButton btnSetReminders, AppCompatButton doneBtn, Switch switchLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView54 = appCompatTextView54;
    this.btnChangePersonalBest = btnChangePersonalBest;
    this.btnSetReminders = btnSetReminders;
    this.doneBtn = doneBtn;
    this.switchLocation = switchLocation;
  }

  /**
   * Left to the concrete subclass; since the getter reads mOnboardingResultViewModel, the setter
   * must store the model there for it to be visible.
   */
  public abstract void setOnboardingResultViewModel(
      @Nullable OnboardingResultViewModel onboardingResultViewModel);

  @Nullable
  public OnboardingResultViewModel getOnboardingResultViewModel() {
    return mOnboardingResultViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingResultBinding>inflateInternal(inflater, R.layout.controller_onboarding_result, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerOnboardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerOnboardingResultBinding>inflateInternal(inflater, R.layout.controller_onboarding_result, null, false, component);
  }

  /**
   * Binds a view already inflated from controller_onboarding_result rather than inflating a new
   * one.
   */
  public static ControllerOnboardingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerOnboardingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerOnboardingResultBinding)bind(component, view, R.layout.controller_onboarding_result);
  }
}
