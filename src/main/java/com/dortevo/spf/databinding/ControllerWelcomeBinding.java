/*
 * Exposes the five buttons of the welcome layout and the WelcomeViewModel bound to it. Static
 * factories either inflate R.layout.controller_welcome or bind a view already inflated from it.
 * The concrete subclass implements setWelcomeViewModel, which writes the protected field that
 * getWelcomeViewModel returns.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.login.WelcomeViewModel;

public abstract class ControllerWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnLoginFacebook;

  @NonNull
  public final AppCompatButton btnLoginGoogle;

  @NonNull
  public final AppCompatButton btnLoginWithApple;

  @NonNull
  public final AppCompatButton btnLoginWithEmail;

  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  protected ControllerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreateAccount, AppCompatButton btnLoginFacebook,
      AppCompatButton btnLoginGoogle, AppCompatButton btnLoginWithApple,
      AppCompatButton btnLoginWithEmail) {
    // The local field count sizes the observable slots in the base class; the subclass passes 0
    // because it watches no observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnLoginGoogle = btnLoginGoogle;
    this.btnLoginWithApple = btnLoginWithApple;
    this.btnLoginWithEmail = btnLoginWithEmail;
  }

  /**
   * The subclass accepts null here, and a click on the bound button then does nothing.
   */
  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  @NonNull
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerWelcomeBinding>inflateInternal(inflater, R.layout.controller_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerWelcomeBinding>inflateInternal(inflater, R.layout.controller_welcome, null, false, component);
  }

  public static ControllerWelcomeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from controller_welcome; the library result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerWelcomeBinding)bind(component, view, R.layout.controller_welcome);
  }
}
