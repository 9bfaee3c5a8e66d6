/*
 * Holds typed references to the views of the controller_chart layout and a bindable
 * ForecastViewModel slot. Callers get an instance from the static inflate or bind methods. Those
 * methods hand the layout id to ViewDataBinding and return the concrete subclass it builds. That
 * subclass fills every view field through the protected constructor and implements
 * setForecastViewModel. getForecastViewModel returns whatever the subclass last stored in
 * mForecastViewModel.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;
import com.dortevo.spf.ui.chart.SmartPeakChart;
import com.dortevo.spf.ui.viewgroup.BlurFrameLayout;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;

/**
 * The class is abstract so that only the subclass decides how replacing the model marks views for
 * rebinding. The view fields stay usable without any model being set.
 */
public abstract class ControllerChartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAsthmaPlan;

  @NonNull
  public final ImageView btnChartTutorial;

  @NonNull
  public final ImageView btnCompexCalculator;

  @NonNull
  public final ImageView btnCompexEvent;

  @NonNull
  public final ImageView btnEditNfc;

  @NonNull
  public final ImageView btnEditSymptoms;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final SegmentedButton btnQuarter;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnShareCsv;

  @NonNull
  public final SegmentedButton btnWeek;

  @NonNull
  public final SegmentedButton btnYear;

  /**
   * The subclass writes the model's forecast colour string into this view on each rebind. A colour
   * set here by hand can be replaced on the next pass.
   */
  @NonNull
  public final SmartPeakChart chart;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final View chartPaymentOffer;

  @NonNull
  public final ConstraintLayout compexCalculatorBtnContainer;

  /**
   * The subclass drives this container's visibility from the model's showCompexEventButton flag,
   * so changing its visibility by hand can be overwritten on the next rebind.
   */
  @NonNull
  public final ConstraintLayout compexEventBtnContainer;

  @NonNull
  public final ConstraintLayout editNfcBtnContainer;

  @NonNull
  public final ConstraintLayout editSymptomsContainer;

  @NonNull
  public final TextView informationTextHeader;

  @NonNull
  public final TextView lPerMin;

  @NonNull
  public final TextView lPerMinText;

  @NonNull
  public final LinearLayout lnrHeaderWithInformation;

  @NonNull
  public final LinearLayout lnrHeaderWithoutInformation;

  @NonNull
  public final LinearLayout lnrPeak;

  @NonNull
  public final LinearLayout lnrPercent;

  @NonNull
  public final LinearLayout lnrVariability;

  @NonNull
  public final ImageView openAirQualityLinkBtn;

  @NonNull
  public final ConstraintLayout openAirQualityLinkBtnContainer;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentVariability;

  @NonNull
  public final BlurFrameLayout proFrame;

  @NonNull
  public final SegmentedButtonGroup timeZoneSelection;

  @NonNull
  public final AppCompatTextView txtYourNote;

  @NonNull
  public final LinearLayout viewDetails;

  @NonNull
  public final Button viewDetailsBtn;

  @Bindable
  protected ForecastViewModel mForecastViewModel;

  /**
   * The subclass supplies these views in exactly this order, slot by slot from its binding array.
   * Adding, removing or reordering a view means changing both lists together. _localFieldCount
   * sizes how many observable fields the binding can listen to.
   */
  protected ControllerChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAsthmaPlan, ImageView btnChartTutorial, ImageView btnCompexCalculator,
      ImageView btnCompexEvent, ImageView btnEditNfc, ImageView btnEditSymptoms,
      ImageView btnLeft, SegmentedButton btnQuarter, ImageView btnRight, ImageView btnShareCsv,
      SegmentedButton btnWeek, SegmentedButton btnYear, SmartPeakChart chart, FrameLayout chartFrame,
      View chartPaymentOffer, ConstraintLayout compexCalculatorBtnContainer,
      ConstraintLayout compexEventBtnContainer, ConstraintLayout editNfcBtnContainer,
      ConstraintLayout editSymptomsContainer, TextView informationTextHeader, TextView lPerMin,
      TextView lPerMinText, LinearLayout lnrHeaderWithInformation,
      LinearLayout lnrHeaderWithoutInformation, LinearLayout lnrPeak, LinearLayout lnrPercent,
      LinearLayout lnrVariability, ImageView openAirQualityLinkBtn,
      ConstraintLayout openAirQualityLinkBtnContainer, TextView percent,
      TextView percentVariability, BlurFrameLayout proFrame, SegmentedButtonGroup timeZoneSelection,
      AppCompatTextView txtYourNote, LinearLayout viewDetails, Button viewDetailsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsthmaPlan = btnAsthmaPlan;
    this.btnChartTutorial = btnChartTutorial;
    this.btnCompexCalculator = btnCompexCalculator;
    this.btnCompexEvent = btnCompexEvent;
    this.btnEditNfc = btnEditNfc;
    this.btnEditSymptoms = btnEditSymptoms;
    this.btnLeft = btnLeft;
    this.btnQuarter = btnQuarter;
    this.btnRight = btnRight;
    this.btnShareCsv = btnShareCsv;
    this.btnWeek = btnWeek;
    this.btnYear = btnYear;
    this.chart = chart;
    this.chartFrame = chartFrame;
    this.chartPaymentOffer = chartPaymentOffer;
    this.compexCalculatorBtnContainer = compexCalculatorBtnContainer;
    this.compexEventBtnContainer = compexEventBtnContainer;
    this.editNfcBtnContainer = editNfcBtnContainer;
    this.editSymptomsContainer = editSymptomsContainer;
    this.informationTextHeader = informationTextHeader;
    this.lPerMin = lPerMin;
    this.lPerMinText = lPerMinText;
    this.lnrHeaderWithInformation = lnrHeaderWithInformation;
    this.lnrHeaderWithoutInformation = lnrHeaderWithoutInformation;
    this.lnrPeak = lnrPeak;
    this.lnrPercent = lnrPercent;
    this.lnrVariability = lnrVariability;
    this.openAirQualityLinkBtn = openAirQualityLinkBtn;
    this.openAirQualityLinkBtnContainer = openAirQualityLinkBtnContainer;
    this.percent = percent;
    this.percentVariability = percentVariability;
    this.proFrame = proFrame;
    this.timeZoneSelection = timeZoneSelection;
    this.txtYourNote = txtYourNote;
    this.viewDetails = viewDetails;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  /**
   * An implementation must store the model and mark the bound views for rebinding. Null is
   * accepted.
   */
  public abstract void setForecastViewModel(@Nullable ForecastViewModel forecastViewModel);

  @Nullable
  public ForecastViewModel getForecastViewModel() {
    return mForecastViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated hierarchy
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that has a parent ends here. It resolves R.layout.controller_chart through
   * ViewDataBinding.inflateInternal with the given component.
   */
  @Deprecated
  @NonNull
  public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerChartBinding>inflateInternal(inflater, R.layout.controller_chart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is attached somewhere.
   */
  @NonNull
  public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variants are marked deprecated, yet the non-deprecated overloads
   * forward to them with the default component.
   */
  @Deprecated
  @NonNull
  public static ControllerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerChartBinding>inflateInternal(inflater, R.layout.controller_chart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ControllerChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the view passed in must come from
    // controller_chart for this cast to hold.
    return (ControllerChartBinding)bind(component, view, R.layout.controller_chart);
  }
}
