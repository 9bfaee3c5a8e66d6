/*
 * Links the first_bluetooth_tutorial_item layout to its typed fields and stores a
 * BluetoothTutorialViewModel, but sets no view from it, because executeBindings only clears the
 * flags. The constructor takes the title, the description and the start-camera button from the
 * mapped slots. It then clears the root's tag before the first full-refresh request.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class FirstBluetoothTutorialItemBindingImpl extends FirstBluetoothTutorialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id; slot 0 is the root frame layout, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialTitle, 1);
        sViewsWithIds.put(R.id.bt_first_description_textView, 2);
        sViewsWithIds.put(R.id.btn_startCamera, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FirstBluetoothTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FirstBluetoothTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the view model is never listened to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag invalidateAll sets, and no other method here writes one.
            mDirtyFlags = 0x2L;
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
        // Only the tutorial view model id is handled; other ids return false.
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
        // Stores the model only. It sets no dirty bit and requests no rebind, which fits an
        // executeBindings that reads no variable.
        this.mBluetoothTutorialViewModel = BluetoothTutorialViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
