/*
 * Shows the user's claimed quotes in a RecyclerView whose rows let the user rate each quote.
 * onCreateView injects dependencies, inflates the layout and binds the view model. Each onAttach
 * then refills the view model's quote list from FirestoreFactory.ClaimedQuotes and sets up a
 * QuoteRecyclerAdapter over that same list. The adapter also gets the Firestore factory and
 * analytics instance, which it uses to save and log ratings. SimpleDividerItemDecoration draws the
 * separator lines between rows.
 */
package com.dortevo.spf.ui.gains

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerQuoteListBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.gains.adapter.QuoteRecyclerAdapter
import com.dortevo.spf.viewmodel.gains.QuoteListViewModel
import javax.inject.Inject

class QuoteListController : BaseController<ControllerQuoteListBinding>() {

    @Inject
    lateinit var quoteListViewModel: QuoteListViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection has to come first, because the binding below is handed the injected view
        // model.
        component.inject(this)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.controller_quote_list, container,
                                    false)
        binding.quoteListViewModel = quoteListViewModel
        // The controller must be attached to an activity here, or the !! throws. The analytics
        // instance is built from the application context.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Clearing before adding means a repeated attach replaces the quotes instead of appending
        // a second copy.
        quoteListViewModel.quoteList.clear()
        quoteListViewModel.quoteList.addAll(FirestoreFactory.ClaimedQuotes.claimedQuotes)
        val mDividerItemDecoration = DividerItemDecoration(activity,
                                                           DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(activity!!,
                                                 R.drawable.divider)
        mDividerItemDecoration.setDrawable(drawable!!)
        binding.quoteListView.layoutManager = LinearLayoutManager(activity)
        binding.quoteListView.setHasFixedSize(true)
        // The adapter keeps the view model's list object itself, so both read the same quotes.
        val mAdapter = QuoteRecyclerAdapter(firestoreFactory, firebaseAnalytics, quoteListViewModel.quoteList)
        binding.quoteListView.adapter = mAdapter
        binding.quoteListView.addItemDecoration(SimpleDividerItemDecoration(activity!!))

    }

    // Draws the divider drawable below every row except the last one
    inner class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val mDivider: Drawable?

        init {
            mDivider = ContextCompat.getDrawable(context,
                                                 R.drawable.divider)
        }

        /**
         * Runs after the rows are drawn, so each divider is painted over them. The last attached
         * child is skipped: with three rows on screen, dividers are drawn under rows 0 and 1 only.
         * Each divider spans the padded width and starts just past the child's bottom margin. For
         * example, a child ending at 200 with an 8 margin and a 2-pixel-high drawable gets bounds
         * from 208 to 210.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                if (i != childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + mDivider!!.intrinsicHeight
                    mDivider.setBounds(left, top, right, bottom)
                    mDivider.draw(c)
                }
            }
        }
    }
}
