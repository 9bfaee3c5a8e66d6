/*
 * Declares the binding for the controller_personal_info layout: seventeen public final view
 * references filled once through the constructor, plus a bindable PersonalInfoViewModel. The
 * static inflate and bind overloads resolve to the concrete subclass through ViewDataBinding and
 * DataBindingUtil. The model setter is abstract, so storing the model, flagging it and triggering
 * a rebind happen in the subclass, while the getter here only returns the stored field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.viewmodel.main.PersonalInfoViewModel;

public abstract class ControllerPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final Button button24;
    @NonNull
    public final Button button4;
    /**
     * Typed as a read-only text view, unlike the other edit fields, which are AppCompatEditText.
     */
    @NonNull
    public final AppCompatTextView editEmail;
    @NonNull
    public final AppCompatEditText editName;
    @NonNull
    public final AppCompatEditText editPass;
    @NonNull
    public final AppCompatEditText editPass2;
    @NonNull
    public final AppCompatEditText editPassAgain;
    @NonNull
    public final LinearLayout perosnalInfo1;
    @NonNull
    public final LinearLayout personalInfo2;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final AppCompatTextView returnTxt;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view51;
    @NonNull
    public final View view6;
    /**
     * Stays null until the subclass's setter stores a model, so the getter may return null.
     */
    @Bindable
    protected PersonalInfoViewModel mPersonalInfoViewModel;
    /**
     * The view arguments must arrive in this exact order; each one is assigned once to its final
     * field.
     */
    protected ControllerPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView11, Button button24, Button button4, AppCompatTextView editEmail, AppCompatEditText editName, AppCompatEditText editPass, AppCompatEditText editPass2, AppCompatEditText editPassAgain, LinearLayout perosnalInfo1, LinearLayout personalInfo2, ImageView returnBtn, AppCompatTextView returnTxt, View view3, View view4, View view5, View view51, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView11 = appCompatTextView11;
        this.button24 = button24;
        this.button4 = button4;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPass = editPass;
        this.editPass2 = editPass2;
        this.editPassAgain = editPassAgain;
        this.perosnalInfo1 = perosnalInfo1;
        this.personalInfo2 = personalInfo2;
        this.returnBtn = returnBtn;
        this.returnTxt = returnTxt;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view51 = view51;
        this.view6 = view6;
    }
    @NonNull
    public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ControllerPersonalInfoBinding>inflateInternal(inflater, com.dortevo.spf.R.layout.controller_personal_info, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ControllerPersonalInfoBinding>inflateInternal(inflater, com.dortevo.spf.R.layout.controller_personal_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ControllerPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from controller_personal_info.
        return (ControllerPersonalInfoBinding)bind(component, view, com.dortevo.spf.R.layout.controller_personal_info);
    }
    /**
     * Implemented by the concrete subclass, which keeps mPersonalInfoViewModel in step with the
     * views.
     */
    public abstract void setPersonalInfoViewModel(@Nullable PersonalInfoViewModel PersonalInfoViewModel);
    @Nullable
    public PersonalInfoViewModel getPersonalInfoViewModel() {
        return mPersonalInfoViewModel;
    }
}
