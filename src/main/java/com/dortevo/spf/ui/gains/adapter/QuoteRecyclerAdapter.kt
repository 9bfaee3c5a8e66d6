/*
 * RecyclerView adapter for quotes that also saves the ratings users give them. onCreateViewHolder
 * inflates a quote_list_item binding into a MyViewHolder. onBindViewHolder fills in the author,
 * the quoted text and the rating bar from the list item. It then attaches a listener that logs an
 * analytics event and merges the new rate and a timestamp into the quote's Firestore document.
 */
package com.dortevo.spf.ui.gains.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.SetOptions
import com.dortevo.spf.R
import com.dortevo.spf.databinding.QuoteListItemBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Quote

class QuoteRecyclerAdapter(private val firestoreFactory: FirestoreFactory,
                           private val firebaseAnalytics: FirebaseAnalytics,
                           private val list: MutableList<Quote>) :
    RecyclerView.Adapter<QuoteRecyclerAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: QuoteListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<QuoteListItemBinding>(layoutInflater!!, R.layout.quote_list_item, parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val quote = list[position]
        holder.binding.quoteAuthor.text = quote.quoteAuthor
        // The text is wrapped in literal double quotes, so Be kind is shown as "Be kind".
        holder.binding.quoteText.text = "\"" + quote.quoteText + "\""
        // Changes made in code like this one report fromUser as false, so binding a row never
        // triggers a write.
        holder.binding.ratingBar.rating = quote.rate.toFloat()
        holder.binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            run {
                if (fromUser) {
                    firebaseAnalytics.logEvent("gains_quote_rate", null)
                    when {
                        // A user who drags the bar to zero is pushed back to one star, and 1.0 is
                        // stored. So dragging to 0 writes rate 1.0, while choosing 3.5 writes 3.5.
                        rating == 0F -> {
                            ratingBar.rating = 1.0F
                            val data = mapOf(Pair("rate", 1.0F), Pair("rateDate", Timestamp.now()))
                            // Merge updates only rate and rateDate and keeps the document's other
                            // fields. If quoteRef is null, nothing is written.
                            firestoreFactory.quoteRef?.document(list[position].quoteId)
                                ?.set(data, SetOptions.merge())
                        }
                        else -> {
                            val data = mapOf(Pair("rate", rating), Pair("rateDate", Timestamp.now()))
                            firestoreFactory.quoteRef?.document(list[position].quoteId)
                                ?.set(data, SetOptions.merge())
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
