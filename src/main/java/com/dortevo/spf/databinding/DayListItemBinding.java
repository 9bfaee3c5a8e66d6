/*
 * Declares the typed view holder for the day_list_item layout. It exposes the nameOfDay text view
 * and the bound Day, and its static inflate and bind methods build an instance for that layout.
 * The overloads that take no component pass DataBindingUtil's default one. setDay is left to the
 * concrete subclass so it can mark its own dirty state.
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

public abstract class DayListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameOfDay;

  /**
   * Set only through setDay in the subclass; getDay returns it as stored, which may be null.
   */
  @Bindable
  protected Day mDay;

  protected DayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameOfDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameOfDay = nameOfDay;
  }

  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayListItemBinding>inflateInternal(inflater, R.layout.day_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DayListItemBinding>inflateInternal(inflater, R.layout.day_list_item, null, false, component);
  }

  public static DayListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is day_list_item.
    return (DayListItemBinding)bind(component, view, R.layout.day_list_item);
  }
}
