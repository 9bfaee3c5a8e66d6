package com.dortevo.spf.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.testRouter
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun signInButtonsHaveTheirOwnWordsAndTheBackImageShows() {
        // Android starts the Facebook SDK's provider at launch; Robolectric starts no provider.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val router = testRouter()
        val welcome = WelcomeController()
        router.setRoot(RouterTransaction.with(welcome))
        shadowOf(Looper.getMainLooper()).idle()

        val words = views(welcome.view!!, Button::class.java).map { it.text.toString() }
        assertEquals(5, words.toSet().size)
        assertTrue(words.toString(), words.none { it.isBlank() || it == "OK" })

        welcome.binding.btnLoginWithEmail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val back = views(router.backstack.last().controller.view!!, ImageView::class.java).single()
        assertTrue(back.hasOnClickListeners() && back.width > 0 && back.height > 0)
    }
}
