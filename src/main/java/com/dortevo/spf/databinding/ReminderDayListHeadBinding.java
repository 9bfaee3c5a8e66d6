/*
 * Declares the reminder_day_list_head layout binding, which exposes a single addNewDay TextView
 * and has no variables. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with this layout id. bind wraps a
 * view already inflated from the layout. ReminderDayListHeadBindingImpl supplies the view through
 * the constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ReminderDayListHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewDay;

  protected ReminderDayListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so callers can reach addNewDay right after inflate or bind.
    this.addNewDay = addNewDay;
  }

  @NonNull
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is also
    // added to it.
    return ViewDataBinding.<ReminderDayListHeadBinding>inflateInternal(inflater, R.layout.reminder_day_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderDayListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a container and the caller
    // attaches it.
    return ViewDataBinding.<ReminderDayListHeadBinding>inflateInternal(inflater, R.layout.reminder_day_list_head, null, false, component);
  }

  public static ReminderDayListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderDayListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReminderDayListHeadBinding)bind(component, view, R.layout.reminder_day_list_head);
  }
}
