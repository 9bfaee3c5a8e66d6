/*
 * Declares the binding type for the first welcome layout, exposing its go-shop card, progress
 * background, progress bar and skip button as final fields. The inflate and bind factories without
 * a component argument fetch the default component and delegate to the deprecated overloads that
 * take one. Each overload passes R.layout.controller_first_welcome to the superclass, which builds
 * the concrete binding. The type declares no bindable variables.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;

public abstract class ControllerFirstWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final CardView btnGoShop;

    @NonNull
    public final FrameLayout layoutProgressBg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton skip;

    /**
     * Subclasses pass views already found in the inflated tree; _localFieldCount is the number of
     * observables the subclass watches.
     */
    protected ControllerFirstWelcomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView btnGoShop, FrameLayout layoutProgressBg,
        ProgressBar progressBar, AppCompatButton skip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoShop = btnGoShop;
        this.layoutProgressBg = layoutProgressBg;
        this.progressBar = progressBar;
        this.skip = skip;
    }

    @NonNull
    public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not handle it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ControllerFirstWelcomeBinding>inflateInternal(inflater, R.layout.controller_first_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false yields a detached view without parent layout parameters.
        return ViewDataBinding.<ControllerFirstWelcomeBinding>inflateInternal(inflater, R.layout.controller_first_welcome, null, false, component);
    }

    @NonNull
    public static ControllerFirstWelcomeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerFirstWelcomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the superclass which binding to build for the given view, and the
        // result is cast to this type.
        return (ControllerFirstWelcomeBinding)bind(component, view, R.layout.controller_first_welcome);
    }
}
