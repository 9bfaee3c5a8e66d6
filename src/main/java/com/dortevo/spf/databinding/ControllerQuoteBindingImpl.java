/*
 * Binds a QuoteViewModel to a scrolling quote screen: the quote's author and text go into two text
 * views, and the model's integer state chooses which of two layouts is visible. Setting the model,
 * or a change in one of its three observed fields, sets bits in a dirty-flag word and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, rereads only the model
 * values whose bits are set, and pushes those values to the views. The observed fields are
 * registered under local ids 0 to 2, and onFieldChange maps each id back to its flag bit. The ids,
 * the flag bits and the mask constants must therefore stay in step.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerQuoteBindingImpl extends ControllerQuoteBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 4 are the bound views, which are found by tag instead. Each slot number must
     * match the index that the private constructor casts for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatTextView17, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.appCompatTextView19, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.simpleRatingBar, 9);
        sViewsWithIds.put(R.id.img_dialogImage3, 10);
        sViewsWithIds.put(R.id.txt_dialogTitle3, 11);
        sViewsWithIds.put(R.id.txt_dialogMesssage3, 12);
        sViewsWithIds.put(R.id.errorDialog, 13);
        sViewsWithIds.put(R.id.imgErrorImage, 14);
        sViewsWithIds.put(R.id.txtErrorTitle, 15);
        sViewsWithIds.put(R.id.txtErrorMessage, 16);
        sViewsWithIds.put(R.id.btn_backToMyResult, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the view tree under root and fills an array of 19 slots: the tagged views
     * 0 to 4 and the id-mapped views 5 to 18.
     */
    public ControllerQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable fields this binding registers: author,
     * text and state. Each array slot is cast to the view type its base-class field expects, so a
     * slot that points at the wrong view fails here with a ClassCastException.
     */
    private ControllerQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The bound views were found through their tags, so the tags are cleared once those views
        // are held in fields.
        this.appCompatTextView18.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.quoteBox.setTag(null);
        // Associates this binding with the root view, so a later bind call on that root can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces every bit with flag 4 alone (0x10). Each mask tested in executeBindings includes
     * that bit: for example 0x10 & 0x19 = 0x10, which is nonzero. A full rebind therefore
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any flag bit is set until executeBindings takes the snapshot
     * and clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 50 is the variable id that setQuoteViewModel also passes to notifyPropertyChanged. Any other
     * id is left unset and reported with false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setQuoteViewModel((com.dortevo.spf.viewmodel.blowing.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 appears in all three masks, so a new model, or null, makes the next pass reread
     * author, text and state. That pass also moves the field listeners over to the new model.
     */
    @Override
    public void setQuoteViewModel(@Nullable com.dortevo.spf.viewmodel.blowing.QuoteViewModel QuoteViewModel) {
        mQuoteViewModel = QuoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * localFieldId is the id a field was given in updateRegistration: 0 is author, 1 is text, 2 is
     * state. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteViewModelQuoteAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuoteViewModelQuoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuoteViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the author flag and returns true, which
     * leads to a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeQuoteViewModelQuoteAuthor(androidx.databinding.ObservableField<java.lang.String> QuoteViewModelQuoteAuthor, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the author field, but it sets the text flag 0x2.
     */
    private boolean onChangeQuoteViewModelQuoteText(androidx.databinding.ObservableField<java.lang.String> QuoteViewModelQuoteText, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the author field, but it sets the state flag 0x4.
     */
    private boolean onChangeQuoteViewModelState(androidx.databinding.ObservableInt QuoteViewModelState, int fieldId) {
        if (fieldId == com.dortevo.spf.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives after this point
        // sets fresh bits and triggers another pass, so it is not lost or cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null. Strings stay null, and state
        // reads as 0, so both visibility values resolve to GONE.
        int quoteViewModelStateGone1 = 0;
        int quoteViewModelGoneQuote11 = 0;
        androidx.databinding.ObservableField<java.lang.String> quoteViewModelQuoteAuthor = null;
        java.lang.String quoteViewModelQuoteAuthorGet = null;
        com.dortevo.spf.viewmodel.blowing.QuoteViewModel quoteViewModel = mQuoteViewModel;
        androidx.databinding.ObservableField<java.lang.String> quoteViewModelQuoteText = null;
        java.lang.String quoteViewModelQuoteTextGet = null;
        androidx.databinding.ObservableInt quoteViewModelState = null;
        int quoteViewModelStateGet = 0;
        boolean quoteViewModelStateGet2 = false;
        boolean quoteViewModelStateGet1 = false;

        // 0x1f covers flags 0 to 4, meaning any of the three fields, the model or a full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is author (0x1), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read quoteViewModel.quoteAuthor
                    quoteViewModelQuoteAuthor = (quoteViewModel != null) ? quoteViewModel.getQuoteAuthor() : null;
                    // Points listener slot 0 at the current author field. When the field is null,
                    // the old listener is dropped.
                    updateRegistration(0, quoteViewModelQuoteAuthor);


                    if (quoteViewModelQuoteAuthor != null) {
                        // read quoteViewModel.quoteAuthor.get()
                        quoteViewModelQuoteAuthorGet = quoteViewModelQuoteAuthor.get();
                    }
            }
            // 0x1a is text (0x2), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read quoteViewModel.quoteText
                    quoteViewModelQuoteText = (quoteViewModel != null) ? quoteViewModel.getQuoteText() : null;
                    updateRegistration(1, quoteViewModelQuoteText);


                    if (quoteViewModelQuoteText != null) {
                        // read quoteViewModel.quoteText.get()
                        quoteViewModelQuoteTextGet = quoteViewModelQuoteText.get();
                    }
            }
            // 0x1c is state (0x4), model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read quoteViewModel.state
                    quoteViewModelState = (quoteViewModel != null) ? quoteViewModel.getState() : null;
                    updateRegistration(2, quoteViewModelState);


                    if (quoteViewModelState != null) {
                        // read quoteViewModel.state.get()
                        quoteViewModelStateGet = quoteViewModelState.get();
                    }


                    // read quoteViewModel.state.get() == 2
                    quoteViewModelStateGet2 = (quoteViewModelStateGet) == (2);
                    // read quoteViewModel.state.get() == 1
                    quoteViewModelStateGet1 = (quoteViewModelStateGet) == (1);
                // The bits 0x20 to 0x100 are set only on the local copy, and none of the checks
                // below tests them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(quoteViewModelStateGet2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(quoteViewModelStateGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
                    quoteViewModelStateGone1 = ((quoteViewModelStateGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
                    quoteViewModelGoneQuote11 = ((quoteViewModelStateGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // appCompatTextView18 shows the author; a null author is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView18, quoteViewModelQuoteAuthorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quoteViewModelQuoteTextGet);
        }
        // With state 2, mboundView4 becomes VISIBLE and quoteBox becomes GONE. With state 1, it is
        // the reverse. Any other value, including a null model, hides both.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(quoteViewModelStateGone1);
            this.quoteBox.setVisibility(quoteViewModelGoneQuote11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quoteViewModel.quoteAuthor
        flag 1 (0x2L): quoteViewModel.quoteText
        flag 2 (0x4L): quoteViewModel.state
        flag 3 (0x8L): quoteViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): quoteViewModel.state.get() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): quoteViewModel.state.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
