/*
 * Declares the typed view handles and the view-model slot for the asthma plan controller layout,
 * together with static factories that inflate R.layout.controller_hc_asthma_plan or attach to a
 * view already inflated from it. A caller gets an instance from inflate or bind, then passes an
 * HCAsthmaPlanViewModel to setPlanViewModel. The concrete implementation stores that value in
 * mPlanViewModel and schedules a rebind. The constructor fills the view fields once, and they are
 * never reassigned.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel;

public abstract class ControllerHcAsthmaPlanBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null, and is handed in by the concrete binding after
   * it has located the views in the inflated layout.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final AppCompatTextView editAsthmaPlan;

  @NonNull
  public final Button greenZoneArrow;

  @NonNull
  public final LinearLayout greenZoneBtn;

  @NonNull
  public final LinearLayout perosnalInfo1;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final Button redZoneArrow;

  @NonNull
  public final LinearLayout redZoneBtn;

  @NonNull
  public final AppCompatTextView txtGreenZone;

  @NonNull
  public final AppCompatTextView txtRedZone;

  @NonNull
  public final AppCompatTextView txtYellowZone;

  @NonNull
  public final Button yellowZoneArrow;

  @NonNull
  public final LinearLayout yellowZoneBtn;

  @Bindable
  protected HCAsthmaPlanViewModel mPlanViewModel;

  /**
   * _localFieldCount tells the base binding how many observable fields it must be ready to watch;
   * the remaining arguments are stored as they are given.
   */
  protected ControllerHcAsthmaPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView6, LinearLayout closeBtn,
      AppCompatTextView editAsthmaPlan, Button greenZoneArrow, LinearLayout greenZoneBtn,
      LinearLayout perosnalInfo1, LinearLayout perosnalInfo176, ConstraintLayout progressBar,
      Button redZoneArrow, LinearLayout redZoneBtn, AppCompatTextView txtGreenZone,
      AppCompatTextView txtRedZone, AppCompatTextView txtYellowZone, Button yellowZoneArrow,
      LinearLayout yellowZoneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView6 = appCompatTextView6;
    this.closeBtn = closeBtn;
    this.editAsthmaPlan = editAsthmaPlan;
    this.greenZoneArrow = greenZoneArrow;
    this.greenZoneBtn = greenZoneBtn;
    this.perosnalInfo1 = perosnalInfo1;
    this.perosnalInfo176 = perosnalInfo176;
    this.progressBar = progressBar;
    this.redZoneArrow = redZoneArrow;
    this.redZoneBtn = redZoneBtn;
    this.txtGreenZone = txtGreenZone;
    this.txtRedZone = txtRedZone;
    this.txtYellowZone = txtYellowZone;
    this.yellowZoneArrow = yellowZoneArrow;
    this.yellowZoneBtn = yellowZoneBtn;
  }

  /**
   * The concrete binding implements this; it must store the value in mPlanViewModel and request a
   * rebind so that the views pick it up.
   */
  public abstract void setPlanViewModel(@Nullable HCAsthmaPlanViewModel planViewModel);

  @Nullable
  public HCAsthmaPlanViewModel getPlanViewModel() {
    // Returns null until a view model has been set.
    return mPlanViewModel;
  }

  @NonNull
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true, the
    // new views are also added to root.
    return ViewDataBinding.<ControllerHcAsthmaPlanBinding>inflateInternal(inflater, R.layout.controller_hc_asthma_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcAsthmaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerHcAsthmaPlanBinding>inflateInternal(inflater, R.layout.controller_hc_asthma_plan, null, false, component);
  }

  @NonNull
  public static ControllerHcAsthmaPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcAsthmaPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from controller_hc_asthma_plan; bind looks up the
    // binding class from that layout id.
    return (ControllerHcAsthmaPlanBinding)bind(component, view, R.layout.controller_hc_asthma_plan);
  }
}
