/*
 * Keeps a create-account form and a CreateAccountViewModel in two-way sync. Changes arrive as bits
 * in mDirtyFlags: setCreateAccountViewModel, invalidateAll and the change handlers for the view
 * model and its four ObservableBoolean error fields each OR in a bit, then a rebind is requested.
 * executeBindings takes a snapshot of the bits and rereads and applies only the expressions whose
 * masks overlap them. In the other direction, the four InverseBindingListener fields are attached
 * as text watchers and copy each edited field's text into the matching view model setter. Each
 * error flag picks a red or white background tint for its field.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.login.CreateAccountViewModel;

public class ControllerCreateAccountBindingImpl extends ControllerCreateAccountBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; these views carry no
     * expressions and are only handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 7 follow the tagged form views in slots 0 to 4, which is why the constructor
        // asks mapBindings for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.createAccountBtn, 6);
        sViewsWithIds.put(R.id.img_back, 7);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final AppCompatEditText nameView;
    @NonNull
    private final AppCompatEditText emailView;
    @NonNull
    private final AppCompatEditText passwordView;
    @NonNull
    private final AppCompatEditText passwordAgainView;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        // Runs when nameView's text changes and pushes the current text into the model, the
        // reverse of the name text binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String viewModelName = TextViewBindingAdapter.getTextString(nameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed while no model is bound is kept nowhere; binding a model later sets bit
            // 0x8, and that pass overwrites the field with the model's name.
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(((java.lang.String) (viewModelName)));
            }
        }
    };
    /**
     * Same pattern as the name handler, feeding emailView's text to setEmail.
     */
    private InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            String viewModelEmail = TextViewBindingAdapter.getTextString(emailView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    /**
     * Same pattern, feeding passwordView's text to setPassword.
     */
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            String viewModelPassword = TextViewBindingAdapter.getTextString(passwordView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPassword(((java.lang.String) (viewModelPassword)));
            }
        }
    };
    /**
     * Same pattern, feeding passwordAgainView's text to setPasswordAgain.
     */
    private InverseBindingListener passwordAgainChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain
            //         is viewModel.setPasswordAgain((java.lang.String) callbackArg_0)
            String viewModelPasswordAgain = TextViewBindingAdapter.getTextString(passwordAgainView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPasswordAgain(((java.lang.String) (viewModelPasswordAgain)));
            }
        }
    };

    // state field attributes
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array: tagged views go into slots 0 to 4 and the
     * ids in sViewsWithIds into slots 5 to 7.
     */
    public ControllerCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ControllerCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange; slots
        // 6, 7 and 5 go to the superclass as the button, the image and the plain view.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[5]
        );
        // initialize
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The tags were only needed for mapBindings to find the views; clearing them leaves each
        // view's tag unused by the binding.
        this.scrollView.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.nameView.setTag(null);
        this.emailView = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.emailView.setTag(null);
        this.passwordView = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.passwordView.setTag(null);
        this.passwordAgainView = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.passwordAgainView.setTag(null);
        // Links the binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills texts and tints and attaches
        // the text watchers.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. It will
     * then {@link #requestRebind()} so that a deferred rebinding will be scheduled.
     * After invalidateAll is called, the next time the binding runs, it will reexecute
     * the binding expressions regardless of whether the views have changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit, and every mask in executeBindings includes it, so the
            // next pass rereads every expression and also reattaches the watchers, which run only
            // under 0x200.
            mDirtyFlags = 0x200L;
        }
        // Schedules a deferred executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including one set by a change after the last
            // pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the same variable id passed to notifyPropertyChanged in setCreateAccountViewModel;
        // any other id returns false, so the caller knows the variable is not part of this layout.
        if (10 == variableId) {
            setCreateAccountViewModel((com.dortevo.spf.viewmodel.login.CreateAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateAccountViewModel(@Nullable CreateAccountViewModel CreateAccountViewModel) {
        // Slot 3 moves the property listener from any earlier model to this one, or drops it on
        // null, so later notifications from the model reach onChangeCreateAccountViewModel.
        updateRegistration(3, CreateAccountViewModel);
        this.mCreateAccountViewModel = CreateAccountViewModel;
        synchronized (this) {
            // 0x8 is in every expression mask, so a new model rereads all texts and error flags,
            // while the watchers, gated on 0x200 alone, stay as they are.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 10 now holds a different model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name error, 1 email error, 2
        // password-again error, 3 the model, 4 password error. A handler returns true after
        // marking its bit, so the base class schedules a rebind; false means nothing needs
        // redrawing.
        switch (localFieldId) {
            case 0:
                return onChangeCreateAccountViewModelNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCreateAccountViewModelEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCreateAccountViewModelPasswordAgainError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCreateAccountViewModel((com.dortevo.spf.viewmodel.login.CreateAccountViewModel) object, fieldId);
            case 4:
                return onChangeCreateAccountViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCreateAccountViewModelNameError(androidx.databinding.ObservableBoolean CreateAccountViewModelNameError, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when it is set; bit
        // 0x1 reruns the name tint block, whose mask is 0x209.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateAccountViewModelEmailError(androidx.databinding.ObservableBoolean CreateAccountViewModelEmailError, int fieldId) {
        // Bit 0x2 reruns only the email tint block, whose mask is 0x20a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateAccountViewModelPasswordAgainError(androidx.databinding.ObservableBoolean CreateAccountViewModelPasswordAgainError, int fieldId) {
        // Bit 0x4 reruns only the password-again tint block, whose mask is 0x20c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateAccountViewModel(CreateAccountViewModel CreateAccountViewModel, int fieldId) {
        // fieldId 0, a change to the whole model, is treated like a new model (0x8) and rereads
        // everything. Each other id selects one text field: 34 sets 0x20 (name text, mask 0x228),
        // 21 sets 0x40 (email, 0x248), 40 sets 0x80 (password, 0x288), 41 sets 0x100 (password
        // again, 0x308). Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateAccountViewModelPasswordError(androidx.databinding.ObservableBoolean CreateAccountViewModelPasswordError, int fieldId) {
        // Bit 0x10 reruns only the password tint block, whose mask is 0x218.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the snapshot and clear the flags under the lock: a change that lands during this
        // pass sets a fresh bit in the now empty field and triggers another pass, so it is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createAccountViewModelPassword = null;
        androidx.databinding.ObservableBoolean createAccountViewModelEmailError = null;
        androidx.databinding.ObservableBoolean createAccountViewModelNameError = null;
        java.lang.String createAccountViewModelEmail = null;
        java.lang.String createAccountViewModelName = null;
        boolean createAccountViewModelNameErrorGet = false;
        // The field is read once, so even if setCreateAccountViewModel runs partway through, every
        // expression in this pass uses a single model.
        com.dortevo.spf.viewmodel.login.CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;
        boolean createAccountViewModelNotNull = false;
        boolean createAccountViewModelPasswordErrorGet = false;
        androidx.databinding.ObservableBoolean createAccountViewModelPasswordError = null;
        java.lang.String createAccountViewModelPasswordAgain = null;
        boolean createAccountViewModelPasswordAgainErrorGet = false;
        androidx.databinding.ObservableBoolean createAccountViewModelPasswordAgainError = null;
        boolean createAccountViewModelEmailErrorGet = false;
        int nameViewBackgroundTint = 0;
        int emailViewBackgroundTint = 0;
        int passwordViewBackgroundTint = 0;
        int passwordAgainViewBackgroundTint = 0;

        // 0x3ff covers bits 0x1 to 0x200; this read phase works out all values first, and the
        // blocks after it write them to the views.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: nameError.set(true) leads to onFieldChange(0, obs, 0), which sets 0x1; this
            // block then reads true and picks R.color.red, and the first apply block below makes
            // it nameView's tint.
            if ((dirtyFlags & 0x209L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.getNameError()
                    createAccountViewModelNameError = createAccountViewModel.getNameError();
                }
                // Registering slot 0 again on each pass follows the current model: a new model's
                // nameError gets the listener and the old one loses it; with no model, null drops
                // it, get is never called and the tint falls back to white.
                updateRegistration(0, createAccountViewModelNameError);
                if (createAccountViewModelNameError != null) {
                    // read createAccountViewModel.nameError.get()
                    createAccountViewModelNameErrorGet = createAccountViewModelNameError.get();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (createAccountViewModelNameErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read createAccountViewModel.nameError.get() ? @color/red : @color/white
                nameViewBackgroundTint = ((createAccountViewModelNameErrorGet) ? (getColorFromResource(nameView, R.color.red)) : (getColorFromResource(nameView, R.color.white)));
            }
            // Same steps as the name tint, for emailError in slot 1, triggered by bit 0x2.
            if ((dirtyFlags & 0x20aL) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.getEmailError()
                    createAccountViewModelEmailError = createAccountViewModel.getEmailError();
                }
                updateRegistration(1, createAccountViewModelEmailError);
                if (createAccountViewModelEmailError != null) {
                    // read createAccountViewModel.emailError.get()
                    createAccountViewModelEmailErrorGet = createAccountViewModelEmailError.get();
                }
                if ((dirtyFlags & 0x20aL) != 0) {
                    if (createAccountViewModelEmailErrorGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read createAccountViewModel.emailError.get() ? @color/red : @color/white
                emailViewBackgroundTint = ((createAccountViewModelEmailErrorGet) ? (getColorFromResource(emailView, R.color.red)) : (getColorFromResource(emailView, R.color.white)));
            }
            // Runs on bit 0x20 (the name notification), 0x8 or 0x200; with no model the name stays
            // null, and null is passed to setText below.
            if ((dirtyFlags & 0x228L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.name
                    createAccountViewModelName = createAccountViewModel.getName();
                }
            }
            // Password text, triggered by bit 0x80 from fieldId 40, or by 0x8 or 0x200.
            if ((dirtyFlags & 0x288L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.password
                    createAccountViewModelPassword = createAccountViewModel.getPassword();
                }
            }
            // Same steps as the name tint, for passwordAgainError in slot 2, triggered by bit 0x4.
            if ((dirtyFlags & 0x20cL) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.getPasswordAgainError()
                    createAccountViewModelPasswordAgainError = createAccountViewModel.getPasswordAgainError();
                }
                updateRegistration(2, createAccountViewModelPasswordAgainError);
                if (createAccountViewModelPasswordAgainError != null) {
                    // read createAccountViewModel.passwordAgainError.get()
                    createAccountViewModelPasswordAgainErrorGet = createAccountViewModelPasswordAgainError.get();
                }
                if ((dirtyFlags & 0x20cL) != 0) {
                    if (createAccountViewModelPasswordAgainErrorGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read createAccountViewModel.passwordAgainError.get() ? @color/red : @color/white
                passwordAgainViewBackgroundTint = ((createAccountViewModelPasswordAgainErrorGet) ? (getColorFromResource(passwordAgainView, R.color.red)) : (getColorFromResource(passwordAgainView, R.color.white)));
            }
            // Email text, triggered by bit 0x40 from fieldId 21, or by 0x8 or 0x200.
            if ((dirtyFlags & 0x248L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.email
                    createAccountViewModelEmail = createAccountViewModel.getEmail();
                }
            }
            // Same steps as the name tint, for passwordError in slot 4, triggered by bit 0x10.
            if ((dirtyFlags & 0x218L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.getPasswordError()
                    createAccountViewModelPasswordError = createAccountViewModel.getPasswordError();
                }
                updateRegistration(4, createAccountViewModelPasswordError);
                if (createAccountViewModelPasswordError != null) {
                    // read createAccountViewModel.passwordError.get()
                    createAccountViewModelPasswordErrorGet = createAccountViewModelPasswordError.get();
                }
                if ((dirtyFlags & 0x218L) != 0) {
                    if (createAccountViewModelPasswordErrorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read createAccountViewModel.passwordError.get() ? @color/red : @color/white
                passwordViewBackgroundTint = ((createAccountViewModelPasswordErrorGet) ? (getColorFromResource(passwordView, R.color.red)) : (getColorFromResource(passwordView, R.color.white)));
            }
            // Password-again text, triggered by bit 0x100 from fieldId 41, or by 0x8 or 0x200.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read createAccountViewModel != null
                    createAccountViewModelNotNull = (createAccountViewModel) != (null);
                if (createAccountViewModelNotNull) {
                    // read createAccountViewModel.getPasswordAgain()
                    createAccountViewModelPasswordAgain = createAccountViewModel.getPasswordAgain();
                }
            }
        }
        // View.setBackgroundTintList exists only from API 21, so on older devices the color is
        // worked out but never shown.
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.nameView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nameViewBackgroundTint));
            }
        }
        // Writes the model's name into nameView; typing there calls nameChangedListener, which
        // sends the text back through setName.
        if ((dirtyFlags & 0x228L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, createAccountViewModelName);
        }
        // Watchers are attached only on a full refresh, not on every model change; the listener
        // fields never change, so attaching them again points each EditText at the same handlers.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgainView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainChangedListener);
        }
        // Applies the email tint from the read phase under the same API 21 check.
        if ((dirtyFlags & 0x20aL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.emailView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(emailViewBackgroundTint));
            }
        }
        // Writes the model's email into emailView.
        if ((dirtyFlags & 0x248L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, createAccountViewModelEmail);
        }
        // Applies the password tint under the same API 21 check.
        if ((dirtyFlags & 0x218L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.passwordView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(passwordViewBackgroundTint));
            }
        }
        // Writes the model's password into passwordView.
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, createAccountViewModelPassword);
        }
        // Applies the password-again tint under the same API 21 check.
        if ((dirtyFlags & 0x20cL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.passwordAgainView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(passwordAgainViewBackgroundTint));
            }
        }
        // Writes the model's password-again value into passwordAgainView.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgainView, createAccountViewModelPasswordAgain);
        }
    }
}
