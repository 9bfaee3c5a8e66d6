/*
 * Exposes the views of the pipe-usage editing dialog layout as final fields and holds the bindable
 * view model that drives them. The static inflate and bind methods create an instance either by
 * inflating R.layout.controller_edit_pipe_usage_dialog or by wrapping a view already inflated from
 * it. Both paths go through ViewDataBinding, which returns the concrete subclass that fills these
 * fields and implements the view-model setter. Callers then set the view model so that subclass
 * can push its values into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel;

public abstract class ControllerEditPipeUsageDialogBinding extends ViewDataBinding {

  /**
   * btnDay0 to btnDay4 each show a caption read from its own view-model field; like every view
   * field here, it is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final SegmentedButton btnDay0;

  @NonNull
  public final SegmentedButton btnDay1;

  @NonNull
  public final SegmentedButton btnDay2;

  @NonNull
  public final SegmentedButton btnDay3;

  @NonNull
  public final SegmentedButton btnDay4;

  @NonNull
  public final Button btnDialogDone;

  /**
   * btnIncreaseDay and btnReduceDay are rotated in opposite directions, 180 and 0 degrees or 0 and
   * 180, depending on the view model's isRtl value.
   */
  @NonNull
  public final Button btnIncreaseDay;

  /**
   * btnNfcSync is switched between GONE and VISIBLE from the view model's shouldHideSyncButton
   * value.
   */
  @NonNull
  public final Button btnNfcSync;

  @NonNull
  public final Button btnReduceDay;

  @NonNull
  public final SegmentedButtonGroup daySelection;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout increaseDayBtnContainer;

  /**
   * lastSyncedText gets both its text and its visibility from the view model; numberOfUseText gets
   * only its text.
   */
  @NonNull
  public final TextView lastSyncedText;

  @NonNull
  public final TextView numberOfUseText;

  @NonNull
  public final ConstraintLayout reduceDayBtnContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Null until the subclass setter runs; the getter below returns whatever was last set, including
   * null.
   */
  @Bindable
  protected EditPipeUsageDialogViewModel mEditPipeUsageDialogViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * view-model fields the subclass can register for change callbacks.
   */
  protected ControllerEditPipeUsageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedButton btnDay0, SegmentedButton btnDay1,
      SegmentedButton btnDay2, SegmentedButton btnDay3, SegmentedButton btnDay4, Button btnDialogDone,
      Button btnIncreaseDay, Button btnNfcSync, Button btnReduceDay,
      SegmentedButtonGroup daySelection, ImageView dialogClose,
      ConstraintLayout increaseDayBtnContainer, TextView lastSyncedText, TextView numberOfUseText,
      ConstraintLayout reduceDayBtnContainer, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay0 = btnDay0;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDialogDone = btnDialogDone;
    this.btnIncreaseDay = btnIncreaseDay;
    this.btnNfcSync = btnNfcSync;
    this.btnReduceDay = btnReduceDay;
    this.daySelection = daySelection;
    this.dialogClose = dialogClose;
    this.increaseDayBtnContainer = increaseDayBtnContainer;
    this.lastSyncedText = lastSyncedText;
    this.numberOfUseText = numberOfUseText;
    this.reduceDayBtnContainer = reduceDayBtnContainer;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * The subclass implementation stores the model, marks every view-model-driven view dirty and
   * schedules a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setEditPipeUsageDialogViewModel(
      @Nullable EditPipeUsageDialogViewModel editPipeUsageDialogViewModel);

  @Nullable
  public EditPipeUsageDialogViewModel getEditPipeUsageDialogViewModel() {
    return mEditPipeUsageDialogViewModel;
  }

  @NonNull
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app has
    // set one.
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
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ControllerEditPipeUsageDialogBinding>inflateInternal(inflater, R.layout.controller_edit_pipe_usage_dialog, null, false, component);
  }

  @NonNull
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot set to true, the inflated root view is added to that
    // parent.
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
  public static ControllerEditPipeUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerEditPipeUsageDialogBinding>inflateInternal(inflater, R.layout.controller_edit_pipe_usage_dialog, root, attachToRoot, component);
  }

  public static ControllerEditPipeUsageDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object from Data Binding's generated
   * code and is used by the Android Data Binding framework.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ControllerEditPipeUsageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ControllerEditPipeUsageDialogBinding)bind(component, view, R.layout.controller_edit_pipe_usage_dialog);
  }
}
