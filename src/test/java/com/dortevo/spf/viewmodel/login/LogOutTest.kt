/*
 * Robolectric test that creates an account, stores a personal best so launch shows MainController,
 * and logs out from the profile tab. After the click it idles the looper in a loop until
 * FirstWelcomeController is on top. It then checks that FirebaseAuth has no user, that uid and
 * personal_best read back as empty and 0, and that the backstack holds one controller.
 */
package com.dortevo.spf.viewmodel.login

import android.os.Looper
import com.dortevo.spf.Start
import com.dortevo.spf.tabs
import com.dortevo.spf.createAccount
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.login.FirstWelcomeController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.ProfileController
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Profile -> Logout signs the user out, clears the local data and returns to the first welcome screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogOutTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun logoutFromTheProfileSignsOutAndShowsFirstWelcome() {
        val tinyDB = TinyDB(RuntimeEnvironment.getApplication())
        val auth = FirebaseAuth.getInstance()
        createAccount("out@example.com")
        tinyDB.putInt("personal_best", 450)
        val activity = Start.launch()
        val main = Start.top(activity) as MainController
        // The profile screen among the main screen's tabs; single requires exactly one.
        val profile = tabs<ProfileController>(main).single()

        profile.binding.btnLogout.performClick()
        // The app routes once Google's sign-out, which runs on a thread of its own, completes.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Start.top(activity) is FirstWelcomeController) break
            Thread.sleep(10)
        }

        assertNull(auth.currentUser)
        assertEquals("", tinyDB.getString("uid"))
        // 450 was stored before launch, so 0 shows the local data was cleared.
        assertEquals(0, tinyDB.getInt("personal_best"))
        assertTrue(Start.top(activity) is FirstWelcomeController)
        // The welcome screen replaced the whole backstack rather than being pushed on top.
        assertEquals(1, activity.router!!.backstackSize)
    }
}
