/*
 * Defines the typed handle for the reminder_list_head layout: final references to its addNew and
 * title TextViews, plus a nullable ReminderViewModel slot that a concrete subclass fills through
 * setReminderViewModel. Callers get an instance in one of two ways: inflate the layout with one of
 * the static inflate overloads, or attach to a view that is already inflated with bind. Each short
 * overload forwards to its longer twin with DataBindingUtil's default component. The longer ones
 * pass the layout id to ViewDataBinding, which picks and builds the concrete subclass.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

public abstract class ReminderListHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView addNew;

    @NonNull
    public final TextView title;

    @Bindable
    protected ReminderViewModel mReminderViewModel;

    /**
     * The views arrive already found in the inflated tree, so each field is final and assigned
     * once here; _localFieldCount goes straight to the base class, which uses it to size its
     * observable-field tracking.
     */
    protected ReminderListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addNew, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNew = addNew;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides whether storing a new view model also schedules a
     * rebind.
     */
    public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

    @Nullable
    public ReminderViewModel getReminderViewModel() {
        return mReminderViewModel;
    }

    @NonNull
    public static ReminderListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReminderListHeadBinding>inflateInternal(inflater, R.layout.reminder_list_head, root, attachToRoot, component);
    }
    @NonNull
    public static ReminderListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // layout params from a parent; the caller must add it to a container itself.
        return ViewDataBinding.<ReminderListHeadBinding>inflateInternal(inflater, R.layout.reminder_list_head, null, false, component);
    }
    @NonNull
    public static ReminderListHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from reminder_list_head, because the base bind
        // resolves the binding class from that layout id.
        return (ReminderListHeadBinding)bind(component, view, R.layout.reminder_list_head);
    }
}
