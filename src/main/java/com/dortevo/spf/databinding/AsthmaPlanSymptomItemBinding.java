package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Typed binding for the asthma_plan_symptom_item layout. Each public field refers to one view of
 * an inflated or bound instance and is never null.
 */
public abstract class AsthmaPlanSymptomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView info;

  @NonNull
  public final AppCompatTextView symptomTitle;

  protected AsthmaPlanSymptomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView info, AppCompatTextView symptomTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.symptomTitle = symptomTitle;
  }

  @NonNull
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsthmaPlanSymptomItemBinding>inflateInternal(inflater, R.layout.asthma_plan_symptom_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<AsthmaPlanSymptomItemBinding>inflateInternal(inflater, R.layout.asthma_plan_symptom_item, null, false, component);
  }

  public static AsthmaPlanSymptomItemBinding bind(@NonNull View view) {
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
  public static AsthmaPlanSymptomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this layout.
    return (AsthmaPlanSymptomItemBinding)bind(component, view, R.layout.asthma_plan_symptom_item);
  }
}
