/*
 * Binding adapter that gives a GridView with gridItems and firebaseAnalytics attributes a new
 * RewardAdapter over the bound reward list, replacing the adapter on every rebind.
 */
package com.dortevo.spf.viewmodel.gains

import android.widget.GridView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.model.Reward
import com.dortevo.spf.ui.gains.adapter.RewardAdapter

object GridBinder {

    @BindingAdapter("gridItems", "firebaseAnalytics")
    @JvmStatic fun bindList(view: GridView, list: ObservableArrayList<Reward>, firebaseAnalytics: FirebaseAnalytics) {
        view.adapter = RewardAdapter(list, firebaseAnalytics)
    }
}
