/*
 * Fills a scrolling yellow-zone panel from a ColorZoneViewModel: a title text, and a call button
 * whose label and enabled state come from the model's country code. Setting the model, or changing
 * either of its two observable string fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views that depend on
 * them. The two observable fields are registered again on each pass that touches them, so
 * replacing the model moves the listeners onto the new model's fields. mDirtyFlags is read and
 * written under the object's lock.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerYellowZoneBindingImpl extends ControllerYellowZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the seven-slot bindings array. Slots 0 to 2 have no
        // entry; they are the views found by tag, whose tags the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatToDo1, 3);
        sViewsWithIds.put(R.id.whatToDo2, 4);
        sViewsWithIds.put(R.id.whatToDo3, 5);
        sViewsWithIds.put(R.id.closeBtn, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ControllerYellowZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills seven slots, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerYellowZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can listen to: slot 0 for the
        // country code and slot 1 for the zone title.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that located the button, the root and the title view during mapping.
        this.btnCall.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Construction ends with every binding marked dirty, so the first executeBindings fills
        // both the title and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means refresh everything and falls under both masks, 0xd and 0xe, in
            // executeBindings. Assigning rather than OR-ing drops the other bits, which 0x8
            // already covers.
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
        // Only the vm variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // Bit 0x4 marks a new model. It falls under both masks, so the title and the button
            // are both rebuilt and both field listeners are moved.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number is the one passed to updateRegistration, so slot 0 goes to the
                // country code handler and slot 1 to the title handler; the cast relies on that
                // pairing.
                return onChangeVmCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountryCode(androidx.databinding.ObservableField<java.lang.String> VmCountryCode, int fieldId) {
        // Only a whole-value change, field id 0, marks the bit; any other field id reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmZoneTitle(androidx.databinding.ObservableField<java.lang.String> VmZoneTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountryCodeGet = null;
        boolean vmCountryCodeGetIsNull = false;
        boolean vmCountryCodeGetIsNotNull = false;
        com.dortevo.spf.ui.colors.ColorZoneViewModel vm = mVm;
        java.lang.String callStringResGet = null;
        java.lang.String vmZoneTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmZoneTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmCountryCode = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers a country code change, a new model or a full refresh. Example: a
            // country code change sets only 0x1, and 0x1 & 0xe is 0, so the title is neither read
            // nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.countryCode
                    vmCountryCode = vm.getCountryCode();
                }
                // Registering even a null field drops the listener held on the previous model's
                // country code.
                updateRegistration(0, vmCountryCode);


                if (vmCountryCode != null) {
                    // read vm.countryCode.get()
                    vmCountryCodeGet = vmCountryCode.get();
                }


                // read vm.countryCode.get() == null
                vmCountryCodeGetIsNull = vmCountryCodeGet == null;
                // Bits 0x10 to 0x80 record which side of the null test was taken, on the local
                // copy only.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(vmCountryCodeGetIsNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.countryCode.get() != null
                vmCountryCodeGetIsNotNull = !vmCountryCodeGetIsNull;
            }
            // Mask 0xe covers a title change, a new model or a full refresh; a title change alone
            // (0x2) skips the country code block above.
            if((dirtyFlags & 0xeL) != 0) {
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
        }


        // With no country code, the label falls back to the call_your_doctor string resource;
        // otherwise the code itself is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm.countryCode.get() == null ? @string/call_your_doctor : vm.countryCode.get()
            callStringResGet = vmCountryCodeGetIsNull ? this.btnCall.getResources().getString(R.string.call_your_doctor) : vmCountryCodeGet;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The button is enabled only when a country code is present, so the fallback label
            // always appears on a disabled button.
            this.btnCall.setEnabled(vmCountryCodeGetIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCall, callStringResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmZoneTitleGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
