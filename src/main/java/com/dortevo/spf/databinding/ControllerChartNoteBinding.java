/*
 * Gives typed access to the 17 identified views of the controller_chart_note layout, each as a
 * final public field. No bindable variables are declared, so it serves only as a view lookup.
 * Instances come from the static inflate or bind methods. These pass
 * R.layout.controller_chart_note to ViewDataBinding and return the concrete subclass, which fills
 * the fields through the protected constructor.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerChartNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView blowDate;

  @NonNull
  public final AppCompatTextView blowTime;

  @NonNull
  public final AppCompatTextView btnDeleteMeasurement;

  @NonNull
  public final AppCompatTextView btnSaveNewNote;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText editFullText;

  @NonNull
  public final LinearLayout editFullView;

  @NonNull
  public final ImageView editNoteBtn;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView txtLperMin;

  @NonNull
  public final AppCompatTextView txtLperMinText;

  @NonNull
  public final AppCompatTextView txtPercent;

  @NonNull
  public final AppCompatTextView txtVariability;

  @NonNull
  public final LinearLayout variabilityContainer;

  @NonNull
  public final View variabilityLine;

  /**
   * The parameter order must match the slot indices the subclass reads from its binding array. The
   * subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ControllerChartNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView blowDate, AppCompatTextView blowTime,
      AppCompatTextView btnDeleteMeasurement, AppCompatTextView btnSaveNewNote,
      LinearLayout detailView, ImageView dialogClose, EditText editFullText,
      LinearLayout editFullView, ImageView editNoteBtn, AppCompatTextView location,
      AppCompatTextView note, AppCompatTextView txtLperMin, AppCompatTextView txtLperMinText,
      AppCompatTextView txtPercent, AppCompatTextView txtVariability,
      LinearLayout variabilityContainer, View variabilityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blowDate = blowDate;
    this.blowTime = blowTime;
    this.btnDeleteMeasurement = btnDeleteMeasurement;
    this.btnSaveNewNote = btnSaveNewNote;
    this.detailView = detailView;
    this.dialogClose = dialogClose;
    this.editFullText = editFullText;
    this.editFullView = editFullView;
    this.editNoteBtn = editNoteBtn;
    this.location = location;
    this.note = note;
    this.txtLperMin = txtLperMin;
    this.txtLperMinText = txtLperMinText;
    this.txtPercent = txtPercent;
    this.txtVariability = txtVariability;
    this.variabilityContainer = variabilityContainer;
    this.variabilityLine = variabilityLine;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new hierarchy is
   * added to root.
   */
  @NonNull
  public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerChartNoteBinding>inflateInternal(inflater, R.layout.controller_chart_note, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variants are marked deprecated, yet the non-deprecated overloads
   * forward to them with the default component.
   */
  @Deprecated
  @NonNull
  public static ControllerChartNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerChartNoteBinding>inflateInternal(inflater, R.layout.controller_chart_note, null, false, component);
  }

  /**
   * Wraps an existing view. That view must have been inflated from controller_chart_note, since
   * the layout id selects the binding class.
   */
  @NonNull
  public static ControllerChartNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerChartNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerChartNoteBinding)bind(component, view, R.layout.controller_chart_note);
  }
}
