/*
 * Binds the clinic privacy dialog layout to typed view references. The static table maps three
 * view ids to slots in a bindings array, and the public constructor fills that array from the
 * inflated root. It then passes the close button, policy text and title views to the base class
 * and keeps the root layout itself. A ChooseClinicViewModel can be set, but no expression reads
 * it, so executeBindings only clears the dirty mask and never updates a view from data.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerClinicPrivacyBindingImpl extends ControllerClinicPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array built by mapBindings. Slot 0 is the root layout, so
        // the constructor asks for an array of size 4.
        sViewsWithIds.put(R.id.txt_dialogTitle, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.privacy_policy_text, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so a pass counts as pending before construction ends;
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControllerClinicPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControllerClinicPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (me.biubiubiu.justifytext.library.JustifyTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to find the view, so it no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        // 8 is the only variable id this binding accepts. Any other id leaves the variable unset
        // and returns false, so the caller can try another binding.
        if (8 == variableId) {
            setChooseClinicViewModel((com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseClinicViewModel(@Nullable com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel ChooseClinicViewModel) {
        // Unlike the other bindings' setters, this one sets no dirty bit and requests no rebind,
        // because no view depends on the model.
        this.mChooseClinicViewModel = ChooseClinicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are 0 observed fields, so no change notification can reach
        // here with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
