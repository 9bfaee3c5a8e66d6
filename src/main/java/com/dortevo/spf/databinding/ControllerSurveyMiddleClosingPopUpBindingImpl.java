/*
 * Backs the closing pop-up with a binding that finds its views but binds no data. All seven named
 * views are located through sViewsWithIds into slots 1 to 7, with the FrameLayout in slot 0, and
 * passed to the parent constructor with zero observable slots. The dirty flag exists only so the
 * first pass, scheduled by invalidateAll, runs and clears it.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerSurveyMiddleClosingPopUpBindingImpl extends ControllerSurveyMiddleClosingPopUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must line up with the indices the private constructor reads. For
        // example, txt_dialogTitle in slot 2 becomes txtDialogTitle.
        sViewsWithIds.put(R.id.img_dialogImage, 1);
        sViewsWithIds.put(R.id.txt_dialogTitle, 2);
        sViewsWithIds.put(R.id.txt_dialogMesssage, 3);
        sViewsWithIds.put(R.id.btn_maybe_later, 4);
        sViewsWithIds.put(R.id.btn_dont_want_this_survey, 5);
        sViewsWithIds.put(R.id.btn_discard_survey, 6);
        sViewsWithIds.put(R.id.dialog_close, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerSurveyMiddleClosingPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerSurveyMiddleClosingPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since this layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
