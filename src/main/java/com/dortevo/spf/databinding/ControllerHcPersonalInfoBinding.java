/*
 * Declares the binding base for the controller_hc_personal_info layout. It holds final references
 * to that layout's views, among them the gender, unit and inhaler segmented selectors, the
 * birth-year, height and feet/inch edit fields, and the save and close controls, plus an
 * HCPersonalInfoViewModel variable. The static inflate and bind methods create or attach an
 * instance for that layout through the data-binding library. A subclass must supply the view model
 * setter.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel;

/**
 * Abstract, with a protected constructor, so a subclass decides how setting the view model updates
 * the views. Callers get instances through inflate or bind, never with new.
 */
public abstract class ControllerHcPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final LinearLayout birthyearLnr;

  @NonNull
  public final SegmentedButton btnCm;

  @NonNull
  public final SegmentedButton btnFemale;

  @NonNull
  public final SegmentedButton btnFt;

  @NonNull
  public final SegmentedButton btnInhalerCountFour;

  @NonNull
  public final SegmentedButton btnInhalerCountOne;

  @NonNull
  public final SegmentedButton btnInhalerCountTwo;

  @NonNull
  public final SegmentedButton btnMale;

  @NonNull
  public final SegmentedButton btnMart;

  @NonNull
  public final SegmentedButton btnSmart;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final AppCompatTextView editAsthmaPlan;

  @NonNull
  public final AppCompatEditText editBirthyear;

  @NonNull
  public final AppCompatTextView editCountry;

  @NonNull
  public final AppCompatTextView editFirstDiagnosis;

  @NonNull
  public final AppCompatEditText editFt;

  @NonNull
  public final AppCompatEditText editHeight;

  @NonNull
  public final AppCompatEditText editInch;

  @NonNull
  public final LinearLayout perosnalInfo1;

  @NonNull
  public final LinearLayout perosnalInfo176;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SegmentedButtonGroup segmentedGenderSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedInhalerCountSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedInhalerSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedUnitSelector;

  @NonNull
  public final View view15;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @Bindable
  protected HCPersonalInfoViewModel mPersonalViewModel;

  /**
   * Receives views already located by the subclass and stores each one unchanged. The fields are
   * final, so these references stay fixed for the life of the binding.
   */
  protected ControllerHcPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView31, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      LinearLayout birthyearLnr, SegmentedButton btnCm, SegmentedButton btnFemale,
      SegmentedButton btnFt, SegmentedButton btnInhalerCountFour,
      SegmentedButton btnInhalerCountOne, SegmentedButton btnInhalerCountTwo,
      SegmentedButton btnMale, SegmentedButton btnMart, SegmentedButton btnSmart,
      LinearLayout closeBtn, AppCompatTextView editAsthmaPlan, AppCompatEditText editBirthyear,
      AppCompatTextView editCountry, AppCompatTextView editFirstDiagnosis,
      AppCompatEditText editFt, AppCompatEditText editHeight, AppCompatEditText editInch,
      LinearLayout perosnalInfo1, LinearLayout perosnalInfo176, Button saveBtn,
      SegmentedButtonGroup segmentedGenderSelector,
      SegmentedButtonGroup segmentedInhalerCountSelector,
      SegmentedButtonGroup segmentedInhalerSelector,
      SegmentedButtonGroup segmentedUnitSelector, View view15, View view18, View view19, View view20,
      View view22, View view3, View view33, View view34) {
    // _localFieldCount tells the base class how many observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView31 = appCompatTextView31;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.birthyearLnr = birthyearLnr;
    this.btnCm = btnCm;
    this.btnFemale = btnFemale;
    this.btnFt = btnFt;
    this.btnInhalerCountFour = btnInhalerCountFour;
    this.btnInhalerCountOne = btnInhalerCountOne;
    this.btnInhalerCountTwo = btnInhalerCountTwo;
    this.btnMale = btnMale;
    this.btnMart = btnMart;
    this.btnSmart = btnSmart;
    this.closeBtn = closeBtn;
    this.editAsthmaPlan = editAsthmaPlan;
    this.editBirthyear = editBirthyear;
    this.editCountry = editCountry;
    this.editFirstDiagnosis = editFirstDiagnosis;
    this.editFt = editFt;
    this.editHeight = editHeight;
    this.editInch = editInch;
    this.perosnalInfo1 = perosnalInfo1;
    this.perosnalInfo176 = perosnalInfo176;
    this.saveBtn = saveBtn;
    this.segmentedGenderSelector = segmentedGenderSelector;
    this.segmentedInhalerCountSelector = segmentedInhalerCountSelector;
    this.segmentedInhalerSelector = segmentedInhalerSelector;
    this.segmentedUnitSelector = segmentedUnitSelector;
    this.view15 = view15;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view22 = view22;
    this.view3 = view3;
    this.view33 = view33;
    this.view34 = view34;
  }

  /**
   * Subclasses keep the given model in mPersonalViewModel; null is allowed.
   */
  public abstract void setPersonalViewModel(@Nullable HCPersonalInfoViewModel PersonalViewModel);

  /**
   * Returns the stored model without any lookup, so it is null before the setter runs.
   */
  @Nullable
  public HCPersonalInfoViewModel getPersonalViewModel() {
    return mPersonalViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. It inflates controller_hc_personal_info and returns its
   * binding, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHcPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_hc_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerHcPersonalInfoBinding>inflateInternal(inflater, R.layout.controller_hc_personal_info, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated. The view must be the root of a
   * controller_hc_personal_info layout.
   */
  @NonNull
  public static ControllerHcPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerHcPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for that layout is of this type.
    return (ControllerHcPersonalInfoBinding)bind(component, view, R.layout.controller_hc_personal_info);
  }
}
