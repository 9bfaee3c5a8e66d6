/*
 * Gives typed access to the views of the controller_profile layout and to the ProfileViewModel
 * they display. The static inflate methods build the view tree and return the concrete binding
 * through ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. Both
 * routes end in a subclass whose constructor fills the final view fields through the protected
 * constructor here. The view model is held in mProfileViewModel, which only the subclass's
 * setProfileViewModel writes; callers set it there and read it back with getProfileViewModel.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.main.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because storing the view model, registering for its changes and writing values into the
 * views are left to the subclass; this class only holds the view references and the model
 * reference.
 */
public abstract class ControllerProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button accountInfoArrow;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView41;

  @NonNull
  public final AppCompatTextView appCompatTextView42;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final Button appDebugArrow;

  @NonNull
  public final LinearLayout appDebugBtn;

  @NonNull
  public final AppCompatButton appHealthArrow;

  @NonNull
  public final LinearLayout appHealthBtn;

  @NonNull
  public final Button appSettingsArrow;

  @NonNull
  public final LinearLayout appSettingsBtn;

  @NonNull
  public final AppCompatButton appSystemArrow;

  @NonNull
  public final LinearLayout appSystemBtn;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final AppCompatButton btnSupport;

  @NonNull
  public final AppCompatButton btnWebsite;

  @NonNull
  public final Button deviceSettingsArrow;

  @NonNull
  public final LinearLayout deviceSettingsBtn;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Button personalBestArrow;

  @NonNull
  public final LinearLayout personalBestBtn;

  @NonNull
  public final LinearLayout personalInfoBtn;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView smartAsthmaLogo;

  @NonNull
  public final Button systemNewBubble;

  @NonNull
  public final View view2;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Receives each view already located in the inflated tree and stores it in the matching final
   * field, so every field is set once here and never changes afterwards; _localFieldCount tells
   * the base class how many observable sources the subclass may register.
   */
  protected ControllerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accountInfoArrow, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView41,
      AppCompatTextView appCompatTextView42, AppCompatTextView appCompatTextView5,
      Button appDebugArrow, LinearLayout appDebugBtn, AppCompatButton appHealthArrow,
      LinearLayout appHealthBtn, Button appSettingsArrow, LinearLayout appSettingsBtn,
      AppCompatButton appSystemArrow, LinearLayout appSystemBtn, Button btnLogout,
      Button btnPrivacy, AppCompatButton btnSupport, AppCompatButton btnWebsite,
      Button deviceSettingsArrow, LinearLayout deviceSettingsBtn, ImageView editProfile,
      ImageView ivCertificate, AppCompatTextView name, Button personalBestArrow,
      LinearLayout personalBestBtn, LinearLayout personalInfoBtn, CircleImageView profileImage,
      ImageView smartAsthmaLogo, Button systemNewBubble, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoArrow = accountInfoArrow;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView41 = appCompatTextView41;
    this.appCompatTextView42 = appCompatTextView42;
    this.appCompatTextView5 = appCompatTextView5;
    this.appDebugArrow = appDebugArrow;
    this.appDebugBtn = appDebugBtn;
    this.appHealthArrow = appHealthArrow;
    this.appHealthBtn = appHealthBtn;
    this.appSettingsArrow = appSettingsArrow;
    this.appSettingsBtn = appSettingsBtn;
    this.appSystemArrow = appSystemArrow;
    this.appSystemBtn = appSystemBtn;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnSupport = btnSupport;
    this.btnWebsite = btnWebsite;
    this.deviceSettingsArrow = deviceSettingsArrow;
    this.deviceSettingsBtn = deviceSettingsBtn;
    this.editProfile = editProfile;
    this.ivCertificate = ivCertificate;
    this.name = name;
    this.personalBestArrow = personalBestArrow;
    this.personalBestBtn = personalBestBtn;
    this.personalInfoBtn = personalInfoBtn;
    this.profileImage = profileImage;
    this.smartAsthmaLogo = smartAsthmaLogo;
    this.systemNewBubble = systemNewBubble;
    this.view2 = view2;
  }

  /**
   * The implementation stores the model, registers for its change events and schedules a rebind;
   * null is accepted, and the bound texts are then set to null on the next pass.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns whatever model was last set, or null before any has been assigned.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the caller's own binding component; the three-argument inflate
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerProfileBinding>inflateInternal(inflater, R.layout.controller_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for the parent, which is what makes the single-argument inflate produce
   * a detached tree.
   */
  @NonNull
  @Deprecated
  public static ControllerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerProfileBinding>inflateInternal(inflater, R.layout.controller_profile, null, false, component);
  }

  /**
   * Wraps an already inflated controller_profile view tree instead of inflating a new one.
   */
  public static ControllerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against R.layout.controller_profile and casts it to
    // this type.
    return (ControllerProfileBinding)bind(component, view, R.layout.controller_profile);
  }
}
