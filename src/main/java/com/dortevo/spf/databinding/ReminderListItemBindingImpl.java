/*
 * Concrete binding for reminder_list_item that keeps the time TextView in step with the bound
 * Reminder's time string. setReminder stores the reminder, sets bit 0 of the dirty word, and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and, if bit 0
 * or bit 1 was set, writes the time into the view. deleteButton is found at construction but gets
 * no data from this class.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Reminder;

public class ReminderListItemBindingImpl extends ReminderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only deleteButton is mapped by id, to slot 2; time has no entry and reaches slot 1
        // through the tag the layout gives it, which the constructor clears with
        // time.setTag(null).
        sViewsWithIds.put(R.id.deleteButton, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReminderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 3 covers the root at slot 0, time at 1 and deleteButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReminderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Sets the refresh bit and queues the first executeBindings, so the time view is filled
        // even if no reminder is ever set; in that case its text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id 52 matched here is the same one setReminder passes to notifyPropertyChanged; any
        // other id returns false.
        if (52 == variableId) {
            setReminder((Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminder(@Nullable Reminder Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            // The OR keeps any bit that is already pending, such as the refresh bit, rather than
            // replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a setReminder that runs during
            // binding sets a new bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderTime = null;
        Reminder reminder = mReminder;
        // 0x3 tests both bits: after setReminder the copy is at least 0x1, and after invalidateAll
        // it is 0x2, and either one updates the view.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String reminderGetTime = null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (reminder != null) {
                    // read reminder.getTime()
                    reminderGetTime = reminder.getTime();
                }
                // A null reminder leaves reminderTime null, so the view is given null text rather
                // than the previous reminder's time.
                reminderTime = reminderGetTime;
            }
            TextViewBindingAdapter.setText(this.time, reminderTime);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminder
        flag 1 (0x2L): null
    flag mapping end*/
}
