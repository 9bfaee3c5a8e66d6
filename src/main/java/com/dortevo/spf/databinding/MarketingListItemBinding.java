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
import com.dortevo.spf.model.Answer;

/**
 * Holds the views of marketing_list_item and the one Answer shown in them.
 */
public abstract class MarketingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerTxt;

  /**
   * view14 is typed only as View, so only View members are available on it.
   */
  @NonNull
  public final View view14;

  /**
   * Written by the subclass setter and read back by getAnswerItem.
   */
  @Bindable
  protected Answer mAnswerItem;

  protected MarketingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerTxt, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTxt = answerTxt;
    this.view14 = view14;
  }

  /**
   * Accepts null. The getter then returns null until another Answer is set.
   */
  public abstract void setAnswerItem(@Nullable Answer AnswerItem);

  @Nullable
  public Answer getAnswerItem() {
    return mAnswerItem;
  }

  /**
   * Uses the default binding component and the marketing_list_item resource.
   */
  @NonNull
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root The root view the binding is attached to
   * @param attachToRoot If true, the inflated binding will be set as the
   * content View of the root Activity or Fragment
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketingListItemBinding>inflateInternal(inflater, R.layout.marketing_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the inflated layout
   * @deprecated Use {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static MarketingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketingListItemBinding>inflateInternal(inflater, R.layout.marketing_list_item, null, false, component);
  }

  /**
   * Casts the binding returned for marketing_list_item to this type. The view must come from that
   * layout.
   */
  public static MarketingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for public use. Use
   * {@link #bind(View)} instead.
   *
   * @param view The view associated with this binding that holds a layout
   * @param component The DataBindingComponent to use with data-binding
   * @return The ViewDataBinding instance associated with the given view
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static MarketingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketingListItemBinding)bind(component, view, R.layout.marketing_list_item);
  }
}
