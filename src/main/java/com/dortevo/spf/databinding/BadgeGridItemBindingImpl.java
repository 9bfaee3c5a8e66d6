/*
 * Shows a Reward in the badge_grid_item layout, its image as the background of badgeGridImg and
 * its title in badgeGridTitle. setReward and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind; executeBindings later takes and clears those bits and, if
 * any is set, writes both views.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class BadgeGridItemBindingImpl extends BadgeGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: slot 0 is the root
        // layout, 1 the image and 2 the title, hence the size of 3 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeGridImg, 1);
        sViewsWithIds.put(R.id.badgeGridTitle, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BadgeGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending reward bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so everything is rebound.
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
        if (BR.reward == variableId) {
            setReward((com.dortevo.spf.model.Reward) variable);
        }
        else {
            // Unknown ids get false so the caller can tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.dortevo.spf.model.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reward);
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
            // Taking and zeroing the flags under the lock means a setReward arriving mid-pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.model.Reward reward = mReward;
        int rewardImage = 0;
        java.lang.String rewardTitle = null;
        android.graphics.drawable.Drawable rewardImageDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward the image id stays 0 and the title null, so the background is
                // cleared and the text set to null.
                if (reward != null) {
                    // read reward.image
                    rewardImage = reward.getImage();
                    // read reward.title
                    rewardTitle = reward.getTitle();
                }

                // Id 0 names no resource, so the lookup is skipped and the drawable stays null.
                if (rewardImage != 0) rewardImageDrawable = ContextCompat.getDrawable(getRoot().getContext(), rewardImage);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.badgeGridImg, rewardImageDrawable);
            TextViewBindingAdapter.setText(this.badgeGridTitle, rewardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
