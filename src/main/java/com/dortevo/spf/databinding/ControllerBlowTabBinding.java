/*
 * Abstract data-binding class for the controller_blow_tab layout. It holds one final reference per
 * view it exposes, plus a bindable view model field. The static inflate and bind overloads all end
 * in either ViewDataBinding.inflateInternal or the superclass bind. Both resolve this layout id to
 * a concrete subclass, which also implements setVm to store the model and request a rebind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * that have no component get the application default.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.listview.NonScrollListView;
import com.dortevo.spf.viewmodel.main.BlowingStartViewModel;

public abstract class ControllerBlowTabBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollListView answerListView;

  @NonNull
  public final ScrollView answerScrollView;

  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnHowToConnect;

  @NonNull
  public final AppCompatButton btnManualBlow;

  @NonNull
  public final AppCompatButton btnMoreInfo;

  @NonNull
  public final AppCompatButton btnStepByStep;

  @NonNull
  public final TextView btnSubTitle;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final AppCompatButton btnUserManual;

  @NonNull
  public final FrameLayout discardBtn;

  @NonNull
  public final FrameLayout frameAnim;

  @NonNull
  public final AppCompatImageView imgBluetoothSign;

  @NonNull
  public final ConstraintLayout infoBubble;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout lnrStart;

  @NonNull
  public final AppCompatImageView loadingAnim;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final ImageView popupImg;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final Button statusTxt;

  @NonNull
  public final AppCompatButton sureBtn;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final ConstraintLayout voiceResearchBubble;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleDescription;

  @NonNull
  public final ImageView voiceResearchBubbleImg;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleLink;

  @NonNull
  public final AppCompatTextView voiceResearchBubbleTitle;

  @Bindable
  protected BlowingStartViewModel mVm;

  /**
   * Receives views that were already located in _root, so it does no view lookups of its own.
   * _localFieldCount tells the superclass how many observable fields it needs to track.
   */
  protected ControllerBlowTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonScrollListView answerListView, ScrollView answerScrollView, AppCompatButton btnHelp,
      AppCompatButton btnHowToConnect, AppCompatButton btnManualBlow, AppCompatButton btnMoreInfo,
      AppCompatButton btnStepByStep, TextView btnSubTitle, TextView btnTitle,
      AppCompatButton btnUserManual, FrameLayout discardBtn, FrameLayout frameAnim,
      AppCompatImageView imgBluetoothSign, ConstraintLayout infoBubble, LinearLayout linearLayout10,
      LinearLayout linearLayout3, LinearLayout linearLayout5, LinearLayout linearLayout9,
      LinearLayout lnrStart, AppCompatImageView loadingAnim, TextView popupDescription,
      ImageView popupImg, TextView popupTitle, AppCompatButton skipBtn, Button statusTxt,
      AppCompatButton sureBtn, TextView tvConnected, ConstraintLayout voiceResearchBubble,
      AppCompatTextView voiceResearchBubbleDescription, ImageView voiceResearchBubbleImg,
      AppCompatTextView voiceResearchBubbleLink, AppCompatTextView voiceResearchBubbleTitle) {
    // Java requires the superclass to be initialised before any field is assigned. That superclass
    // call records the component and root and sizes its observer bookkeeping from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerListView = answerListView;
    this.answerScrollView = answerScrollView;
    this.btnHelp = btnHelp;
    this.btnHowToConnect = btnHowToConnect;
    this.btnManualBlow = btnManualBlow;
    this.btnMoreInfo = btnMoreInfo;
    this.btnStepByStep = btnStepByStep;
    this.btnSubTitle = btnSubTitle;
    this.btnTitle = btnTitle;
    this.btnUserManual = btnUserManual;
    this.discardBtn = discardBtn;
    this.frameAnim = frameAnim;
    this.imgBluetoothSign = imgBluetoothSign;
    this.infoBubble = infoBubble;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout9 = linearLayout9;
    this.lnrStart = lnrStart;
    this.loadingAnim = loadingAnim;
    this.popupDescription = popupDescription;
    this.popupImg = popupImg;
    this.popupTitle = popupTitle;
    this.skipBtn = skipBtn;
    this.statusTxt = statusTxt;
    this.sureBtn = sureBtn;
    this.tvConnected = tvConnected;
    this.voiceResearchBubble = voiceResearchBubble;
    this.voiceResearchBubbleDescription = voiceResearchBubbleDescription;
    this.voiceResearchBubbleImg = voiceResearchBubbleImg;
    this.voiceResearchBubbleLink = voiceResearchBubbleLink;
    this.voiceResearchBubbleTitle = voiceResearchBubbleTitle;
  }

  /**
   * Abstract so the concrete subclass can store the model and trigger rebinding. It accepts null,
   * which leaves the layout with no model.
   */
  public abstract void setVm(@Nullable BlowingStartViewModel vm);

  @Nullable
  public BlowingStartViewModel getVm() {
    // Returns whatever setVm last stored, or null if setVm has never been called.
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When it is false, root is
   * used only to supply layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_blow_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.controller_blow_tab and returns the binding typed as this class. A null
    // component means no custom binding adapters are supplied.
    return ViewDataBinding.<ControllerBlowTabBinding>inflateInternal(inflater, R.layout.controller_blow_tab, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, delegating with the default component.
   */
  @NonNull
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.controller_blow_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ControllerBlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is neither attached nor given parent layout
    // parameters. The caller must place it into a container later.
    return ViewDataBinding.<ControllerBlowTabBinding>inflateInternal(inflater, R.layout.controller_blow_tab, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static ControllerBlowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ControllerBlowTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type. The
    // layout id passed here selects this class's concrete subclass.
    return (ControllerBlowTabBinding)bind(component, view, R.layout.controller_blow_tab);
  }
}
