/*
 * Connects the widgets of the edit-personal-best layout to an EditPersonalBestViewModel in both
 * directions. A change in one of the model's six observable fields reaches onFieldChange, which
 * sets that field's bit in mDirtyFlags and asks for a rebind; executeBindings then takes and
 * clears the flags, rereads only the flagged fields, re-registers listeners on them, and writes
 * text and visibility to the views. Text typed into the five edit fields flows back through the
 * InverseBindingListener fields, each writing into its matching ObservableField. Methods read and
 * write mDirtyFlags only under synchronized(this), and both directions do nothing while the model
 * is null.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerEditPersonalBestBindingImpl extends ControllerEditPersonalBestBinding  {

    /**
     * Null: mapBindings receives no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 8 to 24 are
        // views found only by id, while slots 0 to 7 are the views carrying binding expressions,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnr_container, 8);
        sViewsWithIds.put(R.id.maxBlowHolder, 9);
        sViewsWithIds.put(R.id.maxBlowContainer, 10);
        sViewsWithIds.put(R.id.nop_txt, 11);
        sViewsWithIds.put(R.id.img_pencil, 12);
        sViewsWithIds.put(R.id.lnr_bottomcontainer, 13);
        sViewsWithIds.put(R.id.segmented_genderSelector, 14);
        sViewsWithIds.put(R.id.btn_female, 15);
        sViewsWithIds.put(R.id.btn_male, 16);
        sViewsWithIds.put(R.id.birthyear_lnr, 17);
        sViewsWithIds.put(R.id.txt_birthyear, 18);
        sViewsWithIds.put(R.id.segmented_unitSelector, 19);
        sViewsWithIds.put(R.id.btn_cm, 20);
        sViewsWithIds.put(R.id.btn_ft, 21);
        sViewsWithIds.put(R.id.btn_estimate, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
        sViewsWithIds.put(R.id.closeBtn, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Made VISIBLE when isHeightInCm is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visibility is the opposite of mboundView3: GONE when isHeightInCm is true, VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener editBirthyearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editBirthyear and copies the current text into birthYear;
        // the set then fires birthYear's change, marking flag 0x4 so the next bind writes the same
        // text back.
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.birthYear.get()
            //         is editPersonalBestViewModel.birthYear.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBirthyear);
            // localize variables for thread safety
            // editPersonalBestViewModel != null
            boolean editPersonalBestViewModelJavaLangObjectNull = false;
            // editPersonalBestViewModel
            com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            // editPersonalBestViewModel.birthYear != null
            boolean editPersonalBestViewModelBirthYearJavaLangObjectNull = false;
            // editPersonalBestViewModel.birthYear
            androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelBirthYear = null;



            // With no model the typed text is not stored anywhere, and it is not retried when a
            // model is set later.
            editPersonalBestViewModelJavaLangObjectNull = (editPersonalBestViewModel) != (null);
            if (editPersonalBestViewModelJavaLangObjectNull) {


                // A model whose birthYear field is null also drops the text.
                editPersonalBestViewModelBirthYear = editPersonalBestViewModel.getBirthYear();

                editPersonalBestViewModelBirthYearJavaLangObjectNull = (editPersonalBestViewModelBirthYear) != (null);
                if (editPersonalBestViewModelBirthYearJavaLangObjectNull) {

                    // The adapter's setText skips text equal to what the view already shows, so
                    // this round trip stops after one pass.
                    editPersonalBestViewModelBirthYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener editFtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the birth-year listener, for editFt and heightFt; the resulting change
        // marks flag 0x10.
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.heightFt.get()
            //         is editPersonalBestViewModel.heightFt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFt);
            // localize variables for thread safety
            // editPersonalBestViewModel != null
            boolean editPersonalBestViewModelJavaLangObjectNull = false;
            // editPersonalBestViewModel
            com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            // editPersonalBestViewModel.heightFt != null
            boolean editPersonalBestViewModelHeightFtJavaLangObjectNull = false;
            // editPersonalBestViewModel.heightFt
            androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightFt = null;



            // Null model or null heightFt field: the edit is dropped.
            editPersonalBestViewModelJavaLangObjectNull = (editPersonalBestViewModel) != (null);
            if (editPersonalBestViewModelJavaLangObjectNull) {


                editPersonalBestViewModelHeightFt = editPersonalBestViewModel.getHeightFt();

                editPersonalBestViewModelHeightFtJavaLangObjectNull = (editPersonalBestViewModelHeightFt) != (null);
                if (editPersonalBestViewModelHeightFtJavaLangObjectNull) {

                    editPersonalBestViewModelHeightFt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener editHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editHeight and heightCm; the resulting change marks flag 0x2.
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.heightCm.get()
            //         is editPersonalBestViewModel.heightCm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHeight);
            // localize variables for thread safety
            // editPersonalBestViewModel != null
            boolean editPersonalBestViewModelJavaLangObjectNull = false;
            // editPersonalBestViewModel
            com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            // editPersonalBestViewModel.heightCm != null
            boolean editPersonalBestViewModelHeightCmJavaLangObjectNull = false;
            // editPersonalBestViewModel.heightCm
            androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightCm = null;



            // Null model or null heightCm field: the edit is dropped.
            editPersonalBestViewModelJavaLangObjectNull = (editPersonalBestViewModel) != (null);
            if (editPersonalBestViewModelJavaLangObjectNull) {


                editPersonalBestViewModelHeightCm = editPersonalBestViewModel.getHeightCm();

                editPersonalBestViewModelHeightCmJavaLangObjectNull = (editPersonalBestViewModelHeightCm) != (null);
                if (editPersonalBestViewModelHeightCmJavaLangObjectNull) {

                    editPersonalBestViewModelHeightCm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener editInchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editInch and heightInch; the resulting change marks flag 0x1.
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.heightInch.get()
            //         is editPersonalBestViewModel.heightInch.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInch);
            // localize variables for thread safety
            // editPersonalBestViewModel != null
            boolean editPersonalBestViewModelJavaLangObjectNull = false;
            // editPersonalBestViewModel
            com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            // editPersonalBestViewModel.heightInch != null
            boolean editPersonalBestViewModelHeightInchJavaLangObjectNull = false;
            // editPersonalBestViewModel.heightInch
            androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightInch = null;



            // Null model or null heightInch field: the edit is dropped.
            editPersonalBestViewModelJavaLangObjectNull = (editPersonalBestViewModel) != (null);
            if (editPersonalBestViewModelJavaLangObjectNull) {


                editPersonalBestViewModelHeightInch = editPersonalBestViewModel.getHeightInch();

                editPersonalBestViewModelHeightInchJavaLangObjectNull = (editPersonalBestViewModelHeightInch) != (null);
                if (editPersonalBestViewModelHeightInchJavaLangObjectNull) {

                    editPersonalBestViewModelHeightInch.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private androidx.databinding.InverseBindingListener editMaxBlowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editMaxBlow and personalMax; the resulting change marks flag 0x8.
        @Override
        public void onChange() {
            // Inverse of editPersonalBestViewModel.personalMax.get()
            //         is editPersonalBestViewModel.personalMax.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMaxBlow);
            // localize variables for thread safety
            // editPersonalBestViewModel != null
            boolean editPersonalBestViewModelJavaLangObjectNull = false;
            // editPersonalBestViewModel
            com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
            // editPersonalBestViewModel.personalMax != null
            boolean editPersonalBestViewModelPersonalMaxJavaLangObjectNull = false;
            // editPersonalBestViewModel.personalMax
            androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelPersonalMax = null;



            // Null model or null personalMax field: the edit is dropped.
            editPersonalBestViewModelJavaLangObjectNull = (editPersonalBestViewModel) != (null);
            if (editPersonalBestViewModelJavaLangObjectNull) {


                editPersonalBestViewModelPersonalMax = editPersonalBestViewModel.getPersonalMax();

                editPersonalBestViewModelPersonalMaxJavaLangObjectNull = (editPersonalBestViewModelPersonalMax) != (null);
                if (editPersonalBestViewModelPersonalMaxJavaLangObjectNull) {

                    editPersonalBestViewModelPersonalMax.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 25-slot array: slot 0 for the root, 1 to 7 for tagged
     * views, 8 to 24 from sViewsWithIds; 25 must exceed the largest slot, 24.
     */
    public ControllerEditPersonalBestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ControllerEditPersonalBestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange and
        // updateRegistration; each slot is cast to the type its field needs, for example slot 2 to
        // editBirthyear and slot 1 to editMaxBlow.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[17]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[20]
            , (android.widget.Button) bindings[22]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[15]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[21]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[14]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clearing the tags after mapBindings has found these views frees the views' tag slot for
        // other uses.
        this.editBirthyear.setTag(null);
        this.editFt.setTag(null);
        this.editHeight.setTag(null);
        this.editInch.setTag(null);
        this.editMaxBlow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, which installs the text watchers and writes every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 (0x80) is set, yet every group mask in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so all six fields are reread and the
                // 0x80-only block attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding also passes to notifyPropertyChanged for the model; any other
        // id leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setEditPersonalBestViewModel((com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPersonalBestViewModel(@Nullable com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel EditPersonalBestViewModel) {
        // The field is written before flag 0x40 is raised, so the bind triggered below sees the
        // new model; 0x40 appears in every group mask, forcing all six fields of the new model to
        // be reread and re-registered.
        this.mEditPersonalBestViewModel = EditPersonalBestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 heightInch,
        // 1 heightCm, 2 birthYear, 3 personalMax, 4 heightFt, 5 isHeightInCm; returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPersonalBestViewModelHeightInch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditPersonalBestViewModelHeightCm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditPersonalBestViewModelBirthYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditPersonalBestViewModelPersonalMax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditPersonalBestViewModelHeightFt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditPersonalBestViewModelIsHeightInCm((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeEditPersonalBestViewModelHeightInch(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightInch, int fieldId) {
        // Only fieldId 0, sent when the whole observable changes (as ObservableField.set does),
        // marks the field; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks heightCm (0x2), which triggers only the 0xc2 read and the editHeight write.
     */
    private boolean onChangeEditPersonalBestViewModelHeightCm(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightCm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks birthYear (0x4), which triggers only the 0xc4 read and the editBirthyear write.
     */
    private boolean onChangeEditPersonalBestViewModelBirthYear(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelBirthYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks personalMax (0x8), which triggers only the 0xc8 read and the editMaxBlow write.
     */
    private boolean onChangeEditPersonalBestViewModelPersonalMax(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelPersonalMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks heightFt (0x10), which triggers only the 0xd0 read and the editFt write.
     */
    private boolean onChangeEditPersonalBestViewModelHeightFt(androidx.databinding.ObservableField<java.lang.String> EditPersonalBestViewModelHeightFt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isHeightInCm (0x20), which triggers the 0xe0 block that recomputes both row
     * visibilities.
     */
    private boolean onChangeEditPersonalBestViewModelIsHeightInCm(androidx.databinding.ObservableBoolean EditPersonalBestViewModelIsHeightInCm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // run sets fresh bits and triggers another bind, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a null model or field yields null text and,
        // through false, hides the cm row and shows the other.
        androidx.databinding.ObservableBoolean editPersonalBestViewModelIsHeightInCm = null;
        java.lang.String editPersonalBestViewModelHeightInchGet = null;
        java.lang.String editPersonalBestViewModelHeightCmGet = null;
        int editPersonalBestViewModelIsHeightInCmViewGONEViewVISIBLE = 0;
        boolean editPersonalBestViewModelIsHeightInCmGet = false;
        androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelBirthYear = null;
        java.lang.String editPersonalBestViewModelPersonalMaxGet = null;
        androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightFt = null;
        androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightCm = null;
        com.dortevo.spf.viewmodel.onboarding.EditPersonalBestViewModel editPersonalBestViewModel = mEditPersonalBestViewModel;
        androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelHeightInch = null;
        java.lang.String editPersonalBestViewModelHeightFtGet = null;
        androidx.databinding.ObservableField<java.lang.String> editPersonalBestViewModelPersonalMax = null;
        java.lang.String editPersonalBestViewModelBirthYearGet = null;
        int editPersonalBestViewModelIsHeightInCmViewVISIBLEViewGONE = 0;

        // 0xff covers flags 0 to 7, the ones set from outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the heightInch bit plus the model bit 0x40 and the initial bit 0x80; for
            // example a change of heightInch alone (0x1) enters here and skips the other five
            // groups.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.heightInch
                        editPersonalBestViewModelHeightInch = editPersonalBestViewModel.getHeightInch();
                    }
                    // Called even with null so that a listener left on a previous model's field is
                    // removed; slot 0 then routes changes of the new field to
                    // onChangeEditPersonalBestViewModelHeightInch.
                    updateRegistration(0, editPersonalBestViewModelHeightInch);


                    if (editPersonalBestViewModelHeightInch != null) {
                        // read editPersonalBestViewModel.heightInch.get()
                        editPersonalBestViewModelHeightInchGet = editPersonalBestViewModelHeightInch.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.heightCm
                        editPersonalBestViewModelHeightCm = editPersonalBestViewModel.getHeightCm();
                    }
                    // Slot 1 routes heightCm changes back to flag 0x2; null removes any old
                    // registration.
                    updateRegistration(1, editPersonalBestViewModelHeightCm);


                    if (editPersonalBestViewModelHeightCm != null) {
                        // read editPersonalBestViewModel.heightCm.get()
                        editPersonalBestViewModelHeightCmGet = editPersonalBestViewModelHeightCm.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.birthYear
                        editPersonalBestViewModelBirthYear = editPersonalBestViewModel.getBirthYear();
                    }
                    // Slot 2 routes birthYear changes back to flag 0x4; null removes any old
                    // registration.
                    updateRegistration(2, editPersonalBestViewModelBirthYear);


                    if (editPersonalBestViewModelBirthYear != null) {
                        // read editPersonalBestViewModel.birthYear.get()
                        editPersonalBestViewModelBirthYearGet = editPersonalBestViewModelBirthYear.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.personalMax
                        editPersonalBestViewModelPersonalMax = editPersonalBestViewModel.getPersonalMax();
                    }
                    // Slot 3 routes personalMax changes back to flag 0x8; null removes any old
                    // registration.
                    updateRegistration(3, editPersonalBestViewModelPersonalMax);


                    if (editPersonalBestViewModelPersonalMax != null) {
                        // read editPersonalBestViewModel.personalMax.get()
                        editPersonalBestViewModelPersonalMaxGet = editPersonalBestViewModelPersonalMax.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.heightFt
                        editPersonalBestViewModelHeightFt = editPersonalBestViewModel.getHeightFt();
                    }
                    // Slot 4 routes heightFt changes back to flag 0x10; null removes any old
                    // registration.
                    updateRegistration(4, editPersonalBestViewModelHeightFt);


                    if (editPersonalBestViewModelHeightFt != null) {
                        // read editPersonalBestViewModel.heightFt.get()
                        editPersonalBestViewModelHeightFtGet = editPersonalBestViewModelHeightFt.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (editPersonalBestViewModel != null) {
                        // read editPersonalBestViewModel.isHeightInCm
                        editPersonalBestViewModelIsHeightInCm = editPersonalBestViewModel.isHeightInCm();
                    }
                    // Slot 5 routes isHeightInCm changes back to flag 0x20; null removes any old
                    // registration.
                    updateRegistration(5, editPersonalBestViewModelIsHeightInCm);


                    if (editPersonalBestViewModelIsHeightInCm != null) {
                        // read editPersonalBestViewModel.isHeightInCm.get()
                        editPersonalBestViewModelIsHeightInCmGet = editPersonalBestViewModelIsHeightInCm.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(editPersonalBestViewModelIsHeightInCmGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read editPersonalBestViewModel.isHeightInCm.get() ? View.VISIBLE : View.GONE
                    editPersonalBestViewModelIsHeightInCmViewGONEViewVISIBLE = ((editPersonalBestViewModelIsHeightInCmGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read editPersonalBestViewModel.isHeightInCm.get() ? View.GONE : View.VISIBLE
                    editPersonalBestViewModelIsHeightInCmViewVISIBLEViewGONE = ((editPersonalBestViewModelIsHeightInCmGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses the same mask as the read, so text is written only when birthYear was reread in
            // this run; null text clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthyear, editPersonalBestViewModelBirthYearGet);
        }
        // Only flag 0x80 attaches the watchers, so they are installed on the first bind and after
        // invalidateAll, not on a model change, and the same listener fields stay in use across
        // models.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBirthyear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBirthyearandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInchandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMaxBlow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMaxBlowandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Written only when heightFt was reread (mask 0xd0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFt, editPersonalBestViewModelHeightFtGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Written only when heightCm was reread (mask 0xc2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHeight, editPersonalBestViewModelHeightCmGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Written only when heightInch was reread (mask 0xc1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInch, editPersonalBestViewModelHeightInchGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Written only when personalMax was reread (mask 0xc8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMaxBlow, editPersonalBestViewModelPersonalMaxGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With isHeightInCm true, mboundView3 becomes VISIBLE and mboundView5 GONE; with false
            // or a null model, the reverse.
            this.mboundView3.setVisibility(editPersonalBestViewModelIsHeightInCmViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(editPersonalBestViewModelIsHeightInCmViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editPersonalBestViewModel.heightInch
        flag 1 (0x2L): editPersonalBestViewModel.heightCm
        flag 2 (0x4L): editPersonalBestViewModel.birthYear
        flag 3 (0x8L): editPersonalBestViewModel.personalMax
        flag 4 (0x10L): editPersonalBestViewModel.heightFt
        flag 5 (0x20L): editPersonalBestViewModel.isHeightInCm
        flag 6 (0x40L): editPersonalBestViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): editPersonalBestViewModel.isHeightInCm.get()?android.view.View.VISIBLE:android.view.View.GONE
        flag 9 (0x200L): editPersonalBestViewModel.isHeightInCm.get()?android.view.View.VISIBLE:android.view.View.GONE
        flag 10 (0x400L): editPersonalBestViewModel.isHeightInCm.get()?android.view.View.GONE:android.view.View.VISIBLE
        flag 11 (0x800L): editPersonalBestViewModel.isHeightInCm.get()?android.view.View.GONE:android.view.View.VISIBLE
      flag mapping end*/
}
