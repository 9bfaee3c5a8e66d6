/*
 * Keeps the middle survey screen's views in step with the eight observable fields of a
 * SurveyMiddleViewModel. Each observable is registered in its own slot, 0 to 7. A change to one of
 * them sets that slot's bit in mDirtyFlags and requests a rebind. Replacing the view model sets
 * bit 8, and invalidateAll sets bit 9. executeBindings takes a snapshot of the bits, re-reads and
 * re-registers only the observables whose mask matches, and then writes visibility, enabled state
 * and text into the views. Every method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerSurveyMiddleBindingImpl extends ControllerSurveyMiddleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 13 of the 14-entry bindings array are found through these view ids. None of
        // these four views has any value set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.containerScrollView, 12);
        sViewsWithIds.put(R.id.disableBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This LinearLayout in slot 5 has no name of its own. Its visibility follows showVas together
     * with the seekbar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ControllerSurveyMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 14 views indexed by slot. The private constructor
        // casts each slot to a fixed view type, so a layout change that moves a view to another
        // slot or changes its type breaks these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerSurveyMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. The
        // views must be passed in the parameter order of the parent constructor.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view that executeBindings writes to and on the container in slot
        // 0. The id-only views in slots 10 to 13 keep their tags.
        this.answerEditText.setTag(null);
        this.answerListView.setTag(null);
        this.answerVasSeekbar.setTag(null);
        this.appCompatTextView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nextBtn.setTag(null);
        this.txtDialogTitle.setTag(null);
        this.vasAnswerOne.setTag(null);
        this.vasAnswerTwo.setTag(null);
        // setRootTag links this binding to root so it can be found from the view later.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones starting value of
                // mDirtyFlags, with bit 9 alone. Every mask in executeBindings includes 0x200, so
                // the next pass re-reads all eight observables and updates every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 8 from the setter and bit 9 from invalidateAll.
            // executeBindings resets the field to 0, so this returns false right after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id is refused by returning false. A non-null object of another type under id 57
        // throws ClassCastException at the cast.
        if (57 == variableId) {
            setSurveyMiddleViewModel((com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyMiddleViewModel(@Nullable com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel SurveyMiddleViewModel) {
        // The reference is stored before bit 8 is set. Bit 8 is in every field mask, so the next
        // pass reads all eight observables from the new view model and moves each slot's
        // registration off the old view model's fields.
        this.mSurveyMiddleViewModel = SurveyMiddleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the property change to listeners on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, so slot n is
        // the observable guarded by bit n. Each cast must match the type registered in that slot.
        // An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyMiddleViewModelShowEditText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSurveyMiddleViewModelVasAnswerOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSurveyMiddleViewModelAnswerHint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSurveyMiddleViewModelShowList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSurveyMiddleViewModelQuestionTxt((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeSurveyMiddleViewModelVasAnswerTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSurveyMiddleViewModelNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSurveyMiddleViewModelShowVas((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelShowEditText(androidx.databinding.ObservableBoolean SurveyMiddleViewModelShowEditText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report
        // when set. Only then is the bit set and true returned, so the base class requests a
        // rebind. The seven handlers below follow the same rule for bits 0x2 through 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelVasAnswerOne(androidx.databinding.ObservableField<java.lang.String> SurveyMiddleViewModelVasAnswerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelAnswerHint(androidx.databinding.ObservableField<java.lang.Integer> SurveyMiddleViewModelAnswerHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelShowList(androidx.databinding.ObservableBoolean SurveyMiddleViewModelShowList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelQuestionTxt(androidx.databinding.ObservableField<android.text.Spanned> SurveyMiddleViewModelQuestionTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelVasAnswerTwo(androidx.databinding.ObservableField<java.lang.String> SurveyMiddleViewModelVasAnswerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelNextButtonEnabled(androidx.databinding.ObservableBoolean SurveyMiddleViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelShowVas(androidx.databinding.ObservableBoolean SurveyMiddleViewModelShowVas, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while this pass
            // runs then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model makes every observable below null, which
        // gives false flags, GONE views, a disabled next button, null texts and a hint of 0.
        com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel surveyMiddleViewModel = mSurveyMiddleViewModel;
        androidx.databinding.ObservableBoolean surveyMiddleViewModelShowEditText = null;
        boolean surveyMiddleViewModelShowEditTextGet = false;
        int surveyMiddleViewModelShowEditTextViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> surveyMiddleViewModelVasAnswerOne = null;
        java.lang.String surveyMiddleViewModelVasAnswerOneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> surveyMiddleViewModelAnswerHint = null;
        int surveyMiddleViewModelAnswerHintGetSafeUnbox = 0;
        androidx.databinding.ObservableBoolean surveyMiddleViewModelShowList = null;
        boolean surveyMiddleViewModelShowListGet = false;
        int surveyMiddleViewModelShowListViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.text.Spanned> surveyMiddleViewModelQuestionTxt = null;
        android.text.Spanned surveyMiddleViewModelQuestionTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> surveyMiddleViewModelVasAnswerTwo = null;
        java.lang.String surveyMiddleViewModelVasAnswerTwoGet = null;
        androidx.databinding.ObservableBoolean surveyMiddleViewModelNextButtonEnabled = null;
        boolean surveyMiddleViewModelNextButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean surveyMiddleViewModelShowVas = null;
        boolean surveyMiddleViewModelShowVasGet = false;
        int surveyMiddleViewModelShowVasViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9, the only bits set outside this method. If none is set, nothing
        // is read, and every view update below is skipped too, since each of their masks lies
        // inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each block tests its own bit plus 0x300, which means the view model was replaced
                // or invalidateAll ran. Example: after only showList changes, dirtyFlags is 0x8,
                // so just the 0x308 block runs and below only answerListView's visibility is set.
                if ((dirtyFlags & 0x301L) != 0) {
                    // read surveyMiddleViewModel.showEditText
                    surveyMiddleViewModelShowEditText = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getShowEditText() : null;
                    // Moves slot 0's listener to the observable just read, dropping any listener
                    // on a previous view model's field. With null, the slot is left with no
                    // listener.
                    updateRegistration(0, surveyMiddleViewModelShowEditText);
                    // read surveyMiddleViewModel.showEditText.get()
                    surveyMiddleViewModelShowEditTextGet = (surveyMiddleViewModelShowEditText != null) ? surveyMiddleViewModelShowEditText.get() : false;
                    dirtyFlags |= surveyMiddleViewModelShowEditTextGet ? 0x8000L : 0x4000L;
                    // read surveyMiddleViewModel.showEditText.get() ? View.VISIBLE : View.GONE
                    surveyMiddleViewModelShowEditTextViewVISIBLEViewGONE = (surveyMiddleViewModelShowEditTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    // read surveyMiddleViewModel.vasAnswerOne
                    surveyMiddleViewModelVasAnswerOne = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getVasAnswerOne() : null;
                    updateRegistration(1, surveyMiddleViewModelVasAnswerOne);
                    // read surveyMiddleViewModel.vasAnswerOne.get()
                    surveyMiddleViewModelVasAnswerOneGet = (surveyMiddleViewModelVasAnswerOne != null) ? surveyMiddleViewModelVasAnswerOne.get() : null;
                }
                // Example for a replaced view model: dirtyFlags 0x100 matches 0x304, so the new
                // answerHint field is read and registered in slot 2, and the hint text is set
                // again below.
                if ((dirtyFlags & 0x304L) != 0) {
                    // read surveyMiddleViewModel.answerHint
                    surveyMiddleViewModelAnswerHint = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getAnswerHint() : null;
                    updateRegistration(2, surveyMiddleViewModelAnswerHint);
                    // read surveyMiddleViewModel.answerHint.get(), 0 when missing
                    surveyMiddleViewModelAnswerHintGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((surveyMiddleViewModelAnswerHint != null) ? surveyMiddleViewModelAnswerHint.get() : null);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read surveyMiddleViewModel.showList
                    surveyMiddleViewModelShowList = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getShowList() : null;
                    updateRegistration(3, surveyMiddleViewModelShowList);
                    // read surveyMiddleViewModel.showList.get()
                    surveyMiddleViewModelShowListGet = (surveyMiddleViewModelShowList != null) ? surveyMiddleViewModelShowList.get() : false;
                    dirtyFlags |= surveyMiddleViewModelShowListGet ? 0x800L : 0x400L;
                    // read surveyMiddleViewModel.showList.get() ? View.VISIBLE : View.GONE
                    surveyMiddleViewModelShowListViewVISIBLEViewGONE = (surveyMiddleViewModelShowListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read surveyMiddleViewModel.questionTxt
                    surveyMiddleViewModelQuestionTxt = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getQuestionTxt() : null;
                    updateRegistration(4, surveyMiddleViewModelQuestionTxt);
                    // read surveyMiddleViewModel.questionTxt.get()
                    surveyMiddleViewModelQuestionTxtGet = (surveyMiddleViewModelQuestionTxt != null) ? surveyMiddleViewModelQuestionTxt.get() : null;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // read surveyMiddleViewModel.vasAnswerTwo
                    surveyMiddleViewModelVasAnswerTwo = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getVasAnswerTwo() : null;
                    updateRegistration(5, surveyMiddleViewModelVasAnswerTwo);
                    // read surveyMiddleViewModel.vasAnswerTwo.get()
                    surveyMiddleViewModelVasAnswerTwoGet = (surveyMiddleViewModelVasAnswerTwo != null) ? surveyMiddleViewModelVasAnswerTwo.get() : null;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read surveyMiddleViewModel.nextButtonEnabled
                    surveyMiddleViewModelNextButtonEnabled = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getNextButtonEnabled() : null;
                    updateRegistration(6, surveyMiddleViewModelNextButtonEnabled);
                    // read surveyMiddleViewModel.nextButtonEnabled.get()
                    surveyMiddleViewModelNextButtonEnabledGet = (surveyMiddleViewModelNextButtonEnabled != null) ? surveyMiddleViewModelNextButtonEnabled.get() : false;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read surveyMiddleViewModel.showVas
                    surveyMiddleViewModelShowVas = (surveyMiddleViewModel != null) ? surveyMiddleViewModel.getShowVas() : null;
                    updateRegistration(7, surveyMiddleViewModelShowVas);
                    // read surveyMiddleViewModel.showVas.get()
                    surveyMiddleViewModelShowVasGet = (surveyMiddleViewModelShowVas != null) ? surveyMiddleViewModelShowVas.get() : false;
                    dirtyFlags |= surveyMiddleViewModelShowVasGet ? 0x2000L : 0x1000L;
                    // read surveyMiddleViewModel.showVas.get() ? View.VISIBLE : View.GONE
                    surveyMiddleViewModelShowVasViewVISIBLEViewGONE = (surveyMiddleViewModelShowVasGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // The view updates reuse the same masks as the reads above, so a view is written only when
        // its source value was just read in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            // GONE rather than INVISIBLE, so a hidden edit text takes no layout space.
            this.answerEditText.setVisibility(surveyMiddleViewModelShowEditTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.answerListView.setVisibility(surveyMiddleViewModelShowListViewVISIBLEViewGONE);
        }
        // One observable drives two views: the seekbar and the slot 5 container appear and
        // disappear together.
        if ((dirtyFlags & 0x380L) != 0) {

            this.answerVasSeekbar.setVisibility(surveyMiddleViewModelShowVasViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(surveyMiddleViewModelShowVasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The hint is passed as an int, so TextView.setText(int) treats it as a string
            // resource id.
            this.appCompatTextView16.setText(surveyMiddleViewModelAnswerHintGetSafeUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The button is disabled when the view model or its nextButtonEnabled field is
            // missing, since the boolean then stays false.
            this.nextBtn.setEnabled(surveyMiddleViewModelNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text's contents already
            // match what the view shows. A Spanned question keeps its styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, surveyMiddleViewModelQuestionTxtGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null answer from a missing field or view model clears the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vasAnswerOne, surveyMiddleViewModelVasAnswerOneGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vasAnswerTwo, surveyMiddleViewModelVasAnswerTwoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyMiddleViewModel.showEditText
        flag 1 (0x2L): surveyMiddleViewModel.vasAnswerOne
        flag 2 (0x4L): surveyMiddleViewModel.answerHint
        flag 3 (0x8L): surveyMiddleViewModel.showList
        flag 4 (0x10L): surveyMiddleViewModel.questionTxt
        flag 5 (0x20L): surveyMiddleViewModel.vasAnswerTwo
        flag 6 (0x40L): surveyMiddleViewModel.nextButtonEnabled
        flag 7 (0x80L): surveyMiddleViewModel.showVas
        flag 8 (0x100L): surveyMiddleViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): surveyMiddleViewModel.showList.get()? View.VISIBLE:View.GONE
        flag 11 (0x800L): surveyMiddleViewModel.showList.get()? View.VISIBLE:View.GONE
        flag 12 (0x1000L): surveyMiddleViewModel.showVas.get()? View.VISIBLE:View.GONE
        flag 13 (0x2000L): surveyMiddleViewModel.showVas.get()? View.VISIBLE:View.GONE
        flag 14 (0x4000L): surveyMiddleViewModel.showEditText.get()? View.VISIBLE:View.GONE
        flag 15 (0x8000L): surveyMiddleViewModel.showEditText.get()? View.VISIBLE:View.GONE
    flag mapping end*/
}
