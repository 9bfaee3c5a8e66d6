/*
 * Binds a DeviceSettingsViewModel to the device-settings layout, keeping two toggle buttons and a
 * flashlight switch checked to match the model's isUsedBluetooth and isUsedFlashlight
 * ObservableBoolean values. Changes arrive through setDeviceSettingsViewModel, invalidateAll or
 * onFieldChange. Each of these only ORs a bit into the shared mDirtyFlags under the object's lock,
 * and the first two then request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, moves its listeners onto the observables it read
 * and pushes the results to the views. Taps on the toggles are not written back to the model by
 * this class.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerDeviceSettingsBindingImpl extends ControllerDeviceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the ids of views without binding expressions to slots 4 to 16, so mapBindings can
        // find them by id. Slots 0 to 3 hold the root ScrollView, the two toggle buttons and the
        // switch, which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView7, 4);
        sViewsWithIds.put(R.id.appCompatTextView1, 5);
        sViewsWithIds.put(R.id.testlayout, 6);
        sViewsWithIds.put(R.id.appCompatTextView17, 7);
        sViewsWithIds.put(R.id.appCompatTextView11, 8);
        sViewsWithIds.put(R.id.layout_flashlight, 9);
        sViewsWithIds.put(R.id.layout_flashlight_title, 10);
        sViewsWithIds.put(R.id.text_view_flashlight_title, 11);
        sViewsWithIds.put(R.id.text_view_flashlight_description, 12);
        sViewsWithIds.put(R.id.layout_go_to_shop, 13);
        sViewsWithIds.put(R.id.appCompatTextView14, 14);
        sViewsWithIds.put(R.id.txt_go_to_shop, 15);
        sViewsWithIds.put(R.id.closeBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ControllerDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: 0 for isUsedFlashlight and
        // 1 for isUsedBluetooth. The array entries go in the superclass parameter order, not slot
        // order, each cast to the view type its field expects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags mapBindings used to locate these views, before setRootTag marks
        // the root as owned by this binding.
        this.btnUseBluetoothDevice.setTag(null);
        this.btnUseRegularDevice.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchFlashlight.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views get the null-model defaults even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x8 alone matches both the
                // 0xd and 0xe masks, so every value is re-read and every view rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The result turns false only
            // after executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setDeviceSettingsViewModel((com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDeviceSettingsViewModel(@Nullable com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel DeviceSettingsViewModel) {
        // The field is stored before the flag is raised, so the executeBindings that follows reads
        // the new model. A null model is allowed, and its observables then read as false.
        this.mDeviceSettingsViewModel = DeviceSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceSettingsViewModelIsUsedFlashlight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDeviceSettingsViewModelIsUsedBluetooth((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceSettingsViewModelIsUsedFlashlight(androidx.databinding.ObservableBoolean DeviceSettingsViewModelIsUsedFlashlight, int fieldId) {
        // Only a whole-value notification (field id 0, which ObservableBoolean.set sends) raises
        // the flashlight bit 0x1. It returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSettingsViewModelIsUsedBluetooth(androidx.databinding.ObservableBoolean DeviceSettingsViewModelIsUsedBluetooth, int fieldId) {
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
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedBluetooth = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedFlashlight = false;
        com.dortevo.spf.viewmodel.bluetooth.DeviceSettingsViewModel deviceSettingsViewModel = mDeviceSettingsViewModel;
        androidx.databinding.ObservableBoolean deviceSettingsViewModelIsUsedFlashlight = null;
        boolean deviceSettingsViewModelIsUsedBluetoothInviewConverternotFalse = false;
        androidx.databinding.ObservableBoolean deviceSettingsViewModelIsUsedBluetooth = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The mask 0xd covers flashlight (0x1), model (0x4) and invalidate (0x8). For
                // example, a new model gives 0x4 & 0xd = 0x4, so isUsedFlashlight is re-read; a
                // Bluetooth-only change gives 0x2 & 0xd = 0 and skips it.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (deviceSettingsViewModel != null) {
                        // read deviceSettingsViewModel.isUsedFlashlight
                        deviceSettingsViewModelIsUsedFlashlight = deviceSettingsViewModel.isUsedFlashlight();
                    }
                    // Moves the slot-0 listener onto the observable just read. With a null model
                    // this passes null, which detaches the listener from the previous model's
                    // observable.
                    updateRegistration(0, deviceSettingsViewModelIsUsedFlashlight);

                    if (deviceSettingsViewModelIsUsedFlashlight != null) {
                        // read DeviceSettingsViewModel.isUsedFlashlight
                        androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedFlashlight = deviceSettingsViewModelIsUsedFlashlight.get();
                    }
                }
                // The mask 0xe covers Bluetooth (0x2), model and invalidate, but not the
                // flashlight bit.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (deviceSettingsViewModel != null) {
                        // read deviceSettingsViewModel.isUsedBluetooth
                        deviceSettingsViewModelIsUsedBluetooth = deviceSettingsViewModel.isUsedBluetooth();
                    }
                    updateRegistration(1, deviceSettingsViewModelIsUsedBluetooth);

                    if (deviceSettingsViewModelIsUsedBluetooth != null) {
                        // read DeviceSettingsViewModel.isUsedBluetooth
                        androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedBluetooth = deviceSettingsViewModelIsUsedBluetooth.get();
                    }
                    // read !DeviceSettingsViewModel.isUsedBluetooth
                    deviceSettingsViewModelIsUsedBluetoothInviewConverternotFalse = !androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedBluetooth;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUseBluetoothDevice, androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedBluetooth);
            // The regular-device toggle always gets the opposite of the Bluetooth toggle. With
            // isUsedBluetooth true, btnUseBluetoothDevice is checked and btnUseRegularDevice is
            // not. With a null model or observable the value falls back to false, which leaves the
            // regular-device toggle checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUseRegularDevice, deviceSettingsViewModelIsUsedBluetoothInviewConverternotFalse);
        }
        // The flashlight switch falls back to unchecked when the model or its observable is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFlashlight, androidxDatabindingViewDataBindingSafeUnboxDeviceSettingsViewModelIsUsedFlashlight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceSettingsViewModel.isUsedFlashlight
        flag 1 (0x2L): deviceSettingsViewModel.isUsedBluetooth
        flag 2 (0x4L): deviceSettingsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
