/*
 * Keeps the views of a clinic data-sharing screen in step with an HCDataSharingViewModel. The
 * clinic name, country and full name are copied into text views, and the visibility of the content
 * panel, connect button, privacy-policy button and name row follows the model's six observable
 * fields. A new view model or a change in an observable field only sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. The low eight bits record what changed, and higher bits, added during a
 * pass, record which side of each true/false choice was taken.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerHcDataSharingBindingImpl extends ControllerHcDataSharingBinding {

    /**
     * No included sub-layouts are bound, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 8 through 12 of the bindings
     * array. Slots 0 to 7 hold the root and the views whose state this class sets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perosnalInfo176, 8);
        sViewsWithIds.put(R.id.drPeakFlowInfo, 9);
        sViewsWithIds.put(R.id.appCompatTextView7, 10);
        sViewsWithIds.put(R.id.btn_disconnect, 11);
        sViewsWithIds.put(R.id.closeBtn, 12);
    }
    /**
     * Root scroll view at slot 0. It has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Panel at slot 1, whose visibility follows isConnectedToClinic.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point. mapBindings walks the root view and fills a 13-slot array covering
     * indices 0 to 12, and the result is handed to the private constructor.
     */
    public ControllerHcDataSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControllerHcDataSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 5 in onFieldChange. The array slots are cast to the parent class's view fields
        // in its parameter order.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry them once binding starts.
        this.btnConnect.setTag(null);
        this.btnPrivacyPolicy.setTag(null);
        this.layoutPeakFlowName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewClinic.setTag(null);
        this.textViewCountry.setTag(null);
        this.textViewName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes, so this one bit forces
     * every view to be rebound. Plain assignment is enough because any pending change bits are
     * covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The lock pairs with the writers that set
     * bits from setters and observer callbacks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the data-sharing view model. Any other id stores nothing and returns
        // false. A value of the wrong type fails the cast with a ClassCastException.
        if (11 == variableId) {
            setDataSharingViewModel((com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x40. Every field mask includes 0x40, so the next pass
     * re-reads all six observables and moves the observers to the new model's fields.
     */
    @Override
    public void setDataSharingViewModel(@Nullable com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel DataSharingViewModel) {
        this.mDataSharingViewModel = DataSharingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners that property 11 changed, then schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Local field ids are the slots passed to updateRegistration in executeBindings: 0 clinic, 1
     * isConnectedToClinic, 2 clinicPrivacy, 3 isDataDownloaded, 4 fullName, 5 clinicCountry.
     * Returning true asks for a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSharingViewModelClinic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSharingViewModelIsConnectedToClinic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataSharingViewModelClinicPrivacy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataSharingViewModelIsDataDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataSharingViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataSharingViewModelClinicCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to property id 0. It sets its field's bit (0x1, 0x2, 0x4,
     * 0x8, 0x10, 0x20 in slot order) and returns true; any other property id is ignored.
     */
    private boolean onChangeDataSharingViewModelClinic(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelIsConnectedToClinic(androidx.databinding.ObservableField<java.lang.Boolean> DataSharingViewModelIsConnectedToClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelClinicPrivacy(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinicPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelIsDataDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> DataSharingViewModelIsDataDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelFullName(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSharingViewModelClinicCountry(androidx.databinding.ObservableField<java.lang.String> DataSharingViewModelClinicCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed value once into locals, then applies it to the views, with masks so
     * untouched views are skipped. With a null view model every observable stays null and the
     * texts are set to null. Each boolean then unboxes to false, so the panel, privacy button,
     * name row and connect button are all GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, so any step skipped for a null model or field still
        // leaves a defined value for the view setters below.
        java.lang.String dataSharingViewModelClinicGet = null;
        java.lang.String dataSharingViewModelClinicPrivacyGet = null;
        com.dortevo.spf.viewmodel.healthcenter.HCDataSharingViewModel dataSharingViewModel = mDataSharingViewModel;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSharingViewModelIsConnectedToClinic = null;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinicPrivacy = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSharingViewModelIsDataDownloaded = null;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelFullName = null;
        java.lang.Boolean dataSharingViewModelClinicPrivacyIsEmpty = null;
        boolean dataSharingViewModelIsDataDownloadedBooleanTrue = false;
        java.lang.Boolean dataSharingViewModelIsDataDownloadedGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> dataSharingViewModelClinicCountry = null;
        java.lang.Boolean dataSharingViewModelFullNameIsEmpty = null;
        java.lang.Boolean dataSharingViewModelIsConnectedToClinicValue = null;
        java.lang.String dataSharingViewModelFullNameValue = null;
        int dataSharingViewModelClinicPrivacyIsEmptyViewGone = 0;
        int dataSharingViewModelIsDataDownloadedViewGone = 0;
        int dataSharingViewModelFullNameIsEmptyViewGone = 0;
        java.lang.String dataSharingViewModelClinicCountryValue = null;
        boolean dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue = false;
        int btnConnectViewGone = 0;
        int dataSharingViewModelIsConnectedToClinicViewGone = 0;

        // 0xff covers all eight change bits.
        if ((dirtyFlags & 0xffL) != 0) {
                // 0xc1 is the clinic bit 0x1 plus the view-model bit 0x40 and the full-invalidate
                // bit 0x80.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (dataSharingViewModel != null) {
                            // read dataSharingViewModel.clinic
                            dataSharingViewModelClinic = dataSharingViewModel.getClinic();
                        }
                        // Moves observer slot 0 to the current clinic field. Passing null drops
                        // the observer left from an earlier model, so that model no longer
                        // triggers rebinds.
                        updateRegistration(0, dataSharingViewModelClinic);


                        if (dataSharingViewModelClinic != null) {
                            // read dataSharingViewModel.clinic.get()
                            dataSharingViewModelClinicGet = dataSharingViewModelClinic.get();
                        }
                }
                // 0xca adds the isDataDownloaded bit 0x8 to 0x2, because the connect button
                // depends on both values. A download change therefore also re-reads the connection
                // state.
                if ((dirtyFlags & 0xcaL) != 0) {
                        if (dataSharingViewModel != null) {
                            // read dataSharingViewModel.isConnectedToClinic
                            dataSharingViewModelIsConnectedToClinic = dataSharingViewModel.isConnectedToClinic();
                        }
                        updateRegistration(1, dataSharingViewModelIsConnectedToClinic);


                        if (dataSharingViewModelIsConnectedToClinic != null) {
                            // read dataSharingViewModel.isConnectedToClinic.get()
                            dataSharingViewModelIsConnectedToClinicValue = dataSharingViewModelIsConnectedToClinic.get();
                        }


                        // read dataSharingViewModel.isConnectedToClinic.get() == true
                        dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModelIsConnectedToClinicValue) == true;
                    // Records the connection outcome for the panel's visibility: 0x800 when
                    // connected, 0x400 when not.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // 0x1000 (not connected) is the bit that later decides whether
                    // isDataDownloaded is read. When connected only 0x2000 is set, so the download
                    // field is not read, because the connect button is GONE either way.
                    if((dirtyFlags & 0xcaL) != 0) {
                        if(dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Panel visibility needs only the connection value, hence the narrower 0xc2
                    // mask.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        // read dataSharingViewModel.isConnectedToClinic.get() ? View.VISIBLE : View.GONE
                        dataSharingViewModelIsConnectedToClinicViewGone = ((dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // A null or empty privacy text hides the privacy button. Any non-empty text shows
                // it.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (dataSharingViewModel != null) {
                            // read dataSharingViewModel.clinicPrivacy
                            dataSharingViewModelClinicPrivacy = dataSharingViewModel.getClinicPrivacy();
                        }
                        updateRegistration(2, dataSharingViewModelClinicPrivacy);


                        if (dataSharingViewModelClinicPrivacy != null) {
                            // read dataSharingViewModel.clinicPrivacy.get()
                            dataSharingViewModelClinicPrivacyGet = dataSharingViewModelClinicPrivacy.get();
                        }


                        // read TextUtils.isEmpty(dataSharingViewModel.clinicPrivacy.get())
                        dataSharingViewModelClinicPrivacyIsEmpty = android.text.TextUtils.isEmpty(dataSharingViewModelClinicPrivacyGet);
                    // 0x8000 marks an empty privacy text, 0x4000 a non-empty one.
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(dataSharingViewModelClinicPrivacyIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read TextUtils.isEmpty(dataSharingViewModel.clinicPrivacy.get()) ? View.GONE : View.VISIBLE
                    dataSharingViewModelClinicPrivacyIsEmptyViewGone = ((dataSharingViewModelClinicPrivacyIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // fullName drives both the name text and the name row's visibility. A null or
                // empty name hides the row.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (dataSharingViewModel != null) {
                            // read dataSharingViewModel.fullName
                            dataSharingViewModelFullName = dataSharingViewModel.getFullName();
                        }
                        updateRegistration(4, dataSharingViewModelFullName);


                        if (dataSharingViewModelFullName != null) {
                            // read dataSharingViewModel.fullName.get()
                            dataSharingViewModelFullNameValue = dataSharingViewModelFullName.get();
                        }


                        // read TextUtils.isEmpty(dataSharingViewModel.fullName.get())
                        dataSharingViewModelFullNameIsEmpty = android.text.TextUtils.isEmpty(dataSharingViewModelFullNameValue);
                    // 0x20000 marks an empty name, 0x10000 a non-empty one.
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(dataSharingViewModelFullNameIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read TextUtils.isEmpty(dataSharingViewModel.fullName.get()) ? View.GONE : View.VISIBLE
                    dataSharingViewModelFullNameIsEmptyViewGone = ((dataSharingViewModelFullNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // The country value is only copied into its text view; it has no visibility rule.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (dataSharingViewModel != null) {
                            // read dataSharingViewModel.clinicCountry
                            dataSharingViewModelClinicCountry = dataSharingViewModel.getClinicCountry();
                        }
                        updateRegistration(5, dataSharingViewModelClinicCountry);


                        if (dataSharingViewModelClinicCountry != null) {
                            // read dataSharingViewModel.clinicCountry.get()
                            dataSharingViewModelClinicCountryValue = dataSharingViewModelClinicCountry.get();
                        }
                }
        }

        // Runs only when the not-connected side was taken above. The download field is then read
        // and observed in slot 3 just when it can affect the connect button.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (dataSharingViewModel != null) {
                    // read dataSharingViewModel.isDataDownloaded
                    dataSharingViewModelIsDataDownloaded = dataSharingViewModel.isDataDownloaded();
                }
                // Observer slot 3 follows the current isDataDownloaded field, or is dropped when
                // the model or field is null.
                updateRegistration(3, dataSharingViewModelIsDataDownloaded);


                if (dataSharingViewModelIsDataDownloaded != null) {
                    // read dataSharingViewModel.isDataDownloaded.get()
                    dataSharingViewModelIsDataDownloadedGetValue = dataSharingViewModelIsDataDownloaded.get();
                }
                // read dataSharingViewModel.isDataDownloaded.get()
                dataSharingViewModelIsDataDownloadedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(dataSharingViewModelIsDataDownloadedGetValue);
            // 0x200 marks downloaded, 0x100 not downloaded.
            if((dirtyFlags & 0x1000L) != 0) {
                if(dataSharingViewModelIsDataDownloadedBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read dataSharingViewModel.isDataDownloaded.get() ? View.VISIBLE : View.GONE
                dataSharingViewModelIsDataDownloadedViewGone = ((dataSharingViewModelIsDataDownloadedBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked cases: not connected and downloaded gives VISIBLE, and not connected and not
        // downloaded gives GONE. Connected gives GONE whatever the download state. The mask
        // matches the one under which both inputs were computed.
        if ((dirtyFlags & 0xcaL) != 0) {
            // connected: GONE, otherwise shown only once data is downloaded
            btnConnectViewGone = ((dataSharingViewModelIsConnectedToClinicValueJavaLangBooleanTrue) ? (View.GONE) : (dataSharingViewModelIsDataDownloadedViewGone));
            this.btnConnect.setVisibility(btnConnectViewGone);
        }
        // Privacy button visibility updates only when the privacy field, the model or the
        // full-invalidate bit changed.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.btnPrivacyPolicy.setVisibility(dataSharingViewModelClinicPrivacyIsEmptyViewGone);
        }
        // The name row and the name text share the fullName bit, so both are set together.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.layoutPeakFlowName.setVisibility(dataSharingViewModelFullNameIsEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, dataSharingViewModelFullNameValue);
        }
        // The panel at slot 1 is VISIBLE only when isConnectedToClinic is true.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setVisibility(dataSharingViewModelIsConnectedToClinicViewGone);
        }
        // A null clinic value is passed on as is, giving empty text.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinic, dataSharingViewModelClinicGet);
        }
        // Country text is rewritten only when the country field, the model or the full-invalidate
        // bit changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountry, dataSharingViewModelClinicCountryValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
