/*
 * Declares the binding type for the controller_quote_list layout. It exposes four of the layout's
 * views as fields and holds a QuoteListViewModel variable that a subclass sets. Its static methods
 * either inflate that layout or attach to an already inflated one. Each returns the binding that
 * ViewDataBinding resolves for the layout, cast to this type.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerQuoteListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout btnReturn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView quoteListView;
    @NonNull
    public final android.widget.ImageView returnBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView returnTxt;
    /**
     * Written only through the subclass's setQuoteListViewModel and read by the getter; it stays
     * null until a model is set.
     */
    @Bindable
    protected com.dortevo.spf.viewmodel.gains.QuoteListViewModel mQuoteListViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ControllerQuoteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnReturn
        , androidx.recyclerview.widget.RecyclerView quoteListView
        , android.widget.ImageView returnBtn
        , androidx.appcompat.widget.AppCompatTextView returnTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturn = btnReturn;
        this.quoteListView = quoteListView;
        this.returnBtn = returnBtn;
        this.returnTxt = returnTxt;
    }
    public abstract void setQuoteListViewModel(@Nullable com.dortevo.spf.viewmodel.gains.QuoteListViewModel QuoteListViewModel);
    @Nullable
    public com.dortevo.spf.viewmodel.gains.QuoteListViewModel getQuoteListViewModel() {
        return mQuoteListViewModel;
    }
    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ControllerQuoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerQuoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ControllerQuoteListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_quote_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerQuoteListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerQuoteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return (ControllerQuoteListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_quote_list, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated controller_quote_list layout; the result is cast to
     * this type.
     */
    public static ControllerQuoteListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerQuoteListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ControllerQuoteListBinding)bind(bindingComponent, view, R.layout.controller_quote_list);
    }
}
