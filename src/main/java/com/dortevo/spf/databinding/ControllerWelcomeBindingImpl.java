/*
 * Binds the welcome layout so that a click on btnLoginGoogle calls googleLogin on the current
 * WelcomeViewModel. A single OnClickListener built in the constructor routes clicks back to
 * _internalCallbackOnClick, and executeBindings attaches it when the full-refresh bit is set. The
 * view model is read at click time, so replacing it needs no new listener. No observable fields
 * are watched, so dirty bits come only from invalidateAll and the setter.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerWelcomeBindingImpl extends ControllerWelcomeBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four buttons found by id take slots 2 to 5; slot 0 is the root FrameLayout and slot 1 is
        // btnLoginGoogle, the only view with an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_loginFacebook, 2);
        sViewsWithIds.put(R.id.btn_loginWithEmail, 3);
        sViewsWithIds.put(R.id.btn_loginWithApple, 4);
        sViewsWithIds.put(R.id.btn_createAccount, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ControllerWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots; the argument order follows the parent constructor, so slot 5
        // becomes btnCreateAccount and slot 1 becomes btnLoginGoogle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.btnLoginGoogle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll so that it exists when the scheduled pass
        // attaches it; the id 1 that it carries comes back as sourceId in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and 0x1 marks a new view model.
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
        // 67 is the binding id of welcomeViewModel
        if (67 == variableId) {
            setWelcomeViewModel((com.dortevo.spf.viewmodel.login.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWelcomeViewModel(@Nullable com.dortevo.spf.viewmodel.login.WelcomeViewModel WelcomeViewModel) {
        this.mWelcomeViewModel = WelcomeViewModel;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the click listener, and it does not need to, because
            // the callback reads mWelcomeViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.viewmodel.login.WelcomeViewModel welcomeViewModel = mWelcomeViewModel;
        // Only a full refresh sets the listener, and this binding gives the other four buttons no
        // listener at all.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLoginGoogle.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // welcomeViewModel != null
        boolean welcomeViewModelJavaLangObjectNull = false;
        // welcomeViewModel
        com.dortevo.spf.viewmodel.login.WelcomeViewModel welcomeViewModel = mWelcomeViewModel;



        // A click while no view model is set does nothing; sourceId is not checked because this
        // binding has only one callback.
        welcomeViewModelJavaLangObjectNull = (welcomeViewModel) != (null);
        if (welcomeViewModelJavaLangObjectNull) {


            welcomeViewModel.googleLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
