/*
 * Seeds one claimed quote for the user, opens the Gains tab inside a host's child router, taps See
 * quotes and checks the first row of the list. The list is measured and laid out by hand at 1080
 * by 1920 and the looper is drained, so that it has child rows to read.
 */
package com.dortevo.spf.ui.gains

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.QuoteListItemBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.testRouter
import com.dortevo.spf.viewmodel.gains.GainsViewModelTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "See quotes" on the Gains tab lists the claimed quotes with their texts and ratings. */
@RunWith(RobolectricTestRunner::class)
class QuoteListTest {

    @Test
    fun claimedQuotesShowInTheList() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "quote-user")
        // A quote as the server stores it when the user claims one.
        FirestoreFactory(app).quoteRef!!.document("q1").set(mapOf("quoteText" to "Breathe", "quoteAuthor" to "Anon", "rate" to 4))

        val router = testRouter()
        val host = GainsViewModelTest.HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        (host.childRouters.first().backstack.first().controller as GainsController).binding.btnSeeQuotes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // See quotes pushes QuoteListController onto the outer router, so it is the last backstack
        // entry there.
        val list = (router.backstack.last().controller as QuoteListController).binding.quoteListView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val row = DataBindingUtil.getBinding<QuoteListItemBinding>(list.getChildAt(0))!!
        // The stored text is shown wrapped in double quotes.
        assertEquals("\"Breathe\"", row.quoteText.text.toString())
        assertEquals("Anon", row.quoteAuthor.text.toString())
        // The stored rate 4 shows as a rating of 4.
        assertEquals(4f, row.ratingBar.rating)
    }
}
