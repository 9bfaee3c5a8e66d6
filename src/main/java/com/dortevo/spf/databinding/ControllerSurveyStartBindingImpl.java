/*
 * Keeps two text views of the survey start layout in step with a SurveyStartViewModel's title and
 * subtitle strings. Setting the view model, or a change in either of its observable fields, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads only the fields whose bits are set, moves its change listeners onto the current field
 * objects and writes the strings into the text views. Every read and write of mDirtyFlags in these
 * methods happens under the instance lock.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.BR;
import com.dortevo.spf.R;

public class ControllerSurveyStartBindingImpl extends ControllerSurveyStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id go to fixed slots 3 to 8 of the array that mapBindings fills.
        // Slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.img_dialogImage, 4);
        sViewsWithIds.put(R.id.btnLayout, 5);
        sViewsWithIds.put(R.id.startBtn, 6);
        sViewsWithIds.put(R.id.laterBtn, 7);
        sViewsWithIds.put(R.id.dontaskBtn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerSurveyStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are indices 0 to 8, the highest index used in sViewsWithIds and in the
        // casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControllerSurveyStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched: subtitle and title, which use local
        // ids 0 and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDialogSubTitle.setTag(null);
        this.txtDialogTitle.setTag(null);
        setRootTag(root);
        // This runs last, once every view field is assigned. It replaces the all-ones start value
        // of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone is enough, because the subtitle
                // mask 0xd and the title mask 0xe both include it, so the next pass rewrites both
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including a bit left by a change that
            // arrived while executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only variable id this layout accepts, and it is the same id the setter passes
        // to notifyPropertyChanged. Any other id returns false, so the caller can tell the value
        // was not applied.
        if (58 == variableId) {
            setSurveyStartViewModel((com.dortevo.spf.viewmodel.survey.SurveyStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyStartViewModel(@Nullable com.dortevo.spf.viewmodel.survey.SurveyStartViewModel SurveyStartViewModel) {
        this.mSurveyStartViewModel = SurveyStartViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model, or null, makes both
            // fields be fetched from it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the subtitle field
        // and 1 is the title field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyStartViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSurveyStartViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyStartViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> SurveyStartViewModelSubTitle, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and return true to request a
        // rebind. For example, a subtitle change sets 0x1, which matches mask 0xd but not 0xe, so
        // only the subtitle view is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyStartViewModelTitle(androidx.databinding.ObservableField<java.lang.String> SurveyStartViewModelTitle, int fieldId) {
        // Same rule as the subtitle handler, but with bit 0x2, which only mask 0xe tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that lands during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyStartViewModelTitleGet = null;
        java.lang.String surveyStartViewModelSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> surveyStartViewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.String> surveyStartViewModelTitle = null;
        com.dortevo.spf.viewmodel.survey.SurveyStartViewModel surveyStartViewModel = mSurveyStartViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (surveyStartViewModel != null) {
                            // read surveyStartViewModel.subTitle
                            surveyStartViewModelSubTitle = surveyStartViewModel.getSubTitle();
                        }
                        // This moves listener slot 0 onto the field object just read, so later
                        // changes to it reach onFieldChange case 0. With a null view model or null
                        // field, null is passed and no subtitle field stays watched.
                        updateRegistration(0, surveyStartViewModelSubTitle);


                        // A null view model or null field leaves the string null, and that null is
                        // what the text view receives.
                        if (surveyStartViewModelSubTitle != null) {
                            // read surveyStartViewModel.subTitle.get()
                            surveyStartViewModelSubTitleGet = surveyStartViewModelSubTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (surveyStartViewModel != null) {
                            // read surveyStartViewModel.title
                            surveyStartViewModelTitle = surveyStartViewModel.getTitle();
                        }
                        updateRegistration(1, surveyStartViewModelTitle);


                        if (surveyStartViewModelTitle != null) {
                            // read surveyStartViewModel.title.get()
                            surveyStartViewModelTitleGet = surveyStartViewModelTitle.get();
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // recomputed in this pass. Otherwise it would get the null default.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogSubTitle, surveyStartViewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, surveyStartViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyStartViewModel.subTitle
        flag 1 (0x2L): surveyStartViewModel.title
        flag 2 (0x4L): surveyStartViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
