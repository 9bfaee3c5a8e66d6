package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Typed binding for the asthma_plan_what_to_do_item layout. Each public field refers to one view
 * of an inflated or bound instance and is never null. The item container, number and title each
 * have their own field.
 */
public abstract class AsthmaPlanWhatToDoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toDoItem;

  @NonNull
  public final AppCompatTextView toDoNumber;

  @NonNull
  public final AppCompatTextView toDoTitle;

  protected AsthmaPlanWhatToDoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout toDoItem, AppCompatTextView toDoNumber,
      AppCompatTextView toDoTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.toDoItem = toDoItem;
    this.toDoNumber = toDoNumber;
    this.toDoTitle = toDoTitle;
  }

  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view becomes a child of root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsthmaPlanWhatToDoItemBinding>inflateInternal(inflater, R.layout.asthma_plan_what_to_do_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so layout parameters the parent would supply are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<AsthmaPlanWhatToDoItemBinding>inflateInternal(inflater, R.layout.asthma_plan_what_to_do_item, null, false, component);
  }

  public static AsthmaPlanWhatToDoItemBinding bind(@NonNull View view) {
    // The view must be the root of an instance of this layout, since binding looks up the views by
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid a compile dependency on the support library in the project.
   * Application developers should only use the version of this method that takes a
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static AsthmaPlanWhatToDoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (AsthmaPlanWhatToDoItemBinding)bind(component, view, R.layout.asthma_plan_what_to_do_item);
  }
}
