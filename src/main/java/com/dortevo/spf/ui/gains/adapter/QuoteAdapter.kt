/*
 * BaseAdapter that shows a list of Quote objects in quote_list_item rows. Each getView inflates a
 * new row, binds the quote to it and copies the quote's rate onto the row's rating bar. Count,
 * items and ids come straight from the list.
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
import com.dortevo.spf.databinding.QuoteListItemBinding
import com.dortevo.spf.model.Quote
import com.dortevo.spf.viewmodel.gains.QuoteListViewModel
import javax.inject.Inject

class QuoteAdapter @Inject constructor(private val list: ObservableArrayList<Quote>) : BaseAdapter() {

    private var inflater: LayoutInflater? = null
    @Inject
    lateinit var quoteListViewModel: QuoteListViewModel

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Fetched once from the first parent's context, then reused for every later row.
        if (inflater == null) inflater = parent?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val b = DataBindingUtil.inflate<QuoteListItemBinding>(inflater!!,
                R.layout.quote_list_item, parent, false)
        b.quote = list[position]
        // The bar takes a float, so the rate is converted; for example, a rate of 4 becomes 4.0
        // stars.
        b.ratingBar.rating = list[position].rate.toFloat()
        b.ratingBar.isHorizontalScrollBarEnabled = false
        return b.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }
}
