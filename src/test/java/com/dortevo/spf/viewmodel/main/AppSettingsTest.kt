/*
 * Robolectric tests of AppSettingsController. open roots a new controller on its own test router
 * and idles, so each call gives a freshly created screen that reads the current TinyDB state. The
 * congratulations test flips the switch, then opens the screen a second time to see the stored
 * value. The language test goes from launch through the profile tab to the settings, picks Deutsch
 * in the picker dialog, and checks the stored code, the restart intent and the locale of an
 * activity built from it.
 */
package com.dortevo.spf.viewmodel.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.createAccount
import com.dortevo.spf.tabs
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.main.AppSettingsController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.views
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The congratulations switch says what it is; turned on in the app settings it is stored and shown again when the screen is opened next time.
 * A language chosen there is installed and the app restarts in it.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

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
        // Fresh storage: the switch starts off.
        assertFalse(first.binding.switchCongrats.isChecked)
        // A click toggles the switch, which writes enabledCongrats to the store.
        first.binding.switchCongrats.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TinyDB(RuntimeEnvironment.getApplication()).getBoolean("enabledCongrats"))

        // A second instance must read enabledCongrats back into both its view model and the
        // switch.
        val again = open()
        assertTrue(again.appSettingsViewModel.enabledCongrats.get())
        assertTrue(again.binding.switchCongrats.isChecked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun germanChosenRestartsTheAppInGerman() {
        val app = RuntimeEnvironment.getApplication()
        // Account and personal best make launch show the main screen with its profile tab.
        createAccount("language@example.com")
        TinyDB(app).putInt("personal_best", 450)
        val activity = Start.launch()
        tabs<ProfileController>(Start.top(activity) as MainController).single().binding.appSettingsBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = Start.top(activity) as AppSettingsController
        settings.binding.appLanguageBtn.performClick()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog holds one number picker, set to the index of Deutsch in the view model's
        // availableLanguageStrings.
        views(dialog.window!!.decorView, MaterialNumberPicker::class.java).single().value =
            settings.appSettingsViewModel.availableLanguageStrings.indexOf("Deutsch")
        // The positive button confirms the chosen language.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("de", TinyDB(app).getString("appLanguage"))
        // The intent the settings started to restart the app.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // NEW_TASK together with CLEAR_TASK drops the existing activities, so the app starts over
        // in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        // Built from the restart intent, the new activity's first locale comes out German.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("de", restarted.resources.configuration.locales[0].language)
    }
}
