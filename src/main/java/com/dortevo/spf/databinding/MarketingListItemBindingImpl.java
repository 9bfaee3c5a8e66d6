/*
 * Binds a list item layout with a LinearLayout root to an Answer, showing the answer's text in
 * answerTxt. setAnswerItem stores the item, sets bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2. executeBindings copies and clears the bits under the lock, then reads the item's answer
 * and sets the text whenever either bit is set. No observable fields are registered, so later
 * changes inside an Answer are only shown after another setAnswerItem or invalidateAll.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class MarketingListItemBindingImpl extends MarketingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answerTxt, 1);
        sViewsWithIds.put(R.id.view14, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root at slot 0, answerTxt at 1 and the plain View at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which is inside mask 0x3, so the next pass re-reads
                // the answer text.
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
        // Only id 2, the id setAnswerItem also passes to notifyPropertyChanged, is accepted; a
        // value that is not an Answer throws ClassCastException. Other ids return false and store
        // nothing.
        if (2 == variableId) {
            setAnswerItem((com.dortevo.spf.model.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerItem(@Nullable com.dortevo.spf.model.Answer AnswerItem) {
        // Stored before the bit is set, so the scheduled pass sees the new item.
        this.mAnswerItem = AnswerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setAnswerItem arriving mid-pass
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.model.Answer answerItem = mAnswerItem;
        java.lang.String answerItemAnswer = null;

        // Example: right after construction the copy is 0x2, and 0x2 & 0x3 is nonzero; after
        // setAnswerItem it is 0x1, and that also passes. So either event re-reads the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves answerItemAnswer null, and setText is still called with that
                // null.
                if (answerItem != null) {
                    // read answerItem.answer
                    answerItemAnswer = answerItem.getAnswer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTxt, answerItemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
