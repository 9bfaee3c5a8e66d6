/*
 * Gives typed access to the five views of the controller_qr_reading_dialog layout: two buttons, a
 * close icon, a circular image and a LinearLayout. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal and bind wraps one that already exists. In both cases a subclass
 * constructor supplies the views, which are stored once in final fields. No binding variables are
 * declared, so this class only exposes the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerQrReadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseCamera;

  @NonNull
  public final Button btnbrowse;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout personalInfo2;

  /**
   * Each argument is stored in its final field unchanged; _localFieldCount is passed through to
   * the base class for the subclass's registrations.
   */
  protected ControllerQrReadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUseCamera, Button btnbrowse, ImageView dialogClose,
      CircleImageView imgDialogImage, LinearLayout personalInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseCamera = btnUseCamera;
    this.btnbrowse = btnbrowse;
    this.dialogClose = dialogClose;
    this.imgDialogImage = imgDialogImage;
    this.personalInfo2 = personalInfo2;
  }

  /**
   * With attachToRoot false the dialog tree takes root's layout parameters but is left unattached.
   */
  @NonNull
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerQrReadingDialogBinding>inflateInternal(inflater, R.layout.controller_qr_reading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the caller's binding component.
   */
  @NonNull
  @Deprecated
  public static ControllerQrReadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerQrReadingDialogBinding>inflateInternal(inflater, R.layout.controller_qr_reading_dialog, null, false, component);
  }

  public static ControllerQrReadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view against R.layout.controller_qr_reading_dialog.
   */
  @Deprecated
  public static ControllerQrReadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControllerQrReadingDialogBinding)bind(component, view, R.layout.controller_qr_reading_dialog);
  }
}
