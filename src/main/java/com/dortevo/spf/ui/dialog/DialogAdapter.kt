/*
 * Feeds a list of strings into an AdapterView, inflating either a grid cell or a list row layout
 * depending on isGrid. Each new view gets a ViewHolder for its text and image views, stored in the
 * view's tag, so recycled views skip the lookups. Only the text is filled from itemList; the image
 * view is held but not set here.
 */
package com.dortevo.spf.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.dortevo.spf.R

import java.util.ArrayList

class DialogAdapter(context: Context, private val isGrid: Boolean, private val itemList: ArrayList<String>) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null convertView means a fresh view must be inflated; otherwise the recycled view and its
     * tagged holder are reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            if (isGrid) {
                view = layoutInflater.inflate(R.layout.dialog_grid, parent, false)
            } else {
                view = layoutInflater.inflate(R.layout.dialog_list_item, parent, false)
            }
            val textView = view.findViewById<TextView>(R.id.text_view)
            val imageView = view.findViewById<ImageView>(R.id.image_view)
            // The !! makes a layout without text_view or image_view fail here at inflation, not
            // later during binding.
            holder = ViewHolder(textView!!, imageView!!)
            view.tag = holder
        } else {
            view = convertView
            // This assumes every recycled view came from this adapter with a ViewHolder tag; any
            // other view would fail the cast.
            holder = convertView.tag as ViewHolder
        }
        holder.textView.text = itemList[position]
        return view
    }

    data class ViewHolder(val textView: TextView, val imageView: ImageView)
}
