/*
 * Drives the NFC sync layout from a SyncNfcDeviceViewModel: a title string and four observable
 * Boolean states set the title text and decide which buttons and images are shown. Setting the
 * view model, or a change in any of its five watched fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, then reads a field only where a
 * mask says it may have changed. It records each Boolean outcome in higher bits of its local copy
 * and uses those bits to skip reads whose result cannot matter. The visibility and text writes at
 * the end are gated by the same masks as the reads that feed them.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class ControllerSyncNfcDeviceBindingImpl extends ControllerSyncNfcDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dialog_close and txt_have_no_nfc_yet are found by id at slots 7 and 8. Slots 0 to 6 are
        // the root and the bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.dialog_close, 7);
        sViewsWithIds.put(R.id.txt_have_no_nfc_yet, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControllerSyncNfcDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are indices 0 to 8, the largest being the two id-table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControllerSyncNfcDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable fields are watched, with local ids 0 to 4: popupTitle, syncError,
        // parseError, NfcDisabled and syncSuccessful. This is the same order as the onFieldChange
        // cases and as bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.btnDialogDone.setTag(null);
        this.btnTryAgain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nfcError.setTag(null);
        this.nfcSuccesful.setTag(null);
        this.syncNfc.setTag(null);
        this.syncNfcTextView.setTag(null);
        setRootTag(root);
        // Runs only after every view field is set. It swaps the all-ones start value for the
        // single bit 0x40, which makes the first pass compute everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask below (0x61, 0x64, 0x6a, 0x70, 0x7a), so this one bit
                // refreshes the whole layout.
                mDirtyFlags = 0x40L;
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
        // 60 is the only variable id this layout takes, the same id the setter announces. Any
        // other id returns false and leaves the binding unchanged.
        if (60 == variableId) {
            setSyncNfcViewModel((com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSyncNfcViewModel(@Nullable com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel SyncNfcViewModel) {
        this.mSyncNfcViewModel = SyncNfcViewModel;
        synchronized(this) {
            // Like 0x40, bit 0x20 is in every mask, so a new view model, or null, makes all five
            // fields be fetched again and every view be rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id used in updateRegistration. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSyncNfcViewModelPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSyncNfcViewModelSyncError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSyncNfcViewModelParseError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSyncNfcViewModelNfcDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSyncNfcViewModelSyncSuccessful((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncNfcViewModelPopupTitle(androidx.databinding.ObservableField<java.lang.String> SyncNfcViewModelPopupTitle, int fieldId) {
        // Each of the five handlers reacts only to whole-object notifications (BR._all), setting
        // its own bit and returning true to ask for a rebind. The other four do the same with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncNfcViewModelSyncError(androidx.databinding.ObservableField<java.lang.Boolean> SyncNfcViewModelSyncError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncNfcViewModelParseError(androidx.databinding.ObservableField<java.lang.Boolean> SyncNfcViewModelParseError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncNfcViewModelNfcDisabled(androidx.databinding.ObservableField<java.lang.Boolean> SyncNfcViewModelNfcDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncNfcViewModelSyncSuccessful(androidx.databinding.ObservableField<java.lang.Boolean> SyncNfcViewModelSyncSuccessful, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set by a change during this pass wait for the
        // next one. Bits above 0x40 are only ever added to this local copy, never to mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btnDialogDoneVFVISIBLEVFGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> syncNfcViewModelPopupTitle = null;
        int nfcErrorVFVISIBLEVFGONE = 0;
        boolean syncNfcViewModelSyncErrorGet = false;
        boolean syncNfcViewModelNfcDisabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelSyncError1 = null;
        boolean syncNfcViewModelSyncSuccessfulGet = false;
        int btnTryAgainVFVISIBLEVFGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelNfcDisabled = null;
        boolean syncNfcViewModelParseErrorGet = false;
        boolean syncSuccessfulOrSyncError = false;
        boolean syncErrorOrNfcDisabled = false;
        boolean syncNfcHidden = false;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelSyncError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelParseError = null;
        java.lang.String syncNfcViewModelPopupTitleGet = null;
        int syncNfcVFVISIBLEVFGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> syncNfcViewModelSyncSuccessful = null;
        com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel syncNfcViewModel = mSyncNfcViewModel;

        // 0x7f is the union of the seven stored bits, so any stored bit lets the field reads below
        // be considered.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 means full refresh, new view model or a popupTitle change. The string read
                // here is written to syncNfcTextView only by the block at the end that uses the
                // same mask.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (syncNfcViewModel != null) {
                            // read syncNfcViewModel.popupTitle
                            syncNfcViewModelPopupTitle = syncNfcViewModel.getPopupTitle();
                        }
                        updateRegistration(0, syncNfcViewModelPopupTitle);


                        if (syncNfcViewModelPopupTitle != null) {
                            // read syncNfcViewModel.popupTitle.get()
                            syncNfcViewModelPopupTitleGet = syncNfcViewModelPopupTitle.get();
                        }
                }
                // 0x6a includes NfcDisabled (0x8) as well as syncError (0x2), because nfcError's
                // visibility combines both and must be recomputed when either changes. The outcome
                // is recorded as 0x1000 for true or 0x800 for false.
                if ((dirtyFlags & 0x6aL) != 0) {
                        if (syncNfcViewModel != null) {
                            // read syncNfcViewModel.syncError
                            syncNfcViewModelSyncError = syncNfcViewModel.getSyncError();
                        }
                        updateRegistration(1, syncNfcViewModelSyncError);


                        // With no view model or no field, the value stays false. safeUnbox also
                        // turns a null Boolean held by the field into false.
                        if (syncNfcViewModelSyncError != null) {
                            // read syncNfcViewModel.syncError.get()
                            syncNfcViewModelSyncErrorGet = ViewDataBinding.safeUnbox(syncNfcViewModelSyncError.get());
                        }
                        if(syncNfcViewModelSyncErrorGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (syncNfcViewModel != null) {
                            // read syncNfcViewModel.parseError
                            syncNfcViewModelParseError = syncNfcViewModel.getParseError();
                        }
                        updateRegistration(2, syncNfcViewModelParseError);


                        if (syncNfcViewModelParseError != null) {
                            // read syncNfcViewModel.parseError.get()
                            syncNfcViewModelParseErrorGet = ViewDataBinding.safeUnbox(syncNfcViewModelParseError.get());
                        }
                        // The raw value picks 0x400 or 0x200 before it is negated. As a result
                        // btnTryAgain is VISIBLE only when parseError is true: true becomes false
                        // after negation, which gives VISIBLE. False or null gives GONE.
                        dirtyFlags |= syncNfcViewModelParseErrorGet ? 0x400L : 0x200L;
                        // read !syncNfcViewModel.parseError.get()
                        syncNfcViewModelParseErrorGet = !syncNfcViewModelParseErrorGet;
                        // read !syncNfcViewModel.parseError.get() ? View.GONE : View.VISIBLE
                        btnTryAgainVFVISIBLEVFGONE = (syncNfcViewModelParseErrorGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // 0x7a also covers syncError and NfcDisabled, because syncNfc's visibility
                // combines all three Booleans. The outcome goes into 0x4000 for true or 0x2000 for
                // false, and 0x2000 later decides whether syncError must be read.
                if ((dirtyFlags & 0x7aL) != 0) {
                        if (syncNfcViewModel != null) {
                            // read syncNfcViewModel.syncSuccessful
                            syncNfcViewModelSyncSuccessful = syncNfcViewModel.getSyncSuccessful();
                        }
                        updateRegistration(4, syncNfcViewModelSyncSuccessful);


                        if (syncNfcViewModelSyncSuccessful != null) {
                            // read syncNfcViewModel.syncSuccessful.get()
                            syncNfcViewModelSyncSuccessfulGet = ViewDataBinding.safeUnbox(syncNfcViewModelSyncSuccessful.get());
                        }
                        if(syncNfcViewModelSyncSuccessfulGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    // Only a full refresh, a new view model or a syncSuccessful change (0x70)
                    // recomputes the visibility shared by btnDialogDone and nfcSuccesful: VISIBLE
                    // when syncSuccessful is true, otherwise GONE.
                    if((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= syncNfcViewModelSyncSuccessfulGet ? 0x10000L : 0x8000L;
                            // read syncNfcViewModel.syncSuccessful.get() ? View.VISIBLE : View.GONE
                            btnDialogDoneVFVISIBLEVFGONE = (syncNfcViewModelSyncSuccessfulGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
        }
        // syncError is only needed here when syncSuccessful is false
        if ((dirtyFlags & 0x2000L) != 0) {
                // When only bit 0x10 is dirty, the 0x6a block above was skipped, so syncError has
                // not been read yet but the OR below still needs it. If syncSuccessful is true,
                // that OR is already settled and this whole read is skipped. Listener slot 1 is
                // placed again on the field fetched here.
                if (syncNfcViewModel != null) {
                    // read syncNfcViewModel.syncError
                    syncNfcViewModelSyncError1 = syncNfcViewModel.getSyncError();
                }
                updateRegistration(1, syncNfcViewModelSyncError1);


                if (syncNfcViewModelSyncError1 != null) {
                    // read syncNfcViewModel.syncError.get()
                    syncNfcViewModelSyncErrorGet = ViewDataBinding.safeUnbox(syncNfcViewModelSyncError1.get());
                }
            // The 0x1000 or 0x800 outcome is recorded only when syncError's own mask matched.
            // After a change to syncSuccessful alone, the NfcDisabled read therefore depends only
            // on 0x20000.
            if((dirtyFlags & 0x6aL) != 0) {
                if(syncNfcViewModelSyncErrorGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {

                // read syncNfcViewModel.syncSuccessful.get() ? true : syncNfcViewModel.syncError.get()
                syncSuccessfulOrSyncError = (syncNfcViewModelSyncSuccessfulGet) ? true : syncNfcViewModelSyncErrorGet;
                // syncSuccessful short-circuits syncError. The result is recorded as 0x40000 when
                // true or 0x20000 when false.
                dirtyFlags |= syncSuccessfulOrSyncError ? 0x40000L : 0x20000L;
        }
        // NfcDisabled is read only when its value can matter: for nfcError when syncError is false
        // (0x800), or for syncNfc when syncSuccessful || syncError is false (0x20000). Example:
        // syncSuccessful false and syncError true set 0x1000 and 0x40000, so this read is skipped,
        // NfcDisabledGet stays false and both ORs below are still true.
        if ((dirtyFlags & 0x20800L) != 0) {

                if (syncNfcViewModel != null) {
                    // read syncNfcViewModel.NfcDisabled
                    syncNfcViewModelNfcDisabled = syncNfcViewModel.getNfcDisabled();
                }
                updateRegistration(3, syncNfcViewModelNfcDisabled);


                if (syncNfcViewModelNfcDisabled != null) {
                    // read syncNfcViewModel.NfcDisabled.get()
                    syncNfcViewModelNfcDisabledGet = ViewDataBinding.safeUnbox(syncNfcViewModelNfcDisabled.get());
                }
        }
        // nfcError is VISIBLE when syncError or NfcDisabled is true. With both false it is GONE.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read syncNfcViewModel.syncError.get() ? true : syncNfcViewModel.NfcDisabled.get()
                syncErrorOrNfcDisabled = (syncNfcViewModelSyncErrorGet) ? true : syncNfcViewModelNfcDisabledGet;
                dirtyFlags |= syncErrorOrNfcDisabled ? 0x100L : 0x80L;
                // read syncNfcViewModel.syncError.get() ? true : syncNfcViewModel.NfcDisabled.get() ? View.VISIBLE : View.GONE
                nfcErrorVFVISIBLEVFGONE = (syncErrorOrNfcDisabled) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // syncNfc shows only while syncSuccessful, syncError and NfcDisabled are all false. With a
        // null view model every Boolean stays false, so syncNfc is VISIBLE while nfcError,
        // btnTryAgain, btnDialogDone and nfcSuccesful are GONE.
        if ((dirtyFlags & 0x7aL) != 0) {

                // read syncNfcViewModel.syncSuccessful.get() ? true : syncNfcViewModel.syncError.get() ? true : syncNfcViewModel.NfcDisabled.get()
                syncNfcHidden = (syncSuccessfulOrSyncError) ? true : syncNfcViewModelNfcDisabledGet;
                dirtyFlags |= syncNfcHidden ? 0x100000L : 0x80000L;
                syncNfcVFVISIBLEVFGONE = (syncNfcHidden) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each write is gated by the mask of the computation that feeds it. A view whose inputs
        // were not recomputed keeps its state instead of receiving the local default of 0, which
        // is View.VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnDialogDone.setVisibility(btnDialogDoneVFVISIBLEVFGONE);
            this.nfcSuccesful.setVisibility(btnDialogDoneVFVISIBLEVFGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnTryAgain.setVisibility(btnTryAgainVFVISIBLEVFGONE);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            this.nfcError.setVisibility(nfcErrorVFVISIBLEVFGONE);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            this.syncNfc.setVisibility(syncNfcVFVISIBLEVFGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncNfcTextView, syncNfcViewModelPopupTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncNfcViewModel.popupTitle
        flag 1 (0x2L): syncNfcViewModel.syncError
        flag 2 (0x4L): syncNfcViewModel.parseError
        flag 3 (0x8L): syncNfcViewModel.NfcDisabled
        flag 4 (0x10L): syncNfcViewModel.syncSuccessful
        flag 5 (0x20L): syncNfcViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): syncError || NfcDisabled is false
        flag 8 (0x100L): syncError || NfcDisabled is true
        flag 9 (0x200L): parseError is false
        flag 10 (0x400L): parseError is true
        flag 11 (0x800L): syncError is false
        flag 12 (0x1000L): syncError is true
        flag 13 (0x2000L): syncSuccessful is false
        flag 14 (0x4000L): syncSuccessful is true
        flag 15 (0x8000L): syncSuccessful is false (btnDialogDone visibility)
        flag 16 (0x10000L): syncSuccessful is true (btnDialogDone visibility)
        flag 17 (0x20000L): syncSuccessful || syncError is false
        flag 18 (0x40000L): syncSuccessful || syncError is true
        flag 19 (0x80000L): syncSuccessful || syncError || NfcDisabled is false
        flag 20 (0x100000L): syncSuccessful || syncError || NfcDisabled is true
    flag mapping end*/
}
