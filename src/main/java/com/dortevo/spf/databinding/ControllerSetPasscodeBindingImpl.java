/*
 * Binds a SetPasscodeViewModel to the passcode settings views. Two ObservableBoolean properties
 * drive the status text, the visibility of cangePasscodeBtn, whether touchSwitch is enabled, and
 * whether the LinearLayout mboundView3 is shown; the close icon calls the model's close(). Each
 * change is recorded as a bit in mDirtyFlags: setting the model, an observable firing, or
 * invalidateAll sets a bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views those bits cover. Observers are re-registered on each
 * pass, so replacing or nulling the model moves the listeners with it.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;
import com.dortevo.spf.generated.callback.OnClickListener;

public class ControllerSetPasscodeBindingImpl extends ControllerSetPasscodeBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // array slots; slots 0–5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passcodeSwitch, 6);
        sViewsWithIds.put(R.id.appCompatTextView9, 7);
        sViewsWithIds.put(R.id.appCompatTextView4, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback6;

    public ControllerSetPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy once into a nine-slot array (indices 0–8), which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControllerSetPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the observer slots used by updateRegistration: 0 for
        // isTouchHardware and 1 for enabledPassCode.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[6]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[4]
            );
        // The tags were only needed by mapBindings to find these views, so they are reset to null.
        this.appCompatTextView24.setTag(null);
        this.cangePasscodeBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.touchSwitch.setTag(null);
        // Stores this binding on the root so the static bind and DataBindingUtil.getBinding
        // lookups return it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Forces a first full pass, so the views get values and the click listener even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone makes every branch of executeBindings
                // run, because each mask (0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id this class uses for its view-model variable, and it is also sent in
        // notifyPropertyChanged. Any other id returns false, so the caller can tell nothing was
        // set.
        if (56 == variableId) {
            setSetPasscodeViewModel((com.dortevo.spf.viewmodel.main.SetPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetPasscodeViewModel(@Nullable com.dortevo.spf.viewmodel.main.SetPasscodeViewModel SetPasscodeViewModel) {
        this.mSetPasscodeViewModel = SetPasscodeViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new or null model recomputes every
            // model-driven view.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own properties learn that the model changed, before the
        // views refresh.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSetPasscodeViewModelIsTouchHardware((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSetPasscodeViewModelEnabledPassCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetPasscodeViewModelIsTouchHardware(androidx.databinding.ObservableBoolean SetPasscodeViewModelIsTouchHardware, int fieldId) {
        // ObservableBoolean reports changes with BR._all, so only that id sets the touch bit 0x1;
        // other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetPasscodeViewModelEnabledPassCode(androidx.databinding.ObservableBoolean SetPasscodeViewModelEnabledPassCode, int fieldId) {
        // Same rule for enabledPassCode, setting bit 0x2.
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.viewmodel.main.SetPasscodeViewModel setPasscodeViewModel = mSetPasscodeViewModel;
        androidx.databinding.ObservableBoolean setPasscodeViewModelIsTouchHardware = null;
        java.lang.String setPasscodeViewModelEnabledPassCodeAppCompatTextView24AndroidStringPasscodeIsInactiveAppCompatTextView24AndroidStringPasscodeIsActive = null;
        int androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeInt0 = 0;
        androidx.databinding.ObservableBoolean setPasscodeViewModelEnabledPassCode = null;
        int setPasscodeViewModelTouchBoolean1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode = false;

        // 0xf is the union of all four tracked bits; nothing is read when none are set.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers the touch observable, the model and a full invalidate; the
                // enabledPassCode bit alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (setPasscodeViewModel != null) {
                            // read setPasscodeViewModel.isTouchHardware
                            setPasscodeViewModelIsTouchHardware = setPasscodeViewModel.isTouchHardware();
                        }
                        // Re-registers slot 0 on the current observable, or drops the slot when it
                        // is null, so a replaced model's property no longer reaches this binding.
                        updateRegistration(0, setPasscodeViewModelIsTouchHardware);


                        // A null model or property leaves the value false, so mboundView3 ends up
                        // GONE.
                        if (setPasscodeViewModelIsTouchHardware != null) {
                            // read setPasscodeViewModel.isTouchHardware.get()
                            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware = setPasscodeViewModelIsTouchHardware.get();
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                    // read setPasscodeViewModel.isTouchHardware.get() ? View.VISIBLE : View.GONE
                    setPasscodeViewModelTouchBoolean1 = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe covers the enabledPassCode observable, the model and a full invalidate.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (setPasscodeViewModel != null) {
                            // read setPasscodeViewModel.enabledPassCode
                            setPasscodeViewModelEnabledPassCode = setPasscodeViewModel.getEnabledPassCode();
                        }
                        updateRegistration(1, setPasscodeViewModelEnabledPassCode);


                        // With a null property the value stays false: inactive text, hidden change
                        // button and a disabled touch switch.
                        if (setPasscodeViewModelEnabledPassCode != null) {
                            // read setPasscodeViewModel.enabledPassCode.get()
                            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode = setPasscodeViewModelEnabledPassCode.get();
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                            }
                        }


                    // read setPasscodeViewModel.enabledPassCode.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: enabledPassCode true gives passcode_is_active text, a VISIBLE
                    // change button and an enabled touchSwitch. False gives passcode_is_inactive,
                    // GONE and disabled.
                    setPasscodeViewModelEnabledPassCodeAppCompatTextView24AndroidStringPasscodeIsInactiveAppCompatTextView24AndroidStringPasscodeIsActive = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) ? ((this.appCompatTextView24.getResources().getString(R.string.passcode_is_active))) : (this.appCompatTextView24.getResources().getString(R.string.passcode_is_inactive)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView24, setPasscodeViewModelEnabledPassCodeAppCompatTextView24AndroidStringPasscodeIsInactiveAppCompatTextView24AndroidStringPasscodeIsActive);
            this.cangePasscodeBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeInt0);
            this.touchSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on later
        // full invalidations, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeBtn.setOnClickListener(mCallback6);
        }
        // Example: isTouchHardware.get() false sets mboundView3 to GONE; true sets it to VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(setPasscodeViewModelTouchBoolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a click after the model is replaced acts on the new
        // one. sourceId is not checked because mCallback6 is the only callback.
        com.dortevo.spf.viewmodel.main.SetPasscodeViewModel setPasscodeViewModel = mSetPasscodeViewModel;
        // setPasscodeViewModel != null
        boolean setPasscodeViewModelJavaLangObjectNull = false;



        setPasscodeViewModelJavaLangObjectNull = (setPasscodeViewModel) != (null);
        // With no model set, the click does nothing.
        if (setPasscodeViewModelJavaLangObjectNull) {




            setPasscodeViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setPasscodeViewModel.isTouchHardware
        flag 1 (0x2L): setPasscodeViewModel.enabledPassCode
        flag 2 (0x4L): setPasscodeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
