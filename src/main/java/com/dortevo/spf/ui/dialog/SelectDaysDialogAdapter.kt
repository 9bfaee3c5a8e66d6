/*
 * Turns a list of Day objects into rows for a ListView. Each row shows a localized weekday name
 * and is drawn in white when that day is selected, and in light grey when it is not. The weekday
 * names are reordered so that position 0 is Monday and position 6 is Sunday.
 */
package com.dortevo.spf.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.databinding.DayListItemBinding
import com.dortevo.spf.model.Day
import java.text.DateFormatSymbols

class SelectDaysDialogAdapter(// whole list - with selected days
    private val list: ArrayList<Day>
) : BaseAdapter() {

    private val nameOfDays = ArrayList<String>()

    private var inflater: LayoutInflater? = null

    init {
        // weekdays has 8 entries. Index 0 is empty, and Sunday through Saturday are at indexes 1
        // to 7.
        nameOfDays.addAll(DateFormatSymbols.getInstance().weekdays)
        //we don't need first empty item, and we need Monday as first day

        val sunday = nameOfDays.removeAt(1)
        // The list becomes [empty, Mon, …, Sat, Sun].
        nameOfDays.add(sunday)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (inflater == null)
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = DataBindingUtil.inflate<DayListItemBinding>(inflater!!, R.layout.day_list_item, parent, false)

        if (list[position].isSelected)
            binding.nameOfDay.setTextColor(Color.WHITE)
        else
            binding.nameOfDay.setTextColor(Color.parseColor("#DFDFDF"))

        binding.day = list[position]
        // Adds 1 to skip the empty first entry. For example, position 0 gives Monday and position
        // 6 gives Sunday, so the list can hold at most 7 days.
        binding.nameOfDay.text = nameOfDays[position + 1]
        binding.executePendingBindings()

        return binding.root

    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * A row's id is its position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }


}
