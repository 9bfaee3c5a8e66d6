/*
 * Checks the personal best edit screen in three ways: once through the launched app with a new
 * account, and twice mounted alone on a test router with only a uid in TinyDB. Each tap is
 * followed by idling the main looper, so that the Firestore write, the screen change or the shown
 * message has landed before the asserts. Signing out after each test ends the Firebase session.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.testRouter
import java.util.Calendar
import kotlin.math.roundToInt
import com.dortevo.spf.R
import com.dortevo.spf.Start
import com.dortevo.spf.tabs
import com.dortevo.spf.createAccount
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.onboarding.EditPersonalBestController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Profile -> personal best -> edit screen: a typed value is saved to Firestore and shown back on the profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalBestTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun anEditedPersonalBestIsSavedAndShownOnTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        createAccount("pb@example.com")
        val uid = TinyDB(app).getString("uid")
        // With a personal best already stored, the launch is expected to end on MainController, as
        // the next cast assumes.
        TinyDB(app).putInt("personal_best", 450)
        val activity = Start.launch()
        val main = Start.top(activity) as MainController
        val profile = tabs<ProfileController>(main).single()

        profile.binding.personalBestBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = Start.top(activity) as EditPersonalBestController
        edit.binding.editMaxBlow.setText("520")
        edit.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Saving pops the edit screen back to the same main controller instance.
        assertSame(main, Start.top(activity))
        val stored = FirebaseFirestore.getInstance().collection("users").document(uid).collection("data")
            .document("personalBestData").get().result
        assertEquals(520, (stored.get("personalBest") as Number).toInt())
        // The stored reason code is checked as 3, and the profile labels the origin with the
        // manual string.
        assertEquals(3, (stored.get("modificationReason") as Number).toInt())
        assertEquals("520", profile.profileViewModel.personalBest.get())
        assertEquals(app.getString(R.string.manual), profile.profileViewModel.personalBestOrigin.get())
    }

    @Test
    fun anUnknownPersonalBestIsEstimatedFromAgeAndHeight() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "estimate-user")
        val router = testRouter()
        // No personal best known yet: the field starts at 0.
        val edit = EditPersonalBestController(0)
        router.setRoot(RouterTransaction.with(edit))
        shadowOf(Looper.getMainLooper()).idle()

        edit.binding.btnEstimate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(edit, router.backstack.last().controller)
        val vm = edit.editPersonalBestViewModel
        // The expected value is recomputed from the view model's own birth year, height and sex,
        // so it holds for whatever defaults the screen fills in. For example, a man of 1.75 m aged
        // 40 gives (1.58 + 9.59 − 1.64) × 60 = 571.8, shown as "572".
        val age = Calendar.getInstance().get(Calendar.YEAR) - vm.birthYear.get()!!.toInt()
        val metres = vm.heightCm.get()!!.toDouble() / 100
        val expected = if (vm.isFemale.get()) ((2.24 + metres * 3.72) - age * 0.030) * 60 else ((1.58 + metres * 5.48) - age * 0.041) * 60
        assertEquals(expected.roundToInt().toString(), vm.personalMax.get())
    }

    @Test
    fun aValueOver1000ShowsOneMessageAfterTheAppCameBackFromTheBackground() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "limit-user")
        val router = testRouter()
        val edit = EditPersonalBestController(450)
        router.setRoot(RouterTransaction.with(edit))
        shadowOf(Looper.getMainLooper()).idle()
        // Stopping and starting the activity puts the screen through the background and back
        // before the value is typed.
        router.onActivityStopped(router.activity!!)
        router.onActivityStarted(router.activity!!)
        shadowOf(Looper.getMainLooper()).idle()

        edit.binding.editMaxBlow.setText("1200")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one OoopsController is on the backstack, and the field is cut back to "1000".
        assertEquals(1, router.backstack.count { it.controller is OoopsController })
        assertEquals("1000", edit.binding.editMaxBlow.text.toString())
    }
}
