/*
 * Binds the issue_list_item layout to an Issue model and an IssuesViewModel, exposing six views of
 * the row as fields. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass implements
 * both setters and fills the views from the Issue.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Issue;
import com.dortevo.spf.viewmodel.blowing.IssuesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Item for list of issues in app.
 */
public abstract class IssueListItemBinding extends ViewDataBinding {
  /**
   * In the shown subclass this is visible only when the bound issue's mic is true, and GONE
   * otherwise.
   */
  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final Button button12;

  /**
   * The shown subclass sets this view's text to the issue's text.
   */
  @NonNull
  public final AppCompatTextView editMyNote;

  /**
   * The shown subclass sets the issue's image drawable on this view.
   */
  @NonNull
  public final CircleImageView imgDialogImage2;

  @NonNull
  public final LinearLayout noteLnr;

  @NonNull
  public final AppCompatTextView tvIssueListItem;

  /**
   * Source of every value the subclass writes to the views. A null issue leaves null text, no
   * image and btnSettings GONE.
   */
  @Bindable
  protected Issue mIssue;

  /**
   * Kept for callers through the getter. The subclass setter sets no dirty bit, so changing it
   * alone causes no rebind.
   */
  @Bindable
  protected IssuesViewModel mIssueViewModel;

  /**
   * _localFieldCount is the number of observable slots tracked. The subclass passes 0 because it
   * reads no observables.
   */
  protected IssueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSettings, Button button12, AppCompatTextView editMyNote,
      CircleImageView imgDialogImage2, LinearLayout noteLnr, AppCompatTextView tvIssueListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.button12 = button12;
    this.editMyNote = editMyNote;
    this.imgDialogImage2 = imgDialogImage2;
    this.noteLnr = noteLnr;
    this.tvIssueListItem = tvIssueListItem;
  }

  /**
   * In the shown implementation this sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setIssue(@Nullable Issue issue);

  @Nullable
  public Issue getIssue() {
    return mIssue;
  }

  /**
   * The shown implementation only stores the reference, so calling this does not refresh any view.
   */
  public abstract void setIssueViewModel(@Nullable IssuesViewModel issueViewModel);

  @Nullable
  public IssuesViewModel getIssueViewModel() {
    return mIssueViewModel;
  }

  /**
   * For a list row, the usual call passes the parent with attachToRoot false. The row then gets
   * the parent's layout parameters without being added to it.
   */
  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IssueListItemBinding>inflateInternal(inflater, R.layout.issue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IssueListItemBinding>inflateInternal(inflater, R.layout.issue_list_item, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view is the root of issue_list_item.
   */
  public static IssueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IssueListItemBinding)bind(component, view, R.layout.issue_list_item);
  }
}
