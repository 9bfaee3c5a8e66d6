/*
 * Binds the green-zone controller layout to a ColorZoneViewModel by copying the view model's
 * zoneTitle text into the layout's text view. Setting the view model, a change in the observed
 * title field, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads the title and writes it. mDirtyFlags
 * is the state shared between these callers and the binding pass, so every access to it is made
 * under the instance lock.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerGreenZoneBindingImpl extends ControllerGreenZoneBinding  {

    /**
     * There are no included sub-layouts; sViewsWithIds maps the closeBtn id to slot 2 of the
     * bindings array, so mapBindings places that view there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ControllerGreenZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the root ScrollView, slot 1 the title
        // text view, and slot 2 the close button found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControllerGreenZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: only the zoneTitle field,
        // which is registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view's tag once the view has been mapped and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the title, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // full-refresh bit 0x4; the 0x7 mask in executeBindings still catches that bit.
                mDirtyFlags = 0x4L;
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
        // 64 is the binding id of the "vm" variable
        if (64 == variableId) {
            setVm((com.dortevo.spf.ui.colors.ColorZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dortevo.spf.ui.colors.ColorZoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means the view model reference changed; the next pass re-reads zoneTitle
            // from the new object and re-registers its listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmZoneTitle(androidx.databinding.ObservableField<java.lang.String> VmZoneTitle, int fieldId) {
        // Field id 0 is the notification an ObservableField raises when its whole value is set, so
        // only that id marks the title dirty with bit 0x1; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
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
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmZoneTitleGet = null;
        com.dortevo.spf.ui.colors.ColorZoneViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmZoneTitle = null;

        // Mask 0x7 covers all three bits, so any change re-reads the title; for example, setVm
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.zoneTitle
                    vmZoneTitle = vm.getZoneTitle();
                }
                // Moves the change listener in slot 0 onto the current zoneTitle field, or drops
                // it when the view model or field is null, so that later set calls reach
                // onFieldChange.
                updateRegistration(0, vmZoneTitle);


                if (vmZoneTitle != null) {
                    // read vm.zoneTitle.get()
                    vmZoneTitleGet = vmZoneTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or with a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmZoneTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
