/*
 * Binds the closing pop-up layout by locating the root frame and seven views by ID and handing
 * them to the parent binding. It then schedules one binding pass. No variables or observable
 * fields are wired. As a result, the invalidateAll, hasPendingBindings and executeBindings cycle
 * only sets and clears a single bit and writes nothing to the views.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerSurveyClosingPopUpBindingImpl extends ControllerSurveyClosingPopUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_dialogImage, 1);
        sViewsWithIds.put(R.id.txt_dialogTitle, 2);
        sViewsWithIds.put(R.id.txt_dialogMesssage, 3);
        sViewsWithIds.put(R.id.btn_maybe_later, 4);
        sViewsWithIds.put(R.id.btn_dont_want_this_survey, 5);
        sViewsWithIds.put(R.id.btn_discard_survey, 6);
        sViewsWithIds.put(R.id.dialog_close, 7);
    }
    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll narrows it to
     * bit 0x1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerSurveyClosingPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0 plus the seven ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerSurveyClosingPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor declares its view parameters. The
        // local field count is 0 because no observable is registered.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports success for any variable id, including null values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
