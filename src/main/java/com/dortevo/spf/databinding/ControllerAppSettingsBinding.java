/*
 * Declares typed handles for twenty-five views of the controller_app_settings layout, plus one
 * bindable AppSettingsViewModel. A subclass finds the views, passes them through the protected
 * constructor, and implements setAppSettingsViewModel; getAppSettingsViewModel only reads the
 * stored field. The static inflate and bind methods produce that subclass for
 * R.layout.controller_app_settings, using DataBindingUtil's default component unless one is
 * passed. The fields are final, so the handles cannot be swapped after construction.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.main.AppSettingsViewModel;

public abstract class ControllerAppSettingsBinding extends ViewDataBinding {
  /**
   * Eleven of the twenty-five views are AppCompatTextView fields named only by number, so the
   * field name is the sole link to its view.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView241;

  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatTextView appCompatTextView91;

  @NonNull
  public final Button appLanguageArrow;

  /**
   * Typed as LinearLayout rather than Button, so only View and LinearLayout methods are available
   * on it; the same holds for passcodeBtn and remindersBtn.
   */
  @NonNull
  public final LinearLayout appLanguageBtn;

  @NonNull
  public final AppCompatTextView appLanguageLabel;

  @NonNull
  public final AppCompatTextView appLanguageTitle;

  @NonNull
  public final Button passcodeArrow;

  @NonNull
  public final LinearLayout passcodeBtn;

  @NonNull
  public final Button remindersArrow;

  @NonNull
  public final LinearLayout remindersBtn;

  /**
   * An ImageView rather than a Button, so any click handling relies on View.setOnClickListener.
   */
  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  /**
   * Switch is com.dortevo.spf.ui.main.adapter.Switch, not android.widget.Switch, so its API is that
   * class's.
   */
  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switchCongrats;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchSurveys;

  @Bindable
  protected AppSettingsViewModel mAppSettingsViewModel;

  /**
   * Parameters follow alphabetical field order, for example appCompatTextView241 before
   * appCompatTextView34 and appCompatTextView9 before appCompatTextView91. Eleven
   * AppCompatTextView parameters and four Switch parameters sit side by side, so a misordered call
   * still compiles but binds views to the wrong fields.
   */
  protected ControllerAppSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView241,
      AppCompatTextView appCompatTextView34, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView44, AppCompatTextView appCompatTextView54,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView91,
      Button appLanguageArrow, LinearLayout appLanguageBtn, AppCompatTextView appLanguageLabel,
      AppCompatTextView appLanguageTitle, Button passcodeArrow, LinearLayout passcodeBtn,
      Button remindersArrow, LinearLayout remindersBtn, ImageView returnBtn,
      AppCompatTextView returnTxt, Switch switch3, Switch switchCongrats, Switch switchLocation,
      Switch switchSurveys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView241 = appCompatTextView241;
    this.appCompatTextView34 = appCompatTextView34;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView54 = appCompatTextView54;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.appCompatTextView91 = appCompatTextView91;
    this.appLanguageArrow = appLanguageArrow;
    this.appLanguageBtn = appLanguageBtn;
    this.appLanguageLabel = appLanguageLabel;
    this.appLanguageTitle = appLanguageTitle;
    this.passcodeArrow = passcodeArrow;
    this.passcodeBtn = passcodeBtn;
    this.remindersArrow = remindersArrow;
    this.remindersBtn = remindersBtn;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
    this.switch3 = switch3;
    this.switchCongrats = switchCongrats;
    this.switchLocation = switchLocation;
    this.switchSurveys = switchSurveys;
  }

  /**
   * Abstract, so how the model is stored and when views refresh depends on the subclass.
   * getAppSettingsViewModel returns whatever the subclass last wrote to mAppSettingsViewModel, or
   * null.
   */
  public abstract void setAppSettingsViewModel(@Nullable AppSettingsViewModel appSettingsViewModel);

  @Nullable
  public AppSettingsViewModel getAppSettingsViewModel() {
    return mAppSettingsViewModel;
  }

  /**
   * Delegates to the component-taking overload with the default component; attachToRoot true adds
   * the inflated view to root.
   */
  @NonNull
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerAppSettingsBinding>inflateInternal(inflater, R.layout.controller_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the settings root is inflated without parent layout parameters and stays
   * detached.
   */
  @NonNull
  @Deprecated
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerAppSettingsBinding>inflateInternal(inflater, R.layout.controller_app_settings, null, false, component);
  }

  /**
   * view must be the root of controller_app_settings or the cast fails; the layout id selects
   * which binding the library builds.
   */
  public static ControllerAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerAppSettingsBinding)bind(component, view, R.layout.controller_app_settings);
  }
}
