/*
 * Wraps the base dialog layout, exposing its single FrameLayout container, and offers inflate and
 * bind factories. All of them route to inflateInternal or bind with
 * R.layout.controller_base_dialog and cast the result; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerBaseDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * Keeps the container view handed in by the caller, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ControllerBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout inflates to a ControllerBaseDialogBinding.
        return (ControllerBaseDialogBinding)inflateInternal(inflater, R.layout.controller_base_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned root view itself.
        return (ControllerBaseDialogBinding)inflateInternal(inflater, R.layout.controller_base_dialog, null, false, component);
    }

    public static ControllerBaseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ControllerBaseDialogBinding)bind(component, view, R.layout.controller_base_dialog);
    }
}
