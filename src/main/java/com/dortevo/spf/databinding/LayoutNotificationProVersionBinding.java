package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Holds the three views of layout_notification_pro_version. It has no bindable variables, so
 * callers set text and click handling directly on these fields.
 */
public abstract class LayoutNotificationProVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button itemButton;

  @NonNull
  public final AppCompatTextView itemDescription;
  /**
   * itemTitle and itemDescription are AppCompatTextView, not plain TextView.
   */
  @NonNull

  public final AppCompatTextView itemTitle;

  /**
   * The fields are final and set once here. The subclass passes them in the order of this
   * signature.
   */
  protected LayoutNotificationProVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button itemButton, AppCompatTextView itemDescription,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  /**
   * Uses the default binding component and the layout_notification_pro_version resource.
   */
  @NonNull
  public static LayoutNotificationProVersionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutNotificationProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationProVersionBinding>inflateInternal(inflater, R.layout.layout_notification_pro_version, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutNotificationProVersionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutNotificationProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationProVersionBinding>inflateInternal(inflater, R.layout.layout_notification_pro_version, null, false, component);
  }

  /**
   * Casts the binding returned for layout_notification_pro_version to this type. The view must
   * come from that layout.
   */
  public static LayoutNotificationProVersionBinding bind(@NonNull View view) {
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
  public static LayoutNotificationProVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNotificationProVersionBinding)bind(component, view, R.layout.layout_notification_pro_version);
  }
}
