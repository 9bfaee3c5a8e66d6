/*
 * Declares the typed binding for the controller_login layout: public references to the login
 * button, the two text fields and the back image, plus a bindable login view model whose setter is
 * left to the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the result is cast to
 * this type. The shorter overloads supply DataBindingUtil's default binding component.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.login.LoginViewModel;

public abstract class ControllerLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final AppCompatEditText editEmail;
    @NonNull
    public final AppCompatEditText editPassword;
    @NonNull
    public final ImageView imgBack;
    /**
     * Written by the implementing subclass's setLoginViewModel; until that is called,
     * getLoginViewModel returns null.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments arrive already cast from the subclass's bindings array, so their order must
     * match the order it passes them in.
     */
    protected ControllerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLogin, AppCompatEditText editEmail, AppCompatEditText editPassword,
            ImageView imgBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.imgBack = imgBack;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // its layout parameters.
        return (ControllerLoginBinding)ViewDataBinding.<ControllerLoginBinding>inflateInternal(inflater, R.layout.controller_login, root, attachToRoot, component);
    }

    @NonNull
    public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ControllerLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return (ControllerLoginBinding)ViewDataBinding.<ControllerLoginBinding>inflateInternal(inflater, R.layout.controller_login, null, false, component);
    }

    public static ControllerLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControllerLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from controller_login; the cast assumes the
        // binding found for that layout is of this type.
        return (ControllerLoginBinding)bind(component, view, R.layout.controller_login);
    }
}
