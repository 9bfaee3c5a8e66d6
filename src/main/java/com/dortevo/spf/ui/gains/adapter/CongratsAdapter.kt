/*
 * BaseAdapter that turns a list of Reward objects into congrats_list_item rows, setting each row
 * binding's reward to the item at that position. Count, items and ids are all read from the list
 * at call time.
 */
package com.dortevo.spf.ui.gains.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.dortevo.spf.R
import com.dortevo.spf.databinding.CongratsListItemBinding
import com.dortevo.spf.model.Reward
import javax.inject.Inject

class CongratsAdapter @Inject constructor(private val list: ObservableArrayList<Reward>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater is fetched from the first parent's context and reused for later rows.
        if (inflater == null) inflater = parent?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row binding is inflated on each call; convertView is not reused.
        val b = DataBindingUtil.inflate<CongratsListItemBinding>(inflater!!,
                R.layout.congrats_list_item, parent, false)
        b.reward = list[position]
        return b.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Ids are just positions, so an id names a slot, not a particular reward.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }
}
