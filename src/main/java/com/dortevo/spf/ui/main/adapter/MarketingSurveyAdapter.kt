/*
 * Backs a list view of survey answers. Each row inflates the marketing list item layout through
 * data binding and binds the Answer at that position. Items and count are read straight from the
 * injected list, so they follow its current contents.
 */
package com.dortevo.spf.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.spf.R
import com.dortevo.spf.databinding.MarketingListItemBinding
import com.dortevo.spf.model.Answer
import javax.inject.Inject

class MarketingSurveyAdapter @Inject constructor(private val list: ObservableArrayList<Answer>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater is taken from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        val binding = DataBindingUtil.inflate<MarketingListItemBinding>(inflater!!, R.layout.marketing_list_item, parent, false)
        binding.answerItem = list[position]
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The position doubles as the id, so an id follows the slot rather than the Answer if the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

}
