package com.dortevo.spf.viewmodel.main

import android.os.Looper
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.main.DebugController
import com.dortevo.spf.ui.main.SystemController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The system screen shows the app version; debug mode switched on gets an id and a 7-day expiry, switched off loses both. */
@RunWith(RobolectricTestRunner::class)
class SystemInfoDebugModeTest {

    private fun <T : Controller> open(controller: T): T {
        testRouter().setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun systemShowsTheVersionAndDebugModeExpiresInAWeek() {
        val app = RuntimeEnvironment.getApplication()
        val tinyDB = TinyDB(app)
        val system = open(SystemController(true))
        assertEquals(app.getString(R.string.app_version, "3.1.0", "152"), system.binding.versionAndBuildTxt.text.toString())
        assertTrue(tinyDB.getBoolean("clickedVersionBubble"))

        val debug = open(DebugController())
        val switch = debug.binding.switchDebug
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tinyDB.getBoolean("enabledDebug"))
        val id = tinyDB.getString("uniqueDebugId")
        assertEquals(6, id.length)
        assertEquals(app.getString(R.string.unique_debug_ID, id), debug.binding.textView2.text.toString())
        val expiresIn = tinyDB.getTimestamp("debugModeExpirationDate")!!.toDate().time - System.currentTimeMillis()
        assertTrue(expiresIn in TimeUnit.DAYS.toMillis(7) - 60_000..TimeUnit.DAYS.toMillis(7))

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tinyDB.getBoolean("enabledDebug"))
        assertEquals("", tinyDB.getString("uniqueDebugId"))
        assertNull(tinyDB.getTimestamp("debugModeExpirationDate"))
    }
}
