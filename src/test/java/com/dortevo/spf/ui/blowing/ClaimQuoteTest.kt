/*
 * Sets up a signed-in account whose ID token, personal best and quote-language flag sit in TinyDB,
 * seeds one English quote in Firestore and opens the result screen on a test router. It then taps
 * the claim button twice. Each tap pushes a QuoteController and waits for its view model state to
 * leave 0. It then notes the state, the text and which of three boxes shows, and presses Back.
 * Finally it puts the Gains tab in GainsViewModelTest's host and reads the claimed quote there.
 */
package com.dortevo.spf.ui.blowing

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.answer
import com.dortevo.spf.createAccount
import com.dortevo.spf.testRouter
import com.dortevo.spf.waitFor
import com.dortevo.spf.ui.gains.GainsController
import com.dortevo.spf.viewmodel.gains.GainsViewModelTest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Claim my quote" draws a quote of the user's language from the cloud functions; Gains lists it, and a second claim that day finds it claimed. */
@RunWith(RobolectricTestRunner::class)
class ClaimQuoteTest {

    @Test
    fun aClaimedQuoteIsListedInGains() {
        val app = RuntimeEnvironment.getApplication()
        createAccount("claim@example.com")
        // A clinic's user: the sign-in kept a fresh ID token.
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(true).answer()
        TinyDB(app).apply { putString("idToken", token.token!!); putInt("personal_best", 500); putBoolean("existsQuotesLng", true) }
        FirebaseFirestore.getInstance().collection("quotes/en/quotes").document("q1").set(mapOf("quoteText" to "Breathe.", "quoteAuthor" to "Ann"))
        val router = testRouter()
        val result = BlowingResultController().apply {
            blows = intArrayOf(380, 420, 400)
            blowDates = arrayOf(Date(), Date(), Date())
            trialModeData = TrialModeData(isTrialModeEnabled = true)
        }
        router.setRoot(RouterTransaction.with(result))
        // Advances the looper clock four seconds so that delayed work posted by the result screen
        // runs before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val states = (1..2).map {
            result.binding.btnClaimMyQuote.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val quote = router.backstack.last().controller as QuoteController
            // waitFor idles the looper and sleeps between checks, so background replies can land
            // while the state is still 0.
            waitFor { quote.quoteViewModel.state.get() != 0 }
            shadowOf(Looper.getMainLooper()).idle()
            // One state's box shows at a time, and Back leaves from each.
            val shown = listOf(quote.binding.quoteBox, quote.binding.txtDialogTitle3, quote.binding.errorDialog).map { it.isShown }
            quote.binding.btnBackToMyResult.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            Triple(quote.quoteViewModel.state.get(), quote.quoteViewModel.quoteText.get(), shown)
        }
        // First claim: state 1, the text wrapped in quotation marks, only quoteBox shown. Second
        // claim the same day: state 2, empty text, only txtDialogTitle3 shown. errorDialog never
        // shows.
        assertEquals(listOf(Triple(1, "\"Breathe.\"", listOf(true, false, false)), Triple(2, "", listOf(false, true, false))), states)
        assertEquals(result, router.backstack.last().controller)

        val host = GainsViewModelTest.HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val gains = host.childRouters.first().backstack.first().controller as GainsController
        assertEquals("\"Breathe.\"", gains.binding.quoteText.text.toString())
        assertEquals("Ann", gains.binding.quoteAuthor.text.toString())
    }
}
