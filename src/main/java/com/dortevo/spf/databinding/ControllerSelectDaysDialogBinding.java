/*
 * Wraps the controller_select_days_dialog layout, exposing a non-scrolling list of days, a close
 * image, a done button and a text view as public final fields, with no bindable variable. The
 * inflate and bind factories supply DataBindingUtil's default component and pass this layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills these fields.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.listview.NonScrollListView;

public abstract class ControllerSelectDaysDialogBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollListView daysOfWeek;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Button dialogDone;

  @NonNull
  public final TextView textView6;

  /**
   * Hands the component, root and observed field count to ViewDataBinding, then stores the four
   * views in parameter order.
   */
  protected ControllerSelectDaysDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NonScrollListView daysOfWeek, ImageView dialogClose, Button dialogDone,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysOfWeek = daysOfWeek;
    this.dialogClose = dialogClose;
    this.dialogDone = dialogDone;
    this.textView6 = textView6;
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the tree joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // End point for the inflate overloads; R.layout.controller_select_days_dialog fixes which
    // layout is built.
    return ViewDataBinding.<ControllerSelectDaysDialogBinding>inflateInternal(inflater, R.layout.controller_select_days_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root to a dialog or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerSelectDaysDialogBinding>inflateInternal(inflater, R.layout.controller_select_days_dialog, null, false, component);
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, without creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ControllerSelectDaysDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from controller_select_days_dialog.
    return (ControllerSelectDaysDialogBinding)bind(component, view, R.layout.controller_select_days_dialog);
  }
}
