/*
 * Implements the profile binding by copying three ProfileViewModel strings into text views and
 * routing logout clicks back to the view model. Each observed source has its own local field id
 * and dirty bit: setProfileViewModel, or a change event from the model or one of its
 * ObservableFields, sets a bit and asks for a rebind. executeBindings later reads the flags,
 * re-reads only the affected values and writes them to the views. mDirtyFlags is shared by these
 * paths and is only touched under synchronized(this). The logout button's listener goes through
 * mCallback2 to _internalCallbackOnClick, which reads the current model at click time.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerProfileBindingImpl extends ControllerProfileBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editProfile, 5);
        sViewsWithIds.put(R.id.profileImage, 6);
        sViewsWithIds.put(R.id.personalBestBtn, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.appCompatTextView2, 9);
        sViewsWithIds.put(R.id.personalBestArrow, 10);
        sViewsWithIds.put(R.id.personalInfoBtn, 11);
        sViewsWithIds.put(R.id.appCompatTextView14, 12);
        sViewsWithIds.put(R.id.accountInfoArrow, 13);
        sViewsWithIds.put(R.id.appSettingsBtn, 14);
        sViewsWithIds.put(R.id.appCompatTextView4, 15);
        sViewsWithIds.put(R.id.appSettingsArrow, 16);
        sViewsWithIds.put(R.id.deviceSettingsBtn, 17);
        sViewsWithIds.put(R.id.appCompatTextView5, 18);
        sViewsWithIds.put(R.id.deviceSettingsArrow, 19);
        sViewsWithIds.put(R.id.appSystemBtn, 20);
        sViewsWithIds.put(R.id.systemNewBubble, 21);
        sViewsWithIds.put(R.id.appCompatTextView41, 22);
        sViewsWithIds.put(R.id.appSystemArrow, 23);
        sViewsWithIds.put(R.id.appHealthBtn, 24);
        sViewsWithIds.put(R.id.appCompatTextView42, 25);
        sViewsWithIds.put(R.id.appHealthArrow, 26);
        sViewsWithIds.put(R.id.appDebugBtn, 27);
        sViewsWithIds.put(R.id.appDebugArrow, 28);
        sViewsWithIds.put(R.id.smart_asthma_logo, 29);
        sViewsWithIds.put(R.id.btn_Website, 30);
        sViewsWithIds.put(R.id.btn_Support, 31);
        sViewsWithIds.put(R.id.btn_privacy, 32);
        sViewsWithIds.put(R.id.iv_certificate, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Kept private because the parent class has no public field for it; executeBindings writes the
     * personal best text into it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created once in the constructor with source id 1 and attached to btnLogout whenever bit 0x10
     * is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the root's view tree into 34 slots, one for each index 0 to 33 that the private
     * constructor casts.
     */
    public ControllerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ControllerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count matches the registration ids 0 to 3 used by
        // updateRegistration and onFieldChange; each cast follows the slot numbers from
        // sViewsWithIds, e.g. R.id.accountInfoArrow is slot 13 and becomes accountInfoArrow.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the views that were located through their tags rather than through
        // sViewsWithIds, now that each one is held in a field.
        this.appCompatTextView.setTag(null);
        this.btnLogout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all three texts and attaches
        // the logout listener.
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 is enough: every mask tested in executeBindings (0x1f, 0x15, 0x16,
     * 0x1c and 0x10) includes that bit, so all values are re-read and the listener is reattached.
     * Assigning rather than OR-ing drops other pending bits, which this bit covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is between a change and the
     * next executeBindings.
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
     * Accepts only variable id 46, the same id setProfileViewModel announces through
     * notifyPropertyChanged; any other id is left unset and reported as false, and a value of the
     * wrong type for id 46 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setProfileViewModel((com.dortevo.spf.viewmodel.main.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on slot 2 drops the listener on the previous model and listens to the new
     * one, so its later change events arrive in onFieldChange case 2; the 0x4 bit makes
     * executeBindings re-read all three strings but leaves the logout listener alone.
     */
    public void setProfileViewModel(@Nullable com.dortevo.spf.viewmodel.main.ProfileViewModel ProfileViewModel) {
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Dispatches a change event by the local field id it was registered under; returning true
     * tells the base class the binding is dirty and should rebind, false that the event is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelPersonalBest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((com.dortevo.spf.viewmodel.main.ProfileViewModel) object, fieldId);
            case 3 :
                return onChangeProfileViewModelPersonalBestOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0, the id an ObservableField reports its own value change
     * with; any other id leaves the flags untouched and returns false.
     */
    private boolean onChangeProfileViewModelPersonalBest(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPersonalBest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself only a change reported with field id 0 sets 0x4; a change reported for
     * one named property does not, since the three strings are tracked through their own
     * ObservableFields.
     */
    private boolean onChangeProfileViewModel(com.dortevo.spf.viewmodel.main.ProfileViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPersonalBestOrigin(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPersonalBestOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before any view work, so a change arriving while
     * views are updated sets a new bit and causes another pass instead of being lost. Example: a
     * personalBest change leaves dirtyFlags at 0x1; 0x1 & 0x15 is nonzero but 0x1 & 0x16 and 0x1 &
     * 0x1c are zero, so only mboundView3 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelPersonalBestGet = null;
        java.lang.String profileViewModelUserNameGet = null;
        com.dortevo.spf.viewmodel.main.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelPersonalBestOriginGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPersonalBest = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPersonalBestOrigin = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0x1 (personalBest), 0x4 (model) and 0x10 (everything) each require the
            // personalBest field to be fetched again.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read ProfileViewModel != null
                if (profileViewModel != null) {
                    // read ProfileViewModel.personalBest
                    profileViewModelPersonalBest = profileViewModel.getPersonalBest();
                }
                // Re-registering slot 0 on every pass moves the listener to whichever
                // ObservableField the current model returns, and drops it when that field or the
                // model is null.
                updateRegistration(0, profileViewModelPersonalBest);
                if (profileViewModelPersonalBest != null) {
                    // read ProfileViewModel.personalBest.get()
                    profileViewModelPersonalBestGet = profileViewModelPersonalBest.get();
                }
            }
            // 0x16 combines userName's own bit 0x2 with the model and full-invalidation bits.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read ProfileViewModel != null
                if (profileViewModel != null) {
                    // read ProfileViewModel.userName
                    profileViewModelUserName = profileViewModel.getUserName();
                }
                updateRegistration(1, profileViewModelUserName);
                if (profileViewModelUserName != null) {
                    // read ProfileViewModel.userName.get()
                    profileViewModelUserNameGet = profileViewModelUserName.get();
                }
            }
            // 0x1c combines personalBestOrigin's bit 0x8 with the model and full-invalidation
            // bits; with a null model each string stays null and the views below receive null
            // text.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read ProfileViewModel != null
                if (profileViewModel != null) {
                    // read ProfileViewModel.personalBestOrigin
                    profileViewModelPersonalBestOrigin = profileViewModel.getPersonalBestOrigin();
                }
                updateRegistration(3, profileViewModelPersonalBestOrigin);
                if (profileViewModelPersonalBestOrigin != null) {
                    // read ProfileViewModel.personalBestOrigin.get()
                    profileViewModelPersonalBestOriginGet = profileViewModelPersonalBestOrigin.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same 0x1c mask as the read above, so appCompatTextView is only written in a
            // pass that actually fetched personalBestOrigin and never receives the untouched null
            // default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, profileViewModelPersonalBestOriginGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-invalidation bit attaches the listener; the listener object never
            // changes, so setting it once per invalidateAll is enough.
            this.btnLogout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileViewModelPersonalBestGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileViewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // ProfileViewModel
        com.dortevo.spf.viewmodel.main.ProfileViewModel profileViewModel = mProfileViewModel;
        // ProfileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        // sourceId is not checked because btnLogout's listener is the only callback this binding
        // creates; the model is read when the click happens, so a click while no model is set does
        // nothing.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {



            profileViewModel.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProfileViewModel.personalBest
        flag 1 (0x2L): ProfileViewModel.userName
        flag 2 (0x4L): ProfileViewModel
        flag 3 (0x8L): ProfileViewModel.personalBestOrigin
        flag 4 (0x10L): null
    flag mapping end*/
}
