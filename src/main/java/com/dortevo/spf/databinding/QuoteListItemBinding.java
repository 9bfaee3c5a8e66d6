/*
 * Declares the views and Quote variable of the quote_list_item layout and the static ways to
 * create that binding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which hand the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * Subclasses receive the author, text and rating bar views through the constructor and implement
 * setQuote.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Quote;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class QuoteListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView quoteAuthor;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Holds the quote last passed to setQuote; getQuote returns it as is, and it is null before any
   * set.
   */
  @Bindable
  protected Quote mQuote;

  protected QuoteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quoteAuthor, TextView quoteText, SimpleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteAuthor = quoteAuthor;
    this.quoteText = quoteText;
    this.ratingBar = ratingBar;
  }

  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for R.layout.quote_list_item; with attachToRoot true the new view is also
    // added to root, with false root only supplies layout params.
    return ViewDataBinding.<QuoteListItemBinding>inflateInternal(inflater, R.layout.quote_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<QuoteListItemBinding>inflateInternal(inflater, R.layout.quote_list_item, null, false, component);
  }

  public static QuoteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteListItemBinding)bind(component, view, R.layout.quote_list_item);
  }
}
