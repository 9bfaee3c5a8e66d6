/*
 * Holds typed references to the widgets of the controller_edit_personal_best layout together with
 * the EditPersonalBestViewModel bound to it, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the concrete
 * subclass created there fills the fields through the protected constructor. The widget fields are
 * final and set once. Only the view model reference changes later, through the abstract setter.
 * Callers obtain a binding first and then set the view model so that its values reach the widgets.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel;

public abstract class ControllerEditPersonalBestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthyearLnr;

  @NonNull
  public final SegmentedButton btnCm;

  @NonNull
  public final Button btnEstimate;

  @NonNull
  public final SegmentedButton btnFemale;

  @NonNull
  public final SegmentedButton btnFt;

  @NonNull
  public final SegmentedButton btnMale;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatEditText editBirthyear;

  @NonNull
  public final AppCompatEditText editFt;

  @NonNull
  public final AppCompatEditText editHeight;

  @NonNull
  public final AppCompatEditText editInch;

  @NonNull
  public final AppCompatEditText editMaxBlow;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final LinearLayout lnrBottomcontainer;

  @NonNull
  public final LinearLayout lnrContainer;

  @NonNull
  public final LinearLayout maxBlowContainer;

  @NonNull
  public final LinearLayout maxBlowHolder;

  @NonNull
  public final AppCompatEditText nopTxt;

  @NonNull
  public final SegmentedButtonGroup segmentedGenderSelector;

  @NonNull
  public final SegmentedButtonGroup segmentedUnitSelector;

  @NonNull
  public final AppCompatTextView txtBirthyear;

  @Bindable
  protected EditPersonalBestViewModel mEditPersonalBestViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * each widget argument is stored exactly as passed, so the caller must supply views in this
   * parameter order and of these types.
   */
  protected ControllerEditPersonalBestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout birthyearLnr, SegmentedButton btnCm, Button btnEstimate,
      SegmentedButton btnFemale, SegmentedButton btnFt, SegmentedButton btnMale, Button btnSave,
      ImageView closeBtn, AppCompatEditText editBirthyear, AppCompatEditText editFt,
      AppCompatEditText editHeight, AppCompatEditText editInch, AppCompatEditText editMaxBlow,
      ImageView imgPencil, LinearLayout lnrBottomcontainer, LinearLayout lnrContainer,
      LinearLayout maxBlowContainer, LinearLayout maxBlowHolder, AppCompatEditText nopTxt,
      SegmentedButtonGroup segmentedGenderSelector, SegmentedButtonGroup segmentedUnitSelector,
      AppCompatTextView txtBirthyear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthyearLnr = birthyearLnr;
    this.btnCm = btnCm;
    this.btnEstimate = btnEstimate;
    this.btnFemale = btnFemale;
    this.btnFt = btnFt;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.closeBtn = closeBtn;
    this.editBirthyear = editBirthyear;
    this.editFt = editFt;
    this.editHeight = editHeight;
    this.editInch = editInch;
    this.editMaxBlow = editMaxBlow;
    this.imgPencil = imgPencil;
    this.lnrBottomcontainer = lnrBottomcontainer;
    this.lnrContainer = lnrContainer;
    this.maxBlowContainer = maxBlowContainer;
    this.maxBlowHolder = maxBlowHolder;
    this.nopTxt = nopTxt;
    this.segmentedGenderSelector = segmentedGenderSelector;
    this.segmentedUnitSelector = segmentedUnitSelector;
    this.txtBirthyear = txtBirthyear;
  }

  /**
   * The shown subclass stores the model, marks it dirty and requests a rebind; a null model makes
   * the next bind write null text into the edit fields.
   */
  public abstract void setEditPersonalBestViewModel(
      @Nullable EditPersonalBestViewModel editPersonalBestViewModel);

  @Nullable
  public EditPersonalBestViewModel getEditPersonalBestViewModel() {
    // Returns whatever was last passed to the setter, null before any call.
    return mEditPersonalBestViewModel;
  }

  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot keeps its LayoutInflater meaning of adding
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ControllerEditPersonalBestBinding>inflateInternal(inflater, R.layout.controller_edit_personal_best, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is created detached and the caller adds it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerEditPersonalBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so no container layout params are applied.
    return ViewDataBinding.<ControllerEditPersonalBestBinding>inflateInternal(inflater, R.layout.controller_edit_personal_best, null, false, component);
  }

  public static ControllerEditPersonalBestBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; it must come from controller_edit_personal_best.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerEditPersonalBestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because bind resolves the
    // binding class by the layout id given here.
    return (ControllerEditPersonalBestBinding)bind(component, view, R.layout.controller_edit_personal_best);
  }
}
