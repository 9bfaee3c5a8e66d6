/*
 * Opens the result screen for three blows in trial mode, types a note and presses Next, then
 * checks the next screen and what reached Firestore and TinyDB. The stored blow is read back from
 * the user's blows collection and the week's average from avgOfWeeks. Both go through answer(),
 * which runs the main looper until the query task completes.
 */
package com.dortevo.spf.ui.blowing

import com.dortevo.spf.answer
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.BlowFromDb
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Next on the result screen stores the session's blows with the note in Firestore and goes on to the symptoms. */
@RunWith(RobolectricTestRunner::class)
class ReviewAndSaveResultTest {

    @Test
    fun nextStoresTheBlowsAndAsksForSymptoms() {
        val app = RuntimeEnvironment.getApplication()
        val tinyDB = TinyDB(app)
        tinyDB.putString("uid", "u16")
        tinyDB.putInt("personal_best", 500)
        val router = testRouter()
        // Three blow times thirty seconds apart.
        val dates = arrayOf(Date(1_700_000_000_000), Date(1_700_000_030_000), Date(1_700_000_060_000))
        val result = BlowingResultController().apply {
            blows = intArrayOf(380, 420, 400)
            blowDates = dates
            trialModeData = TrialModeData(isTrialModeEnabled = true)
        }
        router.setRoot(RouterTransaction.with(result))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The best of 380, 420 and 400 is 420, and 420 of the personal best 500 is 84 percent.
        assertEquals("84", result.binding.percent.text.toString())

        result.binding.editMyNote.setText("after a run")
        result.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(router.backstack.last().controller is TripleBlowSymptomController)
        // The progress shown while saving is gone, so Back leaves the symptoms screen.
        assertTrue(router.backstack.none { it.controller is ProgressController })
        val stored = FirebaseFirestore.getInstance().collection("users/u16/data/blowData/blows").get()
            .answer().toObjects(BlowFromDb::class.java)
        assertEquals(1, stored.size)
        stored[0].apply {
            // peakFlow holds the highest of the three blows.
            assertEquals(420, peakFlow)
            assertEquals(listOf(380, 420, 400), listOf(blow1, blow2, blow3))
            assertEquals(dates.toList(), listOf(blow1date, blow2date, blow3date).map { it.toDate() })
            // moment is the time of the best blow, the second of the three.
            assertEquals(dates[1], moment.toDate())
            assertEquals(500, personalBest)
            // 0.84 is the same 420/500 ratio as a fraction, compared with a tolerance of 1e-9.
            assertEquals(0.84, deltaPFPB, 1e-9)
            assertEquals("after a run", note)
            assertEquals(BlowMode.manual.name, mode)
        }
        // TinyDB keeps the session's best blow under lastMaxBlow.
        assertEquals(420, tinyDB.getInt("lastMaxBlow"))
        // The week's average counts this blow: the server answers the averages' query after the blow's write.
        val week = FirebaseFirestore.getInstance().collection("users/u16/data/blowData/avgOfWeeks").get().answer().documents.single()
        // With only this blow in the week, the average equals its peak flow of 420.
        assertEquals(420.0, week["avg"])
    }
}
