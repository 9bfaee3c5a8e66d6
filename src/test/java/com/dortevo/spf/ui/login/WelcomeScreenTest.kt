/*
 * Launches the app, skips the first welcome page and waits for the welcome screen. Its buttons
 * must carry five distinct labels, none of them blank or a bare OK. Tapping email sign-in must
 * then show a screen with exactly one image, a back control that has a click listener and a
 * laid-out size.
 */
package com.dortevo.spf.ui.login

import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import com.dortevo.spf.Start
import com.dortevo.spf.views
import com.dortevo.spf.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeScreenTest {


    @Test
    fun iHaveADeviceLeadsToSignInButtonsWithTheirOwnWordsAndTheBackImageShows() {
        val activity = Start.launch()
        (Start.top(activity) as FirstWelcomeController).binding.skip.performClick()
        waitFor { Start.top(activity) is WelcomeController }
        val welcome = Start.top(activity) as WelcomeController

        val words = views(welcome.view!!, Button::class.java).map { it.text.toString() }
        // Two buttons sharing a label shrink the set below five, so duplicates fail here.
        assertEquals(5, words.toSet().size)
        assertTrue(words.toString(), words.none { it.isBlank() || it == "OK" })

        welcome.binding.btnLoginWithEmail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val back = views(Start.top(activity).view!!, ImageView::class.java).single()
        assertTrue(back.hasOnClickListeners() && back.width > 0 && back.height > 0)
    }
}
