/*
 * Runs the system, debug and profile screens under Robolectric and checks what they show and what
 * they write to TinyDB. Each test either mounts one controller alone on a fresh test router
 * through open, or launches the whole activity for a newly created account. Every tap is followed
 * by idling the main looper, so that queued work has run before the asserts read the screen or
 * TinyDB. Signing out after each test keeps the Firebase session from carrying into the next one.
 */
package com.dortevo.spf.viewmodel.main

import android.os.Looper
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.tabs
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.createAccount
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.main.DebugController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.ui.main.SystemController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * The system screen shows the app version; debug mode switched on gets an id and a 7-day expiry, switched off loses both.
 * A newer version published while the app runs shows the profile's bubble, which leads to the update in the store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SystemInfoDebugModeTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Makes the controller the root of a new router and idles, so its view and binding exist
     * before the caller reads them; it returns the same instance so the call can be assigned
     * directly.
     */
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
        // The label joins version name and build number through the app_version string; once the
        // screen has opened, clickedVersionBubble already reads true.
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
        // The expiry minus now must fall in the last minute before seven days, between 604,740,000
        // and 604,800,000 ms, which leaves room for the time the test itself takes.
        val expiresIn = tinyDB.getTimestamp("debugModeExpirationDate")!!.toDate().time - System.currentTimeMillis()
        assertTrue(expiresIn in TimeUnit.DAYS.toMillis(7) - 60_000..TimeUnit.DAYS.toMillis(7))

        // A second tap clears all three values: the flag goes false, the id becomes an empty
        // string and the timestamp becomes null.
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tinyDB.getBoolean("enabledDebug"))
        assertEquals("", tinyDB.getString("uniqueDebugId"))
        assertNull(tinyDB.getTimestamp("debugModeExpirationDate"))
    }

    @Test
    fun aNewerVersionShowsTheBubbleThatLeadsToTheStore() {
        createAccount("version@example.com")
        TinyDB(RuntimeEnvironment.getApplication()).putInt("personal_best", 450)
        val activity = Start.launch()
        val profile = tabs<ProfileController>(Start.top(activity) as MainController).single()
        assertFalse(profile.binding.systemNewBubble.isShown)
        // A latestVersion above the running 3.1.0 turns the bubble on once the document change has
        // reached the main looper.
        FirebaseFirestore.getInstance().collection("versionSupport").document("android")
            .set(mapOf("lastSupportedVersion" to "3.1.0", "latestVersion" to "3.2.0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(profile.binding.systemNewBubble.isShown)

        profile.binding.systemNewBubble.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (Start.top(activity) as SystemController).binding.GPBtn.performClick()
        // The store button starts an activity aimed at the Play Store package; the profile's
        // bubble is hidden after that.
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        assertFalse(profile.binding.systemNewBubble.isShown)
    }
}
