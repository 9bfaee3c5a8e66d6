/*
 * Declares the binding type for the controller_red_zone layout. It exposes a call button, a close
 * image and two text views as fields, and holds a ColorZoneViewModel variable named vm. Its static
 * factories inflate the layout or attach to an existing view, in the same way as the other binding
 * types. The subclass supplies setVm and decides what is drawn from the model.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerRedZoneBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCall;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView whatToDo2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView whatToDo3;
    /**
     * Set only through the subclass's setVm and returned by getVm; it is null until a model is
     * set.
     */
    @Bindable
    protected com.dortevo.spf.ui.colors.ColorZoneViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass may register with the base
     * class.
     */
    protected ControllerRedZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCall
        , android.widget.ImageView closeBtn
        , androidx.appcompat.widget.AppCompatTextView whatToDo2
        , androidx.appcompat.widget.AppCompatTextView whatToDo3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.closeBtn = closeBtn;
        this.whatToDo2 = whatToDo2;
        this.whatToDo3 = whatToDo3;
    }
    public abstract void setVm(@Nullable com.dortevo.spf.ui.colors.ColorZoneViewModel Vm);
    @Nullable
    public com.dortevo.spf.ui.colors.ColorZoneViewModel getVm() {
        return mVm;
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ControllerRedZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerRedZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (ControllerRedZoneBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_red_zone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControllerRedZoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerRedZoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view is detached.
        return (ControllerRedZoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controller_red_zone, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated controller_red_zone layout; the result is cast to this
     * type.
     */
    public static ControllerRedZoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerRedZoneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ControllerRedZoneBinding)bind(bindingComponent, view, R.layout.controller_red_zone);
    }
}
