/*
 * Connects a personal-info form layout to an HCPersonalInfoViewModel. The model's observables
 * drive texts, visibilities and the save button's enabled state, and four edit fields (birth year,
 * feet, inches, centimetres) write what the user types back into the model. Observable changes
 * arrive through onFieldChange, which sets one bit per observable in mDirtyFlags;
 * setPersonalViewModel and invalidateAll set higher bits and request a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers each affected observable, derives
 * display values and pushes them into the views. The constructor maps the views and calls
 * invalidateAll first, so the first pass reads every value and attaches the text watchers.
 */
package com.dortevo.spf.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

/**
 * Dirty bits: 0x1 healthData, 0x2 isOnBoarding, 0x4 heightCm, 0x8 birthYear, 0x10
 * healthFirstDiagnosis, 0x20 isHeightInCm, 0x40 healthCountry, 0x80 containsNull, 0x100
 * asthmaPlans, 0x200 heightFt, 0x400 heightInch, 0x800 selectedPlan, 0x1000 isInhalerCountVisible,
 * 0x2000 new view model, 0x4000 full invalidate. The bit for local field n is 1 << n, so field 8
 * maps to 0x100. Bits from 0x8000 upward are set on executeBindings' local copy to record which
 * side of a null, size or emptiness test was taken.
 */
