/*
 * Connects the comp ex dialog layout to a CompExViewModel, so the title and description text views
 * show the model's popupTitle and popupDescription observable strings. Setting the model, or a
 * change to either observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the mask, re-reads only the fields whose bits are set,
 * moves listeners onto them and writes the text. The bits are 0x1 for the title field, 0x2 for the
 * description field, 0x4 for the model and 0x8 for full invalidation.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerCompExBindingImpl extends ControllerCompExBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.imageViewDoctor, 5);
        // Slots 1 and 2, for the title and description views, have no entry here. Because those
        // views carry binding expressions, mapBindings fills those slots from the views' tags,
        // giving 7 slots with the root at slot 0.
        sViewsWithIds.put(R.id.btnOk, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerCompExBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerCompExBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, watching popupTitle, and slot 1, watching
        // popupDescription. These slots match the cases in onFieldChange and the first argument of
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two tags are cleared after mapping for the same reason as the root's.
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xd and 0xe, so the next pass refreshes both texts.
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
        // 64 is the id of the vm variable. The same id is reported by notifyPropertyChanged in
        // setVm.
        if (64 == variableId) {
            setVm((com.dortevo.spf.viewmodel.compex.CompExViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dortevo.spf.viewmodel.compex.CompExViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The model bit 0x4 is in both masks, so assigning a new model, or null, rewrites both
            // texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPopupDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPopupTitle(androidx.databinding.ObservableField<java.lang.String> VmPopupTitle, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other property id is ignored and
        // returns false, which triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPopupDescription(androidx.databinding.ObservableField<java.lang.String> VmPopupDescription, int fieldId) {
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
            // The mask is copied and reset under the lock. A change that arrives during the pass
            // then sets fresh bits and schedules another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPopupTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPopupDescription = null;
        com.dortevo.spf.viewmodel.compex.CompExViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPopupTitle1 = null;
        java.lang.String vmPopupDescriptionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: if only the description field changed, the flags are 0x2. Since 0x2 &
                // 0xd is 0, the title read and tvTitle update are skipped; since 0x2 & 0xe is 0x2,
                // tvDescription is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.popupTitle
                        vmPopupTitle1 = vm.getPopupTitle();
                    }
                    // Runs even when the field is null. This moves the slot 0 listener from a
                    // previous model's field to the current one, or drops it when there is none.
                    updateRegistration(0, vmPopupTitle1);
                    if (vmPopupTitle1 != null) {
                        // read vm.popupTitle.get()
                        vmPopupTitleGet = vmPopupTitle1.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.popupDescription
                        vmPopupDescription = vm.getPopupDescription();
                    }
                    // Slot 1 is re-registered in the same way, so a replaced model stops driving
                    // the description.
                    updateRegistration(1, vmPopupDescription);
                    if (vmPopupDescription != null) {
                        // read vm.popupDescription.get()
                        vmPopupDescriptionGet = vmPopupDescription.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no field, the string stays null and setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmPopupDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmPopupTitleGet);
        }
    }
}
