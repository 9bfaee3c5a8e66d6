/*
 * Concrete binding for reminder_list_head that finds its three views once, at construction, and
 * binds no data to them afterwards. mapBindings walks the root and fills a three-slot array: slot
 * 0 is the root ConstraintLayout, and slots 1 and 2 are the views that sViewsWithIds maps there. A
 * long of dirty bits records pending work. invalidateAll and the base class's rebind scheduling
 * lead to executeBindings, which only clears those bits because no view here reads the view model.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

public class ReminderListHeadBindingImpl extends ReminderListHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; addNew at 1 and title at 2 must agree with
        // the casts in the private constructor, or construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNew, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReminderListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReminderListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with bit 1 alone, which stands for a full refresh,
                // and then asks the base class to schedule executeBindings.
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
        // Accepts only variable id 53; any other id returns false, so a caller can tell that the
        // variable is not part of this layout.
        if (53 == variableId) {
            setReminderViewModel((ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderViewModel(@Nullable ReminderViewModel ReminderViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so
        // hasPendingBindings does not change.
        this.mReminderViewModel = ReminderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created,
     * even before the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
