/*
 * Holds the reminder screen's state: a time-sorted, persisted reminder list and a filtered view of
 * the selected days. On construction it loads day flags and reminders from TinyDB, and seeds two
 * default reminders on the first launch. saveReminder rebuilds the list, writes it back under
 * "reminders" and schedules an alarm. getFilteredReminderList also updates dayListCounter as a
 * side effect.
 */
package com.dortevo.spf.viewmodel.reminder

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableArrayList

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Day
import com.dortevo.spf.model.Reminder
import com.dortevo.spf.util.Utils

import javax.inject.Inject

class ReminderViewModel @Inject constructor(
    val router: Router, private val context: Context, private var tinyDB: TinyDB
) {

    var reminderList = ObservableArrayList<Reminder>()
    var filteredReminderDayList = ObservableArrayList<Day>()
    /**
     * Set only by saves made outside the first-run seeding.
     */
    var isChanged = false
    var dayList = ArrayList<Day>()
    var dayListCounter = 0

    init {

        dayList = Utils.initWeekdayIndexes(tinyDB)
        // The "firstRun" flag is written before seeding, so the defaults at 8:00 and 20:00 are
        // created once; their firstRun argument keeps isChanged false.
        if (!tinyDB.getBoolean("firstRun")) {
            tinyDB.putBoolean("firstRun", true)
            saveReminder(8, 0, true)
            saveReminder(20, 0, true)
            filteredReminderDayList = getFilteredReminderList(dayList)
        } else {
            reminderList.addAll(tinyDB.getListReminder("reminders"))
            filteredReminderDayList = getFilteredReminderList(dayList)
        }
    }

    fun saveReminder(hour: Int, min: Int, firstRun: Boolean = false) {
        val hourString = hour.toString()
        val minuteString = min.toString()
        val hourFill = if (hour < 10) "0$hourString" else hourString
        val hourFill2 = if (hour == 24) "00" else hourFill
        val minuteFill = if (min < 10) "0$minuteString" else minuteString
        // Example: hour 8 and min 5 give id 805 and label "08:05"; hour 24 gives the label "00:MM"
        // but an id of 2400 plus min.
        val reminder = Reminder(hour * 100 + min, "$hourFill2:$minuteFill", hour, min)
        // only add the reminder if an equal one isn't stored yet
        if (!reminderList.contains(reminder)) {
            // Sorting by the hour*100+min id keeps reminders in time order.
            val newReminderList =
                ArrayList<Reminder>().apply { addAll(reminderList) }.apply { add(reminder) }
                    .sortedWith(compareBy<Reminder> { it.piid })
            reminderList.clear()
            reminderList.addAll(newReminderList)
            tinyDB.putListReminder("reminders", reminderList)
            Utils.setAlarm(hour, min, context)
            if (!firstRun) {
                isChanged = true
            }
        } else {
            // A duplicate changes nothing and schedules no alarm.
            Toast.makeText(context, context.getString(R.string.already_exists), Toast.LENGTH_SHORT).show()
        }
    }

    fun close() {
        router.popCurrentController()
    }

    fun getFilteredReminderList(originalList: ArrayList<Day>): ObservableArrayList<Day> {
        val filteredList = ObservableArrayList<Day>()
        var checkString = ""
        originalList.forEach {
            if (it.isSelected) {
                filteredList.add(it)
                checkString += "1"
            } else {
                checkString += "0"
            }
        }
        // Counts the selected days before any pattern below replaces them.
        dayListCounter = filteredList.size
        // One character per day in list order; only these exact seven-entry patterns match, and
        // each collapses the result to a single Day with a marker index.
        when (checkString) {
            "1111111" -> {
                filteredList.clear()
                filteredList.add(Day(isSelected = true, index = 102))
            }
            "1111100" -> {
                filteredList.clear()
                filteredList.add(Day(isSelected = true, index = 101))
            }
            "0000011" -> {
                filteredList.clear()
                filteredList.add(Day(isSelected = true, index = 100))
            }
        }

        return filteredList
    }

}
