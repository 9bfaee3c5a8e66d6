/*
 * Holds references to six views of the controller_comp_ex layout, plus the CompExViewModel bound
 * to it, and offers static inflate and bind factories. Reading the model goes through getVm.
 * Writing it goes through the abstract setVm, so the concrete subclass can mark it dirty and
 * schedule a rebind. The overloads without a component use the default binding component and lead
 * to either inflateInternal or the base bind, always with the controller_comp_ex layout id.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.compex.CompExViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerCompExBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CircleImageView imageViewDoctor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CompExViewModel mVm;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array.
   * _localFieldCount tells the base class how many observables the subclass watches.
   */
  protected ControllerCompExBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, ConstraintLayout constraintLayout4, ImageView dialogClose,
      CircleImageView imageViewDoctor, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.constraintLayout4 = constraintLayout4;
    this.dialogClose = dialogClose;
    this.imageViewDoctor = imageViewDoctor;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the model in mVm and request a rebind, or the title and
   * description texts will not change to match it.
   */
  public abstract void setVm(@Nullable CompExViewModel vm);

  @Nullable
  public CompExViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<ControllerCompExBinding>inflateInternal(inflater, R.layout.controller_comp_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerCompExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ControllerCompExBinding>inflateInternal(inflater, R.layout.controller_comp_ex, null, false, component);
  }

  @NonNull
  public static ControllerCompExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerCompExBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must be the root of a controller_comp_ex layout for this
    // type to come back.
    return (ControllerCompExBinding)bind(component, view, R.layout.controller_comp_ex);
  }
}
