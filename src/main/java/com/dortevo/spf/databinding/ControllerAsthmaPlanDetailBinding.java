/*
 * Holds typed references to the sixteen views of the asthma-plan detail layout plus a bindable
 * AsthmaPlanDetailViewModel slot, and leaves setPlanViewModel to a subclass. Every inflate and
 * bind factory ends in inflateInternal or bind with R.layout.controller_asthma_plan_detail and
 * casts the result to this type. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel;

/**
 * Abstract, so instances come only from the factories below, which return whichever subclass the
 * framework creates for this layout.
 */
public abstract class ControllerAsthmaPlanDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout asthmaPlanInfo;
    @NonNull
    public final AppCompatButton btnCall;
    @NonNull
    public final TextView btnChangeAsthmaPlan;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final LinearLayout callItem;
    @NonNull
    public final AppCompatTextView callItemNumber;
    @NonNull
    public final AppCompatTextView callItemText;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView imgCustomActionPlan;
    @NonNull
    public final ImageView imgDeleteCustomActionPlan;
    @NonNull
    public final LinearLayout pickedAsthmaActionPlan;
    @NonNull
    public final RecyclerView symptomsList;
    @NonNull
    public final View topBar;
    @NonNull
    public final RecyclerView whatToDoList;
    /**
     * Stored by the subclass's setPlanViewModel and returned unchanged by getPlanViewModel. It is
     * null until a model is set.
     */
    @Bindable
    protected AsthmaPlanDetailViewModel mPlanViewModel;

    /**
     * Callers pass the views in this exact parameter order, and _localFieldCount goes to
     * ViewDataBinding as the number of observables the subclass will watch.
     */
    protected ControllerAsthmaPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout asthmaPlanInfo, AppCompatButton btnCall, TextView btnChangeAsthmaPlan, Button btnNext,
        LinearLayout callItem, AppCompatTextView callItemNumber, AppCompatTextView callItemText,
        ConstraintLayout clBottom, ConstraintLayout clTop, ImageView closeBtn, ImageView imgCustomActionPlan,
        ImageView imgDeleteCustomActionPlan, LinearLayout pickedAsthmaActionPlan, RecyclerView symptomsList, View topBar,
        RecyclerView whatToDoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asthmaPlanInfo = asthmaPlanInfo;
        this.btnCall = btnCall;
        this.btnChangeAsthmaPlan = btnChangeAsthmaPlan;
        this.btnNext = btnNext;
        this.callItem = callItem;
        this.callItemNumber = callItemNumber;
        this.callItemText = callItemText;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.closeBtn = closeBtn;
        this.imgCustomActionPlan = imgCustomActionPlan;
        this.imgDeleteCustomActionPlan = imgDeleteCustomActionPlan;
        this.pickedAsthmaActionPlan = pickedAsthmaActionPlan;
        this.symptomsList = symptomsList;
        this.topBar = topBar;
        this.whatToDoList = whatToDoList;
    }

    /**
     * Implementations store the model in mPlanViewModel, so that getPlanViewModel returns it.
     */
    public abstract void setPlanViewModel(@Nullable AsthmaPlanDetailViewModel PlanViewModel);

    @Nullable
    public AsthmaPlanDetailViewModel getPlanViewModel() {
        return mPlanViewModel;
    }

    @NonNull
    public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflating this layout yields a ControllerAsthmaPlanDetailBinding;
        // any other binding type fails with ClassCastException.
        return (ControllerAsthmaPlanDetailBinding)inflateInternal(inflater, R.layout.controller_asthma_plan_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAsthmaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent.
        return (ControllerAsthmaPlanDetailBinding)inflateInternal(inflater, R.layout.controller_asthma_plan_detail, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static ControllerAsthmaPlanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAsthmaPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view can be matched to this binding type before the cast.
        return (ControllerAsthmaPlanDetailBinding)bind(component, view, R.layout.controller_asthma_plan_detail);
    }
}
