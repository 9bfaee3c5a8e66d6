/*
 * Binds an error dialog layout to an ErrorDialogViewModel, keeping the okay button's enabled state
 * in step with the view model's observable buttonEnabled flag. The constructor places the inflated
 * views in an array, hands them to the superclass and calls invalidateAll, so the first
 * executeBindings pass pushes the current state. Setting the view model, or a change reported by
 * its ObservableBoolean, sets bits in the shared mDirtyFlags mask under the object's lock and asks
 * for a rebind. executeBindings then takes and clears that mask, re-registers the observable at
 * local field slot 0 and writes the button's enabled state.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerErrorDialogBindingImpl extends ControllerErrorDialogBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to its slot in the bindings array used by the private
        // constructor; slots 0 and 1 (root frame and okay button) are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dialogImage, 2);
        sViewsWithIds.put(R.id.txt_dialogTitle, 3);
        sViewsWithIds.put(R.id.layout_dialogContent, 4);
        sViewsWithIds.put(R.id.btn_tutorial, 5);
        sViewsWithIds.put(R.id.jumpToTutorial, 6);
        sViewsWithIds.put(R.id.btn_support, 7);
        sViewsWithIds.put(R.id.txt_dismiss, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControllerErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable watched at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags on the two views that were located without the id table.
        this.btnOkay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind so the button reflects the view model even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than OR-ing it in; executeBindings' 0x7 mask treats it as
                // a reason to recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the view model itself is not
            // inspected.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (23 == variableId) {
            setErrorDialogViewModel((com.dortevo.spf.viewmodel.dialog.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorDialogViewModel(@Nullable com.dortevo.spf.viewmodel.dialog.ErrorDialogViewModel ErrorDialogViewModel) {
        this.mErrorDialogViewModel = ErrorDialogViewModel;
        synchronized(this) {
            // Marks the view model bit dirty; requestRebind schedules executeBindings instead of
            // updating the button here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the buttonEnabled observable registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDialogViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDialogViewModelButtonEnabled(androidx.databinding.ObservableBoolean ErrorDialogViewModelButtonEnabled, int fieldId) {
        // Only a whole-object notice (BR._all) marks the button dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean errorDialogViewModelButtonEnabled = null;
        boolean errorDialogViewModelButtonEnabledGet = false;
        com.dortevo.spf.viewmodel.dialog.ErrorDialogViewModel errorDialogViewModel = mErrorDialogViewModel;

        // Any of the three bits triggers a recompute; for example after invalidateAll the mask is
        // 0x4, 0x4 & 0x7 is nonzero, so the button is rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (errorDialogViewModel != null) {
                    // read errorDialogViewModel.buttonEnabled
                    errorDialogViewModelButtonEnabled = errorDialogViewModel.getButtonEnabled();
                }
                // Watches the current observable at slot 0, or passes null to stop watching, so
                // swapping the view model leaves the old observable unobserved.
                updateRegistration(0, errorDialogViewModelButtonEnabled);


                // With a null view model or null observable the value stays false, so the button
                // ends up disabled.
                if (errorDialogViewModelButtonEnabled != null) {
                    // read errorDialogViewModel.buttonEnabled.get()
                    errorDialogViewModelButtonEnabledGet = errorDialogViewModelButtonEnabled.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnOkay.setEnabled(errorDialogViewModelButtonEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorDialogViewModel.buttonEnabled
        flag 1 (0x2L): errorDialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
