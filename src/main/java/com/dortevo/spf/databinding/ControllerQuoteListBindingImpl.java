/*
 * Wires the return button of the quote list layout to QuoteListViewModel.close. No observable
 * fields are registered, so the only dirty bits come from setting the model or from invalidateAll.
 * The click listener is attached on a pass that sees the invalidate-all bit. Because the listener
 * reads the model only when a click happens, it always uses the latest one.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public class ControllerQuoteListBindingImpl extends ControllerQuoteListBinding implements com.dortevo.spf.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are views without binding expressions, found by id. Slots 0 and 1 are
        // tagged views.
        sViewsWithIds.put(R.id.quote_listView, 2);
        sViewsWithIds.put(R.id.returnBtn, 3);
        sViewsWithIds.put(R.id.returnTxt, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Five slots in all: the tagged root and button, plus the three id-mapped views.
     */
    public ControllerQuoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControllerQuoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnReturn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dortevo.spf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit that executeBindings tests, so the listener is attached only after an
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setQuoteListViewModel((com.dortevo.spf.viewmodel.gains.QuoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test; no view changes when the model is
     * replaced. The click handler reads mQuoteListViewModel at click time, so it still reaches the
     * new model.
     */
    @Override
    public void setQuoteListViewModel(@Nullable com.dortevo.spf.viewmodel.gains.QuoteListViewModel QuoteListViewModel) {
        mQuoteListViewModel = QuoteListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Nothing is observed here, so every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.spf.viewmodel.gains.QuoteListViewModel quoteListViewModel = mQuoteListViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener object is reused on every pass that sees the 0x2 bit.
            this.btnReturn.setOnClickListener(mCallback3);
        }
    }
    /**
     * sourceId is not checked. When no model is set, a click does nothing; otherwise it calls
     * close on the current model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // quoteListViewModel != null
        boolean quoteListViewModelJavaLangObjectNull = false;
        // quoteListViewModel
        com.dortevo.spf.viewmodel.gains.QuoteListViewModel quoteListViewModel = mQuoteListViewModel;



        quoteListViewModelJavaLangObjectNull = (quoteListViewModel) != (null);
        if (quoteListViewModelJavaLangObjectNull) {




            quoteListViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quoteListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
