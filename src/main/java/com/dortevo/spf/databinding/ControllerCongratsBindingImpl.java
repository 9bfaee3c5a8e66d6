/*
 * Connects the congrats layout to a CongratsViewModel, so the list view at slot 1 is filled from
 * the model's observable congratsList. Setting the model marks bit 0x2, a change reported by the
 * list marks bit 0x1, and invalidateAll uses 0x4. Each of these requests a rebind. executeBindings
 * copies and clears the mask, re-reads the list, moves the listener onto it and hands it to
 * ListBinder.bindList.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerCongratsBindingImpl extends ControllerCongratsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView12, 2);
        // Slot 1 (the list view) has no id entry because mapBindings fills it from its binding
        // tag. With slot 0 for the root, the array needs 4 slots.
        sViewsWithIds.put(R.id.btnOkay, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.dortevo.spf.ui.listview.NonScrollListView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerCongratsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerCongratsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, watches congratsList. This matches onFieldChange and the
        // updateRegistration call.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortevo.spf.ui.listview.NonScrollListView) bindings[1];
        // The list view's tag is cleared after mapping, as the root's is.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass always reads the list and binds it.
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
        // 9 is the id for the congrats model and is also the id sent by notifyPropertyChanged in
        // the setter.
        if (9 == variableId) {
            setCongratsViewModel((com.dortevo.spf.viewmodel.gains.CongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCongratsViewModel(@Nullable com.dortevo.spf.viewmodel.gains.CongratsViewModel CongratsViewModel) {
        this.mCongratsViewModel = CongratsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCongratsViewModelCongratsList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCongratsViewModelCongratsList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> CongratsViewModelCongratsList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id returns false and causes no rebind.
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
        synchronized(this) {
            // Copying and resetting under the lock means a list change during the pass sets a
            // fresh bit instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> congratsViewModelCongratsList = null;
        com.dortevo.spf.viewmodel.gains.CongratsViewModel congratsViewModel = mCongratsViewModel;

        // Every bit is in mask 0x7, so any flag (list change, new model or full invalidation)
        // re-reads the list. For example, flags 0x1 from a list change still go through the model
        // getter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (congratsViewModel != null) {
                    // read congratsViewModel.congratsList
                    congratsViewModelCongratsList = congratsViewModel.getCongratsList();
                }
                // Runs even with a null list. This moves or drops the slot 0 listener, so an old
                // model's list stops triggering rebinds.
                updateRegistration(0, congratsViewModelCongratsList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every pass with any bit set, including with null when no model is set.
            com.dortevo.spf.viewmodel.gains.ListBinder.bindList(this.mboundView1, congratsViewModelCongratsList);
        }
    }
}
