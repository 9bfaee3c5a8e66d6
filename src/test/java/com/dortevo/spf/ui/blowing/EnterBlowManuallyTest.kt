/*
 * Puts ManualBlowController alone on a test router with trial mode data and types into its blow
 * field. One test sends a low value and then a valid one through Next. The others type a value
 * with a thousands separator, and a value over 1000 after the activity is stopped and started. The
 * checks read the router's backstack for an OoopsController or the result screen, and read the
 * field's text after the input was handled.
 */
package com.dortevo.spf.ui.blowing

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.dialog.OoopsController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A value typed on the manual blow screen (trial mode, after onboarding) opens the result screen with it. */
@RunWith(RobolectricTestRunner::class)
class EnterBlowManuallyTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun enteredValueOpensTheResultScreen() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "u15")
        TinyDB(app).putInt("personal_best", 500)
        val router = testRouter()
        val trial = TrialModeData(isTrialModeEnabled = true, isHardwareAvailableInCountry = true)
        val manual = ManualBlowController(trial)
        router.setRoot(RouterTransaction.with(manual))
        idle()

        // Typing 30 and pressing Next shows an OoopsController and leaves 60 in the field, so the
        // value was raised to 60.
        manual.binding.etBlow.setText("30")
        idle()
        manual.binding.btnNext.performClick()
        idle()
        assertTrue(router.backstack.last().controller is OoopsController)
        assertEquals("60", manual.binding.etBlow.text.toString())
        router.popCurrentController()
        idle()

        manual.binding.etBlow.setText("450")
        idle()
        manual.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        val result = router.backstack.last().controller as BlowingResultController
        // One entry: the result screen took the manual screen's place instead of being pushed on
        // top of it.
        assertEquals(1, router.backstack.size)
        assertArrayEquals(intArrayOf(450, 450, 450), result.blows)
        assertEquals(trial, result.trialModeData)
        // The entered 450 fills all three blows, and against the stored personal best of 500 it
        // shows as 90 percent.
        assertEquals("450", result.binding.value.text.toString())
        assertEquals("90", result.binding.percent.text.toString())
    }

    @Test
    fun aValueTypedWithASeparatorIsReadWithoutIt() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "u15")
        val router = testRouter()
        val manual = ManualBlowController(TrialModeData(isTrialModeEnabled = true))
        router.setRoot(RouterTransaction.with(manual))
        idle()

        // On the way to "1,000": four characters, read as 100, which is within the limit.
        manual.binding.etBlow.setText("1,00")
        idle()
        assertTrue(router.backstack.last().controller === manual)
        assertEquals("1,00", manual.binding.etBlow.text.toString())
    }

    @Test
    fun aValueOver1000ShowsOneMessageAfterTheAppCameBackFromTheBackground() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "u15")
        val router = testRouter()
        val manual = ManualBlowController(TrialModeData(isTrialModeEnabled = true))
        router.setRoot(RouterTransaction.with(manual))
        idle()
        // Stopping and starting the activity through the router stands for the app going to the
        // background and back; the test then expects exactly one dialog, not one per start.
        router.onActivityStopped(router.activity!!)
        router.onActivityStarted(router.activity!!)
        idle()

        manual.binding.etBlow.setText("1200")
        idle()
        assertEquals(1, router.backstack.count { it.controller is OoopsController })
        assertEquals("1000", manual.binding.etBlow.text.toString())
    }
}
