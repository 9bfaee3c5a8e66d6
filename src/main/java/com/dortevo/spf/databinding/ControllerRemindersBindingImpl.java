/*
 * Binds a reminders layout to a ReminderViewModel. It caches fourteen child views found by id and
 * keeps the reminder list view in step with the view model's observable reminder list.
 * setReminderViewModel, a change reported by the registered list, and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later swaps the bits to zero under the lock
 * and redoes only the parts they mark. A click on the close button goes through one shared
 * callback object into _internalCallbackOnClick, which calls the view model's close method when
 * one is set.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerRemindersBindingImpl extends ControllerRemindersBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root FrameLayout, so the 14 ids take slots 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView8, 1);
        sViewsWithIds.put(R.id.batteryOptiBtn, 2);
        sViewsWithIds.put(R.id.batteryOptiText, 3);
        sViewsWithIds.put(R.id.btnAddReminder, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.daysList, 6);
        sViewsWithIds.put(R.id.daysListView, 7);
        sViewsWithIds.put(R.id.imgDialogImage, 8);
        sViewsWithIds.put(R.id.noReminders, 9);
        sViewsWithIds.put(R.id.optWindow, 10);
        sViewsWithIds.put(R.id.reminderListView, 11);
        sViewsWithIds.put(R.id.remindersOn, 12);
        sViewsWithIds.put(R.id.remindersOn2, 13);
        sViewsWithIds.put(R.id.txtDialogMesssage, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ControllerRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is the root plus the 14 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ControllerRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the reminder list that
        // executeBindings registers. Each cast must match the view class at that id in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortevo.spf.ui.listview.NonScrollListView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dortevo.spf.ui.listview.NonScrollListView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 is inside mask 0x7, so a full
                // pass re-reads the list, and it is the only bit that re-attaches the close
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only id 53, the same id setReminderViewModel passes to notifyPropertyChanged, is
        // accepted. A value of another type throws ClassCastException, while null is stored as is.
        // Any other id returns false and stores nothing.
        if (53 == variableId) {
            setReminderViewModel((com.dortevo.spf.viewmodel.reminder.ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderViewModel(@Nullable com.dortevo.spf.viewmodel.reminder.ReminderViewModel ReminderViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mReminderViewModel = ReminderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReminderViewModelReminderList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reminder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderViewModelReminderList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reminder> ReminderViewModelReminderList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reminder> reminderViewModelReminderList = null;
        com.dortevo.spf.viewmodel.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;

        // Example: after setReminderViewModel the copy is 0x2; 0x2 & 0x7 is nonzero, so the list
        // is re-read and rebound, but 0x2 & 0x4 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (reminderViewModel != null) {
                    // read reminderViewModel.reminderList
                    reminderViewModelReminderList = reminderViewModel.getReminderList();
                }
                // Points slot 0 at the current list; with no view model this passes null, which
                // removes the earlier list from the slot.
                updateRegistration(0, reminderViewModelReminderList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.closeBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindList receives null when no view model is set.
            com.dortevo.spf.viewmodel.reminder.ListBinder.bindList(this.reminderListView, reminderViewModelReminderList);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // reminderViewModel
        com.dortevo.spf.viewmodel.reminder.ReminderViewModel reminderViewModel = mReminderViewModel;
        // reminderViewModel != null
        boolean reminderViewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the check and the call use the same object; with
        // no view model a click does nothing, and sourceId is never consulted.
        reminderViewModelJavaLangObjectNull = (reminderViewModel) != (null);
        if (reminderViewModelJavaLangObjectNull) {


            reminderViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderViewModel.reminderList
        flag 1 (0x2L): reminderViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
