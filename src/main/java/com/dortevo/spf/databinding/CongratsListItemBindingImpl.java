/*
 * Pushes a Reward's image, title and subtitle onto the congrats list item views. setReward or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits under the lock, reads the reward, and writes the background and both texts
 * whenever either bit was set. Views are found by their tags rather than an id table, so
 * sViewsWithIds is null.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CongratsListItemBindingImpl extends CongratsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CongratsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout in 0, the title in 1, the subtitle in 2 and the image
        // in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CongratsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.congratsListImg.setTag(null);
        this.congratsListSubTitle.setTag(null);
        this.congratsListTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything and is distinct from the reward bit 0x1; both pass
                // the 0x3 test in executeBindings.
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
        // 54 is the generated id of the "reward" variable
        if (54 == variableId) {
            setReward((com.dortevo.spf.model.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.dortevo.spf.model.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // Setting the bit before requesting the rebind ensures the scheduled pass sees the new
            // reward.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setReward arriving during the pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevo.spf.model.Reward Reward = mReward;
        int RewardImage = 0;
        java.lang.String RewardTitle = null;
        java.lang.String RewardSubtitle = null;
        android.graphics.drawable.Drawable rewardImageDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null reward leaves the image at 0 and both texts null, so the views are
                // cleared rather than skipped, and the drawable lookup is not attempted.
                if (Reward != null) {
                    // read reward.image
                    RewardImage = Reward.getImage();
                    // read reward.title
                    RewardTitle = Reward.getTitle();
                    // read reward.subtitle
                    RewardSubtitle = Reward.getSubtitle();
                }

                // resolve the reward image resource to a drawable
                if (RewardImage != 0) rewardImageDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), RewardImage);
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all three views
        // are written even if no reward was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.congratsListImg, rewardImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsListSubTitle, RewardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsListTitle, RewardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
