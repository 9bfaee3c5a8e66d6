/*
 * Shows a reminder's Day entries as rows with a day label. Most labels are locale weekday names
 * looked up by the Day's index. Three special index codes instead use string resources for every
 * weekend, every weekday and every day. updateList swaps in a new list and asks the attached view
 * to redraw. Rows are inflated new on each getView call.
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
import com.dortevo.spf.databinding.ReminderDayListItemBinding
import com.dortevo.spf.model.Day
import com.dortevo.spf.viewmodel.reminder.ReminderViewModel
import java.text.DateFormatSymbols
import javax.inject.Inject

class ReminderDayAdapter @Inject constructor(private var DayList: ObservableArrayList<Day>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null
    /**
     * DateFormatSymbols.weekdays holds names at entries 1 to 7, matching Calendar.SUNDAY to
     * SATURDAY. Entry 0 holds no name, so an index of 1 shows the locale's Sunday.
     */
    private val nameOfDays: Array<String> = DateFormatSymbols.getInstance().weekdays

    @Inject
    lateinit var reminderViewModel: ReminderViewModel

    override fun getItem(position: Int): Any = DayList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = DayList.size

    fun updateList(list: ObservableArrayList<Day>) {
        // The new list object is kept as it is, not copied. notifyDataSetChanged makes the view
        // call getCount and getView again against it.
        DayList = list

        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null)
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding: ReminderDayListItemBinding = DataBindingUtil.inflate(inflater!!, R.layout.reminder_day_list_item, parent, false)

        // Only 100, 101 and 102 pick resource labels. Any other index goes straight into
        // nameOfDays, so it must stay within that array; for example, 2 shows Monday.
        when (DayList[position].index) {
            100 -> {
                binding.day = DayList[position]
                binding.nameOfDay.text = parent?.context?.resources?.getString(R.string.every_weekend)
            }

            101 -> {
                binding.day = DayList[position]
                binding.nameOfDay.text = parent?.context?.resources?.getString(R.string.every_weekday)
            }

            102 -> {
                binding.day = DayList[position]
                binding.nameOfDay.text = parent?.context?.resources?.getString(R.string.every_day)
            }

            else -> {
                binding.day = DayList[position]
                binding.nameOfDay.text = nameOfDays[DayList[position].index]
            }
        }
        binding.executePendingBindings()

        return binding.root
    }
}
