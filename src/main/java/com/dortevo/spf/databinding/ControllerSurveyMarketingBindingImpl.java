/*
 * Wires a SurveyMarketingViewModel to the marketing layout's title, body text and next button
 * through a bit mask of dirty flags. Setting the view model, or a change in one of its three
 * observable fields, sets a bit and asks for a rebind. executeBindings then snapshots and clears
 * the mask, re-reads only the fields whose bits are set, re-registers listeners on them and pushes
 * their values into the matching views. Bits 0x1, 0x2 and 0x4 stand for the button title, text and
 * title fields, 0x8 for the view model and 0x10 for a full invalidation.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevo.spf.R;

public class ControllerSurveyMarketingBindingImpl extends ControllerSurveyMarketingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the three views without bindings are found by ID, in slots 4 to 6. Slots 1 to 3 are
        // the bound views, which mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.disableBtn, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerSurveyMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerSurveyMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one listener slot per observable field: 0 for the button title, 1 for
        // text and 2 for title. These match the ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find the bound views, now that the views are held in
        // fields.
        this.nextBtn.setTag(null);
        this.txtMarketingText.setTag(null);
        this.txtMarketingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other path sets bit 0x10, and every section mask in executeBindings includes
                // it, so a full invalidation refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // 33 is the same id that setMarketingViewModel passes to notifyPropertyChanged. Any other
        // id is left unhandled and reported with false.
        if (33 == variableId) {
            setMarketingViewModel((com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketingViewModel(@Nullable com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel MarketingViewModel) {
        this.mMarketingViewModel = MarketingViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new model, or null, makes every text be
            // re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so each cast matches the
                // observable registered in that slot.
                return onChangeMarketingViewModelBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMarketingViewModelText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeMarketingViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarketingViewModelBtnTitle(androidx.databinding.ObservableField<java.lang.String> MarketingViewModelBtnTitle, int fieldId) {
        // Only field id 0 marks the button title dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingViewModelText(androidx.databinding.ObservableField<android.text.Spanned> MarketingViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MarketingViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String marketingViewModelBtnTitleGet = null;
        com.dortevo.spf.viewmodel.survey.SurveyMarketingViewModel marketingViewModel = mMarketingViewModel;
        android.text.Spanned marketingViewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> marketingViewModelBtnTitle = null;
        java.lang.String marketingViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> marketingViewModelTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> marketingViewModelText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is 0x10 plus 0x8 plus 0x1. For example, if only the text field changes,
            // the mask is 0x2. That fails this test and the title test but passes 0x1a, so only
            // txtMarketingText is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read marketingViewModel != null ? marketingViewModel.btnTitle : null
                    marketingViewModelBtnTitle = (marketingViewModel != null) ? marketingViewModel.getBtnTitle() : null;
                    // Registering the current field, or null when there is no model, moves the
                    // slot-0 listener off any field of a previous model.
                    updateRegistration(0, marketingViewModelBtnTitle);


                    if (marketingViewModelBtnTitle != null) {
                        // read marketingViewModel.btnTitle.get()
                        marketingViewModelBtnTitleGet = marketingViewModelBtnTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read marketingViewModel != null ? marketingViewModel.text : null
                    marketingViewModelText = (marketingViewModel != null) ? marketingViewModel.getText() : null;
                    updateRegistration(1, marketingViewModelText);


                    if (marketingViewModelText != null) {
                        // read marketingViewModel.text.get()
                        marketingViewModelTextGet = marketingViewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read marketingViewModel != null ? marketingViewModel.title : null
                    marketingViewModelTitle = (marketingViewModel != null) ? marketingViewModel.getTitle() : null;
                    updateRegistration(2, marketingViewModelTitle);


                    if (marketingViewModelTitle != null) {
                        // read marketingViewModel.title.get()
                        marketingViewModelTitleGet = marketingViewModelTitle.get();
                    }
            }
        }
        // A null model or null field leaves the value null, so setText receives null and the
        // view's text is cleared.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, marketingViewModelBtnTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarketingText, marketingViewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarketingTitle, marketingViewModelTitleGet);
        }
    }
}
