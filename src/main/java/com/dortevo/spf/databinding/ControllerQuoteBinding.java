/*
 * Gives typed access to the views of the controller_quote layout and holds the QuoteViewModel
 * shown in it. All four inflate overloads and both bind overloads end in ViewDataBinding helpers
 * called with that one layout id, and the constructor stores each view passed in. Assigning the
 * model is left to a subclass through the abstract setter, and the getter returns the protected
 * field unchanged.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.blowing.QuoteViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The sixteen view fields are final, assigned once in the constructor and marked NonNull, so
 * whoever constructs this must pass a view for each.
 */
public abstract class ControllerQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatButton btnBackToMyResult;

  @NonNull
  public final LinearLayout errorDialog;

  @NonNull
  public final CircleImageView imgDialogImage3;

  @NonNull
  public final CircleImageView imgErrorImage;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout quoteBox;

  @NonNull
  public final SimpleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView txtDialogMesssage3;

  @NonNull
  public final AppCompatTextView txtDialogTitle3;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtErrorTitle;

  @NonNull
  public final View view10;

  @NonNull
  public final View view8;

  /**
   * Bindable, so its changes can be announced by property id. It stays null until
   * setQuoteViewModel assigns it.
   */
  @Bindable
  protected QuoteViewModel mQuoteViewModel;

  /**
   * Calls the ViewDataBinding constructor before storing the views. Parameter order, not the
   * names, decides which view lands in which field, so callers must keep that order.
   */
  protected ControllerQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView19, AppCompatButton btnBackToMyResult,
      LinearLayout errorDialog, CircleImageView imgDialogImage3, CircleImageView imgErrorImage,
      RelativeLayout progress, LinearLayout quoteBox, SimpleRatingBar simpleRatingBar,
      AppCompatTextView txtDialogMesssage3, AppCompatTextView txtDialogTitle3,
      AppCompatTextView txtErrorMessage, AppCompatTextView txtErrorTitle, View view10, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView19 = appCompatTextView19;
    this.btnBackToMyResult = btnBackToMyResult;
    this.errorDialog = errorDialog;
    this.imgDialogImage3 = imgDialogImage3;
    this.imgErrorImage = imgErrorImage;
    this.progress = progress;
    this.quoteBox = quoteBox;
    this.simpleRatingBar = simpleRatingBar;
    this.txtDialogMesssage3 = txtDialogMesssage3;
    this.txtDialogTitle3 = txtDialogTitle3;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
    this.view10 = view10;
    this.view8 = view8;
  }

  /**
   * Accepts null, so the layout may be bound with no model at all.
   */
  public abstract void setQuoteViewModel(@Nullable QuoteViewModel QuoteViewModel);

  @Nullable
  public QuoteViewModel getQuoteViewModel() {
    return mQuoteViewModel;
  }

  /**
   * Takes the default component from DataBindingUtil. With attachToRoot false, the container only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a container ends here, passing the controller_quote layout id to
    // inflateInternal.
    return ViewDataBinding.<ControllerQuoteBinding>inflateInternal(inflater, R.layout.controller_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ControllerQuoteBinding>inflateInternal(inflater, R.layout.controller_quote, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ControllerQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from controller_quote.
    return (ControllerQuoteBinding)bind(component, view, R.layout.controller_quote);
  }
}
