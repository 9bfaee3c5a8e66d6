/*
 * Declares the reminder_day_list_item layout binding: the nameOfDay TextView and a Day variable
 * that subclasses set through setDay and getDay reads back. The static inflate overloads without a
 * component fill in DataBindingUtil's default component. Each overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already inflated from the
 * layout.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Day;

public abstract class ReminderDayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameOfDay;

  /**
   * Null until setDay is called; getDay returns this field directly.
   */
  @Bindable
  protected Day mDay;

  protected ReminderDayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameOfDay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass found, so it never changes for this binding.
    this.nameOfDay = nameOfDay;
  }

  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  @NonNull
  public static ReminderDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ReminderDayListItemBinding>inflateInternal(inflater, R.layout.reminder_day_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the caller attaches the returned root itself.
    return ViewDataBinding.<ReminderDayListItemBinding>inflateInternal(inflater, R.layout.reminder_day_list_item, null, false, component);
  }

  public static ReminderDayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderDayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReminderDayListItemBinding)bind(component, view, R.layout.reminder_day_list_item);
  }
}
