/*
 * Exposes typed references to ten id-bearing views of the controller_issues layout, plus an
 * IssuesViewModel variable. The views include a RecyclerView, a scroll view and a contact-support
 * button. The static factories create the binding either by inflating that layout or by attaching
 * to a view already inflated from it. The component-free overloads supply DataBindingUtil's
 * default component before delegating.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerIssuesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView16;

  @NonNull
  public final android.widget.Button btnContactSupport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView closeBtn2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgDialogImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerIssues;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtDialogTitle;

  /**
   * Returned by getIssuesViewModel and assigned by the subclass's setIssuesViewModel.
   */
  @Bindable
  protected com.dortevo.spf.viewmodel.blowing.IssuesViewModel mIssuesViewModel;

  /**
   * The parameter order must line up with the subclass's super call, which picks each view out of
   * its bindings array by slot index.
   */
  protected ControllerIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView16,
      android.widget.Button btnContactSupport,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView closeBtn2,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      android.widget.ImageView imageView2,
      de.hdodenhof.circleimageview.CircleImageView imgDialogImage,
      androidx.recyclerview.widget.RecyclerView recyclerIssues, android.widget.ScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView txtDialogTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnContactSupport = btnContactSupport;
    this.clTop = clTop;
    this.closeBtn2 = closeBtn2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.recyclerIssues = recyclerIssues;
    this.scrollView = scrollView;
    this.txtDialogTitle = txtDialogTitle;
  }

  public abstract void setIssuesViewModel(@Nullable
      com.dortevo.spf.viewmodel.blowing.IssuesViewModel issuesViewModel);

  @Nullable
  public com.dortevo.spf.viewmodel.blowing.IssuesViewModel getIssuesViewModel() {
    return mIssuesViewModel;
  }

  @NonNull
  public static ControllerIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ControllerIssuesBinding>inflateInternal(inflater, R.layout.controller_issues, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes have no parent to apply to
    // and the returned view is unattached.
    return ViewDataBinding.<ControllerIssuesBinding>inflateInternal(inflater, R.layout.controller_issues, null, false, component);
  }

  public static ControllerIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that must have been inflated from controller_issues, then casts
    // it to this type.
    return (ControllerIssuesBinding)bind(component, view, R.layout.controller_issues);
  }
}
