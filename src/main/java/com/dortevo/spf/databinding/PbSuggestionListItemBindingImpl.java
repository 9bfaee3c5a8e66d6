/*
 * Binds a PBSuggestion to a list item whose root is a FrameLayout, writing the suggestion's text2
 * into the editMyNote TextView. The constructor maps the inflated views into an array, passes the
 * container and editMyNote views to the parent, and schedules a first bind. Setting the
 * suggestion, directly or through setVariable, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock and updates the text only
 * when bit 0x1 or 0x2 is set. mDirtyFlags is the state the setters and the bind pass share.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class PbSuggestionListItemBindingImpl extends PbSuggestionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root cast in the
        // constructor, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.editMyNote, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PbSuggestionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two views with ids, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PbSuggestionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which still falls inside the 0x3 mask, so
        // the first bind pass sets editMyNote's text even before any suggestion is set.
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
        if (42 == variableId) {
            setPbsuggestion((com.dortevo.spf.model.PBSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPbsuggestion(@Nullable com.dortevo.spf.model.PBSuggestion Pbsuggestion) {
        this.mPbsuggestion = Pbsuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits that the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.model.PBSuggestion pbsuggestion = mPbsuggestion;
        java.lang.String pbsuggestionText2 = null;

        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero; with no
        // suggestion set, pbsuggestionText2 stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pbsuggestion != null) {
                    // read pbsuggestion.text2
                    pbsuggestionText2 = pbsuggestion.getText2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, pbsuggestionText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pbsuggestion
        flag 1 (0x2L): null
    flag mapping end*/
}
