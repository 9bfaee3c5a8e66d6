package com.dortevo.spf.viewmodel.main

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.createAccount
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.PasscodeController
import com.dortevo.spf.ui.main.SetPasscodeController
import com.dortevo.spf.util.Utils
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A passcode set on the passcode settings screen locks the next start: a wrong code keeps the lock, the right one opens the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasscodeLockTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Taps the digits on the keypad; each entry is checked 300 ms after its fourth digit. */
    private fun type(passcode: PasscodeController, digits: String) {
        val keys = passcode.binding.run { listOf(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9) }
        for (digit in digits) {
            keys[digit - '0'].performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    @Test
    fun theSetPasscodeUnlocksTheAppAndAWrongOneDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        val router = testRouter()
        val settings = SetPasscodeController()
        router.setRoot(RouterTransaction.with(settings))
        shadowOf(Looper.getMainLooper()).idle()

        settings.binding.passcodeSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val setting = router.backstack.last().controller as PasscodeController
        type(setting, "2580")
        type(setting, "2580")
        assertSame(settings, router.backstack.last().controller)
        assertTrue(settings.binding.passcodeSwitch.isChecked)

        createAccount("lock@example.com")
        TinyDB(app).putInt("personal_best", 450)
        // Static, so a request flag left by an earlier test in this process would skip the lock once.
        Utils.fromAppRequest = false
        val activity = Start.launch()
        val lock = Start.top(activity) as PasscodeController

        type(lock, "1111")
        assertSame(lock, Start.top(activity))
        assertEquals(app.getString(R.string.passcode_did_not_match), lock.passcodeViewModel.passcodeSubTitle.get())
        type(lock, "2580")
        assertTrue(Start.top(activity) is MainController)
    }
}
