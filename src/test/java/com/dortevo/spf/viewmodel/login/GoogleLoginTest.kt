/*
 * Robolectric test of Google sign-in from the WelcomeController. logInWithGoogle clicks the
 * button, checks the account chooser was started with request code 25413, and answers it with the
 * given result code and extras. A cancel must leave only FirstWelcomeController on the backstack
 * with the anonymous user still signed in. An OK answer must pass through privacy to onboarding,
 * link a google.com provider and add one loginIds document.
 */
package com.dortevo.spf.viewmodel.login

import com.dortevo.spf.answer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.Start
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.login.PrivacyController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.onboarding.HelloController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Welcome -> Continue with Google: a cancelled chooser leads back to the start; a chosen account signs in through privacy to onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleLoginTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps Continue with Google and answers Google's account chooser with [answer]. */
    private fun logInWithGoogle(activity: MainActivity, resultCode: Int, answer: Intent) {
        val welcome = WelcomeController()
        activity.router!!.pushController(RouterTransaction.with(welcome))
        idle()
        welcome.binding.btnLoginGoogle.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The chooser has to be started with this request code; receiveResult delivers the answer
        // back to that same started intent.
        assertEquals(25413, started.requestCode)
        shadowOf(activity).receiveResult(started.intent, resultCode, answer)
        idle()
    }

    @Test
    fun aCancelledChooserEndsTheLoginAndAChosenAccountSignsIn() {
        val loginIds = FirebaseFirestore.getInstance().collection("loginIds")
        val known = loginIds.get().answer().size()
        val activity = Start.launch()
        logInWithGoogle(activity, Activity.RESULT_CANCELED, Intent())
        // After a cancel the backstack is cut back to the first welcome screen alone.
        assertTrue(activity.router!!.backstack.single().controller is FirstWelcomeController)
        // The cancel keeps the anonymous session rather than signing out.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)

        // The answer carries the account's id, id token, email and display name under these keys.
        logInWithGoogle(activity, Activity.RESULT_OK, Intent().putExtra("id", "g-1")
            .putExtra("idToken", "google-token-1").putExtra("email", "anna@example.com").putExtra("displayName", "Anna"))
        (Start.top(activity) as PrivacyController).binding.signUpBtn.performClick()
        idle()

        assertTrue(Start.top(activity) is HelloController)
        assertEquals("google.com", FirebaseAuth.getInstance().currentUser!!.providerData.single().providerId)
        // Exactly one more loginIds document than before launch.
        assertEquals(known + 1, loginIds.get().answer().size())
    }
}
