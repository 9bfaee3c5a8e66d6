/*
 * Robolectric test of Facebook login through the real WelcomeController, with the SDK's login
 * activity answered in-process. logInWithFacebook clicks the button, takes the login request from
 * the started intent, builds a token result for user fb-1 and hands it back as the activity
 * result. The loginIds collection is counted before and after to see one new entry, and a second
 * login after signing out must reach onboarding with the same Firebase uid and no privacy screen.
 * signOut after the test leaves FirebaseAuth with no user.
 */
package com.dortevo.spf.viewmodel.login

import com.dortevo.spf.answer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.Start
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.login.PrivacyController
import com.dortevo.spf.ui.login.WelcomeController
import com.dortevo.spf.ui.onboarding.HelloController
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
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
import java.util.Date

/** Welcome -> Facebook: a new user accepts the privacy screen, its loginId is saved and onboarding starts; back again, privacy is skipped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FacebookLoginTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Runs the main looper's queued work, such as controller attach and click handling.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the Facebook button and answers the SDK's login activity as FacebookActivity does, for Facebook user fb-1. */
    private fun logInWithFacebook(activity: MainActivity) {
        val welcome = WelcomeController()
        activity.router!!.pushController(RouterTransaction.with(welcome))
        idle()
        welcome.binding.btnLoginFacebook.performClick()
        idle()
        // The button starts the SDK's login activity for a result; this is its intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The SDK's login request sits in a bundle under these keys and has to go back inside the
        // result.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<Parcelable>("request")!!
        // Issued now and valid for an hour (3600_000 ms), with the app id the SDK was set up with.
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-1", listOf("email", "public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), Date(), null)
        // The SDK's LoginClient is package-private: its token result is made as LoginClient makes it.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // RESULT_OK with the result under the key the SDK reads, as if its login activity had
        // finished.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        idle()
    }

    @Test
    fun newUserAcceptsPrivacyAndReturningUserSkipsIt() {
        val loginIds = FirebaseFirestore.getInstance().collection("loginIds")
        // answer() gives the finished query's result; the count before launch is the base for the
        // +1 check below.
        val known = loginIds.get().answer().size()
        val activity = Start.launch()
        logInWithFacebook(activity)
        val privacy = Start.top(activity) as PrivacyController
        privacy.binding.signUpBtn.performClick()
        idle()

        assertTrue(Start.top(activity) is HelloController)
        val user = FirebaseAuth.getInstance().currentUser!!
        // The account has exactly one linked provider, Facebook's.
        assertEquals("facebook.com", user.providerData.single().providerId)
        assertEquals(known + 1, loginIds.get().answer().size())

        FirebaseAuth.getInstance().signOut()
        logInWithFacebook(activity)
        assertTrue(Start.top(activity) is HelloController)
        assertEquals(user.uid, FirebaseAuth.getInstance().currentUser!!.uid)
        // No privacy screen anywhere on the backstack, not only off the top.
        assertTrue(activity.router!!.backstack.none { it.controller is PrivacyController })
    }
}
