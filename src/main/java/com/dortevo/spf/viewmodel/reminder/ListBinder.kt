/*
 * Data-binding adapter for the "listItems" attribute that wraps the bound reminder list in a
 * ReminderAdapter and sets it on the ListView.
 */
package com.dortevo.spf.viewmodel.reminder

import android.widget.ListView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

import com.dortevo.spf.model.Reminder
import com.dortevo.spf.ui.reminder.adapter.ReminderAdapter

import kotlin.jvm.JvmStatic

object ListBinder {
    @JvmStatic
    @BindingAdapter("listItems")
    fun bindList(
        view: ListView, list: ObservableArrayList<Reminder>
    ) {
        view.adapter = ReminderAdapter(list)
    }
}
