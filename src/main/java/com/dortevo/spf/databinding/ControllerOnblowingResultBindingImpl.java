/*
 * Binds the blowing result screen's layout to an OnBlowingResultViewModel. The constructor pulls
 * 31 views out of the inflated root. Each rebind turns the model's goodBlow, averageBlow and
 * badBlow flags into a title, a coloured subtitle and the look of btnWhatDoesItMean, and writes
 * the note into editMyNote. Setters and observable callbacks only set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views they cover, while text typed into editMyNote flows back to the model
 * through an inverse listener.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerOnblowingResultBindingImpl extends ControllerOnblowingResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 30 of the bindings array. Slots 0 to 4 hold the root and the
     * four views that expressions write to, whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topStatusBar, 5);
        sViewsWithIds.put(R.id.view29, 6);
        sViewsWithIds.put(R.id.view24, 7);
        sViewsWithIds.put(R.id.view26, 8);
        sViewsWithIds.put(R.id.view27, 9);
        sViewsWithIds.put(R.id.view28, 10);
        sViewsWithIds.put(R.id.blowResultScrollView, 11);
        sViewsWithIds.put(R.id.view13, 12);
        sViewsWithIds.put(R.id.dot6, 13);
        sViewsWithIds.put(R.id.resultLayout, 14);
        sViewsWithIds.put(R.id.dot, 15);
        sViewsWithIds.put(R.id.apsv, 16);
        sViewsWithIds.put(R.id.estimate, 17);
        sViewsWithIds.put(R.id.percent, 18);
        sViewsWithIds.put(R.id.value, 19);
        sViewsWithIds.put(R.id.view14, 20);
        sViewsWithIds.put(R.id.note_lnr, 21);
        sViewsWithIds.put(R.id.pencilBtn, 22);
        sViewsWithIds.put(R.id.myNoteBtn, 23);
        sViewsWithIds.put(R.id.view15, 24);
        sViewsWithIds.put(R.id.btn_claimMyQuote, 25);
        sViewsWithIds.put(R.id.btnShareBg, 26);
        sViewsWithIds.put(R.id.btnShare, 27);
        sViewsWithIds.put(R.id.txt_discard, 28);
        sViewsWithIds.put(R.id.bottomBar, 29);
        sViewsWithIds.put(R.id.btnNext, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * mapBindings fills a 31-slot array, one entry for each index 0 to 30 that the private
     * constructor hands out below.
     */
    public ControllerOnblowingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observer slots: badBlow uses 0, goodBlow 1 and averageBlow 2,
     * matching updateRegistration and onFieldChange. Each cast must agree with the view type in
     * the layout, or a ClassCastException is thrown.
     */
    private ControllerOnblowingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (devlight.io.library.ArcProgressStackView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.daasuu.cat.CountAnimationTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.daasuu.cat.CountAnimationTextView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Clears the mapping tags on the bound views, then setRootTag links the root to this
        // binding and invalidateAll schedules the first full pass.
        this.appCompatTextView20.setTag(null);
        this.btnWhatDoesItMean.setTag(null);
        this.editMyNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10. Every output block tests a mask containing 0x10 (0x1f, 0x1e, 0x18 or 0x10
     * itself), so a full pass recomputes all views and also installs the note text watcher, which
     * needs 0x10 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value; only executeBindings
     * sets the field back to zero.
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
     * 37 is the only variable id handled here; the value is cast to OnBlowingResultViewModel, so a
     * wrong type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnBlowingResultViewModel((com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the next pass reads the new instance. 0x8 lies
     * in masks 0x1f, 0x1e and 0x18, so every view refreshes. A null model is accepted: all reads
     * are null-guarded, which yields dont_give_up in red, blow_harder_next_time, a green empty dot
     * with green text and a null note.
     */
    @Override
    public void setOnBlowingResultViewModel(@Nullable com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel OnBlowingResultViewModel) {
        this.mOnBlowingResultViewModel = OnBlowingResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is badBlow, 1 goodBlow, 2
     * averageBlow. Returning true makes the base class schedule a rebind; false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnBlowingResultViewModelBadBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOnBlowingResultViewModelGoodBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOnBlowingResultViewModelAverageBlow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id an ObservableBoolean reports when its value is set. 0x1 is
     * outside 0x1e and 0x18, so a badBlow change recomputes only the button (mask 0x1f), not the
     * title, subtitle or note.
     */
    private boolean onChangeOnBlowingResultViewModelBadBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelBadBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies in both 0x1e and 0x1f, so a goodBlow change refreshes the title, subtitle and its
     * colour, and the button.
     */
    private boolean onChangeOnBlowingResultViewModelGoodBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelGoodBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 behaves like 0x2, since averageBlow feeds both the header texts and the button.
     */
    private boolean onChangeOnBlowingResultViewModelAverageBlow(androidx.databinding.ObservableBoolean OnBlowingResultViewModelAverageBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass. Bits 0x1 to 0x10 are inputs. The higher bits are set only on the
     * local copy to record which side of each condition was taken, so averageBlow and badBlow are
     * read only when earlier flags were false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean OnBlowingResultViewModelBadBlow = null;
        androidx.databinding.ObservableBoolean OnBlowingResultViewModelAverageBlow = null;
        androidx.databinding.ObservableBoolean OnBlowingResultViewModelGoodBlow = null;
        boolean OnBlowingResultViewModelGoodBlowGet = false;
        boolean OnBlowingResultViewModelAverageBlowGet = false;
        boolean OnBlowingResultViewModelBadBlowGet = false;
        java.lang.String OnBlowingResultViewModelNote = null;
        java.lang.String OnBlowingResultViewModelTitle = null;
        java.lang.String OnBlowingResultViewModelSubTitle = null;
        int OnBlowingResultViewModelColor = 0;
        android.graphics.drawable.Drawable OnBlowingResultViewModelButtonDrawable = null;
        int OnBlowingResultViewModelButtonColor = 0;
        com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel OnBlowingResultViewModel = mOnBlowingResultViewModel;

        // goodBlow decides every output except the note, so it is read whenever any input bit is
        // set; registering it in slot 1 keeps this binding listening to the current observable.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The note depends only on which model is bound, so it is reread for 0x8 or 0x10 but
            // not when an observable fires.
            if ((dirtyFlags & 0x18L) != 0) {
                if (OnBlowingResultViewModel != null) {
                    // read OnBlowingResultViewModel.note
                    OnBlowingResultViewModelNote = OnBlowingResultViewModel.getNote();
                }
            }

                if (OnBlowingResultViewModel != null) {
                    // read OnBlowingResultViewModel.goodBlow
                    OnBlowingResultViewModelGoodBlow = OnBlowingResultViewModel.getGoodBlow();
                }
            updateRegistration(1, OnBlowingResultViewModelGoodBlow);


                if (OnBlowingResultViewModelGoodBlow != null) {
                    // read OnBlowingResultViewModel.goodBlow.get()
                    OnBlowingResultViewModelGoodBlowGet = OnBlowingResultViewModelGoodBlow.get();
                }
            // For the header texts, a false goodBlow sets 0x20 (subtitle colour), 0x8000 (title)
            // and 0x8000000 (subtitle), which hand those choices on to the averageBlow block.
            if((dirtyFlags & 0x1eL) != 0) {
                if(OnBlowingResultViewModelGoodBlowGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // For the button, a false goodBlow sets 0x80 (text colour) and 0x800 (background).
            // This mask includes 0x1 because badBlow can still decide the button.
            if((dirtyFlags & 0x1fL) != 0) {
                if(OnBlowingResultViewModelGoodBlowGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x80088a0 is 0x8000000 | 0x8000 | 0x800 | 0x80 | 0x20, so averageBlow is read and
        // registered in slot 2 only while goodBlow is false.
        if ((dirtyFlags & 0x80088a0L) != 0) {


                if (OnBlowingResultViewModel != null) {
                    // read OnBlowingResultViewModel.averageBlow
                    OnBlowingResultViewModelAverageBlow = OnBlowingResultViewModel.getAverageBlow();
                }
            updateRegistration(2, OnBlowingResultViewModelAverageBlow);


                if (OnBlowingResultViewModelAverageBlow != null) {
                    // read OnBlowingResultViewModel.averageBlow.get()
                    OnBlowingResultViewModelAverageBlowGet = OnBlowingResultViewModelAverageBlow.get();
                }
            // Each test below splits one goodBlow-false branch by averageBlow. The ones used later
            // are 0x20000 and 0x2000000, set when averageBlow is also false, which pass the button
            // choice on to badBlow.
            if((dirtyFlags & 0x8000000L) != 0) {
                if(OnBlowingResultViewModelAverageBlowGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(OnBlowingResultViewModelAverageBlowGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(OnBlowingResultViewModelAverageBlowGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(OnBlowingResultViewModelAverageBlowGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(OnBlowingResultViewModelAverageBlowGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // With goodBlow false, averageBlow true gives quite_good in orange and
            // lets_reach_the_green_zone_next_time; averageBlow false gives dont_give_up in red and
            // blow_harder_next_time.
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read OnBlowingResultViewModel.averageBlow.get() ? @string/quite_good : @string/dont_give_up
                OnBlowingResultViewModelSubTitle = OnBlowingResultViewModelAverageBlowGet ? mboundView1.getResources().getString(R.string.quite_good) : mboundView1.getResources().getString(R.string.dont_give_up);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read OnBlowingResultViewModel.averageBlow.get() ? @string/lets_reach_the_green_zone_next_time : @string/blow_harder_next_time
                OnBlowingResultViewModelTitle = appCompatTextView20.getResources().getString(OnBlowingResultViewModelAverageBlowGet ? R.string.lets_reach_the_green_zone_next_time : R.string.blow_harder_next_time);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read OnBlowingResultViewModel.averageBlow.get() ? @color/orange : @color/red
                OnBlowingResultViewModelColor = OnBlowingResultViewModelAverageBlowGet ? getColorFromResource(mboundView1, R.color.orange) : getColorFromResource(mboundView1, R.color.red);
            }
        }
        // The good branch overwrites the averageBlow values, giving the precedence good, then
        // average, then neither. When no text bit is set the values are reset, but they are
        // applied only under the same 0x1e mask, so the views keep their old text.
        if ((dirtyFlags & 0x1eL) != 0) {
            // a good blow overrides the average/bad texts and color
            if (OnBlowingResultViewModelGoodBlowGet) {
                OnBlowingResultViewModelColor = getColorFromResource(mboundView1, R.color.green);
                OnBlowingResultViewModelTitle = appCompatTextView20.getResources().getString(R.string.what_a_great_result);
                OnBlowingResultViewModelSubTitle = mboundView1.getResources().getString(R.string.awesome_job);
            }
        }
        else {
            OnBlowingResultViewModelSubTitle = null;
            OnBlowingResultViewModelTitle = null;
            OnBlowingResultViewModelColor = 0;
        }
        // Entered only through 0x20000 or 0x2000000, that is, when goodBlow and averageBlow are
        // both false; only then is badBlow read and registered in slot 0.
        if ((dirtyFlags & 0x2020000L) != 0) {


                if (OnBlowingResultViewModel != null) {
                    // read OnBlowingResultViewModel.badBlow
                    OnBlowingResultViewModelBadBlow = OnBlowingResultViewModel.getBadBlow();
                }
            updateRegistration(0, OnBlowingResultViewModelBadBlow);


                if (OnBlowingResultViewModelBadBlow != null) {
                    // read OnBlowingResultViewModel.badBlow.get()
                    OnBlowingResultViewModelBadBlowGet = OnBlowingResultViewModelBadBlow.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(OnBlowingResultViewModelBadBlowGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(OnBlowingResultViewModelBadBlowGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // badBlow true gives the red empty dot. False, meaning none of the three flags is set,
            // gives the green empty dot, the same look as a good blow.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read OnBlowingResultViewModel.badBlow.get() ? @drawable/dot_empty_red : @drawable/dot_empty_green
                OnBlowingResultViewModelButtonDrawable = OnBlowingResultViewModelBadBlowGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
            }
            // The button text colour follows the same rule: red for a bad blow, green otherwise.
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read OnBlowingResultViewModel.badBlow.get() ? @color/red : @color/green
                OnBlowingResultViewModelButtonColor = OnBlowingResultViewModelBadBlowGet ? getColorFromResource(btnWhatDoesItMean, R.color.red) : getColorFromResource(btnWhatDoesItMean, R.color.green);
            }
        }
        // An average blow replaces the background with the yellow dot; otherwise the badBlow
        // choice is kept. Without 0x800 (goodBlow true or no button input) the value is cleared
        // for the good branch below.
        if ((dirtyFlags & 0x800L) != 0) {
            if (OnBlowingResultViewModelAverageBlowGet) {
                OnBlowingResultViewModelButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_yellow);
            }
        }
        else {
            OnBlowingResultViewModelButtonDrawable = null;
        }
        // An average blow gives orange text; otherwise the badBlow colour stands, and without 0x80
        // the colour is cleared.
        if ((dirtyFlags & 0x80L) != 0) {
            if (OnBlowingResultViewModelAverageBlowGet) {
                OnBlowingResultViewModelButtonColor = getColorFromResource(btnWhatDoesItMean, R.color.orange);
            }
        }
        else {
            OnBlowingResultViewModelButtonColor = 0;
        }
        // A good blow sets green text and the green dot last, overriding earlier choices. Example:
        // new model, goodBlow and averageBlow false, badBlow true: 0x8 leads to 0x80 and 0x800,
        // then to 0x20000 and 0x2000000, giving the red dot with red text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (OnBlowingResultViewModelGoodBlowGet) {
                OnBlowingResultViewModelButtonColor = getColorFromResource(btnWhatDoesItMean, R.color.green);
            }
            if (OnBlowingResultViewModelGoodBlowGet) {
                OnBlowingResultViewModelButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
            }
        }
        else {
            OnBlowingResultViewModelButtonColor = 0;
            OnBlowingResultViewModelButtonDrawable = null;
        }
        // Views are written under the same masks used to compute their values, so a badBlow-only
        // change leaves the title and subtitle as they were.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView20, OnBlowingResultViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, OnBlowingResultViewModelSubTitle);
            this.mboundView1.setTextColor(OnBlowingResultViewModelColor);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnWhatDoesItMean, OnBlowingResultViewModelButtonDrawable);
            this.btnWhatDoesItMean.setTextColor(OnBlowingResultViewModelButtonColor);
        }
        // The note is pushed only on a model change or full pass; typed text reaches the model
        // through the inverse listener, so an observable firing does not overwrite the field.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, OnBlowingResultViewModelNote);
        }
        // The text watcher is attached only under 0x10, which invalidateAll sets and the
        // constructor calls, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMyNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMyNoteandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editMyNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editMyNote's text changes. It copies the current text into the model through
        // setNote, working from a local copy of the field and skipping the write when no model is
        // bound.
        @Override
        public void onChange() {
            // Inverse of OnBlowingResultViewModel.note
            //         is OnBlowingResultViewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMyNote);
            // localize variables for thread safety
            // OnBlowingResultViewModel
            com.dortevo.spf.viewmodel.blowing.OnBlowingResultViewModel OnBlowingResultViewModel = mOnBlowingResultViewModel;
            // OnBlowingResultViewModel != null
            boolean OnBlowingResultViewModelJavaLangObjectNull = false;



            OnBlowingResultViewModelJavaLangObjectNull = (OnBlowingResultViewModel) != (null);
            if (OnBlowingResultViewModelJavaLangObjectNull) {




                OnBlowingResultViewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
