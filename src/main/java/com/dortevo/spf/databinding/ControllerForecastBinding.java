/*
 * Declares the binding type for the forecast dialog layout, exposing its three buttons, close
 * image, five dialog text views and reminder text as final fields. It also holds a bindable
 * ForecastViewModel that concrete subclasses assign through the abstract setter, and the getter
 * reads it back. Static inflate and bind factories mirror one another: those without a component
 * fetch the default and delegate to deprecated overloads. Every overload passes
 * R.layout.controller_forecast so the superclass builds the matching concrete binding.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel;

public abstract class ControllerForecastBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOkThanks;

    @NonNull
    public final AppCompatButton btnOkThanksAPBUnsuitable;

    @NonNull
    public final AppCompatButton btnSetPb;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final AppCompatTextView txtDialogDescription;

    @NonNull
    public final AppCompatTextView txtDialogDescriptionAfter;

    @NonNull
    public final AppCompatTextView txtDialogDescriptionBefore;

    @NonNull
    public final AppCompatTextView txtDialogInstruction;

    @NonNull
    public final AppCompatTextView txtDialogTitle;

    @NonNull
    public final TextView txtSetReminder;

    /**
     * Holds the model read back by getForecastViewModel; storing it is left to the subclass's
     * setter.
     */
    @Bindable
    protected ForecastViewModel mForecastViewModel;

    /**
     * Views arrive already located in the inflated tree, in the same order as the fields above.
     */
    protected ControllerForecastBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnOkThanks, AppCompatButton btnOkThanksAPBUnsuitable,
        AppCompatButton btnSetPb, ImageView dialogClose, AppCompatTextView txtDialogDescription,
        AppCompatTextView txtDialogDescriptionAfter, AppCompatTextView txtDialogDescriptionBefore,
        AppCompatTextView txtDialogInstruction, AppCompatTextView txtDialogTitle,
        TextView txtSetReminder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkThanks = btnOkThanks;
        this.btnOkThanksAPBUnsuitable = btnOkThanksAPBUnsuitable;
        this.btnSetPb = btnSetPb;
        this.dialogClose = dialogClose;
        this.txtDialogDescription = txtDialogDescription;
        this.txtDialogDescriptionAfter = txtDialogDescriptionAfter;
        this.txtDialogDescriptionBefore = txtDialogDescriptionBefore;
        this.txtDialogInstruction = txtDialogInstruction;
        this.txtDialogTitle = txtDialogTitle;
        this.txtSetReminder = txtSetReminder;
    }

    /**
     * Each concrete binding decides how a newly set model reaches the views.
     */
    public abstract void setForecastViewModel(@Nullable ForecastViewModel forecastViewModel);

    @Nullable
    public ForecastViewModel getForecastViewModel() {
        // Returns null until a model has been set.
        return mForecastViewModel;
    }

    @NonNull
    public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ControllerForecastBinding>inflateInternal(inflater, R.layout.controller_forecast, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation, for callers with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerForecastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false gives a detached view without parent layout parameters.
        return ViewDataBinding.<ControllerForecastBinding>inflateInternal(inflater, R.layout.controller_forecast, null, false, component);
    }

    @NonNull
    public static ControllerForecastBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the forecast layout id so the superclass builds the right binding for the view,
        // then casts the result to this type.
        return (ControllerForecastBinding)bind(component, view, R.layout.controller_forecast);
    }
}
