/*
 * Declares the typed view handles and the view-model variable for the
 * controller_triple_blow_read_inhaler layout, along with static inflate and bind entry points that
 * create a binding for it. A subclass locates each view and passes it to the constructor, which
 * stores it in a public final field so callers can reach the views directly. The model lives in
 * the @Bindable field mReadInhalerViewModel. The getter reads it, while setting it goes through an
 * abstract setter that a subclass implements. Inflate and bind overloads without a component fill
 * in DataBindingUtil's default component before delegating to the library.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

public abstract class ControllerTripleBlowReadInhalerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ImageView btnIncreaseUsage;
    @NonNull
    public final RelativeLayout btnMinus;
    @NonNull
    public final RelativeLayout btnPlus;
    @NonNull
    public final Button btnReadInhaler;
    @NonNull
    public final ImageView btnReduceUsage;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextView lastSyncedText;
    @NonNull
    public final SegmentedButtonGroup selectDay;
    @NonNull
    public final ConstraintLayout topStatusBar;
    @NonNull
    public final TextView tvDayToEdit;
    @NonNull
    public final TextView tvInhalerUsage;
    @NonNull
    public final TextView tvSetPipeUsageTimes;
    @NonNull
    public final View view24;
    @NonNull
    public final View view26;
    @NonNull
    public final View view27;
    @NonNull
    public final View view28;
    @NonNull
    public final View view29;
    /**
     * Protected, so only subclasses and this package write it directly; null until a model is set.
     */
    @Bindable
    protected TripleBlowReadInhalerViewModel mReadInhalerViewModel;

    /**
     * The subclass must pass the views in exactly this parameter order; swapping two of the same
     * type would store each under the other's name.
     */
    protected ControllerTripleBlowReadInhalerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout bottomBar, ImageView btnIncreaseUsage,
        RelativeLayout btnMinus, RelativeLayout btnPlus, Button btnReadInhaler,
        ImageView btnReduceUsage, Button btnSave, TextView lastSyncedText,
        SegmentedButtonGroup selectDay, ConstraintLayout topStatusBar, TextView tvDayToEdit,
        TextView tvInhalerUsage, TextView tvSetPipeUsageTimes, View view24, View view26,
        View view27, View view28, View view29) {
        // Each field is final, so every view reference stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnIncreaseUsage = btnIncreaseUsage;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.btnReadInhaler = btnReadInhaler;
        this.btnReduceUsage = btnReduceUsage;
        this.btnSave = btnSave;
        this.lastSyncedText = lastSyncedText;
        this.selectDay = selectDay;
        this.topStatusBar = topStatusBar;
        this.tvDayToEdit = tvDayToEdit;
        this.tvInhalerUsage = tvInhalerUsage;
        this.tvSetPipeUsageTimes = tvSetPipeUsageTimes;
        this.view24 = view24;
        this.view26 = view26;
        this.view27 = view27;
        this.view28 = view28;
        this.view29 = view29;
    }
    /**
     * Abstract, so the subclass decides how a new model, which may be null, is stored and bound.
     */
    public abstract void setReadInhalerViewModel(@Nullable TripleBlowReadInhalerViewModel ReadInhalerViewModel);
    @Nullable
    public TripleBlowReadInhalerViewModel getReadInhalerViewModel() {
        return mReadInhalerViewModel;
    }
    @NonNull
    public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for this layout; attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<ControllerTripleBlowReadInhalerBinding>inflateInternal(inflater, R.layout.controller_triple_blow_read_inhaler, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTripleBlowReadInhalerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is not attached and gets no layout params from a parent.
        return ViewDataBinding.<ControllerTripleBlowReadInhalerBinding>inflateInternal(inflater, R.layout.controller_triple_blow_read_inhaler, null, false, component);
    }
    public static ControllerTripleBlowReadInhalerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerTripleBlowReadInhalerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast gives the caller the typed binding with the view fields and model accessors
        // above.
        return (ControllerTripleBlowReadInhalerBinding)bind(component, view, R.layout.controller_triple_blow_read_inhaler);
    }
}
