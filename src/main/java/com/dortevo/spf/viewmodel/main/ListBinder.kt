/*
 * Data-binding adapter: whenever the binding supplies the list, a ListView with a listItems
 * attribute gets a new MarketingSurveyAdapter over the bound answers.
 */
package com.dortevo.spf.viewmodel.main

import android.widget.ListView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import com.dortevo.spf.model.Answer
import com.dortevo.spf.ui.main.adapter.MarketingSurveyAdapter

object ListBinder {

    @BindingAdapter("listItems")
    @JvmStatic
    fun bindList(view: ListView, list: ObservableArrayList<Answer>) {
        view.adapter = MarketingSurveyAdapter(list)
    }
}
