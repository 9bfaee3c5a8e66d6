/*
 * Holds typed references to six id-bearing views of the controller_light_source_issue_dialog
 * layout, such as the close, try and tutorial controls. It declares no bindable variable, so it
 * carries views only. The static factories inflate that layout or attach to a view already
 * inflated from it. The component-free overloads pass DataBindingUtil's default component to the
 * component-taking overloads.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerLightSourceIssueDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTry;

  @NonNull
  public final android.widget.LinearLayout btnTutorial;

  @NonNull
  public final android.widget.ImageView dialogClose;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgDialogImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView jumpToTutorial;

  protected ControllerLightSourceIssueDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnClose,
      androidx.appcompat.widget.AppCompatButton btnTry, android.widget.LinearLayout btnTutorial,
      android.widget.ImageView dialogClose, de.hdodenhof.circleimageview.CircleImageView imgDialogImage,
      androidx.appcompat.widget.AppCompatTextView jumpToTutorial) {
    // _localFieldCount is how many observable fields a subclass may register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTry = btnTry;
    this.btnTutorial = btnTutorial;
    this.dialogClose = dialogClose;
    this.imgDialogImage = imgDialogImage;
    this.jumpToTutorial = jumpToTutorial;
  }

  @NonNull
  public static ControllerLightSourceIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerLightSourceIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerLightSourceIssueDialogBinding>inflateInternal(inflater, R.layout.controller_light_source_issue_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerLightSourceIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerLightSourceIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ControllerLightSourceIssueDialogBinding>inflateInternal(inflater, R.layout.controller_light_source_issue_dialog, null, false, component);
  }

  public static ControllerLightSourceIssueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerLightSourceIssueDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this dialog layout; the binding found for it is cast to this type.
    return (ControllerLightSourceIssueDialogBinding)bind(component, view, R.layout.controller_light_source_issue_dialog);
  }
}
