/*
 * Gives typed access to the views of the controller_reminders layout and holds a bindable
 * ReminderViewModel for it. The subclass constructor passes each view reference in once, and it is
 * kept in a public final field. The non-deprecated inflate and bind factories add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads hand
 * the layout id to ViewDataBinding, which builds or attaches the concrete binding. The view model
 * can only be set through the abstract setter, so the subclass decides how a new model is
 * scheduled into the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.spf.R;
import com.dortevo.spf.ui.listview.NonScrollListView;
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerRemindersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final Button batteryOptiBtn;

  @NonNull
  public final AppCompatTextView batteryOptiText;

  @NonNull
  public final AppCompatButton btnAddReminder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout daysList;

  @NonNull
  public final NonScrollListView daysListView;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final LinearLayout noReminders;

  @NonNull
  public final LinearLayout optWindow;

  @NonNull
  public final NonScrollListView reminderListView;

  @NonNull
  public final AppCompatTextView remindersOn;

  @NonNull
  public final AppCompatTextView remindersOn2;

  @NonNull
  public final AppCompatTextView txtDialogMesssage;

  /**
   * Stays null until something assigns a view model, which is why the getter is marked nullable
   * and callers must handle null.
   */
  @Bindable
  protected ReminderViewModel mReminderViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields the
   * subclass tracks. The views are stored exactly as given, so a subclass must pass them in this
   * parameter order.
   */
  protected ControllerRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView8, Button batteryOptiBtn, AppCompatTextView batteryOptiText,
      AppCompatButton btnAddReminder, ImageView closeBtn, LinearLayout daysList,
      NonScrollListView daysListView, CircleImageView imgDialogImage, LinearLayout noReminders,
      LinearLayout optWindow, NonScrollListView reminderListView, AppCompatTextView remindersOn,
      AppCompatTextView remindersOn2, AppCompatTextView txtDialogMesssage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView8 = appCompatTextView8;
    this.batteryOptiBtn = batteryOptiBtn;
    this.batteryOptiText = batteryOptiText;
    this.btnAddReminder = btnAddReminder;
    this.closeBtn = closeBtn;
    this.daysList = daysList;
    this.daysListView = daysListView;
    this.imgDialogImage = imgDialogImage;
    this.noReminders = noReminders;
    this.optWindow = optWindow;
    this.reminderListView = reminderListView;
    this.remindersOn = remindersOn;
    this.remindersOn2 = remindersOn2;
    this.txtDialogMesssage = txtDialogMesssage;
  }

  @Nullable
  public ReminderViewModel getReminderViewModel() {
    return mReminderViewModel;
  }

  /**
   * Abstract so the concrete binding can store the model and request a rebind; this class only
   * reads the field back through the getter.
   */
  public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so R.layout.controller_reminders is the single link between
    // this class and its layout.
    return ViewDataBinding.<ControllerRemindersBinding>inflateInternal(inflater, R.layout.controller_reminders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ControllerRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerRemindersBinding>inflateInternal(inflater, R.layout.controller_reminders, null, false, component);
  }

  /**
   * Use this for a view tree that already exists; no new views are created.
   */
  @NonNull
  public static ControllerRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ControllerRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from controller_reminders, because the layout
    // id picks the matching concrete binding.
    return (ControllerRemindersBinding)bind(component, view, R.layout.controller_reminders);
  }
}
