/*
 * Adapter that lists PBSuggestion rows through data binding and turns taps into local broadcasts.
 * setList replaces the contents and redraws every row. A tap on a row's container is forwarded to
 * its editMyNote view, whose listener sends one of three action strings chosen by the suggestion
 * id 0, 1 or 2. Handling is left to whatever receivers listen for those actions on the same
 * LocalBroadcastManager; the adapter keeps no result.
 */
package com.dortevo.spf.ui.blowing.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.dortevo.spf.R
import com.dortevo.spf.databinding.PbSuggestionListItemBinding
import com.dortevo.spf.model.PBSuggestion

class PBSuggestionAdapter(val context: Context
) : RecyclerView.Adapter<PBSuggestionAdapter.MyViewHolder>() {
    private val listItems: MutableList<PBSuggestion> = arrayListOf()
    private var layoutInflater: LayoutInflater? = null
    /**
     * Obtained once from the constructor context; its broadcasts stay inside this app's process.
     */
    private var localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: PbSuggestionListItemBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.pb_suggestion_list_item, parent, false);
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pbSuggestionItem: PBSuggestion = listItems[position];
        holder.binding.pbsuggestion = pbSuggestionItem;

        // Tapping anywhere in the row runs the same action as tapping editMyNote.
        holder.binding.container.setOnClickListener {
            holder.binding.editMyNote.performClick()
        }

        holder.binding.editMyNote.setOnClickListener {
            // An id outside 0, 1 and 2 matches no branch, so that tap sends nothing.
            when(pbSuggestionItem.id) {
                0 -> { // suggestion do nothing
                    val intent = Intent("PB_SUGGESTION_DO_NOTHING")
                    localBroadcastManager.sendBroadcast(intent)
                }
                1 -> { // suggestion change to
                    val intent = Intent("PB_SUGGESTION_CHANGE_TO")
                    localBroadcastManager.sendBroadcast(intent)
                }
                2 -> { // suggestion change manually
                    val intent = Intent("PB_SUGGESTION_CHANGE_MANUALLY")
                    localBroadcastManager.sendBroadcast(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Copies the elements after clearing, so later changes to the caller's list do not reach the
     * adapter until setList is called again.
     */
    fun setList(newBPSuggestions: List<PBSuggestion>){
        listItems.clear()
        listItems.addAll(newBPSuggestions)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: PbSuggestionListItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
