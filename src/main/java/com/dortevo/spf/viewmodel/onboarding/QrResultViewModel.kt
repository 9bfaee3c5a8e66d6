/*
 * Looks up the clinic named by a scanned country code and id in Firestore, fills the bound fields
 * (country, clinic, name, privacy) and saves the clinic's custom content to TinyDB. It then checks
 * that the form is complete and sends the choice as an HTTP PUT to a cloud function, authorised
 * with the caller's ID token. On success it records analytics and pushes ClinicReadyController; on
 * failure it shows an error dialog. isOnboarding and the countryCode property are read only when
 * the PUT response arrives, so they must hold their final values by then.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPut
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class QrResultViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) {
    /**
     * Becomes the targetController of dialogs opened through showErrorDialog; it stays null until
     * a caller assigns it.
     */
    var currentController: Controller? = null
    val country = ObservableField<String>("")
    val clinic = ObservableField<String>("")
    val name = ObservableField<String>("")
    val privacy = ObservableField<String>("")
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    /**
     * Language code used to render the country name, so the name follows the app's language rather
     * than the device's.
     */
    private val appLanguage: String = context.resources.getString(R.string.app_language)

    /**
     * Holds the request built by setClinicForUser; it is only assigned in this class.
     */
    var clinicForUserHttpRequest: Request? = null

    var clinicId = ""
    var countryCode = ""
    var isOnboarding = false

    init {
        // A stored personal best of 0 is treated as still onboarding; this flag later picks
        // between the "o_"-prefixed and plain analytics event names.
        if (tinyDB.getInt("personal_best") == 0) {
            isOnboarding = true
        }
        // With no signed-in user, or no display name, name holds null, and validateClinicData then
        // rejects the form.
        name.set(user?.displayName)
    }

    fun updateUi(countryCode: String, id:String) {
        // An empty language gives a country-only locale, so getDisplayCountry returns just the
        // country name; for example "de" with app_language "en" yields "Germany".
        val locale = Locale("", countryCode.uppercase(Locale.getDefault()))
        val country_nameby_displaylang = locale.getDisplayCountry(Locale(appLanguage,appLanguage))
        country.set(country_nameby_displaylang)

        // A successful read that finds no clinic is shown as a bad request, while a failed read is
        // shown as a network error. Both paths clear the stored custom content so a previous
        // clinic's text and URL are not left behind.
        firestoreFactory.getClinicById(countryCode, id).addOnSuccessListener {
            if (it != null) {
                clinic.set(it.name)
                privacy.set(it.privacy)
                setClinicCustomContent(it.customContentText, it.customContentUrl)
            } else {
                setClinicCustomContent("", "")
                val title = context.getString(R.string.bad_request_title)
                val description = context.getString(R.string.bad_request_description)
                showErrorDialog(title, description, R.drawable.ic_error_message_icon)
            }
        }.addOnFailureListener {
            setClinicCustomContent("", "")
            val title = context.getString(R.string.network_error_title)
            val description = context.getString(R.string.network_error_description)
            showErrorDialog(title, description, R.drawable.not_connection)
        }
    }

    private fun setClinicCustomContent(text: String, url: String) {
        tinyDB.putString("clinicCustomContentText", text)
        tinyDB.putString("clinicCustomContentUrl", url)
    }

    /**
     * The privacy box only has to be ticked when the clinic has privacy text: with privacy "" the
     * box is ignored, while non-empty text and an unticked box return false.
     */
    fun validateClinicData(privacyCheckBox: CheckBox): Boolean {
        return (!country.get().isNullOrEmpty() &&
                !clinic.get().isNullOrEmpty() &&
                !name.get().isNullOrEmpty() &&
                (privacy.get().isNullOrEmpty() || privacyCheckBox.isChecked))
    }

    fun showErrorDialog(title: String, description: String, imgResourceId: Int) {
        val controller = OoopsController(
            title, description,
            context.getString(R.string.okay),
            imgResourceId
        )
        controller.targetController = currentController
        controller.show(router)
    }

    /**
     * The success branch reads "clinicId" from bodyJSONObject with getString, so the body must
     * contain it. The progress dialog is hidden first in every outcome.
     */
    fun setClinicForUser(bodyJSONObject: JSONObject, idToken: String?, pgc: ProgressController) {
        clinicForUserHttpRequest =
            (BuildConfig.cloud_functions_setClinicForUser).httpPut()
                .body(bodyJSONObject.toString())
                .header(
                    mapOf(
                        "Authorization" to "Bearer $idToken",
                        "Content-Type" to "application/json; charset=utf-8"
                    )
                )
                .response { _, response, _ ->
                    pgc.hide(router)

                    // Branch order matters: 200 is checked first, then -1 before the catch-all, so
                    // a failed connection gets the network dialog rather than the bad-request one.
                    // Every other status code falls to the last branch.
                    when {
                        // success
                        response.statusCode == 200 -> {
                        Timber.tag("asdf").d(response.responseMessage)

                            // save clinic ID in Firebase User properties
                            firebaseAnalytics.setUserProperty(
                                "datasharing_clinic_id",
                                bodyJSONObject.getString("clinicId")
                            )

                            // The bundle reads the countryCode property, not updateUi's parameter
                            // of the same name, which never writes to it.
                            val bundle = Bundle()
                            bundle.putString(
                                "doctor_peak_flow_country_code",
                                countryCode
                            )

                            if (isOnboarding) {
                                firebaseAnalytics.logEvent(
                                    "o_doctor_peak_flow_connected_with_qr",
                                    bundle
                                )
                            } else {
                                firebaseAnalytics.logEvent(
                                    "doctor_peak_flow_connected_with_qr",
                                    bundle
                                )
                            }
                            router.pushController(
                                RouterTransaction.with(ClinicReadyController())
                                    .pushChangeHandler(HorizontalChangeHandler())
                                    .popChangeHandler(HorizontalChangeHandler())
                            )

                        }
                        // -1 for networking error
                        response.statusCode == -1 -> {
                            // Unlike showErrorDialog, this dialog and the bad-request one below
                            // get no targetController.
                            OoopsController(
                                context.getString(R.string.network_error_title),
                                context.getString(R.string.choose_clinic_save_network_error),
                                context.getString(R.string.okay),
                                R.drawable.not_connection
                            ).show(
                                router
                            )
                        }
                        // Bad request
                        response.statusCode != 200 -> {
                            OoopsController(
                                context.getString(R.string.bad_request_title),
                                context.getString(R.string.bad_request_description),
                                context.getString(R.string.okay),
                                R.drawable.ic_error_message_icon
                            ).show(
                                router
                            )

                            Timber.tag("asdf").d(response.responseMessage)
                        }
                    }
                }
    }

    /**
     * SHOW_IMPLICIT asks the input method to show itself without the user having explicitly
     * requested it, so the system may decline.
     */
    fun showKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
