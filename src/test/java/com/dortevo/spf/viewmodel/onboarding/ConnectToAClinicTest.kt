/*
 * Drives the clinic onboarding screens against Firestore and against the cloud functions that this
 * process starts and stops. setUp creates a new user for each test, stores its uid and the country
 * DE in TinyDB, and seeds clinics: three under de, one of them archived and one guarded by a
 * password, and an empty at entry. Each test then mounts controllers on a test router and taps
 * through them. A connect or disconnect request finishes asynchronously, so the tests poll with
 * idleUntil rather than idling once. They then read the outcome from the user's doctorPeakFlowData
 * document.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.functions.CloudFunctions
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.testRouter
import com.dortevo.spf.ui.dialog.DisconnectClinicPopupController
import com.dortevo.spf.ui.dialog.DoctorPasswordDialogController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.login.LoginController
import com.dortevo.spf.ui.onboarding.drpeakflow.ChooseClinicController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicPrivacyController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.spf.ui.onboarding.drpeakflow.QrResultController
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The clinic chooser offers the clinics stored in Firestore for the user's country; a clinic is connected
 * through the cloud functions' stand-in by list, password or QR code, shown in Data sharing and disconnected.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectToAClinicTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var router: Router

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Fuel hands the server's answer to the main looper: run it until the answer has arrived. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds with a 10 ms sleep, so about five seconds plus idling time. When time
        // runs out it returns without failing, and the next assert reports the problem.
        repeat(500) { idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun top() = router.backstack.last().controller

    /**
     * Takes the task's result without waiting for it, so it is called only after idleUntil has
     * seen the flow finish.
     */
    private fun clinicOfUser() = FirebaseFirestore.getInstance().collection("users").document(TinyDB(app).getString("uid"))
        .collection("data").document("doctorPeakFlowData").get().result!!

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret1")
        TinyDB(app).putString("uid", FirebaseAuth.getInstance().currentUser!!.uid)
        TinyDB(app).putString("HealthCenterCountry", "DE")
        val clinics = FirebaseFirestore.getInstance().collection("clinics")
        // The counts 3 and 0 leave de as the only country the chooser lists.
        clinics.document("de").set(mapOf("clinicCount" to 3))
        clinics.document("at").set(mapOf("clinicCount" to 0))
        // Every clinic shares these fields, and each + map overrides them for one clinic: c2's
        // archive true keeps it out of the name list, and c3's password makes picking it open the
        // password dialog.
        val clinic = mapOf("archive" to false, "isMultiUser" to true, "selectable" to true, "userCount" to 3)
        clinics.document("de").collection("clinics").document("c1").set(clinic + mapOf("name" to "Lung Clinic", "privacy" to "Data go to Dr. Lung."))
        clinics.document("de").collection("clinics").document("c2").set(clinic + mapOf("name" to "Old Clinic", "archive" to true))
        clinics.document("de").collection("clinics").document("c3").set(clinic + mapOf("name" to "Heart Clinic", "connectionPassword" to "heart42"))
        router = testRouter()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Replaces whatever the router shows with a new chooser and idles so the clinic list has
     * loaded.
     */
    private fun chooser() = ChooseClinicController().also { router.setRoot(RouterTransaction.with(it)); idle() }

    /** Picks the clinic whose name the filter finds. */
    private fun pick(choose: ChooseClinicController, filter: String) {
        // The doctor field opens an alert dialog with a filter box; the typed text narrows the
        // list and the positive button takes the remaining match.
        choose.binding.editDoctor.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.filter_picker_edittext)!!.setText(filter)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Always picks Lung Clinic; name fills only the full-name field. It taps next without idling,
     * so each caller waits for the result itself.
     */
    private fun connectByList(choose: ChooseClinicController, name: String) {
        pick(choose, "Lung")
        choose.binding.editFullName.setText(name)
        choose.binding.checkBoxPrivacy.isChecked = true
        choose.binding.btnNext.performClick()
    }

    @Test
    fun aListedClinicIsConnectedShownInDataSharingAndDisconnected() {
        val choose = chooser()
        val model = choose.chooseClinicViewModel
        // Only de is offered, shown by its localised country name, and Old Clinic is missing from
        // the names because it is archived.
        assertEquals(listOf("de"), model.clinicCountries.map { it.countryCode })
        assertEquals(Locale("", "DE").displayCountry, model.country.get())
        assertEquals(listOf("Lung Clinic", "Heart Clinic"), model.getClinicNames())

        pick(choose, "Lung")
        assertEquals("c1", model.clinicId)
        choose.binding.editFullName.setText("Ann Example")
        // A name alone leaves next disabled; it turns on only once the privacy box is ticked.
        assertFalse(choose.binding.btnNext.isEnabled)
        choose.binding.btnPrivacyPolicy.performClick()
        idle()
        val privacy = router.backstack.last().controller as ClinicPrivacyController
        assertEquals("Data go to Dr. Lung.", privacy.binding.privacyPolicyText.text.toString())
        privacy.binding.closeBtn.performClick()
        idle()
        choose.binding.checkBoxPrivacy.isChecked = true
        assertTrue(choose.binding.btnNext.isEnabled)
        choose.binding.btnNext.performClick()
        idleUntil { top() is ClinicReadyController }
        assertEquals("c1", clinicOfUser()["clinicId"])

        val sharing = HCDataSharingController()
        router.setRoot(RouterTransaction.with(sharing))
        idle()
        assertEquals("Lung Clinic", sharing.dataSharingViewModel.clinic.get())
        assertEquals("Ann Example", sharing.dataSharingViewModel.fullName.get())
        assertEquals(app.getString(R.string.privacy_policy), sharing.binding.btnPrivacyPolicy.text.toString())
        sharing.binding.btnDisconnect.performClick()
        idle()
        (top() as DisconnectClinicPopupController).myBinding.btnYes.performClick()
        // The popup's yes removes the connection, and the flow ends back on the same Data sharing
        // instance.
        idleUntil { top() == sharing }
        assertFalse(sharing.dataSharingViewModel.isConnectedToClinic.get()!!)
        assertFalse(clinicOfUser().exists())
    }

    @Test
    fun theDisconnectDialogRecreatedFromSavedStateStillDisconnects() {
        connectByList(chooser(), "Ann Example")
        idleUntil { top() is ClinicReadyController }
        val sharing = HCDataSharingController()
        router.setRoot(RouterTransaction.with(sharing))
        idle()
        sharing.binding.btnDisconnect.performClick()
        idle()

        // As after the process was stopped: the screens come back from their saved state alone.
        val state = Bundle().also { router.saveInstanceState(it) }
        // The new router rebuilds its backstack from the bundle, and rebindIfNeeded recreates the
        // views. The popup tapped next is therefore a fresh instance, built only from saved state.
        router = testRouter().apply { restoreInstanceState(state); rebindIfNeeded() }
        idle()
        (top() as DisconnectClinicPopupController).myBinding.btnYes.performClick()
        idleUntil { top() is HCDataSharingController }
        assertFalse(clinicOfUser().exists())
    }

    @Test
    fun aClinicIsConnectedWithItsPasswordOrItsQrCode() {
        val choose = chooser()
        pick(choose, "Heart")
        // Picking Heart Clinic puts the password dialog on top. After the right password, next is
        // tapped without ticking the privacy box, unlike on the list path.
        val password = top() as DoctorPasswordDialogController
        password.doctorPwViewModel.passwordText.set("heart42")
        password.myBinding.btnCheckPw.performClick()
        idle()
        choose.binding.editFullName.setText("Ann Example")
        choose.binding.btnNext.performClick()
        idleUntil { top() is ClinicReadyController }
        assertEquals("c3", clinicOfUser()["clinicId"])

        val qr = chooser()
        // The QR payload is Base64-encoded JSON with countryCode and clinicId. It arrives as the
        // scanner result under IntentIntegrator's request code and leads to QrResultController,
        // where c1 is confirmed.
        val code = Base64.encodeToString("""{"countryCode":"de","clinicId":"c1"}""".toByteArray(), Base64.DEFAULT)
        qr.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        idle()
        val result = top() as QrResultController
        result.binding.editFullName.setText("Ann Example")
        result.binding.checkBoxPrivacy.isChecked = true
        result.binding.btnNext.performClick()
        idleUntil { top() is ClinicReadyController }
        assertEquals("c1", clinicOfUser()["clinicId"])
    }

    @Test
    fun aFreshLoginRestoresTheClinicNameAndKeepsTheToken() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val email = "${UUID.randomUUID()}@example.com"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        // Each call signs out first and logs in again with the same email and password, so the
        // second call is a fresh login for the already connected user.
        val login = {
            FirebaseAuth.getInstance().signOut()
            val controller = LoginController()
            router.setRoot(RouterTransaction.with(controller))
            idle()
            controller.loginViewModel.apply { this.email.set(email); password.set("secret1") }.login()
            idle()
        }
        login()
        connectByList(chooser(), "Dora Example")
        idleUntil { top() is ClinicReadyController }
        // Blanking the stored clinic name means the wait after the second login can end only once
        // login has filled it again.
        TinyDB(app).putString("doctorPeakFlowName", "")

        login()
        idleUntil { TinyDB(app).getString("doctorPeakFlowName") != "" }
        assertEquals("Dora Example", TinyDB(app).getString("doctorPeakFlowName"))
        val stored = FirestoreFactory(app)
        // After login, FirestoreFactory holds the current user's id token, and its expiry, in
        // seconds, lies in the future.
        assertEquals(FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.token, stored.idToken)
        assertTrue(stored.idTokenExp > System.currentTimeMillis() / 1000)
    }

    @Test
    fun withTheServerStoppedTheNoConnectionMessageShows() {
        // With the functions stopped, the connect request fails. The finally block restarts them
        // on the same Firestore instance, even when an assert fails, so later tests can connect
        // again.
        CloudFunctions.stop()
        try {
            connectByList(chooser(), "Ann Example")
            idleUntil { top() is OoopsController }
            assertEquals(app.getString(R.string.network_error_title), top().view!!.findViewById<TextView>(R.id.txtDialogTitle)!!.text.toString())
        } finally {
            CloudFunctions.start(FirebaseFirestore.getInstance())
        }
    }
}
