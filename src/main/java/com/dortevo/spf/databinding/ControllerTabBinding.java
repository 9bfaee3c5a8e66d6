/*
 * Gives typed entry points for the controller_tab layout. The inflate overloads call
 * inflateInternal with R.layout.controller_tab, and bind wraps a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

/**
 * Declares no views and no variables, so a subclass supplies only the root and its slot count.
 */
public abstract class ControllerTabBinding extends ViewDataBinding {
    @NonNull
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null; attachToRoot decides whether the new view is added to it.
        return ViewDataBinding.<ControllerTabBinding>inflateInternal(inflater, R.layout.controller_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new view is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ControllerTabBinding>inflateInternal(inflater, R.layout.controller_tab, null, false, component);
    }
    public static ControllerTabBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast gives the caller the typed binding for this layout.
        return (ControllerTabBinding)bind(component, view, R.layout.controller_tab);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ControllerTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
