/*
 * Keeps the views of a blow-start screen in step with a BlowingStartViewModel held in mVm. A long
 * bit set, mDirtyFlags, records what has changed. Bits 0x1 to 0x4000 stand for the fifteen
 * observables numbered 0 to 14 in onFieldChange, 0x8000 for a new view model from setVm, and
 * 0x10000 for invalidateAll. Each change sets its bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the observables whose masks
 * match, moves its listeners onto them and pushes the values into the views. Bits from 0x20000
 * upward are set only on a pass's local copy, to record which side of a condition was taken.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

/**
 * Binding over a layout of 34 views: slots 0 to 14 are views found by their binding tags, and
 * slots 15 to 33 are views found by id through sViewsWithIds.
 */
public class ControllerBlowTabBindingImpl extends ControllerBlowTabBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place untagged views
     * with ids at slots 15 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load; every instance reuses the same table when mapping its view
        // tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameAnim, 15);
        sViewsWithIds.put(R.id.loading_anim, 16);
        sViewsWithIds.put(R.id.btn_how_to_connect, 17);
        sViewsWithIds.put(R.id.btn_stepByStep, 18);
        sViewsWithIds.put(R.id.btn_userManual, 19);
        sViewsWithIds.put(R.id.answerScrollView, 20);
        sViewsWithIds.put(R.id.linearLayout3, 21);
        sViewsWithIds.put(R.id.popupImg, 22);
        sViewsWithIds.put(R.id.voice_research_bubble, 23);
        sViewsWithIds.put(R.id.linearLayout5, 24);
        sViewsWithIds.put(R.id.sure_btn, 25);
        sViewsWithIds.put(R.id.skip_btn, 26);
        sViewsWithIds.put(R.id.btn_more_info, 27);
        sViewsWithIds.put(R.id.linearLayout9, 28);
        sViewsWithIds.put(R.id.voice_research_bubble_title, 29);
        sViewsWithIds.put(R.id.voice_research_bubble_description, 30);
        sViewsWithIds.put(R.id.voice_research_bubble_link, 31);
        sViewsWithIds.put(R.id.linearLayout10, 32);
        sViewsWithIds.put(R.id.voice_research_bubble_img, 33);
    }
    /**
     * Root of the layout, taken from slot 0; it is kept here because the superclass constructor
     * receives no reference to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container taken from slot 7; only its visibility is bound, driven by the view model's
     * statusVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks the root's tree once and fills a 34-slot array, one slot per view this
     * binding knows; the private constructor then casts the slots into fields.
     */
    public ControllerBlowTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ControllerBlowTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable listener slots, matching local field ids 0 to 14 in
        // onFieldChange; the casts that follow must stay in the order the superclass constructor
        // declares its view parameters, or views land in the wrong fields or fail to cast.
        super(bindingComponent, root, 15
            , (com.dortevo.spf.ui.listview.NonScrollListView) bindings[14]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // The binding tags were only needed to locate these views during mapBindings, so each is
        // cleared to leave the views' own tags empty.
        this.answerListView.setTag(null);
        this.btnHelp.setTag(null);
        this.btnManualBlow.setTag(null);
        this.btnSubTitle.setTag(null);
        this.btnTitle.setTag(null);
        this.discardBtn.setTag(null);
        this.imgBluetoothSign.setTag(null);
        this.infoBubble.setTag(null);
        this.lnrStart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.popupDescription.setTag(null);
        this.popupTitle.setTag(null);
        this.statusTxt.setTag(null);
        this.tvConnected.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 is part of every section mask in
                // executeBindings, so one bit is enough to make all sections run, and any earlier
                // bits, including the all-ones starting value of the field, are replaced.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this is true from invalidateAll or setVm until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setVm((com.dortevo.spf.viewmodel.main.BlowingStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dortevo.spf.viewmodel.main.BlowingStartViewModel Vm) {
        // Only the reference is swapped here; listeners on the old view model's observables stay
        // until executeBindings moves each registration slot to the new observables.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8000 is part of every section mask, so a new view model, or null, causes every
            // value to be read again on the next pass.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners observing this binding that its vm variable, id 64, has changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n; for
        // example, slot 9, the status field, sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTrialModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMarketingAnswerList((androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Answer>) object, fieldId);
            case 2 :
                return onChangeVmIsBluetoothUsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMarketingPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMarketingBubbleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmBtnHelpClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmBtnSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMarketingPopupDescription((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeVmBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmStatusVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmBluetoothConnectionColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmIsBluetoothConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmIsScoConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored; returning false tells the base class no rebind is needed.
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the bit and returns true, which makes the base
     * class schedule a rebind; any other property id is ignored.
     */
    private boolean onChangeVmIsTrialModeEnabled(androidx.databinding.ObservableBoolean VmIsTrialModeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list bit 0x2 only reaches the list adapter call; individual element changes that do not
     * arrive as BR._all leave the bit unset.
     */
    private boolean onChangeVmMarketingAnswerList(androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Answer> VmMarketingAnswerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBluetoothUsed(androidx.databinding.ObservableBoolean VmIsBluetoothUsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingPopupTitle(androidx.databinding.ObservableField<java.lang.String> VmMarketingPopupTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingBubbleVisibility(androidx.databinding.ObservableBoolean VmMarketingBubbleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnHelpClickable(androidx.databinding.ObservableBoolean VmBtnHelpClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnSubTitle(androidx.databinding.ObservableField<java.lang.String> VmBtnSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMarketingPopupDescription(androidx.databinding.ObservableField<android.text.Spanned> VmMarketingPopupDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnEnabled(androidx.databinding.ObservableBoolean VmBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableField<java.lang.Integer> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusVisibility(androidx.databinding.ObservableBoolean VmStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBluetoothConnectionColor(androidx.databinding.ObservableField<java.lang.Integer> VmBluetoothConnectionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBluetoothConnected(androidx.databinding.ObservableBoolean VmIsBluetoothConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is not part of the SCO section's own check: it falls inside the 0x1b000 mask, so
     * a SCO change makes the next pass re-read the connected state first, and the SCO value is
     * then read from that.
     */
    private boolean onChangeVmIsScoConnected(androidx.databinding.ObservableBoolean VmIsScoConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnTitle(androidx.databinding.ObservableField<java.lang.String> VmBtnTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The working copy starts at zero and is filled from the shared field under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model; when it is null, every observable below
        // stays null, its registration slot is cleared and the views get false, GONE, null text or
        // 0.
        com.dortevo.spf.viewmodel.main.BlowingStartViewModel vm = mVm;
        int vmIsTrialModeEnabledViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<com.dortevo.spf.model.Answer> vmMarketingAnswerList = null;
        int vmIsBluetoothUsedViewGONEViewVISIBLE = 0;
        java.lang.String vmMarketingPopupTitleGet = null;
        boolean vmMarketingBubbleVisibilityBooleanOnTrue = false;
        int vmMarketingBubbleVisibilityViewGONEViewVISIBLE = 0;
        boolean vmBtnHelpClickableBooleanOnTrue = false;
        java.lang.String vmBtnSubTitleGet = null;
        android.text.Spanned vmMarketingPopupDescriptionGet = null;
        boolean vmBtnEnabledBooleanOnTrue = false;
        int vmStatusValue = 0;
        int vmStatusVisibilityViewGONEViewVISIBLE = 0;
        int vmBluetoothConnectionColorValue = 0;
        boolean vmIsBluetoothConnectedBooleanOnTrue = false;
        androidx.databinding.ObservableBoolean vmIsTrialModeEnabledViewGONEViewVISIBLE1 = null;
        int booleanOnTrueStringLabel = 0;
        java.lang.String vmBtnTitleGet = null;
        boolean booleanGet = false;
        androidx.databinding.ObservableBoolean vmIsBluetoothUsed = null;
        boolean booleanGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmMarketingPopupTitle = null;
        androidx.databinding.ObservableBoolean vmMarketingBubbleVisibility = null;
        androidx.databinding.ObservableBoolean vmBtnHelpClickable = null;
        androidx.databinding.ObservableField<java.lang.String> vmBtnSubTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> vmMarketingPopupDescription = null;
        androidx.databinding.ObservableBoolean vmBtnEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmStatus = null;
        java.lang.Integer vmStatusGet = null;
        androidx.databinding.ObservableBoolean vmStatusVisibility = null;
        boolean vmStatusVisibilityBooleanOnTrue = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmBluetoothConnectionColor = null;
        java.lang.Integer vmBluetoothConnectionColorGet = null;
        androidx.databinding.ObservableBoolean vmIsBluetoothConnected = null;
        androidx.databinding.ObservableBoolean vmIsScoConnected = null;
        boolean vmIsScoConnectedBooleanOnTrue = false;
        int vmIsScoConnectedBooleanOnTrueStringLabel = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;

        // 0x1ffff covers the fifteen field bits plus 0x8000 and 0x10000; each section inside tests
        // its own field bit together with those two.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x18001 is the trial-mode bit 0x1 plus the new-vm and invalidate bits.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (vm != null) {
                    // read vm.isTrialModeEnabled()
                    vmIsTrialModeEnabledViewGONEViewVISIBLE1 = vm.isTrialModeEnabled();
                }
                // Points listener slot 0 at the current observable, or clears it when null, so
                // later changes reach onFieldChange case 0.
                updateRegistration(0, vmIsTrialModeEnabledViewGONEViewVISIBLE1);

                if (vmIsTrialModeEnabledViewGONEViewVISIBLE1 != null) {
                    // read vm.isTrialModeEnabled().get()
                    booleanGet = vmIsTrialModeEnabledViewGONEViewVISIBLE1.get();
                }
            // Records the chosen branch on the local copy only: 0x4000000 for visible, 0x2000000
            // for gone; these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x18001L) != 0) {
                if(booleanGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                    // read vm.isTrialModeEnabled() ? View.VISIBLE : View.GONE
                    vmIsTrialModeEnabledViewGONEViewVISIBLE = ((booleanGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18002 is the list bit 0x2 plus 0x8000 and 0x10000; the list itself, not a value
            // from it, is handed to ListBinder.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (vm != null) {
                    // read vm.marketingAnswerList
                    vmMarketingAnswerList = vm.getMarketingAnswerList();
                }
                updateRegistration(1, vmMarketingAnswerList);
            }
            // 0x18004: when isBluetoothUsed is true, the Bluetooth icon and its label become
            // VISIBLE, otherwise GONE; the branch bits are 0x400000 and 0x200000.
            if ((dirtyFlags & 0x18004L) != 0) {

                if (vm != null) {
                    // read vm.isBluetoothUsed()
                    vmIsBluetoothUsed = vm.isBluetoothUsed();
                }
                updateRegistration(2, vmIsBluetoothUsed);

                if (vmIsBluetoothUsed != null) {
                    // read vm.isBluetoothUsed().get()
                    booleanGet1 = vmIsBluetoothUsed.get();
                }
            if((dirtyFlags & 0x18004L) != 0) {
                if(booleanGet1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                    // read vm.isBluetoothUsed() ? View.VISIBLE : View.GONE
                    vmIsBluetoothUsedViewGONEViewVISIBLE = ((booleanGet1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18008: the popup title string is read, and stays null if either the view model or
            // its field is null.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (vm != null) {
                    // read vm.marketingPopupTitle
                    vmMarketingPopupTitle = vm.getMarketingPopupTitle();
                }
                updateRegistration(3, vmMarketingPopupTitle);

                if (vmMarketingPopupTitle != null) {
                    // read vm.marketingPopupTitle.get()
                    vmMarketingPopupTitleGet = vmMarketingPopupTitle.get();
                }
            }
            // 0x18010: one boolean drives two views, the discard button and the info bubble.
            if ((dirtyFlags & 0x18010L) != 0) {

                if (vm != null) {
                    // read vm.getMarketingBubbleVisibility()
                    vmMarketingBubbleVisibility = vm.getMarketingBubbleVisibility();
                }
                updateRegistration(4, vmMarketingBubbleVisibility);

                if (vmMarketingBubbleVisibility != null) {
                    // read vm.getMarketingBubbleVisibility().get()
                    vmMarketingBubbleVisibilityBooleanOnTrue = vmMarketingBubbleVisibility.get();
                }
            if((dirtyFlags & 0x18010L) != 0) {
                if(vmMarketingBubbleVisibilityBooleanOnTrue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // read vm.getMarketingBubbleVisibility()? View.VISIBLE : View.GONE
                    vmMarketingBubbleVisibilityViewGONEViewVISIBLE = ((vmMarketingBubbleVisibilityBooleanOnTrue)? (View.VISIBLE) : (View.GONE));
            }
            // 0x18020: only whether the help button is clickable is bound; its visibility is
            // untouched.
            if ((dirtyFlags & 0x18020L) != 0) {

                if (vm != null) {
                    // read vm.getBtnHelpClickable()
                    vmBtnHelpClickable = vm.getBtnHelpClickable();
                }
                updateRegistration(5, vmBtnHelpClickable);

                if (vmBtnHelpClickable != null) {
                    // read vm.getBtnHelpClickable().get()
                    vmBtnHelpClickableBooleanOnTrue = vmBtnHelpClickable.get();
                }
            }
            // 0x18040: the subtitle string for btnSubTitle, null when unavailable.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (vm != null) {
                    // read vm.btnSubTitle
                    vmBtnSubTitle = vm.getBtnSubTitle();
                }
                updateRegistration(6, vmBtnSubTitle);

                if (vmBtnSubTitle != null) {
                    // read vm.btnSubTitle.get()
                    vmBtnSubTitleGet = vmBtnSubTitle.get();
                }
            }
            // 0x18080: the description is a Spanned, so any spans it carries are kept when it is
            // set on the TextView.
            if ((dirtyFlags & 0x18080L) != 0) {

                if (vm != null) {
                    // read vm.marketingPopupDescription
                    vmMarketingPopupDescription = vm.getMarketingPopupDescription();
                }
                updateRegistration(7, vmMarketingPopupDescription);

                if (vmMarketingPopupDescription != null) {
                    // read vm.marketingPopupDescription.get()
                    vmMarketingPopupDescriptionGet = vmMarketingPopupDescription.get();
                }
            }
            // 0x18100: the value becomes both clickable and focusable on lnrStart.
            if ((dirtyFlags & 0x18100L) != 0) {

                if (vm != null) {
                    // read vm.getBtnEnabled()
                    vmBtnEnabled = vm.getBtnEnabled();
                }
                updateRegistration(8, vmBtnEnabled);

                if (vmBtnEnabled != null) {
                    // read vm.getBtnEnabled().get()
                    vmBtnEnabledBooleanOnTrue = vmBtnEnabled.get();
                }
            }
            // 0x18200: the status is read as an Integer and later used as a string resource id.
            if ((dirtyFlags & 0x18200L) != 0) {

                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateRegistration(9, vmStatus);

                // A null view model, field or value leaves vmStatusGet null, and safeUnbox then
                // turns it into 0 rather than throwing.
                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
                // read safeUnbox(vm.status.get())
                vmStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmStatusGet);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (vm != null) {
                    // read vm.getStatusVisibility()
                    vmStatusVisibility = vm.getStatusVisibility();
                }
                updateRegistration(10, vmStatusVisibility);

                if (vmStatusVisibility != null) {
                    // read vm.getStatusVisibility().get()
                    vmStatusVisibilityBooleanOnTrue = vmStatusVisibility.get();
                }
            if((dirtyFlags & 0x18400L) != 0) {
                if(vmStatusVisibilityBooleanOnTrue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read vm.getStatusVisibility() ? View.VISIBLE : View.GONE
                    vmStatusVisibilityViewGONEViewVISIBLE = ((vmStatusVisibilityBooleanOnTrue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18800: one colour drives both the Bluetooth icon tint and the connection label's
            // text colour.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (vm != null) {
                    // read vm.getBluetoothConnectionColor()
                    vmBluetoothConnectionColor = vm.getBluetoothConnectionColor();
                }
                updateRegistration(11, vmBluetoothConnectionColor);

                if (vmBluetoothConnectionColor != null) {
                    // read vm.getBluetoothConnectionColor().get()
                    vmBluetoothConnectionColorGet = vmBluetoothConnectionColor.get();
                }

                // A null colour leaves the value at 0, which is then applied as the colour.
                if (vmBluetoothConnectionColorGet != null) {
                    vmBluetoothConnectionColorValue = vmBluetoothConnectionColorGet;
                }
            }
            // 0x1b000 is 0x1000 for Bluetooth connected plus 0x2000 for SCO, plus 0x8000 and
            // 0x10000. A change to either observable therefore re-reads the connected state,
            // because that read decides whether SCO is read at all.
            if ((dirtyFlags & 0x1b000L) != 0) {

                if (vm != null) {
                    // read vm.isBluetoothConnected()
                    vmIsBluetoothConnected = vm.isBluetoothConnected();
                }
                updateRegistration(12, vmIsBluetoothConnected);

                if (vmIsBluetoothConnected != null) {
                    // read vm.isBluetoothConnected().get()
                    vmIsBluetoothConnectedBooleanOnTrue = vmIsBluetoothConnected.get();
                }
            // Setting 0x1000000 when connected is what opens the SCO section below; 0x800000 marks
            // the disconnected branch and opens nothing.
            if((dirtyFlags & 0x1b000L) != 0) {
                if(vmIsBluetoothConnectedBooleanOnTrue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            }
            // 0x1c000 is the title bit 0x4000 plus 0x8000 and 0x10000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (vm != null) {
                    // read vm.getBtnTitle()
                    vmBtnTitle = vm.getBtnTitle();
                }
                updateRegistration(14, vmBtnTitle);

                if (vmBtnTitle != null) {
                    // read vm.getBtnTitle().get()
                    vmBtnTitleGet = vmBtnTitle.get();
                }
            }
        }
        // the SCO state is only read while a Bluetooth device is connected
        if ((dirtyFlags & 0x1000000L) != 0) {

                // If not connected, this section is skipped, so updateRegistration(13) is not
                // called in that pass and slot 13 keeps whatever observable it held before.
                if (vm != null) {
                    // read vm.isScoConnected()
                    vmIsScoConnected = vm.isScoConnected();
                }
                updateRegistration(13, vmIsScoConnected);

                if (vmIsScoConnected != null) {
                    // read vm.isScoConnected().get()
                    vmIsScoConnectedBooleanOnTrue = vmIsScoConnected.get();
                }
            // Same check as the enclosing one; it records the SCO branch, 0x10000000 for connected
            // and 0x8000000 otherwise, on the local copy.
            if((dirtyFlags & 0x1000000L) != 0) {
                if(vmIsScoConnectedBooleanOnTrue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read vm.isScoConnected().get() ? @string/bt_connected : @string/bt_no_device
                vmIsScoConnectedBooleanOnTrueStringLabel = ((vmIsScoConnectedBooleanOnTrue) ? (R.string.bt_connected) : (R.string.bt_no_device));
        }
        // Chooses the label: connected and SCO true gives bt_connected, connected but SCO false
        // gives bt_no_device, and not connected gives bt_no_device without using the SCO label,
        // which then stays 0.
        if ((dirtyFlags & 0x1b000L) != 0) {
                // read vm.isBluetoothConnected().get() ? (SCO label) : @string/bt_no_device
                booleanOnTrueStringLabel = ((vmIsBluetoothConnectedBooleanOnTrue) ? (vmIsScoConnectedBooleanOnTrueStringLabel) : (R.string.bt_no_device));
        }
        // View writes below use the same masks as the reads above, so a view is written only when
        // its value was computed in this pass.
        if ((dirtyFlags & 0x18002L) != 0) {
            // The list, or null when there is no view model, goes to ListBinder.bindList, which
            // decides how the NonScrollListView shows it.
            com.dortevo.spf.viewmodel.main.ListBinder.bindList(this.answerListView, vmMarketingAnswerList);
        }
        // Only clickability is set; the help button stays visible and enabled whatever the value.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.btnHelp.setClickable(vmBtnHelpClickableBooleanOnTrue);
        }
        // Manual blow button is shown only while trial mode is on, and is GONE otherwise.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.btnManualBlow.setVisibility(vmIsTrialModeEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubTitle, vmBtnSubTitleGet);
        }
        // The title uses its own mask, 0x1c000, which differs from the 0x18xxx pattern of the
        // other single-field sections.
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitle, vmBtnTitleGet);
        }
        // Both views get the same visibility, so the discard button appears and disappears with
        // the info bubble.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.discardBtn.setVisibility(vmMarketingBubbleVisibilityViewGONEViewVISIBLE);
            this.infoBubble.setVisibility(vmMarketingBubbleVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                    // setImageTintList exists only from API 21, so older devices keep the icon's
                    // own colours while the label colour below is still applied.
                    if (getBuildSdkInt() >= 21) {
                        this.imgBluetoothSign.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmBluetoothConnectionColorValue));
                    }
                this.tvConnected.setTextColor(vmBluetoothConnectionColorValue);
        }
        // Icon and label visibility follow isBluetoothUsed, separately from the colour and text,
        // which have their own masks.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.imgBluetoothSign.setVisibility(vmIsBluetoothUsedViewGONEViewVISIBLE);
            this.tvConnected.setVisibility(vmIsBluetoothUsedViewGONEViewVISIBLE);
        }
        // Clickable and focusable are set together, so lnrStart stops taking both taps and focus
        // when the value is false.
        if ((dirtyFlags & 0x18100L) != 0) {
            this.lnrStart.setClickable(vmBtnEnabledBooleanOnTrue);
            this.lnrStart.setFocusable(vmBtnEnabledBooleanOnTrue);
        }
        // Hides or shows the whole status container; statusTxt inside it is written separately
        // when the status bit is dirty.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView7.setVisibility(vmStatusVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The Spanned description goes through the binding adapter, which takes the value as a
            // CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupDescription, vmMarketingPopupDescriptionGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupTitle, vmMarketingPopupTitleGet);
        }
        // setText(int) treats the value as a string resource id, taken from the unboxed status.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.statusTxt.setText(vmStatusValue);
        }
        // tvConnected gets its text here, its colour and its visibility from three different
        // sections, each redrawn only when its own mask matches.
        if ((dirtyFlags & 0x1b000L) != 0) {
            this.tvConnected.setText(booleanOnTrueStringLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
