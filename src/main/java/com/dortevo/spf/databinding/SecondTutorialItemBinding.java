/*
 * Defines the typed handle for the second_tutorial_item layout, holding a final btnStartCamera
 * button, a tutSecondDescriptionTextView, and a nullable TutorialViewModel that the subclass
 * stores through setTutorialViewModel. The static inflate overloads build a new view tree from the
 * layout; bind attaches to a view that already exists. The overloads without a component parameter
 * use DataBindingUtil's default component, and the deprecated overloads pass the layout id to
 * ViewDataBinding.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel;

public abstract class SecondTutorialItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnStartCamera;

    @NonNull
    public final AppCompatTextView tutSecondDescriptionTextView;

    /**
     * Exposed through the getter; the concrete binding keeps the value but neither view is driven
     * by it.
     */
    @Bindable
    protected TutorialViewModel mTutorialViewModel;

    /**
     * The button comes before the description in the parameter list, so the subclass has to pass
     * its array slots in that order, whatever order the layout uses.
     */
    protected SecondTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnStartCamera, AppCompatTextView tutSecondDescriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartCamera = btnStartCamera;
        this.tutSecondDescriptionTextView = tutSecondDescriptionTextView;
    }

    /**
     * The concrete setter only stores the value and schedules no rebind.
     */
    public abstract void setTutorialViewModel(@Nullable TutorialViewModel tutorialViewModel);

    @Nullable
    public TutorialViewModel getTutorialViewModel() {
        return mTutorialViewModel;
    }

    @NonNull
    public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates second_tutorial_item and returns the binding it creates for the
        // new root; root and attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.<SecondTutorialItemBinding>inflateInternal(inflater, R.layout.second_tutorial_item, root, attachToRoot, component);
    }
    @NonNull
    public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root's layout params are not generated from a container, and the
        // caller has to attach the root itself.
        return ViewDataBinding.<SecondTutorialItemBinding>inflateInternal(inflater, R.layout.second_tutorial_item, null, false, component);
    }
    @NonNull
    public static SecondTutorialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondTutorialItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only on a view inflated from second_tutorial_item; the base bind looks up the
        // binding class by that layout id, so a view from any other layout cannot be cast to this
        // type.
        return (SecondTutorialItemBinding)bind(component, view, R.layout.second_tutorial_item);
    }
}
