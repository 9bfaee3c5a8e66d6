/*
 * Binds a debug screen's views to a DebugViewModel. A switch mirrors an observable boolean, and
 * two text views show a formatted debug ID and an expiration-day count; both texts turn visible or
 * invisible with that boolean. Dirty bits in mDirtyFlags record what changed. setDebugViewModel,
 * the three onChange handlers and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears them to update only the affected views. Each pass of the view-model
 * branches also re-registers listeners on the model's current observable fields, so replacing the
 * model or one of its fields is picked up.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerDebugBindingImpl extends ControllerDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views found by layout id fill slots 4 to 6 of the array that mapBindings builds;
        // slots 0 to 3 hold the root ScrollView, the switch and the two text views that
        // executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView24, 4);
        sViewsWithIds.put(R.id.appCompatTextView9, 5);
        sViewsWithIds.put(R.id.returnBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 7-slot array, one slot per referenced
        // view, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the array is built, the tags of the root and the three bound views are reset to
        // null, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.switchDebug.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views show the view model, or the null defaults, before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 on its own forces every branch of
                // executeBindings, because it is part of each of the masks 0x19, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding uses for the debug view model, the same id the setter
        // passes to notifyPropertyChanged; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (13 == variableId) {
            setDebugViewModel((com.dortevo.spf.viewmodel.main.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebugViewModel(@Nullable com.dortevo.spf.viewmodel.main.DebugViewModel DebugViewModel) {
        this.mDebugViewModel = DebugViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside all three masks in executeBindings, so a new view model (or
            // null) refreshes the switch, the visibility and both texts, and moves every listener
            // to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is expiration days, 1 the debug
        // ID, 2 the enabled flag; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDebugViewModelDebugModeExpirationDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDebugViewModelUniqueDebugId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDebugViewModelEnabledDebug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebugViewModelDebugModeExpirationDays(androidx.databinding.ObservableField<java.lang.Integer> DebugViewModelDebugModeExpirationDays, int fieldId) {
        // fieldId 0 means the observable's whole value changed; the handler then sets bit 0x1 and
        // returns true so a rebind is scheduled, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugViewModelUniqueDebugId(androidx.databinding.ObservableField<java.lang.String> DebugViewModelUniqueDebugId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDebugViewModelEnabledDebug(androidx.databinding.ObservableBoolean DebugViewModelEnabledDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a change arriving
        // mid-bind sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDebugViewModelUniqueDebugId = null;
        com.dortevo.spf.viewmodel.main.DebugViewModel debugViewModel = mDebugViewModel;
        boolean debugViewModelEnabledDebugGet = false;
        int viewVISIBLEViewINVISIBLE = 0;
        java.lang.String debugViewModelUniqueDebugIdGetTextViewTextJavaLangStringDebugIdString2 = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxDebugViewModelDebugModeExpirationDays = null;
        java.lang.String debugViewModelDebugModeExpirationDaysGetTextViewTextJavaLangStringDebugIdementDaysFromPreference = null;
        androidx.databinding.ObservableField<java.lang.String> debugViewModelUniqueDebugId = null;
        androidx.databinding.ObservableField<java.lang.Integer> debugViewModelDebugModeExpirationDays = null;
        androidx.databinding.ObservableBoolean debugViewModelEnabledDebug = null;

        // 0x1f covers bits 0 to 4, which are all the bits the setter, the handlers and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is expiration days (0x1), the view model (0x8) or a full refresh (0x10); a
            // change to the debug ID alone sets 0x2, which skips this block and the one for the
            // enabled flag.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (debugViewModel != null) {
                            // read debugViewModel.debugModeExpirationDays
                            debugViewModelDebugModeExpirationDays = debugViewModel.getDebugModeExpirationDays();
                        }
                        // Points listener slot 0 at the field now in use, or drops it when the
                        // field or view model is null, so onFieldChange case 0 fires for the field
                        // actually shown.
                        updateRegistration(0, debugViewModelDebugModeExpirationDays);


                        // With no view model, no field or no value, the Integer stays null and is
                        // handed to String.format as it is.
                        if (debugViewModelDebugModeExpirationDays != null) {
                            // read debugViewModel.debugModeExpirationDays.get()
                            androidxDatabindingViewDataBindingSafeUnboxDebugViewModelDebugModeExpirationDays = debugViewModelDebugModeExpirationDays.get();
                        }


                        // read String.format(textView3.getResources().getString(R.string.debug_mode_expiration), debugViewModel.debugModeExpirationDays.get())
                        debugViewModelDebugModeExpirationDaysGetTextViewTextJavaLangStringDebugIdementDaysFromPreference = java.lang.String.format(textView3.getResources().getString(R.string.debug_mode_expiration), androidxDatabindingViewDataBindingSafeUnboxDebugViewModelDebugModeExpirationDays);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (debugViewModel != null) {
                            // read debugViewModel.uniqueDebugId
                            debugViewModelUniqueDebugId = debugViewModel.getUniqueDebugId();
                        }
                        updateRegistration(1, debugViewModelUniqueDebugId);


                        if (debugViewModelUniqueDebugId != null) {
                            // read debugViewModel.uniqueDebugId.get()
                            androidxDatabindingViewDataBindingSafeUnboxDebugViewModelUniqueDebugId = debugViewModelUniqueDebugId.get();
                        }


                        // read String.format(textView2.getResources().getString(R.string.unique_debug_ID), debugViewModel.uniqueDebugId.get())
                        debugViewModelUniqueDebugIdGetTextViewTextJavaLangStringDebugIdString2 = java.lang.String.format(textView2.getResources().getString(R.string.unique_debug_ID), androidxDatabindingViewDataBindingSafeUnboxDebugViewModelUniqueDebugId);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                        if (debugViewModel != null) {
                            // read debugViewModel.enabledDebug
                            debugViewModelEnabledDebug = debugViewModel.getEnabledDebug();
                        }
                        // Slot 2 is re-pointed the same way, so later toggles of the enabled flag
                        // arrive as onFieldChange case 2.
                        updateRegistration(2, debugViewModelEnabledDebug);


                        if (debugViewModelEnabledDebug != null) {
                            // read debugViewModel.enabledDebug.get()
                            debugViewModelEnabledDebugGet = debugViewModelEnabledDebug.get();
                        }

                // Records the chosen branch as bit 0x40 (true) or 0x20 (false) in the local copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(debugViewModelEnabledDebugGet)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read debugViewModel.enabledDebug.get() ? VISIBLE : INVISIBLE
            viewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(debugViewModelEnabledDebugGet)) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Switch state and text visibility come from one boolean; INVISIBLE rather than GONE keeps
        // the texts' space, and with no view model the boolean stays false, so the switch is
        // unchecked and both texts are hidden.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDebug, androidx.databinding.ViewDataBinding.safeUnbox(debugViewModelEnabledDebugGet));
            this.textView2.setVisibility(viewVISIBLEViewINVISIBLE);
            this.textView3.setVisibility(viewVISIBLEViewINVISIBLE);
        }
        // Setting the ID field alone reaches only this update, since 0x2 matches 0x1a but neither
        // 0x19 nor 0x1c.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, debugViewModelUniqueDebugIdGetTextViewTextJavaLangStringDebugIdString2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, debugViewModelDebugModeExpirationDaysGetTextViewTextJavaLangStringDebugIdementDaysFromPreference);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debugViewModel.debugModeExpirationDays
        flag 1 (0x2L): debugViewModel.uniqueDebugId
        flag 2 (0x4L): debugViewModel.enabledDebug
        flag 3 (0x8L): debugViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): debugViewModel.enabledDebug.get() ? VISIBLE : INVISIBLE
        flag 6 (0x40L): debugViewModel.enabledDebug.get() ? VISIBLE : INVISIBLE
    flag mapping end*/
}
