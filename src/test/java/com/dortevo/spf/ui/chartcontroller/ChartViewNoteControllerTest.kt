package com.dortevo.spf.ui.chartcontroller

import android.os.Looper
import com.dortevo.spf.Start
import com.dortevo.spf.tabs
import com.dortevo.spf.createAccount
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.main.MainController
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A returning user with blows on ten of the last days starts on the main tabs (the chart page asks for its
 * forecast model, which is not on this device); a note written in the newest measurement's dialog shows on
 * the chart, and deleting the measurement there returns to the chart, which then shows the one before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartViewNoteControllerTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun returningUserStartsAndDeletesTheNewestMeasurement() {
        val app = RuntimeEnvironment.getApplication()
        createAccount("bob@example.com")
        TinyDB(app).putInt("personal_best", 500)
        for (day in 0 until 10) {
            val moment = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1 - 24 * day) }.time
            val peak = 400 + 5 * day
            FirestoreFactory(app).addBlow(Blow(peakFlow = peak, moment = moment, personalBest = 500, blow1 = peak, blow2 = peak, blow3 = peak), false, 1)
        }

        val activity = Start.launch()
        val main = Start.top(activity) as MainController
        val chart = tabs<ChartController>(main).first()
        assertEquals("400 L/min", chart.binding.lPerMin.text.toString())

        chart.binding.viewDetailsBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val note = Start.top(activity) as ChartViewNoteController
        note.detailBinding.editNoteBtn.performClick()
        note.detailBinding.editFullText.setText("after a run")
        note.detailBinding.btnSaveNewNote.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("after a run", chart.binding.txtYourNote.text.toString())
        note.detailBinding.btnDeleteMeasurement.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Start.top(activity) is MainController)
        assertEquals("405 L/min", chart.binding.lPerMin.text.toString())
    }
}
