/*
 * Drives the finish button of the tutorial item from the TutorialViewModel. The button is enabled
 * while calibrating is false, and its text comes from calibratingString. The setter and the two
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings takes
 * and clears the bits, re-reads the affected values, moves the listeners onto the current
 * observables through updateRegistration and writes to the button. A change in one observable
 * recomputes only the property that depends on it.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class FourthTutorialItemBindingImpl extends FourthTutorialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The video button has no expression and is found by id in slot 2. The root and the finish
        // button come from slots 0 and 1.
        sViewsWithIds.put(R.id.btn_startTutorialVideo, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FourthTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: root FrameLayout, finish button, then video button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FourthTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots are 0 for calibrating and 1 for calibratingString, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.btnFinishTutorial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so bind() on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x8 is inside 0xd and 0xe, so both button properties
                // are recomputed.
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
        // Only this view-model id is accepted. Any other id returns false.
        if (62 == variableId) {
            setTutorialViewModel((com.dortevo.spf.viewmodel.onboarding.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialViewModel(@Nullable com.dortevo.spf.viewmodel.onboarding.TutorialViewModel TutorialViewModel) {
        this.mTutorialViewModel = TutorialViewModel;
        synchronized(this) {
            // 0x4 appears in both masks 0xd and 0xe, so a new model refreshes the enabled state
            // and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialViewModelCalibrating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTutorialViewModelCalibratingString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialViewModelCalibrating(androidx.databinding.ObservableBoolean TutorialViewModelCalibrating, int fieldId) {
        // Reacts only to fieldId 0, a change to the whole value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialViewModelCalibratingString(androidx.databinding.ObservableField<java.lang.String> TutorialViewModelCalibratingString, int fieldId) {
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
        // Copying and clearing under the lock means changes made during the pass set new bits and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialViewModelCalibratingStringGet = null;
        com.dortevo.spf.viewmodel.onboarding.TutorialViewModel tutorialViewModel = mTutorialViewModel;
        boolean tutorialViewModelCalibratingGet = false;

        // Example: if only calibrating changed, dirtyFlags is 0x1. 0x1 & 0xd is non-zero, so the
        // enabled state is recomputed, while 0x1 & 0xe is 0, so the text is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean tutorialViewModelCalibrating = null;
                if (tutorialViewModel != null) {
                    // read tutorialViewModel.calibrating
                    tutorialViewModelCalibrating = tutorialViewModel.getCalibrating();
                }
                // Re-registration moves the listener when the model or its field is replaced. A
                // null observable removes the listener from slot 0.
                updateRegistration(0, tutorialViewModelCalibrating);
                if (tutorialViewModelCalibrating != null) {
                    tutorialViewModelCalibratingGet = tutorialViewModelCalibrating.get();
                }

            // Marks in the local copy which branch calibrating took: 0x20 when true and 0x10 when
            // false.
            if((dirtyFlags & 0xdL) != 0) {
                if(tutorialViewModelCalibratingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !tutorialViewModel.calibrating
                tutorialViewModelCalibratingGet = !tutorialViewModelCalibratingGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tutorialViewModelCalibratingString = null;
                if (tutorialViewModel != null) {
                    // read tutorialViewModel.calibratingString
                    tutorialViewModelCalibratingString = tutorialViewModel.getCalibratingString();
                }
                // Slot 1 routes calibratingString changes back to bit 0x2.
                updateRegistration(1, tutorialViewModelCalibratingString);
                if (tutorialViewModelCalibratingString != null) {
                    tutorialViewModelCalibratingStringGet = tutorialViewModelCalibratingString.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnFinishTutorial.setEnabled(tutorialViewModelCalibratingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinishTutorial, tutorialViewModelCalibratingStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialViewModel.calibrating
        flag 1 (0x2L): tutorialViewModel.calibratingString
        flag 2 (0x4L): tutorialViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): tutorialViewModel.calibrating is false
        flag 5 (0x20L): tutorialViewModel.calibrating is true
    flag mapping end*/
}
