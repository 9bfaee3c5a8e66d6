/*
 * Declares the binding type for the pb_suggestion_list_item layout: two view fields, a container
 * LinearLayout and a TextView, plus a bindable PBSuggestion that subclasses must set through
 * setPbsuggestion. The static inflate methods inflate that layout and return its binding, and the
 * bind methods attach a binding to an already inflated view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.PBSuggestion;

public abstract class PbSuggestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView editMyNote;

  @Bindable
  protected PBSuggestion mPbsuggestion;

  protected PbSuggestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView editMyNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editMyNote = editMyNote;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setPbsuggestion(@Nullable PBSuggestion pbsuggestion);

  @Nullable
  public PBSuggestion getPbsuggestion() {
    // Returns the stored suggestion, or null when none has been set.
    return mPbsuggestion;
  }

  @NonNull
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PbSuggestionListItemBinding>inflateInternal(inflater, R.layout.pb_suggestion_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same as the three-argument overload with no
    // root.
    return ViewDataBinding.<PbSuggestionListItemBinding>inflateInternal(inflater, R.layout.pb_suggestion_list_item, null, false, component);
  }

  public static PbSuggestionListItemBinding bind(@NonNull View view) {
    // The view should be the root of a pb_suggestion_list_item layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PbSuggestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PbSuggestionListItemBinding)bind(component, view, R.layout.pb_suggestion_list_item);
  }
}
