/*
 * Implements the login screen binding, keeping the email and password fields, their error flags
 * and two click handlers in step with a LoginViewModel. Changes come in from setLoginViewModel and
 * from the four observable fields through onFieldChange, and each sets a bit in mDirtyFlags.
 * executeBindings later reads those bits to decide which view-model values to re-read and which
 * views to update. Text typed by the user flows back through the two inverse listeners into the
 * model's email and password fields, and clicks flow through _internalCallbackOnClick to login or
 * forgotPassword.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.login.LoginViewModel;

public class ControllerLoginBindingImpl extends ControllerLoginBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img_back is found by id, at slot 5; slots 0 to 4 hold the root and the views that
        // carry bound expressions, which mapBindings finds from the layout's binding tags.
        sViewsWithIds.put(R.id.img_back, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and writes the new string into the view model's
        // email field, so the model follows the user's typing; it does nothing if the view model
        // or its email field is null.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.email.get()
            //         is LoginViewModel.email.set((java.lang.String) arg)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // LoginViewModel.email
            androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // LoginViewModel.email != null
            boolean loginViewModelEmailJavaLangObjectNull = false;
            // LoginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModelEmail = loginViewModel.getEmail();

                loginViewModelEmailJavaLangObjectNull = (loginViewModelEmail) != (null);
                if (loginViewModelEmailJavaLangObjectNull) {




                    // Setting the field fires onFieldChange case 2, which marks bit 0x4 and later
                    // writes the same text back; TextViewBindingAdapter.setText skips the write
                    // when the contents are unchanged, so typing does not loop.
                    loginViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but copies the password field's text into the view model's
        // password field.
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.password.get()
            //         is LoginViewModel.password.set((java.lang.String) arg)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // LoginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;
            // LoginViewModel.password
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
            // LoginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // LoginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {




                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {




                    loginViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ControllerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControllerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, ids 0 to 3 in the order emailError, passwordError,
        // email, password, matching the cases in onFieldChange and the slots used by
        // updateRegistration.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the layout tags these views carried for mapBindings, now that they are held in
        // fields.
        this.btnLogin.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dortevo.spf.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first executeBindings pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit: it passes every value mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38), and it alone triggers attaching the click listeners
                // and text watchers.
                mDirtyFlags = 0x20L;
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
        // Id 31 is the only variable this layout accepts; for any other id false is returned, so
        // the caller knows nothing was set.
        if (31 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four value masks, so a new view model makes executeBindings
            // re-read every field and move each observer onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailError(androidx.databinding.ObservableBoolean LoginViewModelEmailError, int fieldId) {
        // Field id 0 is what an Observable reports when its whole value changed, as
        // ObservableBoolean.set does; other ids are ignored. Bit 0x1 feeds only the email tint
        // mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPasswordError(androidx.databinding.ObservableBoolean LoginViewModelPasswordError, int fieldId) {
        // Bit 0x2 reaches only the password tint mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmail(androidx.databinding.ObservableField<java.lang.String> LoginViewModelEmail, int fieldId) {
        // Bit 0x4 reaches only the email text mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Bit 0x8 reaches only the password text mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelEmailGet = null;
        androidx.databinding.ObservableBoolean loginViewModelEmailError = null;
        androidx.databinding.ObservableBoolean loginViewModelPasswordError = null;
        boolean loginViewModelEmailErrorGet = false;
        int loginViewModelEmailErrorEditEmailAndroidColorWhiteEditEmailAndroidColorRed = 0;
        boolean loginViewModelPasswordErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
        int loginViewModelPasswordErrorEditPasswordAndroidColorWhiteEditPasswordAndroidColorRed = 0;
        java.lang.String loginViewModelPasswordGet = null;
        // Every value read below defaults to null or false, so with a null view model the fields
        // get null text and a white tint.
        LoginViewModel loginViewModel = mLoginViewModel;

        // 0x3f covers all six notification bits; if none is set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: emailError set to true gives flag 0x1, and 0x1 & 0x31 is non-zero, so
                // the value is read, red is chosen and later applied as the email field's
                // background tint; the text masks 0x34 and 0x38 stay clear, so the text is left
                // alone.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (loginViewModel != null) {
                            // read LoginViewModel.emailError
                            loginViewModelEmailError = loginViewModel.getEmailError();
                        }
                        // Moves the slot-0 observer onto the current emailError object, so a
                        // swapped view model or replaced field is watched in place of the old one.
                        updateRegistration(0, loginViewModelEmailError);

                        if (loginViewModelEmailError != null) {
                            // read LoginViewModel.emailError.get()
                            loginViewModelEmailErrorGet = loginViewModelEmailError.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(loginViewModelEmailErrorGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read LoginViewModel.emailError.get() ? @color/red : @color/white
                        loginViewModelEmailErrorEditEmailAndroidColorWhiteEditEmailAndroidColorRed = ((loginViewModelEmailErrorGet) ? (getColorFromResource(editEmail, R.color.red)) : (getColorFromResource(editEmail, R.color.white)));
                }
                // Same steps for passwordError on slot 1, choosing red or white for the password
                // field's tint.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (loginViewModel != null) {
                            // read LoginViewModel.passwordError
                            loginViewModelPasswordError = loginViewModel.getPasswordError();
                        }
                        updateRegistration(1, loginViewModelPasswordError);

                        if (loginViewModelPasswordError != null) {
                            // read LoginViewModel.passwordError.get()
                            loginViewModelPasswordErrorGet = loginViewModelPasswordError.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(loginViewModelPasswordErrorGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read LoginViewModel.passwordError.get() ? @color/red : @color/white
                        loginViewModelPasswordErrorEditPasswordAndroidColorWhiteEditPasswordAndroidColorRed = ((loginViewModelPasswordErrorGet) ? (getColorFromResource(editPassword, R.color.red)) : (getColorFromResource(editPassword, R.color.white)));
                }
                // The email text is re-read when the email field notifies (0x4), the view model
                // changes (0x10) or everything is invalidated (0x20).
                if ((dirtyFlags & 0x34L) != 0) {

                        if (loginViewModel != null) {
                            // read LoginViewModel.email
                            loginViewModelEmail = loginViewModel.getEmail();
                        }
                        updateRegistration(2, loginViewModelEmail);

                        if (loginViewModelEmail != null) {
                            // read LoginViewModel.email.get()
                            loginViewModelEmailGet = loginViewModelEmail.get();
                        }
                }
                // Same for the password text on slot 3, driven by bit 0x8.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (loginViewModel != null) {
                            // read LoginViewModel.password
                            loginViewModelPassword = loginViewModel.getPassword();
                        }
                        updateRegistration(3, loginViewModelPassword);

                        if (loginViewModelPassword != null) {
                            // read LoginViewModel.password.get()
                            loginViewModelPasswordGet = loginViewModelPassword.get();
                        }
                }
        }
        // Listeners and text watchers are attached only on a full invalidation, which the
        // constructor's invalidateAll provides for the first pass; after that they stay attached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback7);
            // Only the inverse listener is passed; it runs on each text change and pushes the text
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.editEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loginViewModelEmailErrorEditEmailAndroidColorWhiteEditEmailAndroidColorRed));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Applies the email string read above; with a null view model or field this is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, loginViewModelEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.editPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loginViewModelPasswordErrorEditPasswordAndroidColorWhiteEditPasswordAndroidColorRed));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, loginViewModelPasswordGet);
        }
    }
    /**
     * Both are created once in the constructor and attached in the 0x20 pass; each forwards clicks
     * to _internalCallbackOnClick with its source id.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the login button and 2 from the text view in slot 4; with a null
        // view model a click is ignored.
        switch(sourceId) {
            case 1: {
                // LoginViewModel
                LoginViewModel loginViewModel = mLoginViewModel;
                // LoginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {




                    loginViewModel.login();
                }
                break;
            }
            case 2: {
                // LoginViewModel
                LoginViewModel loginViewModel = mLoginViewModel;
                // LoginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;



                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.forgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
