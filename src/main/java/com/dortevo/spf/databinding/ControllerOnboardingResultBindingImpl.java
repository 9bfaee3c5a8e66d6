/*
 * Binds the onboarding result screen: the view model's personal best appears as text, its location
 * flag drives a switch, and taps on the done button call the view model's done(). Setting the view
 * model, or a change in either observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. The click listener is attached only on a pass that follows invalidateAll.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel;

/**
 * Implements the Listener so that the OnClickListener built with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ControllerOnboardingResultBindingImpl extends ControllerOnboardingResultBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tag go into slots 4 to 7 of the bindings array; slots
        // 0 to 3 hold the tagged views (scroll root, text, switch, done button) that the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_changePersonalBest, 4);
        sViewsWithIds.put(R.id.btn_setReminders, 5);
        sViewsWithIds.put(R.id.appCompatTextView54, 6);
        sViewsWithIds.put(R.id.appCompatTextView10, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ControllerOnboardingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, which matches the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ControllerOnboardingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields, one for each localFieldId handled in
        // onFieldChange, and hands the views to the base class in its parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[2]
            );
        this.doneBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // The first pass runs with flag 0x8, which lies inside every mask tested in
        // executeBindings, so all three views are filled and the click listener is set.
        invalidateAll();
    }

    /**
     * Sets only bit 3 instead of all bits. Because 0x8 is part of both masks 0xd and 0xe and is
     * also tested on its own, one pass still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 38, the same id the setter reports to notifyPropertyChanged;
        // any other id leaves state untouched and returns false so the caller knows it was not
        // handled.
        if (38 == variableId) {
            setOnboardingResultViewModel((OnboardingResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingResultViewModel(@Nullable OnboardingResultViewModel OnboardingResultViewModel) {
        // The field is written before the flag so that the pass requested below reads the new
        // model. Bit 0x4 is in both masks, so swapping models re-reads both observables and moves
        // the listener registrations to the new ones.
        this.mOnboardingResultViewModel = OnboardingResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // location flag, 1 for the personal best; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingResultViewModelEnabledLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOnboardingResultViewModelPersonalBest((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingResultViewModelEnabledLocation(androidx.databinding.ObservableBoolean OnboardingResultViewModelEnabledLocation, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks bit 0x1; other ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingResultViewModelPersonalBest(androidx.databinding.ObservableInt OnboardingResultViewModelPersonalBest, int fieldId) {
        // Same rule as the location handler, but it marks bit 0x2 so that only the personal best
        // text is refreshed.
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // set adds fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onboardingResultViewModelPersonalBestJavaLangStringInt = null;
        boolean onboardingResultViewModelEnabledLocationGet = false;
        com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel onboardingResultViewModel = mOnboardingResultViewModel;
        androidx.databinding.ObservableInt onboardingResultViewModelPersonalBest = null;
        androidx.databinding.ObservableBoolean onboardingResultViewModelEnabledLocation = null;
        int onboardingResultViewModelPersonalBestGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 0, 2 and 3: the location flag changed, a new view model, or a full
            // invalidation. For example, flags of 0x2 (only the personal best changed) give 0x2 &
            // 0xd = 0, so the switch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (onboardingResultViewModel != null) {
                    // read onboardingResultViewModel.enabledLocation
                    onboardingResultViewModelEnabledLocation = onboardingResultViewModel.getEnabledLocation();
                }
                // Attaches a listener to the current observable in slot 0 and replaces any earlier
                // one. With no view model it registers null, and the switch falls back to false.
                updateRegistration(0, onboardingResultViewModelEnabledLocation);


                if (onboardingResultViewModelEnabledLocation != null) {
                    // read onboardingResultViewModel.enabledLocation.get()
                    onboardingResultViewModelEnabledLocationGet = onboardingResultViewModelEnabledLocation.get();
                }
            }
            // 0xe covers bits 1, 2 and 3, so a location-only change (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                if (onboardingResultViewModel != null) {
                    // read onboardingResultViewModel.personalBest
                    onboardingResultViewModelPersonalBest = onboardingResultViewModel.getPersonalBest();
                }
                updateRegistration(1, onboardingResultViewModelPersonalBest);


                if (onboardingResultViewModelPersonalBest != null) {
                    // read onboardingResultViewModel.personalBest.get()
                    onboardingResultViewModelPersonalBestGet = onboardingResultViewModelPersonalBest.get();
                }
                // read String.valueOf(onboardingResultViewModel.personalBest.get())
                onboardingResultViewModelPersonalBestJavaLangStringInt = java.lang.String.valueOf(onboardingResultViewModelPersonalBestGet);
            }
        }
        // Bit 3 comes only from invalidateAll, so ordinary data changes never reattach the
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.doneBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onboardingResultViewModelPersonalBestJavaLangStringInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocation, onboardingResultViewModelEnabledLocationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onboardingResultViewModel != null
        boolean onboardingResultViewModelJavaLangObjectNull = false;
        // onboardingResultViewModel
        com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel onboardingResultViewModel = mOnboardingResultViewModel;



        // The field was copied into a local, so the null check and the call to done() use the same
        // reference. sourceId is not checked because mCallback1 is the only callback, and a tap
        // with no view model set does nothing.
        onboardingResultViewModelJavaLangObjectNull = (onboardingResultViewModel) != (null);
        if (onboardingResultViewModelJavaLangObjectNull) {


            onboardingResultViewModel.done();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingResultViewModel.enabledLocation
        flag 1 (0x2L): onboardingResultViewModel.personalBest
        flag 2 (0x4L): onboardingResultViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
