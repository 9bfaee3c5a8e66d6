package com.dortevo.spf.ui.gains

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.QuoteListItemBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.testRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "See quotes" on the Gains tab lists the claimed quotes with their texts and ratings. */
@RunWith(RobolectricTestRunner::class)
class QuoteListTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            view.id = View.generateViewId()
            getChildRouter(view).setRoot(RouterTransaction.with(GainsController()))
            return view
        }
    }

    @Test
    fun claimedQuotesShowInTheList() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "quote-user")
        // A quote as the server stores it when the user claims one.
        FirestoreFactory(app).quoteRef!!.document("q1").set(mapOf("quoteText" to "Breathe", "quoteAuthor" to "Anon", "rate" to 4))

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        (host.childRouters.first().backstack.first().controller as GainsController).binding.btnSeeQuotes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (router.backstack.last().controller as QuoteListController).binding.quoteListView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val row = DataBindingUtil.getBinding<QuoteListItemBinding>(list.getChildAt(0))!!
        assertEquals("\"Breathe\"", row.quoteText.text.toString())
        assertEquals("Anon", row.quoteAuthor.text.toString())
        assertEquals(4f, row.ratingBar.rating)
    }
}
