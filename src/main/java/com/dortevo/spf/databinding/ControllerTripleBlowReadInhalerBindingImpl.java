/*
 * Keeps a read-inhaler screen in step with a TripleBlowReadInhalerViewModel by copying five of its
 * observable values onto views. Setting the view model, or a change in any observed field, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. The last-synced text fills a label and sets its
 * visibility, shouldHideSyncButton and fromChart show or hide the sync button and top bar, the
 * first four pipe-usage entries label four segmented day buttons, and the selected item's usage
 * count fills the usage text.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

public class ControllerTripleBlowReadInhalerBindingImpl extends ControllerTripleBlowReadInhalerBinding  {

    /**
     * sIncludes is null because this layout has no included layouts. sViewsWithIds maps view ids
     * to binding-array indexes 9 to 22 for views that carry an id but no binding expression; the
     * lower indexes hold the views this class writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view29, 9);
        sViewsWithIds.put(R.id.view24, 10);
        sViewsWithIds.put(R.id.view26, 11);
        sViewsWithIds.put(R.id.view27, 12);
        sViewsWithIds.put(R.id.view28, 13);
        sViewsWithIds.put(R.id.tvDayToEdit, 14);
        sViewsWithIds.put(R.id.selectDay, 15);
        sViewsWithIds.put(R.id.tvSetPipeUsageTimes, 16);
        sViewsWithIds.put(R.id.btnMinus, 17);
        sViewsWithIds.put(R.id.btnReduceUsage, 18);
        sViewsWithIds.put(R.id.btnPlus, 19);
        sViewsWithIds.put(R.id.btnIncreaseUsage, 20);
        sViewsWithIds.put(R.id.bottomBar, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root layout; mboundView2 to mboundView5 are the four segmented day
     * buttons whose text executeBindings takes from pipe-usage entries 0 to 3 in that order.
     */
    @NonNull
    private final com.addisonelliott.segmentedbutton.SegmentedButton mboundView2;
    @NonNull
    private final com.addisonelliott.segmentedbutton.SegmentedButton mboundView3;
    @NonNull
    private final com.addisonelliott.segmentedbutton.SegmentedButton mboundView4;
    @NonNull
    private final com.addisonelliott.segmentedbutton.SegmentedButton mboundView5;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array, which must be large
     * enough for the highest index, 22, in sViewsWithIds.
     */
    public ControllerTripleBlowReadInhalerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ControllerTripleBlowReadInhalerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, matching the slots 0 to 4 used by
        // updateRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked these views for lookup during mapBindings, once each view is
        // held in a field.
        this.btnReadInhaler.setTag(null);
        this.lastSyncedText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[5];
        this.mboundView5.setTag(null);
        this.topStatusBar.setTag(null);
        this.tvInhalerUsage.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so the views are filled even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the invalidate-all bit, and every section mask in executeBindings (0x61, 0x62,
        // 0x64, 0x68, 0x70) includes it, so the next pass refreshes every view. Assigning rather
        // than OR-ing also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means some view still waits for a
        // refresh.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 51 is accepted, and its value is cast to the view model, so a value of
     * another type throws ClassCastException. Any other id returns false, telling the caller this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setReadInhalerViewModel((TripleBlowReadInhalerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every section mask, so a new or null view model makes the next pass re-read
     * all five observables and move each listener registration to the new instance.
     * notifyPropertyChanged(51) tells anyone observing this binding that the variable changed.
     */
    public void setReadInhalerViewModel(@Nullable TripleBlowReadInhalerViewModel ReadInhalerViewModel) {
        this.mReadInhalerViewModel = ReadInhalerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each cast
     * relies on that slot holding the type registered there. Returning true tells the caller a
     * rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadInhalerViewModelLastSyncedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReadInhalerViewModelPipeUsageList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.PipeUsage>) object, fieldId);
            case 2 :
                return onChangeReadInhalerViewModelShouldHideSyncButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeReadInhalerViewModelFromChart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReadInhalerViewModelSelectedItem((androidx.databinding.ObservableField<com.dortevo.spf.model.PipeUsage>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit and returns true; a change reported
     * under any other property id is ignored. The four handlers below follow the same rule, each
     * with its own bit from 0x2 to 0x10.
     */
    private boolean onChangeReadInhalerViewModelLastSyncedText(androidx.databinding.ObservableField<java.lang.String> ReadInhalerViewModelLastSyncedText, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelPipeUsageList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.PipeUsage> ReadInhalerViewModelPipeUsageList, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelShouldHideSyncButton(androidx.databinding.ObservableBoolean ReadInhalerViewModelShouldHideSyncButton, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelFromChart(androidx.databinding.ObservableField<java.lang.Boolean> ReadInhalerViewModelFromChart, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadInhalerViewModelSelectedItem(androidx.databinding.ObservableField<com.dortevo.spf.model.PipeUsage> ReadInhalerViewModelSelectedItem, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost. Example:
        // a new view model followed by a lastSyncedText change leaves 0x21, which hits every
        // section because all masks share 0x20.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel readInhalerViewModel = mReadInhalerViewModel;
        androidx.databinding.ObservableField<java.lang.String> lastSyncedText = null;
        java.lang.String lastSyncedTextGet = null;
        boolean lastSyncedTextGetIsEmpty = false;
        int lastSyncedTextGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.PipeUsage> pipeUsageList = null;
        boolean pipeUsageListSizeInt0 = false;
        androidx.databinding.ObservableBoolean shouldHideSyncButton = null;
        boolean readInhalerViewModelShouldHideSyncButton = false;
        int readInhalerViewModelShouldHideSyncButtonViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fromChart = null;
        java.lang.Boolean readInhalerViewModelFromChartBoolean = null;
        boolean readInhalerViewModelFromChart = false;
        int readInhalerViewModelFromChartViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.dortevo.spf.model.PipeUsage> selectedItem = null;
        com.dortevo.spf.model.PipeUsage selectedItemGet = null;
        java.lang.String pipeUsageUsageCount = null;
        com.dortevo.spf.model.PipeUsage pipeUsageListGet0 = null;
        com.dortevo.spf.model.PipeUsage pipeUsageListGet1 = null;
        com.dortevo.spf.model.PipeUsage pipeUsageListGet2 = null;
        com.dortevo.spf.model.PipeUsage pipeUsageListGet3 = null;
        java.lang.String pipeUsageListGet0PopupDayLabel = null;
        java.lang.String pipeUsageListGet1PopupDayLabel = null;
        java.lang.String pipeUsageListGet2PopupDayLabel = null;
        java.lang.String pipeUsageListGet3PopupDayLabel = null;

        // 0x7f covers the seven mapped bits 0x1 to 0x40; if none is set, no observable is read and
        // no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the lastSyncedText bit 0x1 plus the view-model bit 0x20 and the
            // invalidate-all bit 0x40; each section below uses its own bit with the same 0x60.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (readInhalerViewModel != null) {
                        // read readInhalerViewModel.lastSyncedText
                        lastSyncedText = readInhalerViewModel.getLastSyncedText();
                    }
                    // Moves listener slot 0 onto the current field, so later changes to it reach
                    // onFieldChange case 0; with a null view model the slot is given null and has
                    // nothing to watch.
                    updateRegistration(0, lastSyncedText);


                    // A null field or null value leaves the text null and counts as not empty, so
                    // the label stays VISIBLE with no text; only an empty string "" makes it GONE.
                    if (lastSyncedText != null) {
                        // read readInhalerViewModel.lastSyncedText.get()
                        lastSyncedTextGet = lastSyncedText.get();
                    }


                    // read readInhalerViewModel.lastSyncedText.get().isEmpty()
                    lastSyncedTextGetIsEmpty = lastSyncedTextGet != null ? lastSyncedTextGet.isEmpty() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(lastSyncedTextGetIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read readInhalerViewModel.lastSyncedText.get().isEmpty() ? View.GONE : View.VISIBLE
                    lastSyncedTextGetIsEmptyViewGONEViewVISIBLE = ((lastSyncedTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null view model or null list counts as size 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (readInhalerViewModel != null) {
                        // read readInhalerViewModel.pipeUsageList
                        pipeUsageList = readInhalerViewModel.getPipeUsageList();
                    }
                    updateRegistration(1, pipeUsageList);


                    // read readInhalerViewModel.pipeUsageList.size() > 0
                    pipeUsageListSizeInt0 = (pipeUsageList != null ? pipeUsageList.size() : 0) > 0;
                // A non-empty list adds bits 0x10000, 0x100000, 0x1000 and 0x4000 to the local
                // copy, which enable the reads of entries 0, 1, 2 and 3 further down. An empty or
                // null list adds a different set of bits, so no get() is attempted.
                if((dirtyFlags & 0x62L) != 0) {
                    if(pipeUsageListSizeInt0) {
                            dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x10000L;
                                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                                dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                                                dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (readInhalerViewModel != null) {
                        // read readInhalerViewModel.shouldHideSyncButton
                        shouldHideSyncButton = readInhalerViewModel.getShouldHideSyncButton();
                    }
                    updateRegistration(2, shouldHideSyncButton);


                    // With no ObservableBoolean the value stays false, so the sync button is
                    // VISIBLE; true makes it GONE.
                    if (shouldHideSyncButton != null) {
                        // read readInhalerViewModel.shouldHideSyncButton.get()
                        readInhalerViewModelShouldHideSyncButton = shouldHideSyncButton.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(readInhalerViewModelShouldHideSyncButton) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read readInhalerViewModel.shouldHideSyncButton.get() ? View.GONE : View.VISIBLE
                    readInhalerViewModelShouldHideSyncButtonViewGONEViewVISIBLE = ((readInhalerViewModelShouldHideSyncButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (readInhalerViewModel != null) {
                        // read readInhalerViewModel.fromChart
                        fromChart = readInhalerViewModel.getFromChart();
                    }
                    updateRegistration(3, fromChart);


                    if (fromChart != null) {
                        // read readInhalerViewModel.fromChart.get()
                        readInhalerViewModelFromChartBoolean = fromChart.get();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset fromChart keeps the
                    // top bar VISIBLE; only true hides it.
                    readInhalerViewModelFromChart = androidx.databinding.ViewDataBinding.safeUnbox(readInhalerViewModelFromChartBoolean);
                if((dirtyFlags & 0x68L) != 0) {
                    if(readInhalerViewModelFromChart) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read readInhalerViewModel.fromChart.get() ? View.GONE : View.VISIBLE
                    readInhalerViewModelFromChartViewGONEViewVISIBLE = ((readInhalerViewModelFromChart) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (readInhalerViewModel != null) {
                        // read readInhalerViewModel.selectedItem
                        selectedItem = readInhalerViewModel.getSelectedItem();
                    }
                    updateRegistration(4, selectedItem);


                    // With no selected item the count falls back to 0, so the usage text shows
                    // "0"; otherwise String.valueOf turns a count of, say, 3 into "3".
                    if (selectedItem != null) {
                        // read readInhalerViewModel.selectedItem.get()
                        selectedItemGet = selectedItem.get();
                    }


                    // read String.valueOf(readInhalerViewModel.selectedItem.get().usageCount)
                    pipeUsageUsageCount = java.lang.String.valueOf(selectedItemGet != null ? selectedItemGet.getUsageCount() : 0);
            }
        }
        // Each of these four blocks reads one list entry only when its enabling bit was added
        // above, that is, only when the list had at least one element. A null entry leaves its
        // label null.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (pipeUsageList != null) {
                    // read readInhalerViewModel.pipeUsageList.get(3)
                    pipeUsageListGet3 = pipeUsageList.get(3);
                }
                if (pipeUsageListGet3 != null) {
                    // read readInhalerViewModel.pipeUsageList.get(3).popupDayLabel
                    pipeUsageListGet3PopupDayLabel = pipeUsageListGet3.getPopupDayLabel();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (pipeUsageList != null) {
                    // read readInhalerViewModel.pipeUsageList.get(2)
                    pipeUsageListGet2 = pipeUsageList.get(2);
                }
                if (pipeUsageListGet2 != null) {
                    // read readInhalerViewModel.pipeUsageList.get(2).popupDayLabel
                    pipeUsageListGet2PopupDayLabel = pipeUsageListGet2.getPopupDayLabel();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (pipeUsageList != null) {
                    // read readInhalerViewModel.pipeUsageList.get(1)
                    pipeUsageListGet1 = pipeUsageList.get(1);
                }
                if (pipeUsageListGet1 != null) {
                    // read readInhalerViewModel.pipeUsageList.get(1).popupDayLabel
                    pipeUsageListGet1PopupDayLabel = pipeUsageListGet1.getPopupDayLabel();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (pipeUsageList != null) {
                    // read readInhalerViewModel.pipeUsageList.get(0)
                    pipeUsageListGet0 = pipeUsageList.get(0);
                }
                if (pipeUsageListGet0 != null) {
                    // read readInhalerViewModel.pipeUsageList.get(0).popupDayLabel
                    pipeUsageListGet0PopupDayLabel = pipeUsageListGet0.getPopupDayLabel();
                }
        }

        // For an empty or null list all four labels become "", replacing the nulls left by the
        // skipped reads, so every day button is blanked.
        if ((dirtyFlags & 0x62L) != 0) {

                // read readInhalerViewModel.pipeUsageList.size() > 0 ? readInhalerViewModel.pipeUsageList.get(n).popupDayLabel : ""
                pipeUsageListGet0PopupDayLabel = ((pipeUsageListSizeInt0) ? (pipeUsageListGet0PopupDayLabel) : (""));
                pipeUsageListGet1PopupDayLabel = ((pipeUsageListSizeInt0) ? (pipeUsageListGet1PopupDayLabel) : (""));
                pipeUsageListGet2PopupDayLabel = ((pipeUsageListSizeInt0) ? (pipeUsageListGet2PopupDayLabel) : (""));
                pipeUsageListGet3PopupDayLabel = ((pipeUsageListSizeInt0) ? (pipeUsageListGet3PopupDayLabel) : (""));
        }
        // Views are written only after all values are computed, and each view only when its
        // section's mask matches; for example a lone fromChart change (0x8) updates just
        // topStatusBar.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnReadInhaler.setVisibility(readInhalerViewModelShouldHideSyncButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSyncedText, lastSyncedTextGet);
            this.lastSyncedText.setVisibility(lastSyncedTextGetIsEmptyViewGONEViewVISIBLE);
        }
        // Buttons mboundView2 to mboundView5 receive the labels of entries 0 to 3 in order.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setText(pipeUsageListGet0PopupDayLabel);
            this.mboundView3.setText(pipeUsageListGet1PopupDayLabel);
            this.mboundView4.setText(pipeUsageListGet2PopupDayLabel);
            this.mboundView5.setText(pipeUsageListGet3PopupDayLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.topStatusBar.setVisibility(readInhalerViewModelFromChartViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Fires for a selectedItem change (0x10), a new view model or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInhalerUsage, pipeUsageUsageCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: readInhalerViewModel.lastSyncedText
        0x2L: readInhalerViewModel.pipeUsageList
        0x4L: readInhalerViewModel.shouldHideSyncButton
        0x8L: readInhalerViewModel.fromChart
        0x10L: readInhalerViewModel.selectedItem
        0x20L: readInhalerViewModel
        0x40L: invalidate all
    */
}
