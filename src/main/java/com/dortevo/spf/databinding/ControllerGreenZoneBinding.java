/*
 * Declares the binding for the green zone layout, exposing its close button view and a protected
 * view model field that getVm returns, while setVm is left abstract. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. Those inflate R.layout.controller_green_zone or bind an existing view, then cast
 * the result to this type.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.colors.ColorZoneViewModel;

public abstract class ControllerGreenZoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @Bindable
    protected ColorZoneViewModel mVm;

    /**
     * The local field count goes to the superclass; only the close button view is kept here.
     */
    protected ControllerGreenZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
    }

    public abstract void setVm(@Nullable ColorZoneViewModel vm);

    @Nullable
    public ColorZoneViewModel getVm() {
        // Returns whatever mVm holds, which is null until it is assigned.
        return mVm;
    }

    @NonNull
    public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ControllerGreenZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.controller_green_zone, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ControllerGreenZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated with no parent layout parameters
        // and not attached.
        return (ControllerGreenZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.controller_green_zone, null, false, component);
    }
    public static ControllerGreenZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerGreenZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to the green zone layout.
        return (ControllerGreenZoneBinding)bind(component, view, R.layout.controller_green_zone);
    }
}
