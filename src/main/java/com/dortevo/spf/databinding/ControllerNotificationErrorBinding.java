/*
 * Declares the view fields and factory methods for the controller_notification_error layout, which
 * binds no variables. The views are a button, a close icon, a circular image and the title and
 * message text views. Each inflate or bind overload that takes no component forwards to its
 * component-taking form with the default component. That form inflates or binds the layout
 * resource and casts the result to this type.
 */
package com.dortevo.spf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ControllerNotificationErrorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOkay;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgDialogImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogMesssage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDialogTitle;

    /**
     * Receives views that the concrete subclass has already found and stores them in the public
     * final fields. _localFieldCount is passed straight to the superclass.
     */
    protected ControllerNotificationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOkay
        , android.widget.ImageView dialogClose
        , de.hdodenhof.circleimageview.CircleImageView imgDialogImage
        , androidx.appcompat.widget.AppCompatTextView txtDialogMesssage
        , androidx.appcompat.widget.AppCompatTextView txtDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.dialogClose = dialogClose;
        this.imgDialogImage = imgDialogImage;
        this.txtDialogMesssage = txtDialogMesssage;
        this.txtDialogTitle = txtDialogTitle;
    }
    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated tree is also
     * added to root.
     */
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ControllerNotificationErrorBinding)ViewDataBinding.inflateInternal(inflater, com.dortevo.spf.R.layout.controller_notification_error, root, attachToRoot, bindingComponent);
    }
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent.
        return (ControllerNotificationErrorBinding)ViewDataBinding.inflateInternal(inflater, com.dortevo.spf.R.layout.controller_notification_error, null, false, bindingComponent);
    }
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.dortevo.spf.databinding.ControllerNotificationErrorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a controller_notification_error layout.
        return (ControllerNotificationErrorBinding)bind(bindingComponent, view, com.dortevo.spf.R.layout.controller_notification_error);
    }
}
