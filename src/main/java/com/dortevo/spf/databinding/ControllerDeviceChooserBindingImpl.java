/*
 * Binds a device-chooser layout to a DeviceChooserViewModel through two observable booleans. One
 * makes the inner ConstraintLayout INVISIBLE when true, and the other sets whether the two device
 * rows, bgBluetoothDevice and bgJackDevice, accept clicks. The setter and the change handlers mark
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits,
 * re-registers listeners on the current fields and updates only the views whose bits are set. The
 * buttons, images, texts and guideline are only handed to the base class as references and get no
 * values here.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerDeviceChooserBindingImpl extends ControllerDeviceChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine views found by layout id fill slots 4 to 12; slots 0 to 3 are the root FrameLayout,
        // the inner ConstraintLayout and the two device rows.
        sViewsWithIds.put(R.id.btn_select_device, 4);
        sViewsWithIds.put(R.id.btn_manual_blow, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.txt_jack_device, 7);
        sViewsWithIds.put(R.id.img_bluetooth_device, 8);
        sViewsWithIds.put(R.id.txt_bluetooth_device, 9);
        sViewsWithIds.put(R.id.txt_device_chooser_title, 10);
        sViewsWithIds.put(R.id.txt_device_chooser_description, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ControllerDeviceChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the array mapBindings fills, one slot per referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControllerDeviceChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for hideLayout and 1 for enableChecking, the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.bgBluetoothDevice.setTag(null);
        this.bgJackDevice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both rows and the layout reflect the model, or the null
        // defaults, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full refresh updates the layout
                // visibility and both rows' clickability.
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
        // 14 is the id this binding uses for its view model, matching the id the setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setDeviceChooserViewModel((com.dortevo.spf.viewmodel.bluetooth.DeviceChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceChooserViewModel(@Nullable com.dortevo.spf.viewmodel.bluetooth.DeviceChooserViewModel DeviceChooserViewModel) {
        this.mDeviceChooserViewModel = DeviceChooserViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so swapping the view model, including to null, rebinds
            // everything and moves both listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceChooserViewModelHideLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDeviceChooserViewModelEnableChecking((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceChooserViewModelHideLayout(androidx.databinding.ObservableBoolean DeviceChooserViewModelHideLayout, int fieldId) {
        // fieldId 0 signals a change of the whole value; bit 0x1 is set and true is returned so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceChooserViewModelEnableChecking(androidx.databinding.ObservableBoolean DeviceChooserViewModelEnableChecking, int fieldId) {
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
        // Reading and clearing under the lock means a change that lands during this pass sets a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceChooserViewModelEnableCheckingGet = false;
        int viewINVISIBLEViewVISIBLE = 0;
        boolean deviceChooserViewModelHideLayoutGet = false;
        com.dortevo.spf.viewmodel.bluetooth.DeviceChooserViewModel deviceChooserViewModel = mDeviceChooserViewModel;
        androidx.databinding.ObservableBoolean deviceChooserViewModelHideLayout = null;
        androidx.databinding.ObservableBoolean deviceChooserViewModelEnableChecking = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is hideLayout (0x1), the view model (0x4) or a full refresh (0x8); an
            // enableChecking change sets only 0x2, and 0x2 & 0xd is 0, so this block and the
            // visibility update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (deviceChooserViewModel != null) {
                            // read deviceChooserViewModel.hideLayout
                            deviceChooserViewModelHideLayout = deviceChooserViewModel.getHideLayout();
                        }
                        // Points slot 0 at the current field, or clears it when the field or view
                        // model is null, so later changes arrive as onFieldChange case 0.
                        updateRegistration(0, deviceChooserViewModelHideLayout);


                        if (deviceChooserViewModelHideLayout != null) {
                            // read deviceChooserViewModel.hideLayout.get()
                            deviceChooserViewModelHideLayoutGet = deviceChooserViewModelHideLayout.get();
                        }

                // Records the chosen branch as 0x20 (hidden) or 0x10 (shown) in the local copy
                // only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(deviceChooserViewModelHideLayoutGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read deviceChooserViewModel.hideLayout.get() ? INVISIBLE : VISIBLE
                viewINVISIBLEViewVISIBLE = deviceChooserViewModelHideLayoutGet ? View.INVISIBLE : View.VISIBLE;
            }
            // 0xe is enableChecking (0x2), the view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (deviceChooserViewModel != null) {
                            // read deviceChooserViewModel.enableChecking
                            deviceChooserViewModelEnableChecking = deviceChooserViewModel.getEnableChecking();
                        }
                        updateRegistration(1, deviceChooserViewModelEnableChecking);


                        if (deviceChooserViewModelEnableChecking != null) {
                            // read deviceChooserViewModel.enableChecking.get()
                            deviceChooserViewModelEnableCheckingGet = deviceChooserViewModelEnableChecking.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or field the boolean stays false, so both rows stop accepting
            // clicks.
            this.bgBluetoothDevice.setClickable(deviceChooserViewModelEnableCheckingGet);
            this.bgJackDevice.setClickable(deviceChooserViewModelEnableCheckingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hiding uses INVISIBLE, so the layout keeps its space; with no view model hideLayout
            // reads false and the layout stays visible.
            this.mboundView1.setVisibility(viewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceChooserViewModel.hideLayout
        flag 1 (0x2L): deviceChooserViewModel.enableChecking
        flag 2 (0x4L): deviceChooserViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): deviceChooserViewModel.hideLayout.get() ? INVISIBLE : VISIBLE
        flag 5 (0x20L): deviceChooserViewModel.hideLayout.get() ? INVISIBLE : VISIBLE
    flag mapping end*/
}
