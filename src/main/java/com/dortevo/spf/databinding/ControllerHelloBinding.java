/*
 * Holds typed references to the four id-bearing views of the controller_hello layout, plus the
 * HelloViewModel variable that a subclass binds into it. The static factories either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the component-taking overloads, which do the
 * work through ViewDataBinding.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerHelloBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnWebpage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton letsStartedBtn;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtWeAreHappy;

  /**
   * Read by getHelloViewModel and written by the subclass's setHelloViewModel, which also marks
   * the binding dirty and requests a rebind.
   */
  @Bindable
  protected com.dortevo.spf.viewmodel.onboarding.HelloViewModel mHelloViewModel;

  protected ControllerHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnWebpage,
      androidx.appcompat.widget.AppCompatButton letsStartedBtn,
      de.hdodenhof.circleimageview.CircleImageView profileImage,
      androidx.appcompat.widget.AppCompatTextView txtWeAreHappy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWebpage = btnWebpage;
    this.letsStartedBtn = letsStartedBtn;
    this.profileImage = profileImage;
    this.txtWeAreHappy = txtWeAreHappy;
  }

  public abstract void setHelloViewModel(@Nullable
      com.dortevo.spf.viewmodel.onboarding.HelloViewModel helloViewModel);

  @Nullable
  public com.dortevo.spf.viewmodel.onboarding.HelloViewModel getHelloViewModel() {
    return mHelloViewModel;
  }

  @NonNull
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHelloBinding>inflateInternal(inflater, R.layout.controller_hello, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ControllerHelloBinding>inflateInternal(inflater, R.layout.controller_hello, null, false, component);
  }

  public static ControllerHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerHelloBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from controller_hello; the binding found for that layout ID is cast to
    // this type.
    return (ControllerHelloBinding)bind(component, view, R.layout.controller_hello);
  }
}
