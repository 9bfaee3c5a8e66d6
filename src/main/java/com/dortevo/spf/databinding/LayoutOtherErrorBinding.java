package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Holds the views of layout_other_error. It has no bindable variables, so all messages and list
 * contents are filled by callers through these fields.
 */
public abstract class LayoutOtherErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView pressHereIfuBtn;

  @NonNull
  public final AppCompatTextView tvDeviceError;

  /**
   * txtErrorList and txtFocusErrorList are LinearLayout containers, not text views. Rows are added
   * to them as child views.
   */
  @NonNull
  public final LinearLayout txtErrorList;

  @NonNull
  public final LinearLayout txtFocusErrorList;

  @NonNull
  public final AppCompatTextView txtOtherDialogMessage;

  /**
   * The fields are final and set once. The subclass passes them in the order of this signature,
   * not the order of its bindings array.
   */
  protected LayoutOtherErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, AppCompatTextView pressHereIfuBtn, AppCompatTextView tvDeviceError,
      LinearLayout txtErrorList, LinearLayout txtFocusErrorList,
      AppCompatTextView txtOtherDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.pressHereIfuBtn = pressHereIfuBtn;
    this.tvDeviceError = tvDeviceError;
    this.txtErrorList = txtErrorList;
    this.txtFocusErrorList = txtFocusErrorList;
    this.txtOtherDialogMessage = txtOtherDialogMessage;
  }

  /**
   * Uses the default binding component and the layout_other_error resource.
   */
  @NonNull
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The root view the binding is attached to
   * @param attachToRoot If true, the inflated binding will be set as the
   * content View of the root Activity or Fragment
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherErrorBinding>inflateInternal(inflater, R.layout.layout_other_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherErrorBinding>inflateInternal(inflater, R.layout.layout_other_error, null, false, component);
  }

  /**
   * Casts the binding returned for layout_other_error to this type. The view must come from that
   * layout.
   */
  public static LayoutOtherErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #bind(View)} instead.
   *
   * @param view The view associated with this binding that holds a layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the given view
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutOtherErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtherErrorBinding)bind(component, view, R.layout.layout_other_error);
  }
}
