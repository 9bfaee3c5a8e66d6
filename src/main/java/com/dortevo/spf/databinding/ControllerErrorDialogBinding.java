package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.dialog.ErrorDialogViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the error dialog layout and its view model. Fields are set once in the
 * constructor and never reassigned.
 */
public abstract class ControllerErrorDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final LinearLayout btnTutorial;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final AppCompatTextView jumpToTutorial;

  @NonNull
  public final RelativeLayout layoutDialogContent;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDismiss;

  /**
   * Set this through setErrorDialogViewModel so the change also triggers a rebind. Assigning the
   * field directly does not.
   */
  @Bindable
  protected ErrorDialogViewModel mErrorDialogViewModel;

  /**
   * Argument order must match the subclass's slot order. The three AppCompatTextView arguments
   * share a type, so a swap still compiles but binds the wrong views.
   */
  protected ControllerErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOkay, AppCompatButton btnSupport, LinearLayout btnTutorial,
      CircleImageView imgDialogImage, AppCompatTextView jumpToTutorial,
      RelativeLayout layoutDialogContent, AppCompatTextView txtDialogTitle,
      AppCompatTextView txtDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.btnSupport = btnSupport;
    this.btnTutorial = btnTutorial;
    this.imgDialogImage = imgDialogImage;
    this.jumpToTutorial = jumpToTutorial;
    this.layoutDialogContent = layoutDialogContent;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDismiss = txtDismiss;
  }

  /**
   * Null is accepted and clears whatever the layout binds from the model.
   */
  public abstract void setErrorDialogViewModel(@Nullable ErrorDialogViewModel errorDialogViewModel);

  @Nullable
  public ErrorDialogViewModel getErrorDialogViewModel() {
    return mErrorDialogViewModel;
  }

  /**
   * No parent is given, so parent layout params are not applied to the root.
   */
  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object from Data Binding's generated
   * code and is used by the Android Data Binding framework.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerErrorDialogBinding>inflateInternal(inflater, R.layout.controller_error_dialog, null, false, component);
  }

  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object from Data Binding's generated
   * code and is used by the Android Data Binding framework.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerErrorDialogBinding>inflateInternal(inflater, R.layout.controller_error_dialog, root, attachToRoot, component);
  }

  /**
   * The view must be the root of controller_error_dialog. The result is cast to this type.
   */
  public static ControllerErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object from Data Binding's generated
   * code and is used by the Android Data Binding framework.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ControllerErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerErrorDialogBinding)bind(component, view, R.layout.controller_error_dialog);
  }
}