public class ControllerHcPersonalInfoBindingImpl extends ControllerHcPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the 44-entry bindings array that mapBindings fills;
        // slots 15 to 43 are filled through this table, and the lower slots are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo176, 15);
        sViewsWithIds.put(R.id.perosnalInfo1, 16);
        sViewsWithIds.put(R.id.segmented_genderSelector, 17);
        sViewsWithIds.put(R.id.btn_female, 18);
        sViewsWithIds.put(R.id.btn_male, 19);
        sViewsWithIds.put(R.id.view33, 20);
        sViewsWithIds.put(R.id.birthyear_lnr, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.appCompatTextView31, 23);
        sViewsWithIds.put(R.id.segmented_unitSelector, 24);
        sViewsWithIds.put(R.id.btn_cm, 25);
        sViewsWithIds.put(R.id.btn_ft, 26);
        sViewsWithIds.put(R.id.view34, 27);
        sViewsWithIds.put(R.id.appCompatTextView3, 28);
        sViewsWithIds.put(R.id.view15, 29);
        sViewsWithIds.put(R.id.appCompatTextView6, 30);
        sViewsWithIds.put(R.id.view18, 31);
        sViewsWithIds.put(R.id.appCompatTextView7, 32);
        sViewsWithIds.put(R.id.view19, 33);
        sViewsWithIds.put(R.id.appCompatTextView5, 34);
        sViewsWithIds.put(R.id.view20, 35);
        sViewsWithIds.put(R.id.segmented_inhalerSelector, 36);
        sViewsWithIds.put(R.id.btn_mart, 37);
        sViewsWithIds.put(R.id.btn_smart, 38);
        sViewsWithIds.put(R.id.view22, 39);
        sViewsWithIds.put(R.id.segmented_inhalerCountSelector, 40);
        sViewsWithIds.put(R.id.btn_inhaler_count_one, 41);
        sViewsWithIds.put(R.id.btn_inhaler_count_two, 42);
        // Slots 41 to 43 are the three inhaler-count buttons; the constructor passes them to the
        // superclass in the order 43, 41, 42, so slot numbers need not follow parameter order.
        sViewsWithIds.put(R.id.btn_inhaler_count_four, 43);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Title text, chosen in executeBindings from isOnBoarding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Shown or hidden from isInhalerCountVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Visible when isHeightInCm is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visible when isHeightInCm is false; both visibilities come from one boolean in the same
     * pass, so exactly one of mboundView3 and mboundView5 is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visibility follows the size of asthmaPlans.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener birthYearAttrChanged = new InverseBindingListener() {
        // Runs when editBirthyear's text changes, through the watcher attached in executeBindings,
        // and copies the text into the model's birthYear field, which makes the binding two-way.
        @Override
        public void onChange() {
            // Inverse of personalViewModel.birthYear
            java.lang.String Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBirthyear);
            // Reads mPersonalViewModel at call time, so after the model is replaced, edits go to
            // the new one; with no model set the edit is dropped.
            com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel viewModel = mPersonalViewModel;
            if ((viewModel) != (null)) {
                // personalViewModel.birthYear.set({string})
                androidx.databinding.ObservableField<java.lang.String> healthDataBirthYear = viewModel.getBirthYear();
                // A missing birthYear observable also drops the edit without an error.
                if ((healthDataBirthYear) != (null)) {
                    // set notifies the registered listener, which reaches
                    // onChangePersonalViewModelBirthYear, marks 0x8 and schedules a rebind that
                    // writes the same text back; the library's setText adapter leaves the view
                    // alone when the text is unchanged, so the round trip ends there.
                    healthDataBirthYear.set((java.lang.String) Value);
                }
            }
        }
    };
    /**
     * Same pattern as the birth-year listener, copying editFt's text into heightFt.
     */
    private InverseBindingListener ftAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalViewModel.heightFt
            java.lang.String Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFt);
            com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel viewModel = mPersonalViewModel;
            if ((viewModel) != (null)) {
                // personalViewModel.heightFt.set({string})
                androidx.databinding.ObservableField<java.lang.String> healthDataHeightFt = viewModel.getHeightFt();
                if ((healthDataHeightFt) != (null)) {
                    // Comes back as bit 0x200 on the next pass, which refreshes editFt.
                    healthDataHeightFt.set((java.lang.String) Value);
                }
            }
        }
    };
    /**
     * Same pattern, copying editHeight's text into heightCm.
     */
    private InverseBindingListener heightCmAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalViewModel.heightCm
            java.lang.String Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHeight);
            com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel viewModel = mPersonalViewModel;
            if ((viewModel) != (null)) {
                // personalViewModel.heightCm.set({string})
                androidx.databinding.ObservableField<java.lang.String> healthDataHeightCm = viewModel.getHeightCm();
                if ((healthDataHeightCm) != (null)) {
                    // Comes back as bit 0x4, which refreshes editHeight.
                    healthDataHeightCm.set((java.lang.String) Value);
                }
            }
        }
    };
    /**
     * Same pattern, copying editInch's text into heightInch.
     */
    private InverseBindingListener inchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalViewModel.heightInch
            java.lang.String Value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInch);
            com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel viewModel = mPersonalViewModel;
            if ((viewModel) != (null)) {
                // personalViewModel.heightInch.set({string})
                androidx.databinding.ObservableField<java.lang.String> healthDataHeightInch = viewModel.getHeightInch();
                if ((healthDataHeightInch) != (null)) {
                    // Comes back as bit 0x400, which refreshes editInch.
                    healthDataHeightInch.set((java.lang.String) Value);
                }
            }
        }
    };

    /**
     * Entry point for an inflated layout: mapBindings walks root and fills a 44-slot array, using
     * sViewsWithIds for the id-based slots. The private constructor then takes the views out by
     * index.
     */
    public ControllerHcPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type; a layout whose views do not match these types
     * fails here with a ClassCastException.
     */
    private ControllerHcPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching onFieldChange's cases 0 to 12.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[25]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[18]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[26]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[43]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[41]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[42]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[19]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[37]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (Button) bindings[13]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[17]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[40]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[36]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            );
        // Clears the tags that identified these views during mapping.
        this.closeBtn.setTag(null);
        this.editAsthmaPlan.setTag(null);
        this.editBirthyear.setTag(null);
        this.editCountry.setTag(null);
        this.editFirstDiagnosis.setTag(null);
        this.editFt.setTag(null);
        this.editHeight.setTag(null);
        this.editInch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass to read every observable and attach the text watchers, because bit
        // 0x4000 is the only trigger for watcher setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x4000 is part of every per-observable mask and every
     * view-update check in executeBindings, so this bit alone makes the next pass re-read and
     * rewrite everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings for later; it does not run the pass inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set from another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends variable id 44 to setPersonalViewModel. Any other id returns false, telling the caller
     * this layout has no such variable. A value of the wrong type throws a ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPersonalViewModel((com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalViewModel(@Nullable com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel PersonalViewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            // 0x2000 is part of every per-observable mask, so a new model makes each observable be
            // re-read and re-registered; updateRegistration replaces the listeners on the old
            // model's fields.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the observables registered in executeBindings. localFieldId is
     * the index given to updateRegistration, and a true result tells the library to schedule a
     * rebind. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalViewModelHealthData((androidx.databinding.ObservableField<com.dortevo.spf.model.HealthData>) object, fieldId);
            case 1 :
                return onChangePersonalViewModelIsOnBoarding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePersonalViewModelHeightCm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePersonalViewModelBirthYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePersonalViewModelHealthFirstDiagnosis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePersonalViewModelIsHeightInCm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePersonalViewModelHealthCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePersonalViewModelContainsNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePersonalViewModelAsthmaPlans((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.AsthmaPlan>) object, fieldId);
            case 9 :
                return onChangePersonalViewModelHeightFt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePersonalViewModelHeightInch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePersonalViewModelSelectedPlan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePersonalViewModelIsInhalerCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set sends) marks 0x1; other
     * property ids return false and cause no rebind. A healthData change re-runs both the
     * first-diagnosis null test and the country null test.
     */
    private boolean onChangePersonalViewModelHealthData(androidx.databinding.ObservableField<com.dortevo.spf.model.HealthData> PersonalViewModelHealthData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 drives closeBtn's visibility, the title text and the save button label.
     */
    private boolean onChangePersonalViewModelIsOnBoarding(androidx.databinding.ObservableBoolean PersonalViewModelIsOnBoarding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 refreshes editHeight.
     */
    private boolean onChangePersonalViewModelHeightCm(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightCm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 refreshes editBirthyear.
     */
    private boolean onChangePersonalViewModelBirthYear(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelBirthYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is inside masks 0x6051 and 0x6011, so besides this field it re-reads healthData and
     * recomputes the first-diagnosis text.
     */
    private boolean onChangePersonalViewModelHealthFirstDiagnosis(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHealthFirstDiagnosis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 toggles mboundView3 and mboundView5 together.
     */
    private boolean onChangePersonalViewModelIsHeightInCm(androidx.databinding.ObservableBoolean PersonalViewModelIsHeightInCm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is inside masks 0x6051 and 0x6041, so it also re-reads healthData and recomputes the
     * country text.
     */
    private boolean onChangePersonalViewModelHealthCountry(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHealthCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 decides whether saveBtn is enabled.
     */
    private boolean onChangePersonalViewModelContainsNull(androidx.databinding.ObservableBoolean PersonalViewModelContainsNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 recomputes mboundView9's visibility from the list size.
     */
    private boolean onChangePersonalViewModelAsthmaPlans(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.AsthmaPlan> PersonalViewModelAsthmaPlans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 refreshes editFt.
     */
    private boolean onChangePersonalViewModelHeightFt(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightFt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 refreshes editInch.
     */
    private boolean onChangePersonalViewModelHeightInch(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelHeightInch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 recomputes editAsthmaPlan's text, which falls back to a default string when the plan
     * is empty.
     */
    private boolean onChangePersonalViewModelSelectedPlan(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelSelectedPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 sets mboundView12's visibility.
     */
    private boolean onChangePersonalViewModelIsInhalerCountVisible(androidx.databinding.ObservableBoolean PersonalViewModelIsInhalerCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind schedules. It re-reads each observable whose bit, or 0x2000
     * or 0x4000, is set, and calls updateRegistration so later changes reach onFieldChange. It
     * then computes display values and writes only to the views whose inputs changed. Locals start
     * at null, false or 0, so a null model or observable falls back to those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setPersonalViewModel is
        // called meanwhile.
        com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel personalViewModel = mPersonalViewModel;
        androidx.databinding.ObservableField<com.dortevo.spf.model.HealthData> healthData = null;
        com.dortevo.spf.model.HealthData personalViewModelHealthDataGet = null;
        boolean healthDataFirstDiagnosisJavaLangObjectNull = false;
        boolean healthDataCountryJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean personalViewModelIsOnBoardingField = null;
        boolean personalViewModelIsOnBoarding = false;
        int personalViewModelIsOnBoardingJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String personalViewModelTitleText = null;
        java.lang.String personalViewModelSaveText = null;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelHeightCm = null;
        java.lang.String personalViewModelHeightCmGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelBirthYear = null;
        java.lang.String personalViewModelBirthYearGet = null;
        androidx.databinding.ObservableBoolean personalViewModelIsHeightInCm = null;
        boolean personalViewModelIsHeightInCmGet = false;
        int personalViewModelIsHeightInCmViewVISIBLEViewGONE = 0;
        int personalViewModelIsHeightInCmViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean personalViewModelContainsNull = null;
        boolean personalViewModelContainsNullGet = false;
        boolean personalViewModelSaveEnabled = false;
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.AsthmaPlan> personalViewModelAsthmaPlans = null;
        boolean personalViewModelAsthmaPlansSizeInt0 = false;
        int personalViewModelAsthmaPlansVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelHeightFt = null;
        java.lang.String personalViewModelHeightFtGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelHeightInch = null;
        java.lang.String personalViewModelHeightInchGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelSelectedPlan = null;
        java.lang.String personalViewModelSelectedPlanGet = null;
        boolean textUtilsIsEmptyPersonalViewModelSelectedPlanGet = false;
        androidx.databinding.ObservableBoolean personalViewModelIsInhalerCountVisible = null;
        boolean personalViewModelIsInhalerCountVisibleGet = false;
        int personalViewModelIsInhalerCountVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelHealthFirstDiagnosis = null;
        java.lang.String personalViewModelHealthFirstDiagnosisGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalViewModelHealthCountry = null;
        java.lang.String personalViewModelHealthCountryGet = null;
        boolean personalViewModelHealthCountryLengthInt0 = false;
        java.lang.String personalViewModelHealthCountryText = null;
        java.lang.String personalViewModelCountryText = null;
        java.lang.String personalViewModelFirstDiagnosisText = null;
        java.lang.String personalViewModelSelectedPlanText = null;

        // 0x7fff is the union of the fifteen bits from 0x1 to 0x4000, so any observable change, a
        // new model or a full invalidate enters this block.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6051 = 0x4000 | 0x2000 | 0x40 | 0x10 | 0x1. healthData is re-read when it changes
            // and also when healthFirstDiagnosis or healthCountry changes, because both texts
            // depend on its null tests.
            if ((dirtyFlags & 0x6051L) != 0) {

                    // read personalViewModel.healthData
                    healthData = personalViewModel != null ? personalViewModel.getHealthData() : null;
                    // Registers healthData as local field 0, replacing any earlier registration;
                    // with no model, null is passed and nothing is listened to for this field.
                    updateRegistration(0, healthData);
                    // read personalViewModel.healthData.get()
                    personalViewModelHealthDataGet = healthData != null ? healthData.get() : null;

                // 0x6011 leaves out 0x40, so a change to healthCountry alone skips this
                // first-diagnosis test.
                if ((dirtyFlags & 0x6011L) != 0) {
                        // read personalViewModel.healthData.get().firstDiagnosis == null
                        healthDataFirstDiagnosisJavaLangObjectNull = (personalViewModelHealthDataGet != null ? personalViewModelHealthDataGet.getFirstDiagnosis() : null) == null;
                    // Records the result as a branch bit: 0x100000000 when firstDiagnosis is null,
                    // 0x80000000 otherwise. A null model or null healthData also counts as null
                    // here. 0x80000000 is what later causes healthFirstDiagnosis to be read.
                    if(healthDataFirstDiagnosisJavaLangObjectNull) {
                            dirtyFlags |= 0x0000000100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Its result sets 0x400000 when the country is null or 0x200000 when it is set;
                // either bit later causes healthCountry to be read.
                if ((dirtyFlags & 0x6041L) != 0) {
                        // read personalViewModel.healthData.get().country == null
                        healthDataCountryJavaLangObjectNull = (personalViewModelHealthDataGet != null ? personalViewModelHealthDataGet.getCountry() : null) == null;
                    if(healthDataCountryJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            // Example: isOnBoarding true gives closeBtn GONE, title complete_your_profile and save
            // label lets_get_started; false, which is also what a null observable reads as, gives
            // VISIBLE, health_center_personal_info and save.
            if ((dirtyFlags & 0x6002L) != 0) {


                    // read personalViewModel.isOnBoarding
                    personalViewModelIsOnBoardingField = personalViewModel != null ? personalViewModel.isOnBoarding() : null;
                    updateRegistration(1, personalViewModelIsOnBoardingField);
                    // read personalViewModel.isOnBoarding.get()
                    personalViewModelIsOnBoarding = personalViewModelIsOnBoardingField != null ? personalViewModelIsOnBoardingField.get() : false;

                // Repeats the outer test. 0x100000, 0x40000000 and 0x400000000 mark the onboarding
                // case, and the other three bits mark the non-onboarding case.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(personalViewModelIsOnBoarding) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x0000000400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x0000000200000000L;
                    }
                }
                    // read (personalViewModel.isOnBoarding) ? (View.GONE) : (View.VISIBLE)
                    personalViewModelIsOnBoardingJavaLangObjectNullViewGONEViewVISIBLE = ((personalViewModelIsOnBoarding) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (personalViewModel.isOnBoarding) ? (@string/complete_your_profile) : (@string/health_center_personal_info)
                    personalViewModelTitleText = ((personalViewModelIsOnBoarding) ? (mboundView1.getResources().getString(R.string.complete_your_profile)) : (mboundView1.getResources().getString(R.string.health_center_personal_info)));
                    // read (personalViewModel.isOnBoarding) ? (@string/lets_get_started) : (@string/save)
                    personalViewModelSaveText = ((personalViewModelIsOnBoarding) ? (saveBtn.getResources().getString(R.string.lets_get_started)) : (saveBtn.getResources().getString(R.string.save)));
            }

            // heightCm is registered as field 2, and its raw string, null included, goes to
            // editHeight.
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read personalViewModel.heightCm
                    personalViewModelHeightCm = personalViewModel != null ? personalViewModel.getHeightCm() : null;
                    updateRegistration(2, personalViewModelHeightCm);
                    // read personalViewModel.heightCm.get()
                    personalViewModelHeightCmGet = personalViewModelHeightCm != null ? personalViewModelHeightCm.get() : null;
            }

            // birthYear is registered as field 3, and its raw string goes to editBirthyear.
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read personalViewModel.birthYear
                    personalViewModelBirthYear = personalViewModel != null ? personalViewModel.getBirthYear() : null;
                    updateRegistration(3, personalViewModelBirthYear);
                    // read personalViewModel.birthYear.get()
                    personalViewModelBirthYearGet = personalViewModelBirthYear != null ? personalViewModelBirthYear.get() : null;
            }

            // One boolean yields two opposite visibilities. For example, true gives mboundView3
            // VISIBLE and mboundView5 GONE; a null observable reads as false, which shows
            // mboundView5.
            if ((dirtyFlags & 0x6020L) != 0) {


                    // read personalViewModel.isHeightInCm
                    personalViewModelIsHeightInCm = personalViewModel != null ? personalViewModel.isHeightInCm() : null;
                    updateRegistration(5, personalViewModelIsHeightInCm);
                    // read personalViewModel.isHeightInCm.get()
                    personalViewModelIsHeightInCmGet = personalViewModelIsHeightInCm != null ? personalViewModelIsHeightInCm.get() : false;

                if((dirtyFlags & 0x6020L) != 0) {
                    if(personalViewModelIsHeightInCmGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x0000000010000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x0000000008000000L;
                    }
                }
                    // read personalViewModel.isHeightInCm.get() ? View.VISIBLE : View.GONE
                    personalViewModelIsHeightInCmViewVISIBLEViewGONE = (personalViewModelIsHeightInCmGet ? View.VISIBLE : View.GONE);
                    // read personalViewModel.isHeightInCm.get() ? View.GONE : View.VISIBLE
                    personalViewModelIsHeightInCmViewGONEViewVISIBLE = (personalViewModelIsHeightInCmGet ? View.GONE : View.VISIBLE);
            }

            // Save is enabled exactly when containsNull is false, so a missing model or
            // observable, read as false, leaves the button enabled.
            if ((dirtyFlags & 0x6080L) != 0) {


                    // read personalViewModel.containsNull
                    personalViewModelContainsNull = personalViewModel != null ? personalViewModel.getContainsNull() : null;
                    updateRegistration(7, personalViewModelContainsNull);
                    // read personalViewModel.containsNull.get()
                    personalViewModelContainsNullGet = personalViewModelContainsNull != null ? personalViewModelContainsNull.get() : false;

                    // read !(personalViewModel.containsNull.get())
                    personalViewModelSaveEnabled = !(personalViewModelContainsNullGet);
            }

            // Visibility depends on size alone: a null list counts as size 0 and hides
            // mboundView9, while one plan or more shows it. The list is registered as field 8 so
            // its change callbacks reach onFieldChange.
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read personalViewModel.asthmaPlans
                    personalViewModelAsthmaPlans = personalViewModel != null ? personalViewModel.getAsthmaPlans() : null;
                    updateRegistration(8, personalViewModelAsthmaPlans);

                    // read (personalViewModel.asthmaPlans.size()) > (0)
                    personalViewModelAsthmaPlansSizeInt0 = ((personalViewModelAsthmaPlans != null ? personalViewModelAsthmaPlans.size() : 0)) > (0);

                if((dirtyFlags & 0x6100L) != 0) {
                    if(personalViewModelAsthmaPlansSizeInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read (personalViewModel.asthmaPlans.size()) > (0) ? View.VISIBLE : View.GONE
                    personalViewModelAsthmaPlansVisibility = (personalViewModelAsthmaPlansSizeInt0 ? View.VISIBLE : View.GONE);
                }

            // heightFt is registered as field 9, and its string goes to editFt.
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read personalViewModel.heightFt
                    personalViewModelHeightFt = personalViewModel != null ? personalViewModel.getHeightFt() : null;
                    updateRegistration(9, personalViewModelHeightFt);
                    // read personalViewModel.heightFt.get()
                    personalViewModelHeightFtGet = personalViewModelHeightFt != null ? personalViewModelHeightFt.get() : null;
            }

            // heightInch is registered as field 10, and its string goes to editInch.
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read personalViewModel.heightInch
                    personalViewModelHeightInch = personalViewModel != null ? personalViewModel.getHeightInch() : null;
                    updateRegistration(10, personalViewModelHeightInch);
                    // read personalViewModel.heightInch.get()
                    personalViewModelHeightInchGet = personalViewModelHeightInch != null ? personalViewModelHeightInch.get() : null;
            }

            // selectedPlan is registered as field 11. TextUtils.isEmpty treats both null and "" as
            // empty, and an empty plan later selects the default_asthma_plan string.
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read personalViewModel.selectedPlan
                    personalViewModelSelectedPlan = personalViewModel != null ? personalViewModel.getSelectedPlan() : null;
                    updateRegistration(11, personalViewModelSelectedPlan);
                    // read personalViewModel.selectedPlan.get()
                    personalViewModelSelectedPlanGet = personalViewModelSelectedPlan != null ? personalViewModelSelectedPlan.get() : null;

                    // read TextUtils.isEmpty(personalViewModel.selectedPlan.get())
                    textUtilsIsEmptyPersonalViewModelSelectedPlanGet = TextUtils.isEmpty(personalViewModelSelectedPlanGet);

                // Records 0x1000000000 for an empty plan and 0x800000000 otherwise.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(textUtilsIsEmptyPersonalViewModelSelectedPlanGet) {
                            dirtyFlags |= 0x0000001000000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000800000000L;
                    }
                }
            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000; a null observable reads as false and hides
            // mboundView12.
            if ((dirtyFlags & 0x7000L) != 0) {


                    // read personalViewModel.isInhalerCountVisible
                    personalViewModelIsInhalerCountVisible = personalViewModel != null ? personalViewModel.isInhalerCountVisible() : null;
                    updateRegistration(12, personalViewModelIsInhalerCountVisible);
                    // read personalViewModel.isInhalerCountVisible.get()
                    personalViewModelIsInhalerCountVisibleGet = personalViewModelIsInhalerCountVisible != null ? personalViewModelIsInhalerCountVisible.get() : false;

                if((dirtyFlags & 0x7000L) != 0) {
                    if(personalViewModelIsInhalerCountVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read personalViewModel.isInhalerCountVisible.get() ? View.VISIBLE : View.GONE
                    personalViewModelIsInhalerCountVisibleViewVISIBLEViewGONE = (personalViewModelIsInhalerCountVisibleGet ? View.VISIBLE : View.GONE);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80600000L) != 0) {

            // healthFirstDiagnosis (field 4) is read and registered only when healthData's
            // firstDiagnosis was non-null, because that is the only case in which its value is
            // shown; when firstDiagnosis is null, the field is not re-registered in this pass.
            if((dirtyFlags & 0x80000000L) != 0) {

                        // read personalViewModel.healthFirstDiagnosis
                        personalViewModelHealthFirstDiagnosis = personalViewModel != null ? personalViewModel.getHealthFirstDiagnosis() : null;
                        updateRegistration(4, personalViewModelHealthFirstDiagnosis);
                        // read personalViewModel.healthFirstDiagnosis.get()
                        personalViewModelHealthFirstDiagnosisGet = personalViewModelHealthFirstDiagnosis != null ? personalViewModelHealthFirstDiagnosis.get() : null;
            }
            // healthCountry (field 6) is read whenever the country test ran, whichever way it
            // went, because both outcomes can display it.
            if((dirtyFlags & 0x600000L) != 0) {

                        // read personalViewModel.healthCountry
                        personalViewModelHealthCountry = personalViewModel != null ? personalViewModel.getHealthCountry() : null;
                        updateRegistration(6, personalViewModelHealthCountry);
                        // read personalViewModel.healthCountry.get()
                        personalViewModelHealthCountryGet = personalViewModelHealthCountry != null ? personalViewModelHealthCountry.get() : null;

                // The length test runs only when healthData's country is null. For example, a
                // healthCountry of "Chile" has length 5 > 0 and sets 0x10000, while null or ""
                // gives 0 and sets 0x8000.
                if((dirtyFlags & 0x400000L) != 0) {

                        // read (personalViewModel.healthCountry.get().length()) > (0)
                        personalViewModelHealthCountryLengthInt0 = ((personalViewModelHealthCountryGet != null ? personalViewModelHealthCountryGet.length() : 0)) > (0);

                        if(personalViewModelHealthCountryLengthInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
            }
        }

        // An empty or null plan shows default_asthma_plan; otherwise the plan string itself is
        // shown.
        if ((dirtyFlags & 0x6800L) != 0) {

                // read TextUtils.isEmpty(personalViewModel.selectedPlan.get()) ? (@string/default_asthma_plan) : (personalViewModel.selectedPlan.get())
                personalViewModelSelectedPlanText = ((textUtilsIsEmptyPersonalViewModelSelectedPlanGet) ? (editAsthmaPlan.getResources().getString(R.string.default_asthma_plan)) : (personalViewModelSelectedPlanGet));
        }

        // With firstDiagnosis null the field shows please_select; otherwise it shows
        // healthFirstDiagnosis.get(), which was read above because 0x80000000 was set.
        if ((dirtyFlags & 0x6011L) != 0) {

                // read (personalViewModel.healthData.get().firstDiagnosis == null) ? (@string/please_select) : (personalViewModel.healthFirstDiagnosis.get())
                personalViewModelFirstDiagnosisText = ((healthDataFirstDiagnosisJavaLangObjectNull) ? (editFirstDiagnosis.getResources().getString(R.string.please_select)) : (personalViewModelHealthFirstDiagnosisGet));
        }

        // Built only in the country-null case: a non-empty healthCountry is shown, and otherwise
        // please_select.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read (personalViewModel.healthCountry.get().length() > 0) ? (personalViewModel.healthCountry.get()) : (@string/please_select)
                personalViewModelHealthCountryText = ((personalViewModelHealthCountryLengthInt0) ? (personalViewModelHealthCountryGet) : (editCountry.getResources().getString(R.string.please_select)));
        }

        // Final country text: when healthData's country is null, the fallback built above; when it
        // is set, healthCountry.get() directly, with no please_select fallback for an empty value.
        if ((dirtyFlags & 0x6041L) != 0) {

                // read (personalViewModel.healthData.get().country == null) ? (country text or @string/please_select) : (personalViewModel.healthCountry.get())
                personalViewModelCountryText = ((healthDataCountryJavaLangObjectNull) ? (personalViewModelHealthCountryText) : (personalViewModelHealthCountryGet));
        }
        // View writes follow, each guarded by the same mask as its inputs, so a change touches
        // only the views that depend on it.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            this.closeBtn.setVisibility(personalViewModelIsOnBoardingJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personalViewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, personalViewModelSaveText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAsthmaPlan, personalViewModelSelectedPlanText);
        }
        // If the text differs, writing it also fires the birth-year watcher, which sets the same
        // value back into the model.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthyear, personalViewModelBirthYearGet);
        }
        // Watchers are attached only on a full invalidate, not on every field change. A
        // replacement model does not reattach them, but the listeners read mPersonalViewModel when
        // the text changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBirthyear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthYearAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightCmAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inchAttrChanged);
        }
        // The country text depends on healthData (0x1) and healthCountry (0x40).
        if ((dirtyFlags & 0x6041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCountry, personalViewModelCountryText);
        }
        // The first-diagnosis text depends on healthData (0x1) and healthFirstDiagnosis (0x10).
        if ((dirtyFlags & 0x6011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirstDiagnosis, personalViewModelFirstDiagnosisText);
        }
        // The three height fields receive the raw strings, so a null observable value is passed to
        // the setText adapter as null.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFt, personalViewModelHeightFtGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHeight, personalViewModelHeightCmGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInch, personalViewModelHeightInchGet);
        }
        // Applies the visibility derived from isInhalerCountVisible.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(personalViewModelIsInhalerCountVisibleViewVISIBLEViewGONE);
        }
        // Both height layouts are written in the same step, so they stay opposite each other.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(personalViewModelIsHeightInCmViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(personalViewModelIsHeightInCmViewGONEViewVISIBLE);
        }
        // Applies the visibility derived from the size of asthmaPlans.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(personalViewModelAsthmaPlansVisibility);
        }
        // Applies the negated containsNull value.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            this.saveBtn.setEnabled(personalViewModelSaveEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
