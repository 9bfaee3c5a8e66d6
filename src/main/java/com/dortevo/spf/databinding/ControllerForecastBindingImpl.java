/*
 * Binds a ForecastViewModel to a dialog layout. It watches eight observables on the view model and
 * writes their values into the title, description, instruction and button views. A change to an
 * observable, or a new view model, sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. Bits 0x100 (new view model) and 0x200 (invalidate all) are part of every
 * update mask, so either one refreshes every view.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;

public class ControllerForecastBindingImpl extends ControllerForecastBinding  {

    /**
     * No included layouts are mapped, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 9 and 10 are filled by id lookup,
        // while the other slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_setReminder, 9);
        sViewsWithIds.put(R.id.dialog_close, 10);
    }
    /**
     * The root FrameLayout from slot 0. It is kept in a field only so its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 11 slots (indices 0 to 10),
     * which the private constructor then unpacks into typed fields.
     */
    public ControllerForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControllerForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observer slots, matching slots 0 to 7 used by
        // updateRegistration and onFieldChange. The casts take fixed array indices; for example,
        // slot 7 becomes btnOkThanks and slot 1 becomes txtDialogTitle.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The tags were only markers that mapBindings used to find the views, so each one is reset
        // to null once its view is held in a field.
        this.btnOkThanks.setTag(null);
        this.btnOkThanksAPBUnsuitable.setTag(null);
        this.btnSetPb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDialogDescription.setTag(null);
        this.txtDialogDescriptionAfter.setTag(null);
        this.txtDialogDescriptionBefore.setTag(null);
        this.txtDialogInstruction.setTag(null);
        this.txtDialogTitle.setTag(null);
        // Links this binding to the root view, so that a later lookup of the binding on that view
        // finds this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Bit 0x200 falls inside the 0x3ff check and inside
     * every per-view mask (0x301, 0x302 and so on), so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left. It reads under the same lock as the writers, so it
     * sees their latest value.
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
     * Accepts only variable id 24, which this binding maps to the view model. Any other id returns
     * false, telling the caller the variable was not handled. For id 24, an object that is not a
     * ForecastViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setForecastViewModel((ForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next executeBindings then reads null for every observable, drops the
     * old listeners through updateRegistration and writes the default values. Bit 0x100 is set
     * before requestRebind, so the pass that follows refreshes every view.
     */
    @Override
    public void setForecastViewModel(@Nullable ForecastViewModel ForecastViewModel) {
        this.mForecastViewModel = ForecastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration for that
     * observable. Slots outside 0 to 7 return false and leave the dirty bits alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForecastViewModelIsAPBSuitable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeForecastViewModelBtnSetPBTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForecastViewModelPopupDescriptionAfter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForecastViewModelPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeForecastViewModelForecastInstruction((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeForecastViewModelPopupDescription((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeForecastViewModelPopupDescriptionBefore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeForecastViewModelIsAPBSuitable1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler follows the same pattern: only a change reported with fieldId 0 sets the
     * slot's bit and returns true, and true lets the base class schedule a rebind. Slot 0 feeds
     * mask 0x301, which controls the visibility of both OK buttons.
     */
    private boolean onChangeForecastViewModelIsAPBSuitable(androidx.databinding.ObservableBoolean ForecastViewModelIsAPBSuitable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelBtnSetPBTitle(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelBtnSetPBTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescriptionAfter(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupDescriptionAfter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupTitle(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelForecastInstruction(androidx.databinding.ObservableField<android.text.SpannableString> ForecastViewModelForecastInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescription(androidx.databinding.ObservableField<android.text.SpannableString> ForecastViewModelPopupDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForecastViewModelPopupDescriptionBefore(androidx.databinding.ObservableField<java.lang.String> ForecastViewModelPopupDescriptionBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same ObservableBoolean as slot 0 but sets 0x80, which feeds mask 0x380 (the OK
     * button's text and the set button's visibility). A single change therefore fires both
     * handlers and sets both bits.
     */
    private boolean onChangeForecastViewModelIsAPBSuitable1(androidx.databinding.ObservableBoolean ForecastViewModelIsAPBSuitable1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and mDirtyFlags is zeroed inside one lock. A change that arrives
        // while the views are being written sets fresh bits and causes another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: false for the flags, null for the texts, and 0 for the length.
        int forecastViewModelIsAPBSuitableButtonBtnOkThanksAPBUnsuitableViewVISIBLEViewGONE = 0;
        java.lang.String forecastViewModelBtnSetPBTitle = null;
        java.lang.String forecastViewModelPopupDescriptionAfter = null;
        android.text.SpannableString forecastViewModelForecastInstruction = null;
        java.lang.String forecastViewModelPopupTitle = null;
        androidx.databinding.ObservableBoolean forecastViewModelIsAPBSuitable1 = null;
        boolean forecastViewModelIsAPBSuitable1Get = false;
        int forecastViewModelForecastInstructionLengthViewVISIBLEViewGone = 0;
        boolean forecastViewModelForecastInstructionLengthPositive = false;
        java.lang.String forecastViewModelPopupDescriptionBefore = null;
        int forecastViewModelIsAPBSuitableButtonBtnSetPbViewVISIBLEViewGONE = 0;
        int forecastViewModelIsAPBSuitableBtnOkThanksTextRes = 0;
        androidx.databinding.ObservableField<java.lang.String> forecastViewModelBtnSetPBTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupDescriptionAfter1 = null;
        androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupTitle1 = null;
        androidx.databinding.ObservableField<android.text.SpannableString> forecastViewModelForecastInstruction1 = null;
        int forecastViewModelIsAPBSuitableButtonBtnOkThanksViewVISIBLEViewGONE = 0;
        android.text.SpannableString forecastViewModelPopupDescription = null;
        int forecastViewModelForecastInstructionLength = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> forecastViewModelPopupDescription1 = null;
        ForecastViewModel forecastViewModel = mForecastViewModel;
        androidx.databinding.ObservableField<java.lang.String> forecastViewModelPopupDescriptionBefore1 = null;
        androidx.databinding.ObservableBoolean forecastViewModelIsAPBSuitable11 = null;
        boolean forecastViewModelIsAPBSuitable11Get = false;

        // 0x3ff covers bits 0 to 9, meaning the eight slots plus the view model and invalidate-all
        // bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = 0x1 (slot 0) | 0x100 (new view model) | 0x200 (invalidate all). For example,
            // a snapshot of 0x100 after setForecastViewModel still enters this block.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (forecastViewModel != null) {
                        // read forecastViewModel.isAPBSuitable
                        forecastViewModelIsAPBSuitable1 = forecastViewModel.isAPBSuitable();
                    }
                    // Moves slot 0's listener to the current observable. With null, the old
                    // listener is dropped, so a replaced view model no longer marks this binding
                    // dirty.
                    updateRegistration(0, forecastViewModelIsAPBSuitable1);


                    if (forecastViewModelIsAPBSuitable1 != null) {
                        // read forecastViewModel.isAPBSuitable.get()
                        forecastViewModelIsAPBSuitable1Get = forecastViewModelIsAPBSuitable1.get();
                    }
                // These bits change only the local snapshot, never mDirtyFlags, and none of the
                // write masks below includes them.
                if((dirtyFlags & 0x301L) != 0) {
                    if(forecastViewModelIsAPBSuitable1Get) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read forecastViewModel.isAPBSuitable.get() ? View.GONE : View.VISIBLE
                forecastViewModelIsAPBSuitableButtonBtnOkThanksAPBUnsuitableViewVISIBLEViewGONE = ((forecastViewModelIsAPBSuitable1Get) ? (View.GONE) : (View.VISIBLE));
                // read forecastViewModel.isAPBSuitable.get() ? View.VISIBLE : View.GONE
                forecastViewModelIsAPBSuitableButtonBtnOkThanksViewVISIBLEViewGONE = ((forecastViewModelIsAPBSuitable1Get) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null view model or a null field, the title stays null and is still written to
            // btnSetPb below.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.btnSetPBTitle
                        forecastViewModelBtnSetPBTitle1 = forecastViewModel.getBtnSetPBTitle();
                    }
                    updateRegistration(1, forecastViewModelBtnSetPBTitle1);


                    if (forecastViewModelBtnSetPBTitle1 != null) {
                        // read forecastViewModel.btnSetPBTitle.get()
                        forecastViewModelBtnSetPBTitle = forecastViewModelBtnSetPBTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.PopupDescriptionAfter
                        forecastViewModelPopupDescriptionAfter1 = forecastViewModel.getPopupDescriptionAfter();
                    }
                    updateRegistration(2, forecastViewModelPopupDescriptionAfter1);


                    if (forecastViewModelPopupDescriptionAfter1 != null) {
                        // read forecastViewModel.PopupDescriptionAfter.get()
                        forecastViewModelPopupDescriptionAfter = forecastViewModelPopupDescriptionAfter1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupTitle
                        forecastViewModelPopupTitle1 = forecastViewModel.getPopupTitle();
                    }
                    updateRegistration(3, forecastViewModelPopupTitle1);


                    if (forecastViewModelPopupTitle1 != null) {
                        // read forecastViewModel.popupTitle.get()
                        forecastViewModelPopupTitle = forecastViewModelPopupTitle1.get();
                    }
            }
            // Also sets the instruction's visibility. For example, an instruction "Tap" has length
            // 3 and gives VISIBLE, while an empty or null instruction leaves the length at 0 and
            // gives GONE.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.ForecastInstruction
                        forecastViewModelForecastInstruction1 = forecastViewModel.getForecastInstruction();
                    }
                    updateRegistration(4, forecastViewModelForecastInstruction1);


                    if (forecastViewModelForecastInstruction1 != null) {
                        // read forecastViewModel.ForecastInstruction.get()
                        forecastViewModelForecastInstruction = forecastViewModelForecastInstruction1.get();
                    }


                    if (forecastViewModelForecastInstruction != null) {
                        // read forecastViewModel.ForecastInstruction.get().length()
                        forecastViewModelForecastInstructionLength = forecastViewModelForecastInstruction.length();
                    }
                    // read (forecastViewModel.ForecastInstruction.get().length()) > 0
                    forecastViewModelForecastInstructionLengthPositive = (forecastViewModelForecastInstructionLength) > 0;
                if((dirtyFlags & 0x310L) != 0) {
                    if(forecastViewModelForecastInstructionLengthPositive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (forecastViewModel.ForecastInstruction.get().length()) > 0 ? View.VISIBLE : View.GONE
                    forecastViewModelForecastInstructionLengthViewVISIBLEViewGone = ((forecastViewModelForecastInstructionLengthPositive) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.PopupDescription
                        forecastViewModelPopupDescription1 = forecastViewModel.getPopupDescription();
                    }
                    updateRegistration(5, forecastViewModelPopupDescription1);


                    if (forecastViewModelPopupDescription1 != null) {
                        // read forecastViewModel.PopupDescription.get()
                        forecastViewModelPopupDescription = forecastViewModelPopupDescription1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.popupDescriptionBefore
                        forecastViewModelPopupDescriptionBefore1 = forecastViewModel.getPopupDescriptionBefore();
                    }
                    updateRegistration(6, forecastViewModelPopupDescriptionBefore1);


                    if (forecastViewModelPopupDescriptionBefore1 != null) {
                        // read forecastViewModel.popupDescriptionBefore.get()
                        forecastViewModelPopupDescriptionBefore = forecastViewModelPopupDescriptionBefore1.get();
                    }
            }
            // Slot 7 chooses the OK button's text resource (thanks when the value is true, close
            // when false) and hides btnSetPb when the value is true. With no view model the value
            // is false, so the button shows close and btnSetPb stays visible.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (forecastViewModel != null) {
                        // read forecastViewModel.isAPBSuitable
                        forecastViewModelIsAPBSuitable11 = forecastViewModel.isAPBSuitable();
                    }
                    updateRegistration(7, forecastViewModelIsAPBSuitable11);


                    if (forecastViewModelIsAPBSuitable11 != null) {
                        // read forecastViewModel.isAPBSuitable.get()
                        forecastViewModelIsAPBSuitable11Get = forecastViewModelIsAPBSuitable11.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(forecastViewModelIsAPBSuitable11Get) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read forecastViewModel.isAPBSuitable.get() ? @string/thanks : @string/close
                    forecastViewModelIsAPBSuitableBtnOkThanksTextRes = ((forecastViewModelIsAPBSuitable11Get) ? (R.string.thanks) : (R.string.close));
                    // read forecastViewModel.isAPBSuitable.get() ? View.GONE : View.VISIBLE
                    forecastViewModelIsAPBSuitableButtonBtnSetPbViewVISIBLEViewGONE = ((forecastViewModelIsAPBSuitable11Get) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Each block below writes its views only if its slot bit, 0x100 or 0x200 was in the
        // snapshot, so views whose data did not change are left as they are.
        if ((dirtyFlags & 0x380L) != 0) {

            // Whenever this block runs, the 0x380 block above also ran, so the id is always
            // R.string.thanks or R.string.close and never the default 0.
            this.btnOkThanks.setText(forecastViewModelIsAPBSuitableBtnOkThanksTextRes);
            this.btnSetPb.setVisibility(forecastViewModelIsAPBSuitableButtonBtnSetPbViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // When the value is true, btnOkThanks is VISIBLE and btnOkThanksAPBUnsuitable is GONE;
            // when it is false, the reverse applies. Exactly one of the two buttons is ever shown.
            this.btnOkThanks.setVisibility(forecastViewModelIsAPBSuitableButtonBtnOkThanksViewVISIBLEViewGONE);
            this.btnOkThanksAPBUnsuitable.setVisibility(forecastViewModelIsAPBSuitableButtonBtnOkThanksAPBUnsuitableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.btnSetPb, forecastViewModelBtnSetPBTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.txtDialogDescription, forecastViewModelPopupDescription);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.txtDialogDescriptionAfter, forecastViewModelPopupDescriptionAfter);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.txtDialogDescriptionBefore, forecastViewModelPopupDescriptionBefore);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The text and the visibility come from the same snapshot, so the visibility always
            // matches the length of the text just written.
            TextViewBindingAdapter.setText(this.txtDialogInstruction, forecastViewModelForecastInstruction);
            this.txtDialogInstruction.setVisibility(forecastViewModelForecastInstructionLengthViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.txtDialogTitle, forecastViewModelPopupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastViewModel.isAPBSuitable
        flag 1 (0x2L): forecastViewModel.btnSetPBTitle
        flag 2 (0x4L): forecastViewModel.PopupDescriptionAfter
        flag 3 (0x8L): forecastViewModel.popupTitle
        flag 4 (0x10L): forecastViewModel.ForecastInstruction
        flag 5 (0x20L): forecastViewModel.PopupDescription
        flag 6 (0x40L): forecastViewModel.popupDescriptionBefore
        flag 7 (0x80L): forecastViewModel.isAPBSuitable
        flag 8 (0x100L): forecastViewModel
    flag mapping end*/
}
