/*
 * Finds the views of controller_chart and keeps two of them in step with a ForecastViewModel,
 * batching updates in the mDirtyFlags bitmask. Each of three events ORs in its own bit and
 * requests a rebind: replacing the model, or a change to either of its observed fields (the
 * forecast colour and showCompexEventButton). executeBindings later takes and clears those bits
 * under the object lock. It re-reads only the affected values and pushes them to the chart and to
 * the event button container. The bits are 0x1 for the colour field, 0x2 for the button flag, 0x4
 * for a replaced model and 0x8 for full invalidation.
 */
package com.dortevo.spf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;
import com.dortevo.spf.ui.chart.SmartPeakChart;
import com.dortevo.spf.ui.viewgroup.BlurFrameLayout;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;

public class ControllerChartBindingImpl extends ControllerChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_payment_offer, 3);
        sViewsWithIds.put(R.id.proFrame, 4);
        sViewsWithIds.put(R.id.btnShareCsv, 5);
        sViewsWithIds.put(R.id.timeZoneSelection, 6);
        sViewsWithIds.put(R.id.btn_week, 7);
        sViewsWithIds.put(R.id.btn_quarter, 8);
        sViewsWithIds.put(R.id.btn_year, 9);
        sViewsWithIds.put(R.id.btn_chart_tutorial, 10);
        sViewsWithIds.put(R.id.open_air_quality_link_btn_container, 11);
        sViewsWithIds.put(R.id.open_air_quality_link_btn, 12);
        sViewsWithIds.put(R.id.compex_calculator_btn_container, 13);
        sViewsWithIds.put(R.id.btn_compex_calculator, 14);
        sViewsWithIds.put(R.id.btn_compex_event, 15);
        sViewsWithIds.put(R.id.edit_nfc_btn_container, 16);
        sViewsWithIds.put(R.id.btn_edit_nfc, 17);
        sViewsWithIds.put(R.id.edit_symptoms_container, 18);
        sViewsWithIds.put(R.id.btn_edit_symptoms, 19);
        sViewsWithIds.put(R.id.lnr_header_with_information, 20);
        sViewsWithIds.put(R.id.btn_left, 21);
        sViewsWithIds.put(R.id.informationTextHeader, 22);
        sViewsWithIds.put(R.id.btn_right, 23);
        sViewsWithIds.put(R.id.lnr_peak, 24);
        sViewsWithIds.put(R.id.lPerMin, 25);
        sViewsWithIds.put(R.id.lPerMinText, 26);
        sViewsWithIds.put(R.id.lnr_percent, 27);
        sViewsWithIds.put(R.id.percent, 28);
        sViewsWithIds.put(R.id.btnAsthmaPlan, 29);
        sViewsWithIds.put(R.id.lnr_variability, 30);
        sViewsWithIds.put(R.id.percent_variability, 31);
        sViewsWithIds.put(R.id.view_details, 32);
        sViewsWithIds.put(R.id.txt_your_note, 33);
        sViewsWithIds.put(R.id.view_details_btn, 34);
        sViewsWithIds.put(R.id.lnr_header_without_information, 35);
    }

    public ControllerChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: slots 0 to 35, one per view reference passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ControllerChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register. It matches the local ids
        // 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[29]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (SegmentedButton) bindings[8]
            , (ImageView) bindings[23]
            , (ImageView) bindings[5]
            , (SegmentedButton) bindings[7]
            , (SegmentedButton) bindings[9]
            , (SmartPeakChart) bindings[1]
            , (FrameLayout) bindings[0]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (BlurFrameLayout) bindings[4]
            , (SegmentedButtonGroup) bindings[6]
            , (AppCompatTextView) bindings[33]
            , (LinearLayout) bindings[32]
            , (Button) bindings[34]
            );
        // Clears the marker tags that mapBindings used to locate slots 0–2, so these views carry
        // no leftover tag.
        this.chart.setTag(null);
        this.chartFrame.setTag(null);
        this.compexEventBtnContainer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes both the colour and
        // the visibility, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x8 alone already matches both the 0xd
                // and 0xe masks in executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24 is the binding id of forecastViewModel
            if (24 == variableId) {
                setForecastViewModel((ForecastViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setForecastViewModel(@Nullable ForecastViewModel ForecastViewModel) {
        // The field is written before the bit is set, so a rebind triggered by the flag always
        // sees the new model.
        this.mForecastViewModel = ForecastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own properties that the model changed. requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForecastViewModelForecastColor((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeForecastViewModelShowCompexEventButton((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForecastViewModelForecastColor(ObservableField<String> ForecastViewModelForecastColor, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeForecastViewModelShowCompexEventButton(ObservableBoolean ForecastViewModelShowCompexEventButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForecastViewModel forecastViewModel = mForecastViewModel;
        ObservableBoolean showCompexEventButton = null;
        String forecastColorValue = null;
        // 0 equals View.VISIBLE, so the container is shown unless the flag read below is false.
        int compexEventVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // forecast color or view model changed
            if ((dirtyFlags & 0xdL) != 0) {
                // 0xd covers bits 0x1, 0x4 and 0x8. A colour change alone (0x1) enters this block
                // but skips the button block, because 0x1 & 0xe is 0.
                ObservableField<String> forecastColor = null;
                if (forecastViewModel != null) {
                    forecastColor = forecastViewModel.getForecastColor();
                }
                // Binds local field 0 to the colour field of the current model, so that field's
                // later changes reach onFieldChange as slot 0.
                updateRegistration(0, forecastColor);
                if (forecastColor != null) {
                    forecastColorValue = forecastColor.get();
                }
            }
            // compex event button flag or view model changed
            if ((dirtyFlags & 0xeL) != 0) {
                if (forecastViewModel != null) {
                    showCompexEventButton = forecastViewModel.getShowCompexEventButton();
                }
                updateRegistration(1, showCompexEventButton);
                // A null model or a null ObservableBoolean counts as false, which hides the
                // container.
                boolean showCompexEventButtonValue = false;
                if (showCompexEventButton != null) {
                    showCompexEventButtonValue = showCompexEventButton.get();
                }
                if(showCompexEventButtonValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (!showCompexEventButtonValue) {
                    compexEventVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model, or a null colour field, the chart receives null here.
            this.chart.setForecastColor(forecastColorValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: setting a model whose flag is true leaves dirty bits 0x4. Both masks match,
            // the flag reads true, compexEventVisibility stays 0, and the container becomes
            // visible.
            this.compexEventBtnContainer.setVisibility(compexEventVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
