/*
 * BaseAdapter that renders Reward objects as badge_grid_item cells and opens a detail dialog when
 * a badge image is tapped. getView inflates each cell, binds the reward and sets a click listener.
 * The listener logs an analytics event and shows a RewardDialogController, built from the reward's
 * title, subtitle, date and image, on the reward's own router.
 */
package com.dortevo.spf.ui.gains.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.BadgeGridItemBinding
import com.dortevo.spf.model.Reward
import com.dortevo.spf.ui.dialog.RewardDialogController
import javax.inject.Inject

class RewardAdapter @Inject constructor(private val list: ObservableArrayList<Reward>,
                                        private val firebaseAnalytics: FirebaseAnalytics) : BaseAdapter() {

    private var inflater: LayoutInflater? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The inflater comes from the first parent's context and is reused afterwards.
        if (inflater == null) inflater = parent?.context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val b = DataBindingUtil.inflate<BadgeGridItemBinding>(inflater!!,
                R.layout.badge_grid_item, parent, false)
        b.reward = list[position]
        b.badgeGridImg.setOnClickListener {
            firebaseAnalytics.logEvent("gains_badge_check_one", null)
            // The list is read again at click time, so the dialog shows whichever reward is at
            // this position when the badge is tapped.
            val controller = RewardDialogController(list[position].title,
                    list[position].subtitle,
                    list[position].date,
                    list[position].image)
            // The reward must carry a router; if it is null, the !! throws.
            controller.show((list[position].router)!!)
        }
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
