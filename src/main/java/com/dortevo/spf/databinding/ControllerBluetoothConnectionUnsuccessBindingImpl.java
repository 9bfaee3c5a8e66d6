/*
 * Maps a FrameLayout-rooted dialog with fourteen named children, including text views, buttons, a
 * CircleImageView and two LinearLayouts, onto the parent binding's fields, and accepts one view
 * model variable. Dirty flags use two bits: invalidateAll sets bit 1, and setVariable with id 6
 * routes the view model to its setter. executeBindings clears all bits and writes no view, so the
 * view model is held but nothing is read from it during a pass.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerBluetoothConnectionUnsuccessBindingImpl extends ControllerBluetoothConnectionUnsuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in order from slot 1 to slot 14, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.appCompatTextView16, 1);
        sViewsWithIds.put(R.id.arrowChangeDevice, 2);
        sViewsWithIds.put(R.id.btnAutoconnect, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnSettings, 5);
        sViewsWithIds.put(R.id.description1, 6);
        sViewsWithIds.put(R.id.description2, 7);
        sViewsWithIds.put(R.id.editMyNote, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.imgDialogImage, 10);
        sViewsWithIds.put(R.id.layoutChangeDevice, 11);
        sViewsWithIds.put(R.id.tvChangeDevice, 12);
        sViewsWithIds.put(R.id.tvConnectManually, 13);
        sViewsWithIds.put(R.id.txtDialogTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerBluetoothConnectionUnsuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ControllerBluetoothConnectionUnsuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; for example slot 10 must be a CircleImageView and slot 2 a
        // Button, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 stays clear here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either bit is set, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 6 the value is cast to the view model type; a value of another type throws
        // ClassCastException, while null passes and is stored as null.
        if (6 == variableId) {
            setBluetoothConnectionUnsuccessViewModel((com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothConnectionUnsuccessViewModel(@Nullable com.dortevo.spf.viewmodel.bluetooth.BluetoothConnectionUnsuccessViewModel BluetoothConnectionUnsuccessViewModel) {
        // Changes no dirty bit and requests no rebind.
        this.mBluetoothConnectionUnsuccessViewModel = BluetoothConnectionUnsuccessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits under the lock; after this hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothConnectionUnsuccessViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
