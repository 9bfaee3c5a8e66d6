/*
 * Gives typed access to the views of the controller_qr_result layout and holds the
 * QrResultViewModel that layout shows. Every static inflate or bind overload ends in a
 * ViewDataBinding helper called with that one layout id. The object returned has its view fields
 * filled by the constructor. Assigning the model is left to a subclass through the abstract
 * setter, and the getter reads the protected field that setter writes.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.QrResultViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public view field is final and marked NonNull, so each is assigned exactly once in the
 * constructor, and whoever constructs this must pass a view for every field.
 */
public abstract class ControllerQrResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout containerPrivacy;

  @NonNull
  public final AppCompatTextView editCountry;

  @NonNull
  public final AppCompatTextView editDoctor;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewDoctor;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Bindable, so its changes can be announced by property id. getQrViewModel returns it as is, and
   * it stays null until setQrViewModel assigns it.
   */
  @Bindable
  protected QrResultViewModel mQrViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding
   * first, then stores each view. Parameter order, not the names, decides which view lands in
   * which field, so a caller must keep that order.
   */
  protected ControllerQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, AppCompatButton btnNext, TextView btnPrivacyPolicy,
      CheckBox checkBoxPrivacy, ImageView closeBtn, ConstraintLayout containerPrivacy,
      AppCompatTextView editCountry, AppCompatTextView editDoctor, EditText editFullName,
      CircleImageView imgDoctor, TextView textView8, AppCompatTextView textViewCountry,
      AppCompatTextView textViewDoctor, AppCompatTextView textViewName,
      AppCompatTextView txtDialogTitle, View view18, View view19, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.closeBtn = closeBtn;
    this.containerPrivacy = containerPrivacy;
    this.editCountry = editCountry;
    this.editDoctor = editDoctor;
    this.editFullName = editFullName;
    this.imgDoctor = imgDoctor;
    this.textView8 = textView8;
    this.textViewCountry = textViewCountry;
    this.textViewDoctor = textViewDoctor;
    this.textViewName = textViewName;
    this.txtDialogTitle = txtDialogTitle;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and schedules a rebind.
   * Null is accepted and leaves the views with no model to read from.
   */
  public abstract void setQrViewModel(@Nullable QrResultViewModel QrViewModel);

  @Nullable
  public QrResultViewModel getQrViewModel() {
    return mQrViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, the root
   * only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the parent-less overload below, passing the
   * controller_qr_result layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerQrResultBinding>inflateInternal(inflater, R.layout.controller_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ControllerQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerQrResultBinding>inflateInternal(inflater, R.layout.controller_qr_result, null, false, component);
  }

  public static ControllerQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of inflating one. The cast holds only when
   * that view came from controller_qr_result.
   */
  @Deprecated
  public static ControllerQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerQrResultBinding)bind(component, view, R.layout.controller_qr_result);
  }
}
