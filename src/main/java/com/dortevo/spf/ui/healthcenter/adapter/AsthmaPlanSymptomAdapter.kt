/*
 * Shows a list of symptom strings in a RecyclerView, one row per string, with each row's info icon
 * chosen from the colour resource id given at construction. Callers pass a new list to setList,
 * which copies it into the adapter's own list and redraws every row. onCreateViewHolder inflates
 * each row through data binding, and onBindViewHolder fills it by position.
 */
package com.dortevo.spf.ui.healthcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.spf.R
import com.dortevo.spf.databinding.AsthmaPlanSymptomItemBinding

class AsthmaPlanSymptomAdapter(
        private  val  context: Context,
        private val color: Int
) :
        RecyclerView.Adapter<AsthmaPlanSymptomAdapter.MyViewHolder>() {
    /**
     * Created from the first parent's context and reused for every later row inflation.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Owned by the adapter: setList copies into it, so later changes to the caller's list only
     * show after another setList call.
     */
    private val symptomList = ArrayList<String>()

    inner class MyViewHolder(val binding: AsthmaPlanSymptomItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<AsthmaPlanSymptomItemBinding>(
                layoutInflater,
                R.layout.asthma_plan_symptom_item,
                parent,
                false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return symptomList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val symptom = symptomList[position]
        // Compared against resource ids, so color must be R.color.dark_green, dark_orange or
        // dark_red itself, not a resolved colour value. Any other value sets no icon, and the row
        // keeps whatever image it already shows.
        when (color) {
            R.color.dark_green -> {
                holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.green_info))
            }
            R.color.dark_orange -> {
                holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.yellow_info))
            }
            R.color.dark_red -> {
                holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.red_info))
            }
        }
        holder.binding.symptomTitle.text = symptom
    }

    /**
     * Clears before adding so no old items remain. notifyDataSetChanged then rebinds all rows,
     * because no finer change set is computed.
     */
    fun setList(symptomList: ArrayList<String>) {
        this.symptomList.clear()
        this.symptomList.addAll(symptomList)
        notifyDataSetChanged()
    }
}
