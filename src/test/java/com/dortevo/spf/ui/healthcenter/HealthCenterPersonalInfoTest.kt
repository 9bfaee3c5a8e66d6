/*
 * Fills HCPersonalInfoController with a birth year, height, gender and first-diagnosis choice,
 * saves, and checks both the stored healthCenterData document and a second visit. The country is
 * never typed. It comes from the shadowed network country ISO and is stored as HU but shown as
 * Hungary. Saving pops the screen back to the host, which lets the second controller be pushed
 * onto the same router.
 */
package com.dortevo.spf.ui.healthcenter

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Personal info typed on the Health screen is stored in Firestore and shown again on the next visit. */
@RunWith(RobolectricTestRunner::class)
class HealthCenterPersonalInfoTest {

    /**
     * An empty root under the info screen; the pop after saving must land on it.
     */
    class HostController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun personalInfoIsSavedAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "health-user")
        // The country is preset from the mobile network.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("hu")
        val router = testRouter()
        router.setRoot(RouterTransaction.with(HostController()))

        val info = HCPersonalInfoController()
        router.pushController(RouterTransaction.with(info))
        idle()
        info.binding.editBirthyear.setText("1985")
        info.binding.editHeight.setText("172")
        // The second segment of the gender selector is clicked, and position 1 must be restored on
        // the next visit.
        info.binding.segmentedGenderSelector.getChildAt(1).performClick()
        info.binding.editFirstDiagnosis.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(picker).view as NumberPicker).value = 10 // "I do not remember"
        // Confirming sets the diagnosis field. Picker value 10 reads back later as the
        // diagnosis_date_11 text.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Save must be enabled after these inputs, or the click below would do nothing.
        assertTrue(info.binding.saveBtn.isEnabled)
        info.binding.saveBtn.performClick()
        idle()

        assertTrue(router.backstack.last().controller is HostController)
        val stored = FirebaseFirestore.getInstance().collection("users").document("health-user").collection("data")
            .document("healthCenterData").get().result!!
        // Numbers are compared through Number.toLong, so the check holds whichever numeric type
        // Firestore returns.
        assertEquals(1985L, (stored["birthYear"] as Number).toLong())
        assertEquals(172L, (stored["height"] as Number).toLong())
        assertEquals("HU", stored["country"])

        // A new controller must load the values from storage rather than reuse the first
        // controller's fields.
        val again = HCPersonalInfoController()
        router.pushController(RouterTransaction.with(again))
        idle()
        assertEquals("1985", again.binding.editBirthyear.text.toString())
        assertEquals("172", again.binding.editHeight.text.toString())
        assertEquals(1, again.binding.segmentedGenderSelector.position)
        assertEquals("Hungary", again.binding.editCountry.text.toString())
        assertEquals(app.getString(R.string.diagnosis_date_11), again.binding.editFirstDiagnosis.text.toString())
    }
}
