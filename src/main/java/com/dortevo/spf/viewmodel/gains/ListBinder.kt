/*
 * Binding adapter that gives a ListView with a listItems attribute a new CongratsAdapter over the
 * bound reward list each time it binds.
 */
package com.dortevo.spf.viewmodel.gains

import android.widget.ListView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

import com.dortevo.spf.model.Reward
import com.dortevo.spf.ui.gains.adapter.CongratsAdapter

object ListBinder {

    @BindingAdapter("listItems")
    @JvmStatic fun bindList(view: ListView, list: ObservableArrayList<Reward>) {
        view.adapter = CongratsAdapter(list)
    }
}
