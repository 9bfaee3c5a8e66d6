package com.dortevo.spf.viewmodel.main

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.main.AppSettingsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The congratulations switch says what it is; turned on in the app settings it is stored and shown again when the screen is opened next time. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    private fun open(): AppSettingsController {
        val settings = AppSettingsController()
        testRouter().setRoot(RouterTransaction.with(settings))
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    @Test
    fun congratsSwitchedOnStaysOn() {
        val first = open()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.congratulations), first.binding.switchCongrats.text.toString())
        assertFalse(first.binding.switchCongrats.isChecked)
        first.binding.switchCongrats.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TinyDB(RuntimeEnvironment.getApplication()).getBoolean("enabledCongrats"))

        val again = open()
        assertTrue(again.appSettingsViewModel.enabledCongrats.get())
        assertTrue(again.binding.switchCongrats.isChecked)
    }
}
