/*
 * Declares the view fields and the bindable symptom view model for the
 * controller_triple_blow_symptom layout, plus static factories that inflate or bind that layout
 * and cast the result to this type. The class leaves setSymptomViewModel to a subclass, stores
 * each view handed to its constructor and returns the current view model from getSymptomViewModel.
 * All inflate and bind overloads without a component parameter pass the default
 * DataBindingComponent from DataBindingUtil to the overloads that take one.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel;

public abstract class ControllerTripleBlowSymptomBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected TripleBlowSymptomViewModel mSymptomViewModel;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    public final com.addisonelliott.segmentedbutton.SegmentedButton btnDay0;
    public final com.addisonelliott.segmentedbutton.SegmentedButton btnDay1;
    public final com.addisonelliott.segmentedbutton.SegmentedButton btnDay2;
    public final com.addisonelliott.segmentedbutton.SegmentedButton btnDay3;
    public final android.widget.RelativeLayout btnMildSymptoms;
    public final android.widget.RelativeLayout btnModerateSymptoms;
    public final android.widget.Button btnNext;
    public final android.widget.RelativeLayout btnNoSymptom;
    public final android.widget.RelativeLayout btnSevereSymptoms;
    public final com.addisonelliott.segmentedbutton.SegmentedButtonGroup selectDay;
    public final android.widget.TextView symptom0;
    public final android.widget.TextView symptom1;
    public final android.widget.TextView symptom2;
    public final android.widget.TextView symptom3;
    public final androidx.constraintlayout.widget.ConstraintLayout topStatusBar;
    public final android.widget.TextView tvChooseSymptoms;
    public final android.widget.TextView tvDayToEdit;
    public final android.widget.TextView tvMildSymptoms;
    public final android.widget.TextView tvModerateSymptoms;
    public final android.widget.TextView tvNoSymptom;
    public final android.widget.TextView tvSevereSymptoms;
    public final android.view.View view24;
    public final android.view.View view26;
    public final android.view.View view27;
    public final android.view.View view28;
    public final android.view.View view29;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable listener slots. Callers
     * must pass the views in exactly this parameter order, since many share a type and a swap
     * would still compile but wire the wrong views.
     */
    protected ControllerTripleBlowSymptomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bottomBar,
        com.addisonelliott.segmentedbutton.SegmentedButton btnDay0,
        com.addisonelliott.segmentedbutton.SegmentedButton btnDay1,
        com.addisonelliott.segmentedbutton.SegmentedButton btnDay2,
        com.addisonelliott.segmentedbutton.SegmentedButton btnDay3,
        android.widget.RelativeLayout btnMildSymptoms,
        android.widget.RelativeLayout btnModerateSymptoms,
        android.widget.Button btnNext,
        android.widget.RelativeLayout btnNoSymptom,
        android.widget.RelativeLayout btnSevereSymptoms,
        com.addisonelliott.segmentedbutton.SegmentedButtonGroup selectDay,
        android.widget.TextView symptom0,
        android.widget.TextView symptom1,
        android.widget.TextView symptom2,
        android.widget.TextView symptom3,
        androidx.constraintlayout.widget.ConstraintLayout topStatusBar,
        android.widget.TextView tvChooseSymptoms,
        android.widget.TextView tvDayToEdit,
        android.widget.TextView tvMildSymptoms,
        android.widget.TextView tvModerateSymptoms,
        android.widget.TextView tvNoSymptom,
        android.widget.TextView tvSevereSymptoms,
        android.view.View view24,
        android.view.View view26,
        android.view.View view27,
        android.view.View view28,
        android.view.View view29
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnDay0 = btnDay0;
        this.btnDay1 = btnDay1;
        this.btnDay2 = btnDay2;
        this.btnDay3 = btnDay3;
        this.btnMildSymptoms = btnMildSymptoms;
        this.btnModerateSymptoms = btnModerateSymptoms;
        this.btnNext = btnNext;
        this.btnNoSymptom = btnNoSymptom;
        this.btnSevereSymptoms = btnSevereSymptoms;
        this.selectDay = selectDay;
        this.symptom0 = symptom0;
        this.symptom1 = symptom1;
        this.symptom2 = symptom2;
        this.symptom3 = symptom3;
        this.topStatusBar = topStatusBar;
        this.tvChooseSymptoms = tvChooseSymptoms;
        this.tvDayToEdit = tvDayToEdit;
        this.tvMildSymptoms = tvMildSymptoms;
        this.tvModerateSymptoms = tvModerateSymptoms;
        this.tvNoSymptom = tvNoSymptom;
        this.tvSevereSymptoms = tvSevereSymptoms;
        this.view24 = view24;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
    }
    /**
     * Left to a subclass; getSymptomViewModel just returns mSymptomViewModel, so it yields
     * whatever the subclass stored, or null before any model is set.
     */
    public abstract void setSymptomViewModel(@Nullable TripleBlowSymptomViewModel SymptomViewModel);
    @Nullable
    public TripleBlowSymptomViewModel getSymptomViewModel() {
        return mSymptomViewModel;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null only if
     * attachToRoot is false.
     */
    @NonNull
    public static ControllerTripleBlowSymptomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.controller_triple_blow_symptom with the given component,
     * and the cast assumes that layout's binding is of this type.
     */
    @NonNull
    @Deprecated
    public static ControllerTripleBlowSymptomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ControllerTripleBlowSymptomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_triple_blow_symptom, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ControllerTripleBlowSymptomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTripleBlowSymptomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ControllerTripleBlowSymptomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_triple_blow_symptom, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout; the layout id tells the lookup which
     * layout's binding to build.
     */
    @NonNull
    public static ControllerTripleBlowSymptomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTripleBlowSymptomBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the view came from controller_triple_blow_symptom.
        return (ControllerTripleBlowSymptomBinding)bind(component, view, R.layout.controller_triple_blow_symptom);
    }
}
