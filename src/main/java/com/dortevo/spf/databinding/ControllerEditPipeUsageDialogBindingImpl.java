/*
 * Keeps the dialog's views in step with an EditPipeUsageDialogViewModel by recording which inputs
 * changed in the bit mask mDirtyFlags and redrawing only the dependent views. Setting the model,
 * calling invalidateAll, or a change in one of nine observable fields sets bits and requests a
 * rebind. executeBindings then takes and clears the mask, re-reads and re-registers each
 * observable whose mask matches, and writes texts, rotations and visibilities. Bits 0x1 to 0x100
 * stand for the observables, 0x200 for the model and 0x400 for a full refresh, so a mask such as
 * 0x601 also fires on a new model.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class ControllerEditPipeUsageDialogBindingImpl extends ControllerEditPipeUsageDialogBinding {

    /**
     * This layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The seven views with ids get slots 11 to 17,
     * while slots 0 to 10 hold the views that carry binding expressions, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.day_selection, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.reduce_day_btn_container, 15);
        sViewsWithIds.put(R.id.increase_day_btn_container, 16);
        sViewsWithIds.put(R.id.btn_dialog_done, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 18 is the size of the bindings array: one slot for each index from 0 to 17 that the private
     * constructor reads.
     */
    public ControllerEditPipeUsageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the local field count, matching the nine observables registered under ids 0 to 8
     * in executeBindings. Each cast must match the view type found at that slot, or construction
     * fails with a ClassCastException.
     */
    private ControllerEditPipeUsageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[1]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, including
        // the root FrameLayout at slot 0 a few steps below.
        this.btnDay0.setTag(null);
        this.btnDay1.setTag(null);
        this.btnDay2.setTag(null);
        this.btnDay3.setTag(null);
        this.btnDay4.setTag(null);
        this.btnIncreaseDay.setTag(null);
        this.btnNfcSync.setTag(null);
        this.btnReduceDay.setTag(null);
        this.lastSyncedText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfUseText.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Without this call the first pass would not run, and the views would keep their layout
        // defaults until some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing it, since 0x400 alone already matches
                // every mask that executeBindings checks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id this class uses for the view-model variable, the same id that the setter
        // passes to notifyPropertyChanged. Any other id changes nothing and returns false, so
        // callers can tell the variable does not belong to this layout.
        if (20 == variableId) {
            setEditPipeUsageDialogViewModel((com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPipeUsageDialogViewModel(@Nullable com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel EditPipeUsageDialogViewModel) {
        // The model is stored before the dirty bit is set, so a pass triggered right afterwards
        // already reads the new model.
        this.mEditPipeUsageDialogViewModel = EditPipeUsageDialogViewModel;
        synchronized(this) {
            // 0x200 is part of every per-observable mask, so the next pass re-reads all nine
            // observables from the new model and moves each registration over to that model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on the binding's own bindable property before the rebind is
        // requested; the views themselves change only in executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to updateRegistration, and each case
        // casts to the type registered under that id. The ids do not follow button order:
        // btnDay3Text is 3, btnDay0Text is 4, btnDay2Text is 6, btnDay4Text is 7 and btnDay1Text
        // is 8. Unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPipeUsageDialogViewModelNumberOfUse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditPipeUsageDialogViewModelIsRtl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditPipeUsageDialogViewModelShouldHideSyncButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditPipeUsageDialogViewModelBtnDay3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEditPipeUsageDialogViewModelBtnDay0Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEditPipeUsageDialogViewModelLastSyncedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEditPipeUsageDialogViewModelBtnDay2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditPipeUsageDialogViewModelBtnDay4Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditPipeUsageDialogViewModelBtnDay1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelNumberOfUse(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelNumberOfUse, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Returning true lets the
        // framework schedule a rebind, while false leaves the views untouched. The eight handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the rotation of both the increase and the reduce button.
     */
    private boolean onChangeEditPipeUsageDialogViewModelIsRtl(androidx.databinding.ObservableBoolean EditPipeUsageDialogViewModelIsRtl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of btnNfcSync.
     */
    private boolean onChangeEditPipeUsageDialogViewModelShouldHideSyncButton(androidx.databinding.ObservableBoolean EditPipeUsageDialogViewModelShouldHideSyncButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay3Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay3Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay0Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay0Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the text and the visibility of lastSyncedText.
     */
    private boolean onChangeEditPipeUsageDialogViewModelLastSyncedText(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelLastSyncedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay2Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay2Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay4Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay4Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditPipeUsageDialogViewModelBtnDay1Text(androidx.databinding.ObservableField<java.lang.String> EditPipeUsageDialogViewModelBtnDay1Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelNumberOfUse = null;
        java.lang.String editPipeUsageDialogViewModelNumberOfUseGet = null;
        androidx.databinding.ObservableBoolean editPipeUsageDialogViewModelIsRtl = null;
        boolean editPipeUsageDialogViewModelIsRtlGet = false;
        int editPipeUsageDialogViewModelIsRtlInt180Int0 = 0;
        int editPipeUsageDialogViewModelIsRtlInt0Int180 = 0;
        androidx.databinding.ObservableBoolean editPipeUsageDialogViewModelShouldHideSyncButton = null;
        boolean editPipeUsageDialogViewModelShouldHideSyncButtonGet = false;
        int editPipeUsageDialogViewModelShouldHideSyncButtonViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay3Text = null;
        java.lang.String editPipeUsageDialogViewModelBtnDay3Get = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay0Text = null;
        java.lang.String editPipeUsageDialogViewModelBtnDay0Get = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelLastSyncedText = null;
        java.lang.String editPipeUsageDialogViewModelLastSyncedTextGet = null;
        boolean editPipeUsageDialogViewModelLastSyncedTextGetIsEmpty = false;
        int editPipeUsageDialogViewModelLastSyncedTextGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay2Text = null;
        java.lang.String editPipeUsageDialogViewModelBtnDay2Get = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay4Text = null;
        java.lang.String editPipeUsageDialogViewModelBtnDay4Get = null;
        androidx.databinding.ObservableField<java.lang.String> editPipeUsageDialogViewModelBtnDay1Text = null;
        java.lang.String editPipeUsageDialogViewModelBtnDay1Get = null;
        // The field is read once, so every branch in this pass works with the same model.
        com.dortevo.spf.viewmodel.dialog.EditPipeUsageDialogViewModel editPipeUsageDialogViewModel = mEditPipeUsageDialogViewModel;

        // 0x7ff covers all eleven tracked bits; if none is set, the locals keep their defaults and
        // every view write below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only numberOfUse changed, dirtyFlags is 0x1, so only this block and the
            // numberOfUseText write run; invalidateAll (0x400) or a new model (0x200) makes every
            // block run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.numberOfUse
                        editPipeUsageDialogViewModelNumberOfUse = editPipeUsageDialogViewModel.getNumberOfUse();
                    }
                    // Registering under id 0 drops any earlier observable held at that id, so a
                    // replaced model no longer reports changes. With a null model this registers
                    // null and the text becomes null.
                    updateRegistration(0, editPipeUsageDialogViewModelNumberOfUse);

                    if (editPipeUsageDialogViewModelNumberOfUse != null) {
                        // read editPipeUsageDialogViewModel.numberOfUse.get()
                        editPipeUsageDialogViewModelNumberOfUseGet = editPipeUsageDialogViewModelNumberOfUse.get();
                    }
            }
            // Example: isRtl true gives btnIncreaseDay 180 degrees and btnReduceDay 0. False, a
            // null ObservableBoolean or a null model gives 0 and 180, so the two buttons always
            // face opposite ways.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.isRtl
                        editPipeUsageDialogViewModelIsRtl = editPipeUsageDialogViewModel.isRtl();
                    }
                    updateRegistration(1, editPipeUsageDialogViewModelIsRtl);

                    if (editPipeUsageDialogViewModelIsRtl != null) {
                        // read editPipeUsageDialogViewModel.isRtl.get()
                        editPipeUsageDialogViewModelIsRtlGet = editPipeUsageDialogViewModelIsRtl.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(editPipeUsageDialogViewModelIsRtlGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read editPipeUsageDialogViewModel.isRtl.get() ? 180 : 0
                    editPipeUsageDialogViewModelIsRtlInt180Int0 = ((editPipeUsageDialogViewModelIsRtlGet) ? (180) : (0));
                    // read editPipeUsageDialogViewModel.isRtl.get() ? 0 : 180
                    editPipeUsageDialogViewModelIsRtlInt0Int180 = ((editPipeUsageDialogViewModelIsRtlGet) ? (0) : (180));
            }
            // shouldHideSyncButton true maps to GONE; false, a null observable or a null model
            // maps to VISIBLE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.shouldHideSyncButton
                        editPipeUsageDialogViewModelShouldHideSyncButton = editPipeUsageDialogViewModel.getShouldHideSyncButton();
                    }
                    updateRegistration(2, editPipeUsageDialogViewModelShouldHideSyncButton);

                    if (editPipeUsageDialogViewModelShouldHideSyncButton != null) {
                        // read editPipeUsageDialogViewModel.shouldHideSyncButton.get()
                        editPipeUsageDialogViewModelShouldHideSyncButtonGet = editPipeUsageDialogViewModelShouldHideSyncButton.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(editPipeUsageDialogViewModelShouldHideSyncButtonGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read editPipeUsageDialogViewModel.shouldHideSyncButton.get() ? View.GONE : View.VISIBLE
                    editPipeUsageDialogViewModelShouldHideSyncButtonViewGONEViewVISIBLE = ((editPipeUsageDialogViewModelShouldHideSyncButtonGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each day-button text block reads its observable, re-registers it under its own id,
            // and leaves the text null if the model or the observable is null.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay3Text
                        editPipeUsageDialogViewModelBtnDay3Text = editPipeUsageDialogViewModel.getBtnDay3Text();
                    }
                    updateRegistration(3, editPipeUsageDialogViewModelBtnDay3Text);

                    if (editPipeUsageDialogViewModelBtnDay3Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay3Text.get()
                        editPipeUsageDialogViewModelBtnDay3Get = editPipeUsageDialogViewModelBtnDay3Text.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay0Text
                        editPipeUsageDialogViewModelBtnDay0Text = editPipeUsageDialogViewModel.getBtnDay0Text();
                    }
                    updateRegistration(4, editPipeUsageDialogViewModelBtnDay0Text);

                    if (editPipeUsageDialogViewModelBtnDay0Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay0Text.get()
                        editPipeUsageDialogViewModelBtnDay0Get = editPipeUsageDialogViewModelBtnDay0Text.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText
                        editPipeUsageDialogViewModelLastSyncedText = editPipeUsageDialogViewModel.getLastSyncedText();
                    }
                    updateRegistration(5, editPipeUsageDialogViewModelLastSyncedText);

                    if (editPipeUsageDialogViewModelLastSyncedText != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText.get()
                        editPipeUsageDialogViewModelLastSyncedTextGet = editPipeUsageDialogViewModelLastSyncedText.get();
                    }

                    // isEmpty is called only on a non-null string. A null text or a null model
                    // therefore leaves the flag false, and the label stays VISIBLE with no text;
                    // only a non-null empty string hides it with GONE.
                    if (editPipeUsageDialogViewModelLastSyncedTextGet != null) {
                        // read editPipeUsageDialogViewModel.lastSyncedText.get().isEmpty()
                        editPipeUsageDialogViewModelLastSyncedTextGetIsEmpty = editPipeUsageDialogViewModelLastSyncedTextGet.isEmpty();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(editPipeUsageDialogViewModelLastSyncedTextGetIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read editPipeUsageDialogViewModel.lastSyncedText.get().isEmpty() ? View.GONE : View.VISIBLE
                    editPipeUsageDialogViewModelLastSyncedTextGetIsEmptyViewGONEViewVISIBLE = ((editPipeUsageDialogViewModelLastSyncedTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay2Text
                        editPipeUsageDialogViewModelBtnDay2Text = editPipeUsageDialogViewModel.getBtnDay2Text();
                    }
                    updateRegistration(6, editPipeUsageDialogViewModelBtnDay2Text);

                    if (editPipeUsageDialogViewModelBtnDay2Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay2Text.get()
                        editPipeUsageDialogViewModelBtnDay2Get = editPipeUsageDialogViewModelBtnDay2Text.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay4Text
                        editPipeUsageDialogViewModelBtnDay4Text = editPipeUsageDialogViewModel.getBtnDay4Text();
                    }
                    updateRegistration(7, editPipeUsageDialogViewModelBtnDay4Text);

                    if (editPipeUsageDialogViewModelBtnDay4Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay4Text.get()
                        editPipeUsageDialogViewModelBtnDay4Get = editPipeUsageDialogViewModelBtnDay4Text.get();
                    }
            }
            // btnDay1Text is checked last because it holds local field id 8, bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (editPipeUsageDialogViewModel != null) {
                        // read editPipeUsageDialogViewModel.btnDay1Text
                        editPipeUsageDialogViewModelBtnDay1Text = editPipeUsageDialogViewModel.getBtnDay1Text();
                    }
                    updateRegistration(8, editPipeUsageDialogViewModelBtnDay1Text);

                    if (editPipeUsageDialogViewModelBtnDay1Text != null) {
                        // read editPipeUsageDialogViewModel.btnDay1Text.get()
                        editPipeUsageDialogViewModelBtnDay1Get = editPipeUsageDialogViewModelBtnDay1Text.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            this.btnDay0.setText(editPipeUsageDialogViewModelBtnDay0Get);
        }
        // Each write uses the same mask as its read, so a button is written only in a pass that
        // re-read its value: btnDay1 uses 0x700, btnDay2 0x640, btnDay3 0x608, btnDay4 0x680.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.btnDay1.setText(editPipeUsageDialogViewModelBtnDay1Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.btnDay2.setText(editPipeUsageDialogViewModelBtnDay2Get);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            this.btnDay3.setText(editPipeUsageDialogViewModelBtnDay3Get);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            this.btnDay4.setText(editPipeUsageDialogViewModelBtnDay4Get);
        }
        // setRotation is available only from API level 11, so on older builds both buttons keep
        // their layout rotation.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.btnIncreaseDay.setRotation(editPipeUsageDialogViewModelIsRtlInt180Int0);
                this.btnReduceDay.setRotation(editPipeUsageDialogViewModelIsRtlInt0Int180);
            }
        }
        // The visibility value here is always GONE or VISIBLE, never INVISIBLE.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.btnNfcSync.setVisibility(editPipeUsageDialogViewModelShouldHideSyncButtonViewGONEViewVISIBLE);
        }
        // Text and visibility come from the same read in this pass, so the label cannot show a
        // visibility computed for a different string.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSyncedText, editPipeUsageDialogViewModelLastSyncedTextGet);
            this.lastSyncedText.setVisibility(editPipeUsageDialogViewModelLastSyncedTextGetIsEmptyViewGONEViewVISIBLE);
        }
        // numberOfUseText gets only its text; its visibility is never changed by this binding.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfUseText, editPipeUsageDialogViewModelNumberOfUseGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
