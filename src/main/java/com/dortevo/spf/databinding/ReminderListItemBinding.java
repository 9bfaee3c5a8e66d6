/*
 * Defines the typed handle for the reminder_list_item layout: a final deleteButton and time view,
 * plus a nullable Reminder that the concrete subclass stores through setReminder and reads when it
 * binds. inflate creates a new row from the layout, while bind wraps a view that was already
 * inflated from that same layout. The overloads without a component parameter pass
 * DataBindingUtil's default component to their deprecated twins, which carry the layout id into
 * ViewDataBinding.
 */
package com.dortevo.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.model.Reminder;

public abstract class ReminderListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteButton;

    @NonNull
    public final TextView time;

    @Bindable
    protected Reminder mReminder;

    /**
     * Each view is handed in already resolved, so the fields never change after construction and
     * cannot be reassigned to other views.
     */
    protected ReminderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button deleteButton, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.time = time;
    }

    /**
     * Implemented by the subclass, which marks the reminder as changed and schedules the time text
     * to update.
     */
    public abstract void setReminder(@Nullable Reminder reminder);

    @Nullable
    public Reminder getReminder() {
        return mReminder;
    }

    @NonNull
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once; a list adapter normally passes
        // false and lets the list attach the row.
        return ViewDataBinding.<ReminderListItemBinding>inflateInternal(inflater, R.layout.reminder_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ReminderListItemBinding>inflateInternal(inflater, R.layout.reminder_list_item, null, false, component);
    }
    @NonNull
    public static ReminderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from reminder_list_item, because the base
        // bind chooses the binding class by that layout id.
        return (ReminderListItemBinding)bind(component, view, R.layout.reminder_list_item);
    }
}
