/*
 * Connects the manual blow layout to a ManualBlowViewModel in both directions. The view model's
 * isHardwareAvailableInCountry flag picks the string resources shown on the marketing button and
 * on a description text view. Its enteredBlow field fills the etBlow edit text, and text typed
 * into etBlow is written back to enteredBlow through an inverse binding listener. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, then refreshes only the views whose inputs
 * changed.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

/**
 * Holds the view model reference, tracks which inputs changed, and pushes values into the views
 * that the ControllerManualBlowBinding superclass exposes.
 */
public class ControllerManualBlowBindingImpl extends ControllerManualBlowBinding {

    /**
     * With no included layouts, mapBindings resolves only the tagged views and the ids listed
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 4 to 11 of the bindings
     * array. Slots 0 to 3 hold the root and the three bound views, so the casts in the constructor
     * depend on these exact indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnr_container, 4);
        sViewsWithIds.put(R.id.blowHolder, 5);
        sViewsWithIds.put(R.id.blowContainer, 6);
        sViewsWithIds.put(R.id.nop_txt, 7);
        sViewsWithIds.put(R.id.img_pencil, 8);
        sViewsWithIds.put(R.id.lnr_bottomcontainer, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.closeBtn, 11);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The text view at slot 2, which receives the description string chosen in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    // Writes the text typed into etBlow back to ManualBlowViewModel.enteredBlow
    private androidx.databinding.InverseBindingListener etBlowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs through the text watcher that executeBindings attaches when bit 0x8 is set, and
            // reads the current text of etBlow at that moment.
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBlow);
            com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel manualBlowViewModel = mManualBlowViewModel;
            // With no view model, or a null enteredBlow, the typed text is not stored. Setting
            // enteredBlow fires onFieldChange with local field 1, which marks bit 0x2 and later
            // writes the same text back to etBlow.
            if (manualBlowViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> enteredBlow = manualBlowViewModel.getEnteredBlow();
                if (enteredBlow != null) {
                    enteredBlow.set(enteredText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, with one slot for each tagged
     * or id-listed view.
     */
    public ControllerManualBlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ControllerManualBlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which matches the two observables that
        // executeBindings registers in slots 0 and 1. The casts pick views by the slot numbers set
        // up in the static block.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views, so these views no longer
        // carry binding markers.
        this.btnMarketing.setTag(null);
        this.etBlow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. It also overwrites the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough for a full pass. Both masks used in executeBindings, 0xd
            // and 0xe, include 0x8, and 0x8 alone also reattaches the etBlow text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong here.
        if (32 == variableId) {
            setManualBlowViewModel((com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManualBlowViewModel(@Nullable com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel ManualBlowViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        // Bit 0x4 falls inside both 0xd and 0xe, so both observables are re-read and re-registered
        // against the new model.
        this.mManualBlowViewModel = ManualBlowViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateRegistration: 0 for
        // isHardwareAvailableInCountry and 1 for enteredBlow. Returning true asks the caller to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeManualBlowViewModelIsHardwareAvailableInCountry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeManualBlowViewModelEnteredBlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeManualBlowViewModelIsHardwareAvailableInCountry(androidx.databinding.ObservableBoolean ManualBlowViewModelIsHardwareAvailableInCountry, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other field id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeManualBlowViewModelEnteredBlow(androidx.databinding.ObservableField<java.lang.String> ManualBlowViewModelEnteredBlow, int fieldId) {
        // Follows the same rule as above, but marks bit 0x2, so only the etBlow text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990 = 0;
        androidx.databinding.ObservableBoolean ManualBlowViewModelIsHardwareAvailableInCountry = null;
        java.lang.String ManualBlowViewModelEnteredBlowJavaLangObjectNull = null;
        com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel ManualBlowViewModel = mManualBlowViewModel;
        int ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990Int12131886988 = 0;
        androidx.databinding.ObservableField<java.lang.String> ManualBlowViewModelEnteredBlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxManualBlowViewModelIsHardwareAvailableInCountryBoolean = false;

        // Example: a new view model sets 0x4. Both 0x4 & 0xd and 0x4 & 0xe are non-zero, so both
        // branches run. An enteredBlow change sets 0x2, which matches only 0xe, so the button and
        // the description stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (ManualBlowViewModel != null) {
                        // read ManualBlowViewModel.isHardwareAvailableInCountry
                        ManualBlowViewModelIsHardwareAvailableInCountry = ManualBlowViewModel.isHardwareAvailableInCountry();
                    }
                    // Re-registers slot 0 even when the value is null, so the observable of a
                    // previous model stops sending changes to this binding.
                    updateRegistration(0, ManualBlowViewModelIsHardwareAvailableInCountry);


                    // With no view model or a null observable, the flag stays false, and the
                    // not-in-country strings are chosen below.
                    if (ManualBlowViewModelIsHardwareAvailableInCountry != null) {
                        // read ManualBlowViewModel.isHardwareAvailableInCountry.get()
                        androidxDatabindingViewDataBindingSafeUnboxManualBlowViewModelIsHardwareAvailableInCountryBoolean = ManualBlowViewModelIsHardwareAvailableInCountry.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxManualBlowViewModelIsHardwareAvailableInCountryBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ManualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_marketing_btn_title_in_country : @string/manual_blow_marketing_btn_title_not_in_country
                    ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990Int12131886988 = ((androidxDatabindingViewDataBindingSafeUnboxManualBlowViewModelIsHardwareAvailableInCountryBoolean) ? (R.string.manual_blow_marketing_btn_title_in_country) : (R.string.manual_blow_marketing_btn_title_not_in_country));
                    // read ManualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_description_in_country : @string/manual_blow_description_not_in_country
                    ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990 = ((androidxDatabindingViewDataBindingSafeUnboxManualBlowViewModelIsHardwareAvailableInCountryBoolean) ? (R.string.manual_blow_description_in_country) : (R.string.manual_blow_description_not_in_country));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ManualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_description_in_country : @string/manual_blow_description_not_in_country)
                    ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990 = androidx.databinding.ViewDataBinding.safeUnbox(ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ManualBlowViewModel.isHardwareAvailableInCountry.get() ? @string/manual_blow_marketing_btn_title_in_country : @string/manual_blow_marketing_btn_title_not_in_country)
                    ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990Int12131886988 = androidx.databinding.ViewDataBinding.safeUnbox(ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990Int12131886988);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (ManualBlowViewModel != null) {
                        // read ManualBlowViewModel.enteredBlow
                        ManualBlowViewModelEnteredBlow = ManualBlowViewModel.getEnteredBlow();
                    }
                    // Registers slot 1, so later enteredBlow changes reach
                    // onChangeManualBlowViewModelEnteredBlow.
                    updateRegistration(1, ManualBlowViewModelEnteredBlow);


                    // A null view model or a null field leaves the text null, and that null is
                    // what gets passed to etBlow below.
                    if (ManualBlowViewModelEnteredBlow != null) {
                        // read ManualBlowViewModel.enteredBlow.get()
                        ManualBlowViewModelEnteredBlowJavaLangObjectNull = ManualBlowViewModelEnteredBlow.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views receive string resource ids, so their text is loaded from resources for
            // the case chosen above.
            this.btnMarketing.setText(ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990Int12131886988);
            this.mboundView2.setText(ManualBlowViewModelIsHardwareAvailableInCountryBooleanTrueViewInt12131886989ViewInt12131886990);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlow, ManualBlowViewModelEnteredBlowJavaLangObjectNull);
        }
        // The watcher is attached only on a full invalidate, so replacing the view model keeps the
        // existing listener. That listener reads mManualBlowViewModel at the time of each change,
        // so it still reaches the new model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBlow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBlowandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualBlowViewModel.isHardwareAvailableInCountry
        flag 1 (0x2L): manualBlowViewModel.enteredBlow
        flag 2 (0x4L): manualBlowViewModel
        flag 3 (0x8L): android.databinding.inverseBindingListener
    flag mapping end*/
}
