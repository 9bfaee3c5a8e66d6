/*
 * Declares the typed view holder for the dialog_email layout. It exposes a title, a subtitle and a
 * segmented button group with a 30-day and a 90-day button. It has no bindable variables, so
 * callers use it only to reach these views. The static inflate and bind methods create an instance
 * for that layout, and the overloads that take no component forward DataBindingUtil's default one.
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

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;

public abstract class DialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedButton btn30Days;

  @NonNull
  public final SegmentedButton btn90Days;

  @NonNull
  public final SegmentedButtonGroup segmentedBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the five views already found in the layout; the subclass supplies them in the order
   * shown.
   */
  protected DialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentedButton btn30Days, SegmentedButton btn90Days, SegmentedButtonGroup segmentedBtn,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn30Days = btn30Days;
    this.btn90Days = btn90Days;
    this.segmentedBtn = segmentedBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate calls with a parent, attached or not, end here in inflateInternal with the
    // dialog_email layout id.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<DialogEmailBinding>inflateInternal(inflater, R.layout.dialog_email, null, false, component);
  }

  public static DialogEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view belongs to the dialog_email layout.
    return (DialogEmailBinding)bind(component, view, R.layout.dialog_email);
  }
}
