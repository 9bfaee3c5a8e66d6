/*
 * Binds the controller_rewards layout to a RewardsViewModel. The model's two reward lists fill two
 * grids, and a tap on a LinearLayout calls the model's close. Each change is recorded as a bit in
 * mDirtyFlags. setRewardsViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only what the set bits cover,
 * re-registers observers on the lists, and fills the grids through GridBinder.bindList with the
 * model's FirebaseAnalytics.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.generated.callback.OnClickListener;

public class ControllerRewardsBindingImpl extends ControllerRewardsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's id-tagged views to slots 4 to 6 of the bindings array. Slots 0 to 3 hold
     * the root ScrollView, the two grids and the LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView15, 4);
        sViewsWithIds.put(R.id.returnBtn, 5);
        sViewsWithIds.put(R.id.returnTxt, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dortevo.spf.ui.listview.NonScrollGridView mboundView1;
    @NonNull
    private final com.dortevo.spf.ui.listview.NonScrollGridView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ControllerRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the action badge list in slot 0 and the endurence
        // badge list in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortevo.spf.ui.listview.NonScrollGridView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortevo.spf.ui.listview.NonScrollGridView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Schedules a first full pass, so the grids and the click listener are set without waiting
        // for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) contains it, so all branches run.
                mDirtyFlags = 0x8L;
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
        // Only variable id 55 is handled. The value is cast to RewardsViewModel, so another type
        // under that id throws ClassCastException. Any other id returns false.
        if (55 == variableId) {
            setRewardsViewModel((com.dortevo.spf.viewmodel.gains.RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardsViewModel(@Nullable com.dortevo.spf.viewmodel.gains.RewardsViewModel RewardsViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x4 matches both 0xd and 0xe, so both lists are re-read and both grids are rebound.
        this.mRewardsViewModel = RewardsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsViewModelActionBadgesList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward>) object, fieldId);
            case 1 :
                return onChangeRewardsViewModelEndurenceBadgesList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardsViewModelActionBadgesList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> RewardsViewModelActionBadgesList, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so a change to this
                    // list rebinds only the first grid.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsViewModelEndurenceBadgesList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> RewardsViewModelEndurenceBadgesList, int fieldId) {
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
        // Takes and clears the mask in one locked step, so a change arriving during the pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> rewardsViewModelActionBadgesList = null;
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Reward> rewardsViewModelEndurenceBadgesList = null;
        com.dortevo.spf.viewmodel.gains.RewardsViewModel rewardsViewModel = mRewardsViewModel;
        // These stay null when the model is null, so the grids then receive null lists and null
        // analytics.
        com.google.firebase.analytics.FirebaseAnalytics rewardsViewModelFirebaseAnalytics = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (rewardsViewModel != null) {
                    // read rewardsViewModel.actionBadgesList
                    rewardsViewModelActionBadgesList = rewardsViewModel.getActionBadgesList();
                }
                // Moves slot 0's observer onto the current list, so a list replaced in the model
                // is watched instead of the old one.
                updateRegistration(0, rewardsViewModelActionBadgesList);
            }
            // Analytics has no bit of its own and is re-read on any dirty pass, so a changed
            // analytics object alone never triggers a rebind.
            if (rewardsViewModel != null) {
                // read rewardsViewModel.firebaseAnalytics
                rewardsViewModelFirebaseAnalytics = rewardsViewModel.getFirebaseAnalytics();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (rewardsViewModel != null) {
                    // read rewardsViewModel.endurenceBadgesList
                    rewardsViewModelEndurenceBadgesList = rewardsViewModel.getEndurenceBadgesList();
                }
                updateRegistration(1, rewardsViewModelEndurenceBadgesList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for bits 0x1, 0x4 or 0x8; a pass caused only by the second list (0x2) skips
            // this grid.
            com.dortevo.spf.viewmodel.gains.GridBinder.bindList(this.mboundView1, rewardsViewModelActionBadgesList, rewardsViewModelFirebaseAnalytics);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dortevo.spf.viewmodel.gains.GridBinder.bindList(this.mboundView2, rewardsViewModelEndurenceBadgesList, rewardsViewModelFirebaseAnalytics);
        }
        // The listener never changes, so it is attached only on the full pass set by
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardsViewModel != null
        boolean rewardsViewModelJavaLangObjectNull = false;
        // rewardsViewModel
        com.dortevo.spf.viewmodel.gains.RewardsViewModel rewardsViewModel = mRewardsViewModel;



        // sourceId is not checked because only one callback exists. The model is read once into a
        // local, and a tap with no model set does nothing.
        rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
        if (rewardsViewModelJavaLangObjectNull) {


            rewardsViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsViewModel.actionBadgesList
        flag 1 (0x2L): rewardsViewModel.endurenceBadgesList
        flag 2 (0x4L): rewardsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
