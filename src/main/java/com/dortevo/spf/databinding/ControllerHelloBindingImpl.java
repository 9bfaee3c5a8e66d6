/*
 * Fills the controller_hello layout's greeting text by formatting the hello_user string resource
 * with the HelloViewModel's name. Only two calls mark it dirty: setHelloViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). It registers no observable fields, so a changed name inside the same
 * model appears only after one of those calls and the next executeBindings pass.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerHelloBindingImpl extends ControllerHelloBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views occupy slots 2 to 5; slot 0 is the root and slot 1 is the tagged
        // greeting text view.
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.txt_we_are_happy, 3);
        sViewsWithIds.put(R.id.letsStartedBtn, 4);
        sViewsWithIds.put(R.id.btn_webpage, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ControllerHelloBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, enough for the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerHelloBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first bind, which formats the greeting even while no view model is set.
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
        if (27 == variableId) {
            setHelloViewModel((com.dortevo.spf.viewmodel.onboarding.HelloViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelloViewModel(@Nullable com.dortevo.spf.viewmodel.onboarding.HelloViewModel HelloViewModel) {
        this.mHelloViewModel = HelloViewModel;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask in executeBindings, so the greeting is rebuilt on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set by a concurrent setter
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1AndroidStringHelloUserHelloViewModelNameJavaLangObject = null;
        com.dortevo.spf.viewmodel.onboarding.HelloViewModel helloViewModel = mHelloViewModel;
        // 0x3 is 0x1 | 0x2. For example, a first bind with no model has only 0x2 set; 0x2 & 0x3 is
        // non-zero, so the greeting is formatted, and the name passed to format stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String helloViewModelName = null;

            if (helloViewModel != null) {
                // read helloViewModel.name
                helloViewModelName = helloViewModel.getName();
            }

            // read String.format(@string/hello_user, helloViewModel.name)
            mboundView1AndroidStringHelloUserHelloViewModelNameJavaLangObject = java.lang.String.format(mboundView1.getResources().getString(R.string.hello_user), helloViewModelName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringHelloUserHelloViewModelNameJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helloViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
