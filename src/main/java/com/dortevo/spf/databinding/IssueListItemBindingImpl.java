/*
 * Copies an Issue's text, image and mic flag into an issue list row. setIssue stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags, and
 * when bit 0x1 or the full-invalidation bit 0x4 is set, it reads the three values and applies
 * them. No observables are registered. Changes inside the same Issue object reach the views only
 * when setIssue or invalidateAll is called again.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class IssueListItemBindingImpl extends IssueListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views that have no expression and are found by id. The bound views in
        // slots 1 to 3 come from tags in the layout.
        sViewsWithIds.put(R.id.note_lnr, 4);
        sViewsWithIds.put(R.id.tv_issue_list_item, 5);
        sViewsWithIds.put(R.id.button12, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IssueListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: root ConstraintLayout, image, note text, settings container,
        // note row, item text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IssueListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnSettings.setTag(null);
        this.editMyNote.setTag(null);
        this.imgDialogImage2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null issue: no text, no image, and btnSettings GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The mask 0x5 tested in executeBindings
                // includes it.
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
        // Ids 28 and 29 route to the two setters. Any other id returns false.
        if (28 == variableId) {
            setIssue((com.dortevo.spf.model.Issue) variable);
        }
        else if (29 == variableId) {
            setIssueViewModel((com.dortevo.spf.viewmodel.blowing.IssuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssue(@Nullable com.dortevo.spf.model.Issue Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            // setIssue sets only bit 0x1, but all three view updates share mask 0x5, so every one
            // of them is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIssueViewModel(@Nullable com.dortevo.spf.viewmodel.blowing.IssuesViewModel IssueViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind. executeBindings
        // never reads this field.
        this.mIssueViewModel = IssueViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable slots exist that could report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setIssue during the pass sets
        // fresh bits for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.model.Issue issue = mIssue;
        java.lang.String issueText = null;
        boolean issueMic = false;
        int issueMicViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable issueImage = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null issue the defaults stay: null text, null image and mic false.
            if (issue != null) {
                // read issue.text
                issueText = issue.getText();
                // read issue.image
                issueImage = issue.getImage();
                // read issue.mic
                issueMic = issue.isMic();
            }
            // Marks in the local copy which branch mic took: 0x10 when true and 0x8 when false.
            if((dirtyFlags & 0x5L) != 0) {
                if(issueMic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read issue.mic ? View.VISIBLE : View.GONE
                issueMicViewVISIBLEViewGONE = ((issueMic) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSettings.setVisibility(issueMicViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, issueText);
            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDialogImage2, issueImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issue
        flag 1 (0x2L): issueViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): issue.mic is false
        flag 4 (0x10L): issue.mic is true
    flag mapping end*/
}
