/*
 * Shows a list of reminders from a shared observable list. Each row is newly inflated with data
 * binding and bound to the reminder at its position. The row's delete button cancels that
 * reminder's alarm through Utils.deleteAlarm, removes the reminder from the list and saves what
 * remains to TinyDB under "reminders".
 */
package com.dortevo.spf.ui.reminder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ReminderListItemBinding
import com.dortevo.spf.model.Reminder
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel
import javax.inject.Inject

class ReminderAdapter @Inject constructor(private val list: ObservableArrayList<Reminder>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater comes from the first parent's context and is reused for every later row;
        // convertView is ignored, so each call inflates a new row.
        if (inflater == null)
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding: ReminderListItemBinding = DataBindingUtil.inflate(inflater!!, R.layout.reminder_list_item, parent, false)

        // The listener keeps the position this row was built with, so cancelling the alarm,
        // removing and saving all use that index.
        binding.deleteButton.setOnClickListener {
            val db = TinyDB(parent!!.context)

            Utils.deleteAlarm(parent.context, list[position].piid)

            list.removeAt(position)

            // The cast works because ObservableArrayList extends ArrayList, and the whole
            // remaining list replaces the stored value.
            db.putListReminder("reminders", list as ArrayList<Reminder>)
        }

        binding.reminder = list[position]
        binding.executePendingBindings()

        return binding.root
    }
}
