/*
 * Robolectric tests of email and password login through LoginController's view model against
 * FirebaseAuth. setUp starts the Facebook SDK's provider, makes a fresh router and signs out, so
 * each test starts with no user. show roots a controller and idles; top reads the router's last
 * controller. Outcomes are read from FirebaseAuth's current user, the top controller and the
 * latest toast.
 */
package com.dortevo.spf.viewmodel.login

import android.os.Looper
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.createAccount
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.login.LoginController
import com.dortevo.spf.ui.onboarding.HelloController
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    /**
     * Replaced in createdAccountLogsInWithItsPassword by the router createAccount used, so show
     * and top act on that one there.
     */
    private lateinit var router: Router

    @Before
    fun setUp() {
        // Android starts the Facebook SDK's provider at launch; Robolectric starts no provider.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        router = testRouter()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Roots the controller and idles so its view and view model exist before the test uses them.
     */
    private fun <T : Controller> show(controller: T): T {
        router.setRoot(RouterTransaction.with(controller))
        idle()
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun top() = router.backstack.last().controller

    @Test
    fun createdAccountLogsInWithItsPassword() {
        // createAccount signs up, giving the display name Anna and ending on onboarding; its
        // router replaces the one from setUp.
        router = createAccount("anna@example.com").router
        val created = FirebaseAuth.getInstance().currentUser!!
        assertEquals("Anna", created.displayName)
        assertTrue(top() is HelloController)

        FirebaseAuth.getInstance().signOut()
        show(LoginController()).loginViewModel.apply {
            email.set("anna@example.com")
            password.set("secret12")
        }.login()
        idle()
        assertEquals(created.uid, FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(top() is HelloController)
    }

    @Test
    fun createdAccountStaysSignedInAfterRelaunch() {
        createAccount("dora@example.com")
        val created = FirebaseAuth.getInstance().currentUser!!
        assertTrue(Start.top(Start.launch()) is HelloController)
        // The same FirebaseUser object is still current after a new launch, not only one with the
        // same uid.
        assertSame(created, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        // Registers the address the reset mail is sent to.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bela@example.com", "secret12")
        FirebaseAuth.getInstance().signOut()
        val loginViewModel = show(LoginController()).loginViewModel
        loginViewModel.email.set("bela@example.com")
        loginViewModel.forgotPassword()
        idle()
        // A registered, well-formed address raises no email error, and the thanks string is
        // toasted.
        assertFalse(loginViewModel.emailError.get())
        assertEquals(router.activity!!.getString(R.string.thanks), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordIsRefused() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cili@example.com", "secret12")
        FirebaseAuth.getInstance().signOut()
        show(LoginController()).loginViewModel.apply {
            email.set("cili@example.com")
            // One character off the stored secret12.
            password.set("secret13")
        }.login()
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // A refused login leaves no user and shows the Ooops dialog.
        assertTrue(top() is OoopsController)
    }
}
