/*
 * Binds a ColorZoneViewModel to the red zone screen. zoneTitle fills the heading, and countryCode
 * sets both the call button's label and whether the button is enabled. The two observed fields are
 * registered under local ids 0 and 1. Their changes, a new model, or invalidateAll set dirty bits
 * that executeBindings snapshots, clears and turns into view updates.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerRedZoneBindingImpl extends ControllerRedZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 are tagged views that carry bindings.
        sViewsWithIds.put(R.id.whatToDo2, 3);
        sViewsWithIds.put(R.id.whatToDo3, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * Six slots, matching the highest index (5) used in the constructor.
     */
    public ControllerRedZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerRedZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields registered: countryCode and zoneTitle.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnCall.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks, 0xd and 0xe, so the button and the title are both refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 64 is the id for vm and matches the call to notifyPropertyChanged in setVm; any other id
     * returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setVm((com.dortevo.spf.ui.colors.ColorZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so swapping the model rereads both fields and re-registers their
     * listeners.
     */
    @Override
    public void setVm(@Nullable com.dortevo.spf.ui.colors.ColorZoneViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Id 0 is countryCode and id 1 is zoneTitle, matching the updateRegistration calls; any other
     * id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountryCode(androidx.databinding.ObservableField<java.lang.String> VmCountryCode, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoneTitle(androidx.databinding.ObservableField<java.lang.String> VmZoneTitle, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change made during this pass
     * triggers a new pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountryCodeGetNullVmCountryCodeJavaLangStringBtnCallGetResourcesGetStringR0 = null;
        boolean vmCountryCodeJavaLangObjectNull = false;
        boolean vmCountryCodeGetNull2 = false;
        java.lang.String vmCountryCodeGet = null;
        com.dortevo.spf.ui.colors.ColorZoneViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCountryCode = null;
        boolean vmCountryCodeGetNull = false;
        androidx.databinding.ObservableField<java.lang.String> vmZoneTitle = null;
        java.lang.String vmZoneTitleGet = null;

        // 0xf covers the two fields, the model and full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is countryCode (0x1), vm (0x4) and invalidate-all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.countryCode
                    vmCountryCode = vm.getCountryCode();
                }
                // With a null vm, vmCountryCode stays null, and the listener for id 0 is removed.
                updateRegistration(0, vmCountryCode);


                if (vmCountryCode != null) {
                    // read vm.countryCode.get()
                    vmCountryCodeGet = vmCountryCode.get();
                }


                // read vm.countryCode.get() != null
                vmCountryCodeJavaLangObjectNull = (vmCountryCodeGet) != (null);
                // read vm.countryCode.get() == null
                vmCountryCodeGetNull = (vmCountryCodeGet) == (null);
            // Bits 0x10 to 0x80 are set only on the local copy and are not tested later.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmCountryCodeGetNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmCountryCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read vm.countryCode.get() == null ? btnCall.getResources().getString(R.string.call_your_doctor) : vm.countryCode.get()
                vmCountryCodeGetNullVmCountryCodeJavaLangStringBtnCallGetResourcesGetStringR0 = ((vmCountryCodeGetNull) ? (btnCall.getResources().getString(R.string.call_your_doctor)) : (vmCountryCodeGet));
                // read vm.countryCode.get() != null ? true : false
                vmCountryCodeGetNull2 = ((vmCountryCodeJavaLangObjectNull) ? (true) : (false));
            }
        }
        // 0xe is zoneTitle (0x2), vm (0x4) and invalidate-all (0x8). It is tested outside the 0xf
        // block, but every bit in it is already inside 0xf.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.zoneTitle
                    vmZoneTitle = vm.getZoneTitle();
                }
                updateRegistration(1, vmZoneTitle);


                if (vmZoneTitle != null) {
                    // read vm.zoneTitle.get()
                    vmZoneTitleGet = vmZoneTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // If countryCode holds a non-null value, the button is enabled and shows that value as
            // its label. If the value is null, or vm is null, the button is disabled and shows the
            // call_your_doctor string.
            this.btnCall.setEnabled(vmCountryCodeGetNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCall, vmCountryCodeGetNullVmCountryCodeJavaLangStringBtnCallGetResourcesGetStringR0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows the zone title; a null title is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmZoneTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.countryCode
        flag 1 (0x2L): vm.zoneTitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.countryCode.get() == null ? btnCall.getResources().getString(R.string.call_your_doctor) : vm.countryCode.get()
        flag 5 (0x20L): vm.countryCode.get() == null ? btnCall.getResources().getString(R.string.call_your_doctor) : vm.countryCode.get()
        flag 6 (0x40L): vm.countryCode.get() != null ? true : false
        flag 7 (0x80L): vm.countryCode.get() != null ? true : false
    flag mapping end*/
}
