/*
 * Keeps the finish button of the Bluetooth tutorial item in step with the view model's calibrating
 * flag and calibratingString text. Setting the view model, or a change in either observable, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock. It re-reads only the values whose bits are set, re-registers listeners on the
 * current observables and writes the results to the button. onFieldChange is the path by which the
 * observables registered in executeBindings report back as dirty bits.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class FourthBluetoothTutorialItemBindingImpl extends FourthBluetoothTutorialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The video button has no expression, so it is found by its id and placed in slot 2 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_startTutorialVideo, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FourthBluetoothTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root FrameLayout, slot 1 the finish
        // button and slot 2 the video button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FourthBluetoothTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the observable slots used by updateRegistration and
        // onFieldChange: 0 for calibrating and 1 for calibratingString.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Only views bound through tags have their tag cleared after mapping. The video button was
        // found by id and is left as is.
        this.btnFinishTutorial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that bind() on the same view can find it again.
        setRootTag(root);
        // Forces a first full pass, so the button reflects the initial view model even when that
        // model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Every mask tested in executeBindings (0xf, 0xd
                // and 0xe) contains it, so every expression is evaluated again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this view-model id is accepted. Other ids return false, which tells the caller the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setBluetoothTutorialViewModel((com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothTutorialViewModel(@Nullable com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel BluetoothTutorialViewModel) {
        this.mBluetoothTutorialViewModel = BluetoothTutorialViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new model recomputes both the enabled
            // state and the text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers using the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // runtime to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBluetoothTutorialViewModelCalibrating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBluetoothTutorialViewModelCalibratingString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBluetoothTutorialViewModelCalibrating(androidx.databinding.ObservableBoolean BluetoothTutorialViewModelCalibrating, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBluetoothTutorialViewModelCalibratingString(androidx.databinding.ObservableField<java.lang.String> BluetoothTutorialViewModelCalibratingString, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bluetoothTutorialViewModelCalibratingStringGet = null;
        com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel bluetoothTutorialViewModel = mBluetoothTutorialViewModel;
        boolean bluetoothTutorialViewModelCalibratingGet = false;

        // Example: if only calibratingString changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so
        // the enabled state is skipped, while 0x2 & 0xe is non-zero, so only the text is read and
        // set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean bluetoothTutorialViewModelCalibrating = null;
                if (bluetoothTutorialViewModel != null) {
                    // read bluetoothTutorialViewModel.calibrating
                    bluetoothTutorialViewModelCalibrating = bluetoothTutorialViewModel.getCalibrating();
                }
                // Registering the current observable moves the listener onto the new model's field
                // when the view model is replaced. Passing null removes the listener from slot 0.
                updateRegistration(0, bluetoothTutorialViewModelCalibrating);
                if (bluetoothTutorialViewModelCalibrating != null) {
                    bluetoothTutorialViewModelCalibratingGet = bluetoothTutorialViewModelCalibrating.get();
                }

                // read !bluetoothTutorialViewModel.calibrating
                bluetoothTutorialViewModelCalibratingGet = !bluetoothTutorialViewModelCalibratingGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> bluetoothTutorialViewModelCalibratingString = null;
                if (bluetoothTutorialViewModel != null) {
                    // read bluetoothTutorialViewModel.calibratingString
                    bluetoothTutorialViewModelCalibratingString = bluetoothTutorialViewModel.getCalibratingString();
                }
                // Slot 1 routes changes in calibratingString back through onFieldChange to bit
                // 0x2.
                updateRegistration(1, bluetoothTutorialViewModelCalibratingString);
                if (bluetoothTutorialViewModelCalibratingString != null) {
                    bluetoothTutorialViewModelCalibratingStringGet = bluetoothTutorialViewModelCalibratingString.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnFinishTutorial.setEnabled(bluetoothTutorialViewModelCalibratingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a null field gives the button null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinishTutorial, bluetoothTutorialViewModelCalibratingStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothTutorialViewModel.calibrating
        flag 1 (0x2L): bluetoothTutorialViewModel.calibratingString
        flag 2 (0x4L): bluetoothTutorialViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
