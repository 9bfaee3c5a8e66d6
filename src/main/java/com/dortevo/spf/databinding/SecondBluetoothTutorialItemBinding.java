/*
 * Defines the typed handle for the second_bluetooth_tutorial_item layout, exposing six final
 * views: a title, a description, a container around the flashlight title, a Switch from the app's
 * own ui.main.adapter package, the flashlight title text, and a button. A nullable
 * BluetoothTutorialViewModel slot is set through the abstract setter. A caller either inflates the
 * layout through an inflate overload or wraps an existing view with bind. Overloads without a
 * component parameter supply DataBindingUtil's default component, and the deprecated ones pass the
 * layout id to ViewDataBinding to create the concrete subclass.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.main.adapter.Switch;
import com.dortevo.spf.viewmodel.onboarding.BluetoothTutorialViewModel;

public abstract class SecondBluetoothTutorialItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btSecondDescriptionTextView;

    @NonNull
    public final AppCompatButton btnStartTutorialVideo;

    @NonNull
    public final LinearLayout layoutFlashlightTitle;

    /**
     * Typed as the app's own Switch class, not android.widget.Switch, so the layout must declare
     * that class for the cast in the concrete binding to succeed.
     */
    @NonNull
    public final Switch switchFlashlight;

    @NonNull
    public final AppCompatTextView textViewFlashlightTitle;

    @NonNull
    public final AppCompatTextView tutorialTitle;

    /**
     * Stored for callers to read back through the getter; the concrete binding binds no view to
     * it.
     */
    @Bindable
    protected BluetoothTutorialViewModel mBluetoothTutorialViewModel;

    /**
     * The parameters are in alphabetical order of the field names, not in layout order, so the
     * subclass must pass each array slot to the matching position.
     */
    protected SecondBluetoothTutorialItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView btSecondDescriptionTextView,
        AppCompatButton btnStartTutorialVideo, LinearLayout layoutFlashlightTitle,
        Switch switchFlashlight, AppCompatTextView textViewFlashlightTitle,
        AppCompatTextView tutorialTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSecondDescriptionTextView = btSecondDescriptionTextView;
        this.btnStartTutorialVideo = btnStartTutorialVideo;
        this.layoutFlashlightTitle = layoutFlashlightTitle;
        this.switchFlashlight = switchFlashlight;
        this.textViewFlashlightTitle = textViewFlashlightTitle;
        this.tutorialTitle = tutorialTitle;
    }

    /**
     * The subclass's implementation only stores the value, so setting it changes nothing on screen
     * by itself.
     */
    public abstract void setBluetoothTutorialViewModel(@Nullable BluetoothTutorialViewModel bluetoothTutorialViewModel);

    @Nullable
    public BluetoothTutorialViewModel getBluetoothTutorialViewModel() {
        return mBluetoothTutorialViewModel;
    }

    @NonNull
    public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument, which may be null, is handed to the binding so custom binding
        // adapters can be looked up through it.
        return ViewDataBinding.<SecondBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.second_bluetooth_tutorial_item, root, attachToRoot, component);
    }
    @NonNull
    public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent means layout params on the root are not resolved against a container
        // until the caller adds the root to one.
        return ViewDataBinding.<SecondBluetoothTutorialItemBinding>inflateInternal(inflater, R.layout.second_bluetooth_tutorial_item, null, false, component);
    }
    @NonNull
    public static SecondBluetoothTutorialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondBluetoothTutorialItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Fails if the view was not inflated from second_bluetooth_tutorial_item, because the base
        // bind picks the binding class by that layout id.
        return (SecondBluetoothTutorialItemBinding)bind(component, view, R.layout.second_bluetooth_tutorial_item);
    }
}
