/*
 * Binds the personal-info screen to a PersonalInfoViewModel in both directions. View-model values
 * go into the name, email and three password fields, into background tints and into the visibility
 * of personalInfo2, and text typed into the name and password fields is written back through the
 * view model's setters. Three clicks are routed by source id to saveDisplayName, saveNewPass and
 * close. Changes arrive through setPersonalInfoViewModel and onFieldChange, which set bits in
 * mDirtyFlags; executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose mask matches. Bit 0x1 is the view model itself, 0x2 and 0x4 its
 * nameError and passwordError observables, 0x8 to 0x80 its single properties, and 0x100 a full
 * rebind, the only case that installs listeners.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.generated.callback.OnClickListener;

public class ControllerPersonalInfoBindingImpl extends ControllerPersonalInfoBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to slots 10 to 18 of the bindings array;
     * slots 0 to 9 are the ten views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo1, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view51, 12);
        sViewsWithIds.put(R.id.appCompatTextView11, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.returnBtn, 17);
        sViewsWithIds.put(R.id.returnTxt, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout from slot 9; its click goes through callback id 3 to close().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback wraps this binding with a source id (mCallback9 = 1, mCallback10 = 2,
     * mCallback11 = 3), so every click ends up in _internalCallbackOnClick, which switches on that
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editName, reads the current text and writes it into the view
        // model; while no view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel
            com.dortevo.spf.viewmodel.main.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mPersonalInfoViewModel was copied into a local first, so the null check and the
            // setter call see the same object even if another thread sets a new view model in
            // between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as for editName, but from editPass into setPassword; it is attached by
     * executeBindings only on a full rebind (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener editPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPass);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevo.spf.viewmodel.main.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes editPass2's text into setOldPassword, so this field carries oldPassword while
     * editPass carries password.
     */
    private androidx.databinding.InverseBindingListener editPass2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPass2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevo.spf.viewmodel.main.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes editPassAgain's text into setPasswordAgain; with a null view model nothing happens.
     */
    private androidx.databinding.InverseBindingListener editPassAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain
            //         is viewModel.setPasswordAgain((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassAgain);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dortevo.spf.viewmodel.main.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordAgain(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view into a 19-slot array, indices 0 to 18, where 18 is the
     * highest slot named in sViewsWithIds.
     */
    public ControllerPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ControllerPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the view model,
        // 1 for nameError and 2 for passwordError.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // The ten views in slots 0 to 9 have their tags set to null once captured; setRootTag
        // below then ties this binding to the root.
        this.button24.setTag(null);
        this.button4.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPass.setTag(null);
        this.editPass2.setTag(null);
        this.editPassAgain.setTag(null);
        // Slots 0 and 9 are kept here rather than in the parent: the root ScrollView and the
        // clickable LinearLayout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.personalInfo2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Schedules the first full rebind, which installs the listeners and fills every view; it
        // also replaces the all-ones start value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed; since every mask in executeBindings includes 0x100,
        // this one bit refreshes everything, e.g. 0x100 & 0x109 is non-zero, so the name is
        // re-read.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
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
     * Only variable id 43, the view model, is accepted; any other id stores nothing and returns
     * false, and a value of the wrong type for id 43 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: personalInfoViewModel
        if (43 == variableId) {
            setPersonalInfoViewModel((com.dortevo.spf.viewmodel.main.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoViewModel(@Nullable com.dortevo.spf.viewmodel.main.PersonalInfoViewModel PersonalInfoViewModel) {
        // Moves slot 0's change listener to the new object, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PersonalInfoViewModel);
        this.mPersonalInfoViewModel = PersonalInfoViewModel;
        synchronized(this) {
            // Only 0x1 is set, yet every value-reading mask contains 0x1, so a new view model
            // refreshes all texts, tints and visibility; the listeners need 0x100 and are left as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 43 changed, then asks for a rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot; true means a dirty bit was set and the change needs a
     * rebind, while unknown slots or property ids return false and leave the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInfoViewModel((com.dortevo.spf.viewmodel.main.PersonalInfoViewModel) object, fieldId);
            case 1 :
                return onChangePersonalInfoViewModelNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePersonalInfoViewModelPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the whole view model; the other ids mark its name, email, oldPassword, password and passwordAgain
    private boolean onChangePersonalInfoViewModel(com.dortevo.spf.viewmodel.main.PersonalInfoViewModel PersonalInfoViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so 0x1 is set, and that bit in turn dirties
        // every view the view model drives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // For example, fieldId 34 sets 0x8, which matches only the 0x109 mask, so only
            // editName's text is re-read and the other fields keep what they show.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1's ObservableBoolean reports with fieldId 0; bit 0x2 matches only the 0x103 mask, so
     * only editName's tint is redone.
     */
    private boolean onChangePersonalInfoViewModelNameError(androidx.databinding.ObservableBoolean PersonalInfoViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x105 mask, so the three password fields are re-tinted together.
     */
    private boolean onChangePersonalInfoViewModelPasswordError(androidx.databinding.ObservableBoolean PersonalInfoViewModelPasswordError, int fieldId) {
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
        // Snapshot and reset under the lock: a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPersonalInfoViewModelGetName = null;
        java.lang.String personalInfoViewModelGetEmail = null;
        androidx.databinding.ObservableBoolean personalInfoViewModelPasswordError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError = false;
        java.lang.String javaLangStringPersonalInfoViewModelGetOldPassword = null;
        java.lang.String personalInfoViewModelGetPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelNameError = false;
        java.lang.String javaLangStringPersonalInfoViewModelGetPasswordAgain = null;
        androidx.databinding.ObservableBoolean personalInfoViewModelNameError = null;
        int personalInfoViewModelUserWithPassViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelUserWithPass = false;
        int editPass2AndroidColorRedEditPass2AndroidColorWhite = 0;
        // Read once into a local; when it is null every value below keeps its default: null texts,
        // false flags, white tints and personalInfo2 GONE.
        com.dortevo.spf.viewmodel.main.PersonalInfoViewModel personalInfoViewModel = mPersonalInfoViewModel;
        int editPassAgainAndroidColorRedEditPassAgainAndroidColorWhite = 0;
        int editNameAndroidColorRedEditNameAndroidColorWhite = 0;
        int editPassAndroidColorRedEditPassAndroidColorWhite = 0;

        // 0x1ff is all nine change bits, so when none of them is set no value is read and no view
        // is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x109: full rebind, new view model, or the name property changed.
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (personalInfoViewModel != null) {
                        // read personalInfoViewModel.name
                        javaLangStringPersonalInfoViewModelGetName = personalInfoViewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                        if (personalInfoViewModel != null) {
                            // read personalInfoViewModel.nameError
                            personalInfoViewModelNameError = personalInfoViewModel.getNameError();
                        }
                        // nameError is fetched again and re-registered in slot 1, so if the view
                        // model hands back a different ObservableBoolean, the listener follows it.
                        updateRegistration(1, personalInfoViewModelNameError);


                        if (personalInfoViewModelNameError != null) {
                            // read personalInfoViewModel.nameError.get()
                            androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelNameError = personalInfoViewModelNameError.get();
                        }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelNameError) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read personalInfoViewModel.nameError.get() ? @color/red : @color/white
                        editNameAndroidColorRedEditNameAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelNameError ? getColorFromResource(editName, R.color.red) : getColorFromResource(editName, R.color.white);
            }
            // Masks 0x111, 0x121, 0x141 and 0x181 below follow the same pattern for email,
            // oldPassword, password and passwordAgain.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (personalInfoViewModel != null) {
                        // read personalInfoViewModel.email
                        personalInfoViewModelGetEmail = personalInfoViewModel.getEmail();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (personalInfoViewModel != null) {
                        // read personalInfoViewModel.oldPassword
                        javaLangStringPersonalInfoViewModelGetOldPassword = personalInfoViewModel.getOldPassword();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (personalInfoViewModel != null) {
                        // read personalInfoViewModel.password
                        personalInfoViewModelGetPassword = personalInfoViewModel.getPassword();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (personalInfoViewModel != null) {
                        // read personalInfoViewModel.passwordAgain
                        javaLangStringPersonalInfoViewModelGetPasswordAgain = personalInfoViewModel.getPasswordAgain();
                    }
            }
            // userWithPass is read through a plain getter with no property bit of its own, so it
            // is re-read only on a new view model or a full rebind (mask 0x101); true gives
            // VISIBLE, false gives GONE.
            if (((dirtyFlags & 0x101L) != 0)) {

                        if (personalInfoViewModel != null) {
                            // read personalInfoViewModel.userWithPass
                            androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelUserWithPass = personalInfoViewModel.getUserWithPass();
                        }
                    if((dirtyFlags & 0x101L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelUserWithPass) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelUserWithPass ? View.VISIBLE : View.GONE
                        personalInfoViewModelUserWithPassViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelUserWithPass ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                        if (personalInfoViewModel != null) {
                            // read personalInfoViewModel.passwordError
                            personalInfoViewModelPasswordError = personalInfoViewModel.getPasswordError();
                        }
                        // One passwordError value drives the tint of editPass, editPass2 and
                        // editPassAgain; true makes all three red, false all three white.
                        updateRegistration(2, personalInfoViewModelPasswordError);


                        if (personalInfoViewModelPasswordError != null) {
                            // read personalInfoViewModel.passwordError.get()
                            androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError = personalInfoViewModelPasswordError.get();
                        }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? @color/red : @color/white
                        editPass2AndroidColorRedEditPass2AndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? getColorFromResource(editPass2, R.color.red) : getColorFromResource(editPass2, R.color.white);
                        // read androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? @color/red : @color/white
                        editPassAgainAndroidColorRedEditPassAgainAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? getColorFromResource(editPassAgain, R.color.red) : getColorFromResource(editPassAgain, R.color.white);
                        // read androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? @color/red : @color/white
                        editPassAndroidColorRedEditPassAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxPersonalInfoViewModelPasswordError ? getColorFromResource(editPass, R.color.red) : getColorFromResource(editPass, R.color.white);
            }
        }
        // Listeners are attached only under 0x100; setting a new view model (0x1) does not attach
        // them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.button24.setOnClickListener(mCallback9);
            this.button4.setOnClickListener(mCallback10);
            // The before, on and after text callbacks are null; only the inverse listener is
            // given, so edits flow back into the view model, and editEmail, which gets no watcher,
            // is one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPass2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPassAgainandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        // The email text comes from the view model but never flows back.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, personalInfoViewModelGetEmail);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the red or white
            // tint is skipped while the text stays bound.
            if(getBuildSdkInt() >= 21) {

                this.editName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editNameAndroidColorRedEditNameAndroidColorWhite));
            }
        }
        // If the view model returned null, the name field is set to null text.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, javaLangStringPersonalInfoViewModelGetName);
        }
        // All three password tints come from the same flag computed under mask 0x105.
        if ((dirtyFlags & 0x105L) != 0) {
            if(getBuildSdkInt() >= 21) {

                this.editPass.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPassAndroidColorRedEditPassAndroidColorWhite));
                this.editPass2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPass2AndroidColorRedEditPass2AndroidColorWhite));
                this.editPassAgain.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(editPassAgainAndroidColorRedEditPassAgainAndroidColorWhite));
            }
        }
        // editPass shows password, while editPass2 below shows oldPassword.
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPass, personalInfoViewModelGetPassword);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPass2, javaLangStringPersonalInfoViewModelGetOldPassword);
        }
        // editPassAgain is refreshed on bit 0x80 from property id 41, on a new view model or on a
        // full rebind.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassAgain, javaLangStringPersonalInfoViewModelGetPasswordAgain);
        }
        // Only the visibility of personalInfo2 depends on userWithPass.
        if ((dirtyFlags & 0x101L) != 0) {

            this.personalInfo2.setVisibility(personalInfoViewModelUserWithPassViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dortevo.spf.viewmodel.main.PersonalInfoViewModel viewModel = mPersonalInfoViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // sourceId is the id each OnClickListener was built with: 1 from button24 saves the
        // display name, 2 from button4 saves the new password, 3 from mboundView9 closes. Any
        // other id does nothing, and so does a click while no view model is set.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Acts on whatever the view model already holds; the write-back listeners keep
                    // it in step with the fields.
                    viewModel.saveDisplayName();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.saveNewPass();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Close is routed to the view model; this binding does not touch any view
                    // here.
                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
