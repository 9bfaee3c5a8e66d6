/*
 * Screen controller for reminder settings. It shows a list of chosen days and a list of reminder
 * times, each with an add button in its list header, plus a panel about battery optimisation on
 * API 23 and later. Dialogs opened here set this controller as their target and report back
 * through onActivityResult, which either reloads the stored days or opens the system settings. New
 * times come from a 24-hour time picker that hands them to the view model. When the view model
 * flags a change, the change is logged to Firebase Analytics once, on detach.
 */
package com.dortevo.spf.ui.reminder

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerRemindersBinding
import com.dortevo.spf.databinding.ReminderDayListHeadBinding
import com.dortevo.spf.databinding.ReminderListHeadBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.SelectDaysDialogController
import com.dortevo.spf.ui.reminder.adapter.ReminderDayAdapter
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class ReminderController @Inject constructor() : BaseController<ControllerRemindersBinding>() {

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Set in onCreateView; showSelectDays and onDetach read it, so they rely on the view having
     * been created first.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var header: ReminderListHeadBinding
    private lateinit var dayHeader: ReminderDayListHeadBinding

    private lateinit var dayAdapter: ReminderDayAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must run before reminderViewModel is bound and read below.
        component.inject(this)
        val binding = DataBindingUtil.inflate<ControllerRemindersBinding>(inflater, R.layout.controller_reminders, container, false)
        this.binding = binding
        binding.reminderViewModel = reminderViewModel

        val headerBinding = DataBindingUtil.inflate<ReminderDayListHeadBinding>(inflater, R.layout.reminder_day_list_head, container, false)
        dayHeader = headerBinding

        val daysList = binding.daysListView
        // The header is added before the adapter is set, and it carries the button that opens day
        // selection.
        daysList.addHeaderView(dayHeader.root)

        dayHeader.addNewDay.setOnClickListener{ showSelectDays() }

        dayAdapter = ReminderDayAdapter(reminderViewModel.filteredReminderDayList)
        daysList.adapter = dayAdapter

        val headerBinding2 = DataBindingUtil.inflate<ReminderListHeadBinding>(inflater, R.layout.reminder_list_head, container, false)
        header = headerBinding2

        val listView = binding.reminderListView
        listView.addHeaderView(header.root)

        header.addNew.setOnClickListener{ timePicker() }

        // Opens day selection while no day is chosen yet, and the time picker otherwise.
        binding.btnAddReminder.setOnClickListener{ if (reminderViewModel.filteredReminderDayList.isEmpty()) showSelectDays() else { timePicker() } }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // PowerManager.isIgnoringBatteryOptimizations exists only from API 23, so the panel stays
        // hidden on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.optWindow.visibility = View.VISIBLE

            // Shows the "inactive" text when the package is exempt from battery optimisation and
            // "active" otherwise; it is recomputed on every attach.
            binding.batteryOptiText.text = if (getIfAppIsWhiteListedFromBatteryOptimizations(applicationContext!!, applicationContext!!.packageName)) resources?.getString(R.string.battery_opt_inactive) else resources?.getString(R.string.battery_opt_active)

            binding.batteryOptiBtn.setOnClickListener {
                showOptDialog()
            }

            binding.batteryOptiText.setOnClickListener {
                showOptDialog()
            }
        }
    }

    private fun showOptDialog() {
        val controller =  OoopsController(resources?.getString(R.string.battery_opt_title),resources?.getString(R.string.battery_opt_text),
                resources?.getString(R.string.open_settings),R.drawable.message_battery_opt)
        // With this controller as target, the dialog's result arrives in onActivityResult here.
        controller.targetController = this
        controller.show(router)
    }

    fun setBatteryOptimization(){
        try {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            // The activity is started from the application context, which has no task of its own,
            // so the new-task flag is required.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext!!.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag("asdf").e("exception setBatteryOptimization")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the day dialog's request code, resultCode 1 reloads the days stored in TinyDB under
        // "days" and refilters them.
        if (requestCode == 44444444) {
            if (resultCode == 1) {
                // The copy is taken before clear() because clear empties the same list object, and
                // without the copy the comparison below would run against an empty list.
                val oldList = ArrayList(reminderViewModel.filteredReminderDayList)
                reminderViewModel.filteredReminderDayList.clear()
                val dayList = tinyDB.getListDay("days")
                reminderViewModel.filteredReminderDayList = reminderViewModel.getFilteredReminderList(dayList)
                if (reminderViewModel.filteredReminderDayList.size != 0) {
                    binding.daysList.visibility = View.VISIBLE
                    binding.noReminders.visibility = View.GONE
                } else {
                    binding.daysList.visibility = View.GONE
                    binding.noReminders.visibility = View.VISIBLE
                }
                dayAdapter.updateList(reminderViewModel.filteredReminderDayList)
                // This reload sets isChanged only when the filtered days differ, so reselecting
                // the same days leaves the flag as it was.
                if (oldList != reminderViewModel.filteredReminderDayList) {
                    reminderViewModel.isChanged = true
                }
            }
        }
        // For the battery dialog's request code, resultCode 1 opens the battery optimisation
        // settings.
        if(requestCode == 11112222){
            if (resultCode == 1) {
                setBatteryOptimization()
            }
        }
    }

    fun getIfAppIsWhiteListedFromBatteryOptimizations(context: Context, packageName: String): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(packageName)
    }

    private fun timePicker(){
        // The picker opens at the device's current hour and minute.
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]


        // The chosen time goes straight to the view model; the final true selects 24-hour mode.
        val timePicker = TimePickerDialog(activity, R.style.TimePickerTheme, { view, hourOfDay, minute -> reminderViewModel.saveReminder(hourOfDay, minute) }, hour, minute, true) //Yes 24 hour time
        timePicker.show()
    }

    private fun showSelectDays(){
        mFirebaseAnalytics.logEvent("notification_days_setting_open", null)
        val selectMonthsDialogController = SelectDaysDialogController()
        selectMonthsDialogController.targetController = this
        selectMonthsDialogController.show(router)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // The flag is cleared before logging so that each set of changes is reported once, with
        // counts taken from the view model at detach time.
        if (reminderViewModel.isChanged) {
            reminderViewModel.isChanged = false
            val bundle = Bundle()
            bundle.putInt("time_count", reminderViewModel.reminderList.size)
            bundle.putInt("day_count", reminderViewModel.dayListCounter)
            mFirebaseAnalytics.logEvent("notification_settings_changed", bundle)
        }
    }

}
