/*
 * Binds a DoctorPasswordDialogViewModel to the doctor-password dialog in both directions. The
 * model's passwordText is copied into editPW, and text typed into editPW is written back into
 * passwordText by an inverse-binding listener. The model's passwordError flag drives editPW's
 * background tint and whether a second text view is shown. Setters and observable callbacks only
 * OR bits into mDirtyFlags under the lock; executeBindings then takes and clears the bits,
 * re-reads the affected observables, moves its listeners onto them and updates the views. Bit 0x8,
 * set by invalidateAll, also installs the text watcher that feeds the listener.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerDoctorPasswordDialogBindingImpl extends ControllerDoctorPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the ids of views without binding expressions to slots 3 to 6. Slots 0 to 2 (the
        // root FrameLayout, editPW and the error text view) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalInfo2, 3);
        sViewsWithIds.put(R.id.img_dialogImage, 4);
        sViewsWithIds.put(R.id.btnCheckPw, 5);
        sViewsWithIds.put(R.id.dialog_close, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPWandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editPW's text changes and copies the current text into the model's
        // passwordText. If the model or its passwordText field is null, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of DoctorPWViewModel.passwordText.get()
            //         is DoctorPWViewModel.passwordText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPW);
            // localize variables for thread safety
            // DoctorPWViewModel.passwordText
            androidx.databinding.ObservableField<java.lang.String> DoctorPWViewModelPasswordText = null;
            // DoctorPWViewModel
            com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel DoctorPWViewModel = mDoctorPWViewModel;
            // DoctorPWViewModel != null
            boolean DoctorPWViewModeljavaLangObjectNull = false;
            // DoctorPWViewModel.passwordText != null
            boolean DoctorPWViewModelPasswordTextJavaLangObjectNull = false;

            DoctorPWViewModeljavaLangObjectNull = (DoctorPWViewModel) != (null);
            if (DoctorPWViewModeljavaLangObjectNull) {
                DoctorPWViewModelPasswordText = DoctorPWViewModel.getPasswordText();

                DoctorPWViewModelPasswordTextJavaLangObjectNull = (DoctorPWViewModelPasswordText) != (null);
                if (DoctorPWViewModelPasswordTextJavaLangObjectNull) {




                    // Setting the field notifies this binding through slot 0, which raises bit 0x1
                    // and schedules a pass that writes passwordText back into editPW.
                    DoctorPWViewModelPasswordText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ControllerDoctorPasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 7 so every slot from 0 to 6 read by the private constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerDoctorPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for passwordText and 1 for passwordError.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags used to locate the bound views before setRootTag marks the root as owned
        // by this binding.
        this.editPW.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which both fills the views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x8 alone matches the 0xd and 0xe masks and the
                // 0x8 check, so every view update, including the text watcher, is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows it was
        // not bound here.
        if (16 == variableId) {
            setDoctorPWViewModel((com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDoctorPWViewModel(@Nullable com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel DoctorPWViewModel) {
        // Stored before the flag so the scheduled executeBindings reads the new model. A null
        // model gives null text, a gray tint and a hidden error view.
        this.mDoctorPWViewModel = DoctorPWViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorPWViewModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDoctorPWViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorPWViewModelPasswordText(androidx.databinding.ObservableField<java.lang.String> DoctorPWViewModelPasswordText, int fieldId) {
        // Only whole-value notifications (field id 0, as sent by ObservableField.set) raise bit
        // 0x1 and request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoctorPWViewModelPasswordError(androidx.databinding.ObservableBoolean DoctorPWViewModelPasswordError, int fieldId) {
        // Same rule for passwordError, raising bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during the update,
            // such as typing, sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DoctorPWViewModelPasswordTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDoctorPWViewModelPasswordError = false;
        androidx.databinding.ObservableField<java.lang.String> DoctorPWViewModelPasswordText = null;
        int DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE = 0;
        com.dortevo.spf.viewmodel.dialog.DoctorPasswordDialogViewModel DoctorPWViewModel = mDoctorPWViewModel;
        androidx.databinding.ObservableBoolean DoctorPWViewModelPasswordError = null;
        int DoctorPWViewModelPasswordErrorRedMediumGray = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // The mask 0xd is passwordText (0x1), model (0x4) and invalidate (0x8). For
                // example, typing leaves flags at 0x1: 0x1 & 0xd is non-zero, so the text is
                // re-read, while 0x1 & 0xe = 0 leaves tint and error visibility alone.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (DoctorPWViewModel != null) {
                        // read DoctorPWViewModel.passwordText
                        DoctorPWViewModelPasswordText = DoctorPWViewModel.getPasswordText();
                    }
                    // Moves the slot-0 listener onto the field just read. Passing null, when the
                    // model is null, detaches it from the previous model's field.
                    updateRegistration(0, DoctorPWViewModelPasswordText);


                    if (DoctorPWViewModelPasswordText != null) {
                        // read DoctorPWViewModel.passwordText.get()
                        DoctorPWViewModelPasswordTextGet = DoctorPWViewModelPasswordText.get();
                    }
                }
                // The mask 0xe is passwordError (0x2), model and invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (DoctorPWViewModel != null) {
                            // read DoctorPWViewModel.passwordError
                            DoctorPWViewModelPasswordError = DoctorPWViewModel.getPasswordError();
                        }
                        // Moves the slot-1 listener onto the passwordError observable, or detaches
                        // it when that is null.
                        updateRegistration(1, DoctorPWViewModelPasswordError);

                        if (DoctorPWViewModelPasswordError != null) {
                            // read DoctorPWViewModel.passwordError.get()
                            androidxDatabindingViewDataBindingSafeUnboxDoctorPWViewModelPasswordError = DoctorPWViewModelPasswordError.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDoctorPWViewModelPasswordError) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read DoctorPWViewModel.passwordError.get() ? @color/red : @color/medium_gray
                        DoctorPWViewModelPasswordErrorRedMediumGray = ((androidxDatabindingViewDataBindingSafeUnboxDoctorPWViewModelPasswordError) ? (getColorFromResource(editPW, R.color.red)) : (getColorFromResource(editPW, R.color.medium_gray)));
                        // read DoctorPWViewModel.passwordError.get() ? View.VISIBLE : View.GONE
                        DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDoctorPWViewModelPasswordError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                // The tint is red while passwordError is true and medium gray otherwise, both
                // resolved through editPW's resources. It is skipped below API 21, where View has
                // no setBackgroundTintList.
                this.editPW.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(DoctorPWViewModelPasswordErrorRedMediumGray));
            }
            // The error text view is VISIBLE only while passwordError is true, and GONE, taking no
            // space, otherwise.
            this.mboundView2.setVisibility(DoctorPWViewModelPasswordErrorViewVISIBLEViewGONE);
        }
        // Writes passwordText into editPW; a null model or field yields a null string.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPW, DoctorPWViewModelPasswordTextGet);
        }
        // The watcher that forwards edits to editPWandroidTextAttrChanged is attached only on
        // passes carrying bit 0x8, not on every text or error change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPW, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPWandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DoctorPWViewModel.passwordText
        flag 1 (0x2L): DoctorPWViewModel.passwordError
        flag 2 (0x4L): DoctorPWViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
