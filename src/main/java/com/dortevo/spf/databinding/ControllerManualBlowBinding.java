/*
 * Declares the typed binding for the controller_manual_blow layout: ten public final references to
 * its containers, buttons, image views and two edit texts, plus a bindable ManualBlowViewModel
 * whose setter a subclass provides. The protected constructor sets up the base class with the
 * binding component, root and count of observed fields, then stores the views it is handed. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind on the same
 * layout resource and casts the result to this type. The shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.blowing.ManualBlowViewModel;

public abstract class ControllerManualBlowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blowContainer;
    @NonNull
    public final LinearLayout blowHolder;
    @NonNull
    public final Button btnMarketing;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final AppCompatEditText etBlow;
    @NonNull
    public final ImageView imgPencil;
    @NonNull
    public final LinearLayout lnrBottomcontainer;
    @NonNull
    public final LinearLayout lnrContainer;
    @NonNull
    public final AppCompatEditText nopTxt;
    /**
     * Null until a subclass's setManualBlowViewModel stores a model; getManualBlowViewModel
     * returns it as stored.
     */
    @Bindable
    protected ManualBlowViewModel mManualBlowViewModel;

    protected ControllerManualBlowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout blowContainer, LinearLayout blowHolder,
            Button btnMarketing, Button btnNext, ImageView closeBtn, AppCompatEditText etBlow,
            ImageView imgPencil, LinearLayout lnrBottomcontainer, LinearLayout lnrContainer,
            AppCompatEditText nopTxt) {
        // The base class must be built before the view fields are assigned; the subclass casts
        // each argument from its bindings array, so the parameter order must match the order in
        // which it passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.blowContainer = blowContainer;
        this.blowHolder = blowHolder;
        this.btnMarketing = btnMarketing;
        this.btnNext = btnNext;
        this.closeBtn = closeBtn;
        this.etBlow = etBlow;
        this.imgPencil = imgPencil;
        this.lnrBottomcontainer = lnrBottomcontainer;
        this.lnrContainer = lnrContainer;
        this.nopTxt = nopTxt;
    }

    public abstract void setManualBlowViewModel(@Nullable ManualBlowViewModel manualBlowViewModel);

    @Nullable
    public ManualBlowViewModel getManualBlowViewModel() {
        return mManualBlowViewModel;
    }

    @NonNull
    public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (ControllerManualBlowBinding)ViewDataBinding.<ControllerManualBlowBinding>inflateInternal(inflater, R.layout.controller_manual_blow, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerManualBlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (ControllerManualBlowBinding)ViewDataBinding.<ControllerManualBlowBinding>inflateInternal(inflater, R.layout.controller_manual_blow, null, false, component);
    }

    public static ControllerManualBlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerManualBlowBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated elsewhere from controller_manual_blow; the cast assumes the binding
        // found for that layout is of this type.
        return (ControllerManualBlowBinding)bind(component, view, R.layout.controller_manual_blow);
    }
}
