/*
 * Binds a scroll-view screen to a HealthViewModel. It shows the model's custom-content button text
 * in one text view and switches the custom-content button between VISIBLE and GONE from an
 * observable boolean. Changes arrive three ways: setHealthViewModel sets bit 0x4, onFieldChange
 * sets 0x1 or 0x2 when a registered observable fires, and invalidateAll sets 0x8. Each path
 * requests a rebind. executeBindings then snapshots mDirtyFlags, re-reads only the expressions
 * whose masks overlap the snapshot, and re-registers listeners on whichever observables the
 * current model holds.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerHealthBindingImpl extends ControllerHealthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 10. Slots 0 to 2 are left for the root, the
        // custom-content button and the text view, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.personalInfo, 3);
        sViewsWithIds.put(R.id.personalIfoArrow, 4);
        sViewsWithIds.put(R.id.dataSharing, 5);
        sViewsWithIds.put(R.id.dataSharingArrow, 6);
        sViewsWithIds.put(R.id.asthmaPlan, 7);
        sViewsWithIds.put(R.id.asthmaPlanArrow, 8);
        sViewsWithIds.put(R.id.customContentArrow, 9);
        sViewsWithIds.put(R.id.returnBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ControllerHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover the highest slot index, 10, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching the IDs 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing the tags used for binding lookup leaves these views untagged once they are
        // mapped.
        this.btnClinicCustomContent.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no view model set yet, that pass passes null text to the
        // text view and hides the button, because the boolean stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so 0x8 alone stands for
                // everything dirty and matches both the 0xd and 0xe masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 26 is accepted; any other ID leaves state unchanged and returns false.
        if (26 == variableId) {
            setHealthViewModel((com.dortevo.spf.viewmodel.healthcenter.HealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthViewModel(@Nullable com.dortevo.spf.viewmodel.healthcenter.HealthViewModel HealthViewModel) {
        this.mHealthViewModel = HealthViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model refreshes both the text and the
            // visibility and moves listener registrations to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHealthViewModelClinicCustomContentBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHealthViewModelIsClinicCustomContentBtnShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthViewModelClinicCustomContentBtnText(androidx.databinding.ObservableField<java.lang.String> HealthViewModelClinicCustomContentBtnText, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when its value is set; other
        // property IDs are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthViewModelIsClinicCustomContentBtnShow(androidx.databinding.ObservableBoolean HealthViewModelIsClinicCustomContentBtnShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change arriving while
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String healthViewModelClinicCustomContentBtnTextGet = null;
        com.dortevo.spf.viewmodel.healthcenter.HealthViewModel healthViewModel = mHealthViewModel;
        androidx.databinding.ObservableField<java.lang.String> healthViewModelClinicCustomContentBtnText = null;
        androidx.databinding.ObservableBoolean healthViewModelIsClinicCustomContentBtnShow = null;
        int healthViewModelIsClinicCustomContentBtnShowButtonVISIBLEButtonGONE = 0;
        boolean healthViewModelIsClinicCustomContentBtnShowGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the text is re-read when the text field fires, the model
            // is replaced or everything is invalidated. For example, a text change sets only 0x1;
            // 0x1 & 0xe is 0, so the visibility branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (healthViewModel != null) {
                    // read healthViewModel.clinicCustomContentBtnText
                    healthViewModelClinicCustomContentBtnText = healthViewModel.getClinicCustomContentBtnText();
                }
                // Registers a listener under local ID 0 on the current field so its changes come
                // back through onFieldChange; a null field drops the previous registration.
                updateRegistration(0, healthViewModelClinicCustomContentBtnText);

                if (healthViewModelClinicCustomContentBtnText != null) {
                    // read healthViewModel.clinicCustomContentBtnText.get()
                    healthViewModelClinicCustomContentBtnTextGet = healthViewModelClinicCustomContentBtnText.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the three triggers for recomputing visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                if (healthViewModel != null) {
                    // read healthViewModel.isClinicCustomContentBtnShow
                    healthViewModelIsClinicCustomContentBtnShow = healthViewModel.isClinicCustomContentBtnShow();
                }
                updateRegistration(1, healthViewModelIsClinicCustomContentBtnShow);

                if (healthViewModelIsClinicCustomContentBtnShow != null) {
                    // read healthViewModel.isClinicCustomContentBtnShow.get()
                    healthViewModelIsClinicCustomContentBtnShowGet = healthViewModelIsClinicCustomContentBtnShow.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(healthViewModelIsClinicCustomContentBtnShowGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read healthViewModel.isClinicCustomContentBtnShow.get() ? View.VISIBLE : View.GONE
                healthViewModelIsClinicCustomContentBtnShowButtonVISIBLEButtonGONE = ((healthViewModelIsClinicCustomContentBtnShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnClinicCustomContent.setVisibility(healthViewModelIsClinicCustomContentBtnShowButtonVISIBLEButtonGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, healthViewModelClinicCustomContentBtnTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthViewModel.clinicCustomContentBtnText
        flag 1 (0x2L): healthViewModel.isClinicCustomContentBtnShow
        flag 2 (0x4L): healthViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): healthViewModel.isClinicCustomContentBtnShow.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): healthViewModel.isClinicCustomContentBtnShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
