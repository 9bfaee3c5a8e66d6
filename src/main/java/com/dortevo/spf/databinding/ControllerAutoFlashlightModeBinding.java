/*
 * Holds typed references to four views of the auto-flashlight-mode layout: an okay button, a
 * tutorial row, a reminder checkbox and a tutorial link. It declares no bindable variables. Every
 * inflate and bind factory routes to inflateInternal or bind with
 * R.layout.controller_auto_flashlight_mode and casts the result, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerAutoFlashlightModeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOkay;
    @NonNull
    public final LinearLayout btnTutorial;
    @NonNull
    public final CheckBox chkReminder;
    @NonNull
    public final AppCompatTextView jumpToTutorial;

    /**
     * Callers pass the views in parameter order, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ControllerAutoFlashlightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnOkay, LinearLayout btnTutorial, CheckBox chkReminder, AppCompatTextView jumpToTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.btnTutorial = btnTutorial;
        this.chkReminder = chkReminder;
        this.jumpToTutorial = jumpToTutorial;
    }

    @NonNull
    public static ControllerAutoFlashlightModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAutoFlashlightModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout inflates to a ControllerAutoFlashlightModeBinding.
        return (ControllerAutoFlashlightModeBinding)inflateInternal(inflater, R.layout.controller_auto_flashlight_mode, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerAutoFlashlightModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerAutoFlashlightModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the returned root view is not attached to anything.
        return (ControllerAutoFlashlightModeBinding)inflateInternal(inflater, R.layout.controller_auto_flashlight_mode, null, false, component);
    }

    public static ControllerAutoFlashlightModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerAutoFlashlightModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ControllerAutoFlashlightModeBinding)bind(component, view, R.layout.controller_auto_flashlight_mode);
    }
}
