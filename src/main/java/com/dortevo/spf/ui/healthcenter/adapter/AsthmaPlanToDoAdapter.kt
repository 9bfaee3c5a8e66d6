/*
 * Shows numbered to-do steps in a RecyclerView and styles each row's border, text colours and
 * number circle from one of three colour resource ids given at construction. setList replaces the
 * adapter's copy of the strings and redraws all rows. onCreateViewHolder inflates each row through
 * data binding with an inflater cached on first use. onBindViewHolder applies the colour theme and
 * then writes the step number and text.
 */
package com.dortevo.spf.ui.healthcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.spf.R
import com.dortevo.spf.databinding.AsthmaPlanWhatToDoItemBinding

class AsthmaPlanToDoAdapter(
        private val context: Context,
        private val color: Int
) :
        RecyclerView.Adapter<AsthmaPlanToDoAdapter.MyViewHolder>() {
    /**
     * Set from the first parent's context and reused for every later inflation.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Filled only by setList. Its order decides the step numbers shown.
     */
    private val toDoList = ArrayList<String>()

    inner class MyViewHolder(val binding: AsthmaPlanWhatToDoItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: AsthmaPlanWhatToDoItemBinding =
                DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.asthma_plan_what_to_do_item,
                        parent,
                        false
                )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return toDoList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val title = toDoList[position]
        // Matches resource ids, not colour values. dark_green gives a green stroke, text and
        // circle. dark_orange gives an orange stroke and text with the yellow circle. dark_red
        // gives red throughout. Any other id skips styling, so rows keep the layout defaults or
        // the look of an earlier bind.
        when (color) {
            R.color.dark_green -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_white_with_green_stroke
                )
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context,  R.color.green))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context,  R.color.green))
                holder.binding.toDoNumber.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_green_circle)
            }
            R.color.dark_orange -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_white_with_orange_stroke
                )
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context,  R.color.orange))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context,  R.color.orange))
                holder.binding.toDoNumber.background  =
                        ContextCompat.getDrawable(context, R.drawable.bg_yellow_circle)
            }
            R.color.dark_red -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_button_white_with_red_stroke
                )
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context,  R.color.red))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context,  R.color.red))
                holder.binding.toDoNumber.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_red_circle)
            }
        }
        holder.binding.toDoNumber.text = (position + 1).toString()
        holder.binding.toDoTitle.text = title
    }

    /**
     * Clears and then adds, so the adapter holds a copy of the argument, then redraws every row.
     */
    fun setList(symptomList: ArrayList<String>) {
        this.toDoList.clear()
        this.toDoList.addAll(symptomList)
        notifyDataSetChanged()
    }
}
