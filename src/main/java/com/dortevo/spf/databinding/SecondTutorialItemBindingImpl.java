/*
 * Concrete binding for second_tutorial_item that resolves the root FrameLayout and two child views
 * at construction and never writes data into them. sViewsWithIds tells mapBindings which array
 * slot each id fills, and the private constructor casts those slots to the types the base
 * constructor expects. The dirty bits only track whether a binding pass is still outstanding.
 * executeBindings has no view work to do, so it only resets them to zero.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

public class SecondTutorialItemBindingImpl extends SecondTutorialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description takes slot 1 and the button slot 2, which is why the constructor passes
        // bindings[2] first.
        sViewsWithIds.put(R.id.tut_second_description_textView, 1);
        sViewsWithIds.put(R.id.btn_startCamera, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public SecondTutorialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SecondTutorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag from the layout so that setRootTag can store this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x2, and requestRebind queues a pass that will
                // clear them.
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
        // Only id 62 sets the tutorial view model; any other id leaves the binding unchanged and
        // returns false.
        if (62 == variableId) {
            setTutorialViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialViewModel(@Nullable TutorialViewModel TutorialViewModel) {
        // No dirty bit is raised here, so a binding that was already cleared stays clean after a
        // new model is set.
        this.mTutorialViewModel = TutorialViewModel;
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
     * Begins fully set, so hasPendingBindings is true from construction until the first pass
     * clears the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
