/*
 * Checks the manual reliever count on a bare test router, with HostController as the root and as
 * the screen's target. Three clicks on increase and then save should pop back to the host. The
 * host should receive a PIPE_USAGE_LIST extra holding one entry of 3, and today's usages document
 * should be written with usageCount 3 and lastModifiedWith "manual". A second, fresh screen then
 * has to show "3" again.
 */
package com.dortevo.spf.ui.tripleblow

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.testRouter
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Puffs entered by hand for today are stored in Firestore, reported to the chart and shown again. */
@RunWith(RobolectricTestRunner::class)
class TripleBlowReadInhalerTest {

    /** Stands where the chart stands: opens the screen and takes its result. */
    class HostController : Controller() {
        /**
         * This stays null until a matching result arrives. The test's non-null assertion then
         * fails instead of reading a wrong list.
         */
        var result: Intent? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context)

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only results with request code 98674634 are kept, and any other request code is
            // ignored.
            if (requestCode == 98674634) result = data
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun puffsOfTodayAreSavedAndShownAgain() {
        // The stored uid picks the users document that is read back below.
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "inhaler-user")
        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))

        val inhaler = TripleBlowReadInhalerController(true, null)
        // The target is set before the push so that the screen has a controller to hand its result
        // to.
        inhaler.targetController = host
        router.pushController(RouterTransaction.with(inhaler))
        idle()
        repeat(3) { inhaler.binding.btnIncreaseUsage.performClick() }
        inhaler.binding.btnSave.performClick()
        idle()

        // Save popped the screen, which leaves host as the last controller.
        assertSame(host, router.backstack.last().controller)
        @Suppress("UNCHECKED_CAST")
        val reported = host.result!!.getSerializableExtra("PIPE_USAGE_LIST") as ArrayList<PipeUsage>
        assertEquals(listOf(3), reported.map { it.usageCount })
        // This uses the same pattern as the document id. Locale.ENGLISH keeps the digits ASCII, so
        // the key matches whatever the locale.
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        val stored = FirebaseFirestore.getInstance().collection("users").document("inhaler-user").collection("data")
            .document("pipeUsageData").collection("usages").document(today).get().result!!
        // Firestore returns whole numbers as Long, and the Number cast also tolerates other
        // numeric types.
        assertEquals(3L, (stored["usageCount"] as Number).toLong())
        assertEquals("manual", stored["lastModifiedWith"])

        // This is a new instance, so the "3" cannot come from the first screen's fields.
        val again = TripleBlowReadInhalerController(true, null)
        router.pushController(RouterTransaction.with(again))
        idle()
        assertEquals("3", again.binding.tvInhalerUsage.text.toString())
    }
}
