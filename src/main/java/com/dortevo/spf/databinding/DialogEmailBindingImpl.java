/*
 * Connects the dialog_email layout to its typed fields without binding any data. The constructor
 * fills the title, the subtitle, the button group and both buttons from the mapped views. The
 * other binding methods only set, clear or report the single full-refresh flag. No variable is
 * stored, and setVariable keeps nothing it is given.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class DialogEmailBindingImpl extends DialogEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five of the six slots are found by view id. Slot 0 is the root layout, found by its tag,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.segmentedBtn, 2);
        sViewsWithIds.put(R.id.btn_30_days, 3);
        sViewsWithIds.put(R.id.btn_90_days, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slot indices match sViewsWithIds; for example, slot 3 is
        // btn_30_days and slot 1 is the title.
        super(bindingComponent, root, 0
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this method sets; it marks a pending pass that does nothing
            // but clear it.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to refresh, so the pass only clears the flags, which
        // makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
