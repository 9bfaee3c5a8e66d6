/*
 * Declares the binding for the controller_pb_suggestion layout: six public final references to the
 * layout's views, filled once by the concrete subclass. The static inflate and bind methods all
 * resolve to that subclass through ViewDataBinding and DataBindingUtil, the deprecated overloads
 * taking an explicit component.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no variables or setters, so the layout carries no data expressions.
 */
public abstract class ControllerPbSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView16;
    @NonNull
    public final ImageView closeBtn2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CircleImageView imgDialogImage;
    @NonNull
    public final RecyclerView recyclerPbSuggestion;
    @NonNull
    public final AppCompatTextView txtDialogTitle;
    /**
     * The local field count is passed straight to ViewDataRetBinding's constructor; the view
     * arguments must arrive in this order.
     */
    protected ControllerPbSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView16, ImageView closeBtn2, ImageView imageView2, CircleImageView imgDialogImage, RecyclerView recyclerPbSuggestion, AppCompatTextView txtDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView16 = appCompatTextView16;
        this.closeBtn2 = closeBtn2;
        this.imageView2 = imageView2;
        this.imgDialogImage = imgDialogImage;
        this.recyclerPbSuggestion = recyclerPbSuggestion;
        this.txtDialogTitle = txtDialogTitle;
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ControllerPbSuggestionBinding>inflateInternal(inflater, com.dortevo.spf.R.layout.controller_pb_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ControllerPbSuggestionBinding>inflateInternal(inflater, com.dortevo.spf.R.layout.controller_pb_suggestion, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ControllerPbSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControllerPbSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ControllerPbSuggestionBinding)bind(component, view, com.dortevo.spf.R.layout.controller_pb_suggestion);
    }
}
