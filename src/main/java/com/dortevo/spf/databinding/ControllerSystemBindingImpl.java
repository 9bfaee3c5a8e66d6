/*
 * Keeps the views of the controller_system layout in step with a SystemViewModel. It reads five
 * observables from the model: version code, version name, server location, an update-needed flag
 * and a lib version. From them it writes formatted strings and visibilities into the views. A new
 * model, invalidateAll or a change in an observable sets bits in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed, re-registering each observable in a local slot 0 to 4 so that onFieldChange can
 * route its notifications back to the matching bit.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

/**
 * Holds the root ScrollView reference and the dirty-flag state; the other view references live in
 * the base class and are handed to it from the bindings array.
 */
public class ControllerSystemBindingImpl extends ControllerSystemBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed at slots 7 to 10 of
        // the bindings array; mapBindings fills the root at slot 0 and the views with expressions
        // at slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.view16, 9);
        sViewsWithIds.put(R.id.returnBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ControllerSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, one past the largest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange. The casts must
        // follow the base constructor's parameter order, so a wrong index either throws
        // ClassCastException or hands over the wrong widget.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Drops the tags on the root and the six bound views, which mapBindings has already read
        // to place them.
        this.GPBtn.setTag(null);
        this.libVersionTxt.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        this.textViewServerInfo.setTag(null);
        this.versionAndBuildTxt.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with every view stale, so the first pass fills them all, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every group mask in executeBindings contains it,
                // so this one bit refreshes all four groups of views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, while a recorded change has not yet been taken by
        // executeBindings.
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
        // Only id 61 is accepted, the same id that setSystemViewModel announces. Any other id
        // returns false and changes nothing, and a value of another type throws ClassCastException
        // at the cast.
        if (61 == variableId) {
            setSystemViewModel((com.dortevo.spf.viewmodel.main.SystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemViewModel(@Nullable com.dortevo.spf.viewmodel.main.SystemViewModel SystemViewModel) {
        // Null is allowed. The old model's observables stay registered until executeBindings
        // re-registers the slots.
        this.mSystemViewModel = SystemViewModel;
        synchronized(this) {
            // 0x20 is the model bit. Like 0x40, it is part of every group mask, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 version code,
        // 1 server location, 2 version name, 3 update needed, 4 lib version. An unknown slot
        // returns false. True tells the base class that a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemViewModelVersionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSystemViewModelServerLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSystemViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSystemViewModelUpdateNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSystemViewModelLibVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemViewModelVersionCode(androidx.databinding.ObservableField<java.lang.String> SystemViewModelVersionCode, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelServerLocation(androidx.databinding.ObservableField<java.lang.String> SystemViewModelServerLocation, int fieldId) {
        // Same rule for server location, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> SystemViewModelVersionName, int fieldId) {
        // Same rule for version name, bit 0x4, which feeds the same text as version code.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelUpdateNeeded(androidx.databinding.ObservableBoolean SystemViewModelUpdateNeeded, int fieldId) {
        // Same rule for update needed, bit 0x8, which drives three visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemViewModelLibVersion(androidx.databinding.ObservableField<java.lang.String> SystemViewModelLibVersion, int fieldId) {
        // Same rule for lib version, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String systemViewModelVersionCodeJavaLangStringEmpty = null;
        java.lang.String systemViewModelServerLocationJavaLangStringEmpty = null;
        java.lang.String versionAndBuildTxtAndroidStringAppVersionSystemViewModelVersionNameSystemViewModelVersionCode = null;
        int gPBtnAndroidVisibility = 0;
        java.lang.String textViewServerInfoAndroidStringDataServerLocationSystemViewModelServerLocationJavaLangStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelVersionCode = null;
        java.lang.String libVersionTxtAndroidStringLibVersionSystemViewModelLibVersionJavaLangStringEmpty = null;
        int textView5AndroidVisibility = 0;
        java.lang.String systemViewModelVersionNameJavaLangStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelServerLocation = null;
        boolean systemViewModelUpdateNeededGet = false;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> systemViewModelLibVersion = null;
        java.lang.String systemViewModelLibVersionJavaLangStringEmpty = null;
        androidx.databinding.ObservableBoolean systemViewModelUpdateNeeded = null;
        // Read once into a local, so a model set during this pass waits for the next pass rather
        // than mixing two models.
        com.dortevo.spf.viewmodel.main.SystemViewModel systemViewModel = mSystemViewModel;

        // 0x7f covers bits 0 to 6, the invalidate, model and five field bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x65 = 0x40 | 0x20 | 0x4 | 0x1. Version name and version code are always read
            // together because a single string combines them.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.versionCode
                        systemViewModelVersionCode = systemViewModel.getVersionCode();
                        // read systemViewModel.versionName
                        systemViewModelVersionName = systemViewModel.getVersionName();
                    }
                    // Moves slots 0 and 2 onto the current model's fields, so a replaced model no
                    // longer triggers rebinds; a null value leaves the slot unregistered.
                    updateRegistration(0, systemViewModelVersionCode);
                    updateRegistration(2, systemViewModelVersionName);


                    if (systemViewModelVersionCode != null) {
                        // read systemViewModel.versionCode.get()
                        systemViewModelVersionCodeJavaLangStringEmpty = systemViewModelVersionCode.get();
                    }
                    if (systemViewModelVersionName != null) {
                        // read systemViewModel.versionName.get()
                        systemViewModelVersionNameJavaLangStringEmpty = systemViewModelVersionName.get();
                    }

                    // Fills the app_version format with the version name as the first argument and
                    // the version code as the second.
                    versionAndBuildTxtAndroidStringAppVersionSystemViewModelVersionNameSystemViewModelVersionCode = java.lang.String.format(versionAndBuildTxt.getResources().getString(R.string.app_version), systemViewModelVersionNameJavaLangStringEmpty, systemViewModelVersionCodeJavaLangStringEmpty);
            }
            // 0x62 = 0x40 | 0x20 | 0x2, the server-location group.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.serverLocation
                        systemViewModelServerLocation = systemViewModel.getServerLocation();
                    }
                    updateRegistration(1, systemViewModelServerLocation);


                    if (systemViewModelServerLocation != null) {
                        // read systemViewModel.serverLocation.get()
                        systemViewModelServerLocationJavaLangStringEmpty = systemViewModelServerLocation.get();
                    }

                    textViewServerInfoAndroidStringDataServerLocationSystemViewModelServerLocationJavaLangStringEmpty = java.lang.String.format(textViewServerInfo.getResources().getString(R.string.data_server_location), systemViewModelServerLocationJavaLangStringEmpty);
            }
            // 0x68 = 0x40 | 0x20 | 0x8. With no model, or a null flag field, the value stays
            // false, so GPBtn and textView become GONE and textView5 VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.updateNeeded
                        systemViewModelUpdateNeeded = systemViewModel.getUpdateNeeded();
                    }
                    updateRegistration(3, systemViewModelUpdateNeeded);


                    if (systemViewModelUpdateNeeded != null) {
                        // read systemViewModel.updateNeeded.get()
                        systemViewModelUpdateNeededGet = systemViewModelUpdateNeeded.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(systemViewModelUpdateNeededGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // the update button and its label show only when an update is needed; textView5 shows otherwise
                    gPBtnAndroidVisibility = systemViewModelUpdateNeededGet ? View.VISIBLE : View.GONE;
                    textView5AndroidVisibility = systemViewModelUpdateNeededGet ? View.GONE : View.VISIBLE;
            }
            // 0x70 = 0x40 | 0x20 | 0x10, the lib-version group.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (systemViewModel != null) {
                        // read systemViewModel.libVersion
                        systemViewModelLibVersion = systemViewModel.getLibVersion();
                    }
                    updateRegistration(4, systemViewModelLibVersion);


                    if (systemViewModelLibVersion != null) {
                        // read systemViewModel.libVersion.get()
                        systemViewModelLibVersionJavaLangStringEmpty = systemViewModelLibVersion.get();
                    }

                    libVersionTxtAndroidStringLibVersionSystemViewModelLibVersionJavaLangStringEmpty = java.lang.String.format(libVersionTxt.getResources().getString(R.string.lib_version), systemViewModelLibVersionJavaLangStringEmpty);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each group is applied under the same mask that guarded its computation above, so a
            // value is never written without having been computed in this pass.
            this.GPBtn.setVisibility(gPBtnAndroidVisibility);
            this.textView.setVisibility(gPBtnAndroidVisibility);
            this.textView5.setVisibility(textView5AndroidVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Writes the lib-version text only when bit 0x10, the model bit or the invalidate bit
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libVersionTxt, libVersionTxtAndroidStringLibVersionSystemViewModelLibVersionJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerInfo, textViewServerInfoAndroidStringDataServerLocationSystemViewModelServerLocationJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // When only the version name changed (0x4), this text is still rebuilt from both
            // fields read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionAndBuildTxt, versionAndBuildTxtAndroidStringAppVersionSystemViewModelVersionNameSystemViewModelVersionCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemViewModel.versionCode
        flag 1 (0x2L): systemViewModel.serverLocation
        flag 2 (0x4L): systemViewModel.versionName
        flag 3 (0x8L): systemViewModel.updateNeeded
        flag 4 (0x10L): systemViewModel.libVersion
        flag 5 (0x20L): systemViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): systemViewModel.updateNeeded ? View.VISIBLE : View.GONE
        flag 8 (0x100L): systemViewModel.updateNeeded ? View.VISIBLE : View.GONE
        flag 9 (0x200L): systemViewModel.updateNeeded ? View.GONE : View.VISIBLE
        flag 10 (0x400L): systemViewModel.updateNeeded ? View.GONE : View.VISIBLE
    flag mapping end*/
}
