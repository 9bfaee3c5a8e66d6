package com.dortevo.spf.viewmodel.onboarding

import android.content.DialogInterface
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * J8: the clinic chooser offers the clinics stored in Firestore for the user's country, shows the picked clinic's
 * privacy text and allows Next once it is accepted and a name is given. (Next itself calls the clinic server.)
 */
@RunWith(RobolectricTestRunner::class)
class ConnectToAClinicTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aStoredClinicIsPickedAndItsPrivacyAccepted() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("clinic@example.com", "secret1")
        TinyDB(app).putString("uid", FirebaseAuth.getInstance().currentUser!!.uid)
        TinyDB(app).putString("HealthCenterCountry", "DE")
        val clinics = FirebaseFirestore.getInstance().collection("clinics")
        clinics.document("de").set(mapOf("clinicCount" to 2))
        clinics.document("at").set(mapOf("clinicCount" to 0))
        val clinic = mapOf("archive" to false, "isMultiUser" to true, "selectable" to true, "userCount" to 3)
        clinics.document("de").collection("clinics").document("c1").set(clinic + mapOf("name" to "Lung Clinic", "privacy" to "Data go to Dr. Lung."))
        clinics.document("de").collection("clinics").document("c2").set(clinic + mapOf("name" to "Old Clinic", "archive" to true))

        val router = testRouter()
        val choose = ChooseClinicController()
        router.setRoot(RouterTransaction.with(choose))
        idle()
        val model = choose.chooseClinicViewModel
        assertEquals(listOf("de"), model.clinicCountries.map { it.countryCode })
        assertEquals(Locale("", "DE").displayCountry, model.country.get())
        assertEquals(listOf("Lung Clinic"), model.getClinicNames())

        choose.binding.editDoctor.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("c1", model.clinicId)
        choose.binding.editFullName.setText("Ann Example")
        assertFalse(choose.binding.btnNext.isEnabled)

        choose.binding.btnPrivacyPolicy.performClick()
        idle()
        val privacy = router.backstack.last().controller as ClinicPrivacyController
        assertEquals("Data go to Dr. Lung.", privacy.binding.privacyPolicyText.text.toString())
        privacy.binding.closeBtn.performClick()
        idle()
        choose.binding.checkBoxPrivacy.isChecked = true
        assertTrue(choose.binding.btnNext.isEnabled)
    }
}
