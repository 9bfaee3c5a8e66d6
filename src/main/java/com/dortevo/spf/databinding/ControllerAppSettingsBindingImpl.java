/*
 * Binds an app-settings screen to an AppSettingsViewModel, so that six observable fields of the
 * view model drive three switches and three text views, and a click on one layout calls the view
 * model's close(). Pending work is kept as bits in mDirtyFlags. setAppSettingsViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the fields whose bits are set, re-registers
 * observers on them and writes the results into the views. The constructor must end with
 * invalidateAll, because the click listener is attached only in a pass that carries the 0x80 bit.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;
import com.dortevo.spf.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback4 can route clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class ControllerAppSettingsBindingImpl extends ControllerAppSettingsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 8 to 26 are found
     * by id. Slots 0 to 7 are not listed here; they are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the 27-slot array, and the constructor unpacks the views by
        // those same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remindersBtn, 8);
        sViewsWithIds.put(R.id.appCompatTextView34, 9);
        sViewsWithIds.put(R.id.remindersArrow, 10);
        sViewsWithIds.put(R.id.passcodeBtn, 11);
        sViewsWithIds.put(R.id.appCompatTextView44, 12);
        sViewsWithIds.put(R.id.passcodeArrow, 13);
        sViewsWithIds.put(R.id.appCompatTextView54, 14);
        sViewsWithIds.put(R.id.appCompatTextView10, 15);
        sViewsWithIds.put(R.id.appCompatTextView4, 16);
        sViewsWithIds.put(R.id.switch3, 17);
        sViewsWithIds.put(R.id.appCompatTextView24, 18);
        sViewsWithIds.put(R.id.appCompatTextView9, 19);
        sViewsWithIds.put(R.id.appCompatTextView241, 20);
        sViewsWithIds.put(R.id.appCompatTextView91, 21);
        sViewsWithIds.put(R.id.appLanguageBtn, 22);
        sViewsWithIds.put(R.id.appLanguageTitle, 23);
        sViewsWithIds.put(R.id.appLanguageArrow, 24);
        sViewsWithIds.put(R.id.returnBtn, 25);
        sViewsWithIds.put(R.id.returnTxt, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The layout whose click is routed to the view model's close().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The only click listener, created once in the constructor with source id 1 and attached to
     * mboundView7 in a pass that carries the 0x80 bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots (0 to 26), which
     * the private constructor unpacks by index.
     */
    public ControllerAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ControllerAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding watches, matching local field ids 0 to 5
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[17]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[4]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[3]
            , (com.dortevo.spf.ui.main.adapter.Switch) bindings[5]
            );
        // Views that mapBindings located through binding tags have those tags reset to null once
        // they are held as fields.
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appLanguageLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchCongrats.setTag(null);
        this.switchLocation.setTag(null);
        this.switchSurveys.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback4 is assigned: the 0x80 pass it schedules attaches mCallback4,
        // and before the assignment that field would still be null.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x80 rather than OR-ing it in. Every mask tested in executeBindings
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains 0x80, so this one bit refreshes every
     * bound view and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. There are no child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and returns false for any other id. A non-null value of the wrong
     * type fails the cast with ClassCastException, while null passes and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the appSettingsViewModel variable
        if (3 == variableId) {
            setAppSettingsViewModel((com.dortevo.spf.viewmodel.main.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in the masks of all six field blocks but not in the listener-only
     * 0x80 block. A new model therefore makes every field be re-read and re-registered, and the
     * click listener stays as it is.
     */
    @Override
    public void setAppSettingsViewModel(@Nullable com.dortevo.spf.viewmodel.main.AppSettingsViewModel AppSettingsViewModel) {
        this.mAppSettingsViewModel = AppSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 3 changed, before the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot n marks bit 1 << n. For
     * example, slot 3 (enabledPassCode) marks 0x8. An unknown slot returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsViewModelEnabledLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAppSettingsViewModelEnabledCongrats((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAppSettingsViewModelIsReminderActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAppSettingsViewModelEnabledPassCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAppSettingsViewModelEnabledSurveys((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAppSettingsViewModelAppLanguageLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an observable reports when its whole value is set, marks the bit. Any
     * other id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeAppSettingsViewModelEnabledLocation(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledCongrats(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledCongrats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelIsReminderActive(androidx.databinding.ObservableBoolean AppSettingsViewModelIsReminderActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledPassCode(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledPassCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledSurveys(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledSurveys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the String label; its changes mark 0x20, which only the label block (mask
     * 0xe0) reacts to.
     */
    private boolean onChangeAppSettingsViewModelAppLanguageLabel(androidx.databinding.ObservableField<java.lang.String> AppSettingsViewModelAppLanguageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock. A change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appSettingsViewModelEnabledLocationGet = false;
        boolean appSettingsViewModelEnabledCongratsGet = false;
        java.lang.String appCompatTextView7AndroidStringOn = null;
        com.dortevo.spf.viewmodel.main.AppSettingsViewModel appSettingsViewModel = mAppSettingsViewModel;
        boolean appSettingsViewModelIsReminderActiveGet = false;
        boolean appSettingsViewModelEnabledPassCodeGet = false;
        boolean appSettingsViewModelEnabledSurveysGet = false;
        java.lang.String appSettingsViewModelAppLanguageLabelGet = null;
        java.lang.String appCompatTextView8AndroidStringOn = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledLocation = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledCongrats = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelIsReminderActive = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledPassCode = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledSurveys = null;
        androidx.databinding.ObservableField<java.lang.String> appSettingsViewModelAppLanguageLabel = null;

        // 0xff covers bits 0 to 7. If none is set, no value is read and each local keeps its
        // default of false or null.
        if (((dirtyFlags & 0xffL) != 0L)) {

            // Runs when enabledLocation changed (0x1), the model was replaced (0x40) or everything
            // was invalidated (0x80). Example: enabledLocation.set(true) makes onFieldChange(0)
            // set 0x1; 0x1 & 0xc1 is non-zero, so only this read and the switchLocation update
            // run.
            if (((dirtyFlags & 0xc1L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.enabledLocation
                    appSettingsViewModelEnabledLocation = appSettingsViewModel.getEnabledLocation();
                }
                // Re-points slot 0 at the current observable even when it is null. A replaced
                // model's old observable stops driving this binding, and the new one starts.
                updateRegistration(0, appSettingsViewModelEnabledLocation);

                // With no model or no observable the value stays false, so the switch is shown
                // unchecked.
                if (appSettingsViewModelEnabledLocation != null) {
                    // read appSettingsViewModel.enabledLocation.get()
                    appSettingsViewModelEnabledLocationGet = appSettingsViewModelEnabledLocation.get();
                }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.enabledCongrats
                    appSettingsViewModelEnabledCongrats = appSettingsViewModel.getEnabledCongrats();
                }
                updateRegistration(1, appSettingsViewModelEnabledCongrats);

                if (appSettingsViewModelEnabledCongrats != null) {
                    // read appSettingsViewModel.enabledCongrats.get()
                    appSettingsViewModelEnabledCongratsGet = appSettingsViewModelEnabledCongrats.get();
                }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.isReminderActive
                    appSettingsViewModelIsReminderActive = appSettingsViewModel.isReminderActive();
                }
                updateRegistration(2, appSettingsViewModelIsReminderActive);

                if (appSettingsViewModelIsReminderActive != null) {
                    // read appSettingsViewModel.isReminderActive.get()
                    appSettingsViewModelIsReminderActiveGet = appSettingsViewModelIsReminderActive.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(appSettingsViewModelIsReminderActiveGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A true value picks R.string.on; false, including the case of no model, picks
                // R.string.off. The resource is looked up through the text view's own Resources.
                if (appSettingsViewModelIsReminderActiveGet) {
                    appCompatTextView7AndroidStringOn = appCompatTextView7.getResources().getString(R.string.on);
                } else {
                    appCompatTextView7AndroidStringOn = appCompatTextView7.getResources().getString(R.string.off);
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.enabledPassCode
                    appSettingsViewModelEnabledPassCode = appSettingsViewModel.getEnabledPassCode();
                }
                updateRegistration(3, appSettingsViewModelEnabledPassCode);

                if (appSettingsViewModelEnabledPassCode != null) {
                    // read appSettingsViewModel.enabledPassCode.get()
                    appSettingsViewModelEnabledPassCodeGet = appSettingsViewModelEnabledPassCode.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(appSettingsViewModelEnabledPassCodeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Same on/off choice as for the reminder label, driven by enabledPassCode.
                if (appSettingsViewModelEnabledPassCodeGet) {
                    appCompatTextView8AndroidStringOn = appCompatTextView8.getResources().getString(R.string.on);
                } else {
                    appCompatTextView8AndroidStringOn = appCompatTextView8.getResources().getString(R.string.off);
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.enabledSurveys
                    appSettingsViewModelEnabledSurveys = appSettingsViewModel.getEnabledSurveys();
                }
                updateRegistration(4, appSettingsViewModelEnabledSurveys);

                if (appSettingsViewModelEnabledSurveys != null) {
                    // read appSettingsViewModel.enabledSurveys.get()
                    appSettingsViewModelEnabledSurveysGet = appSettingsViewModelEnabledSurveys.get();
                }
            }
            // The label text stays null when the model or its observable field is null, and null
            // is what then gets passed to setText.
            if (((dirtyFlags & 0xe0L) != 0)) {

                if (appSettingsViewModel != null) {
                    // read appSettingsViewModel.appLanguageLabel
                    appSettingsViewModelAppLanguageLabel = appSettingsViewModel.getAppLanguageLabel();
                }
                updateRegistration(5, appSettingsViewModelAppLanguageLabel);

                if (appSettingsViewModelAppLanguageLabel != null) {
                    // read appSettingsViewModel.appLanguageLabel.get()
                    appSettingsViewModelAppLanguageLabelGet = appSettingsViewModelAppLanguageLabel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each view write uses the same mask as the block that computed its value, so a view
            // is touched only when that value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView7, appCompatTextView7AndroidStringOn);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView8, appCompatTextView8AndroidStringOn);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appLanguageLabel, appSettingsViewModelAppLanguageLabelGet);
        }
        // Only a full invalidation attaches the listener. Swapping the model does not need it,
        // because the callback reads mAppSettingsViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The switches are written even when their value fell back to false because the model
            // is null, which unchecks them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCongrats, appSettingsViewModelEnabledCongratsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocation, appSettingsViewModelEnabledLocationGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSurveys, appSettingsViewModelEnabledSurveysGet);
        }
    }
    // callback impls
    // com.dortevo.spf.viewmodel.main.AppSettingsViewModel.close()
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appSettingsViewModel != null
        boolean appSettingsViewModelJavaLangObjectNull = false;
        // appSettingsViewModel
        com.dortevo.spf.viewmodel.main.AppSettingsViewModel appSettingsViewModel = mAppSettingsViewModel;



        // The null test is made on the local copy, so the model checked here is the same one whose
        // close() is called.
        appSettingsViewModelJavaLangObjectNull = (appSettingsViewModel) != (null);
        // With no view model set, the click is dropped without effect.
        if (appSettingsViewModelJavaLangObjectNull) {


            // The source id is not checked, because mCallback4 is the only callback routed here.
            appSettingsViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSettingsViewModel.enabledLocation
        flag 1 (0x2L): appSettingsViewModel.enabledCongrats
        flag 2 (0x4L): appSettingsViewModel.reminderActive
        flag 3 (0x8L): appSettingsViewModel.enabledPassCode
        flag 4 (0x10L): appSettingsViewModel.enabledSurveys
        flag 5 (0x20L): appSettingsViewModel.appLanguageLabel
        flag 6 (0x40L): appSettingsViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): appSettingsViewModel.reminderActive is false (@string/off)
        flag 9 (0x200L): appSettingsViewModel.reminderActive is true (@string/on)
        flag 10 (0x400L): appSettingsViewModel.enabledPassCode is false (@string/off)
        flag 11 (0x800L): appSettingsViewModel.enabledPassCode is true (@string/on)
    flag mapping end*/
}
