package com.dortevo.spf.ui.chartcontroller

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.testRouter
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Chart tab shows the blows stored in Firestore: the newest one first, the earlier one a dot to the left. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartControllerTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            view.id = View.generateViewId()
            getChildRouter(view).setRoot(RouterTransaction.with(ChartController()))
            return view
        }
    }

    private fun hoursAgo(hours: Int) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -hours) }.time

    @Test
    fun storedBlowsShowOnTheWeekChart() {
        val app = RuntimeEnvironment.getApplication()
        val tinyDB = TinyDB(app)
        tinyDB.putString("uid", "chart-user")
        tinyDB.putInt("personal_best", 500)
        // Saved as the result screen saves each measurement.
        FirestoreFactory(app).addBlow(Blow(peakFlow = 400, moment = hoursAgo(72), personalBest = 500, blow1 = 380, blow2 = 400, blow3 = 390), false, 1)
        FirestoreFactory(app).addBlow(Blow(peakFlow = 450, moment = hoursAgo(1), personalBest = 500, note = "after running",
            blow1 = 450, blow2 = 420, blow3 = 430), false, 1)

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (host.childRouters.first().backstack.first().controller as ChartController).binding

        assertEquals("450 L/min", binding.lPerMin.text.toString())
        assertEquals("90%", binding.percent.text.toString())
        assertEquals("after running", binding.txtYourNote.text.toString())

        binding.btnLeft.performClick()
        // The chart reports the selected dot while it draws; Robolectric draws no frames, so draw one.
        val window = router.activity!!.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        assertEquals("400 L/min", binding.lPerMin.text.toString())
        assertEquals("80%", binding.percent.text.toString())
        assertEquals("", binding.txtYourNote.text.toString())
    }
}
