/*
 * Loads the user's clinic connection through a chain of asynchronous calls and exposes the results
 * as observable fields for data binding. getDoctorPeakFlowData fetches the link record and then
 * calls getClinicNameAndCustomContent to load the clinic. That leads to getFullName and, when no
 * name is cached, to an authenticated HTTP call in userDataRequest. Each step runs from the
 * previous step's callback, so only getDoctorPeakFlowData needs to be called. A failure or missing
 * record at either lookup stops the chain, marks the user as not connected and erases the clinic's
 * custom content stored in TinyDB, which HealthViewModel reads.
 */
package com.dortevo.spf.viewmodel.healthcenter

import android.content.Context
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Router
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.UserData
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class HCDataSharingViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val router: Router
) {
    /**
     * Stays false until the clinic record itself is found; a link record alone does not set it.
     */
    var isConnectedToClinic: ObservableField<Boolean> = ObservableField(false)
    var clinicCountry: ObservableField<String> = ObservableField("")
    var clinic: ObservableField<String> = ObservableField("")
    var fullName: ObservableField<String> = ObservableField("")
    var clinicPrivacy: ObservableField<String> = ObservableField("")
    var clinicId = ""
    var removeClinicRequest: Request? = null
    var userDataRequest: Request? = null
    val appLanguage: String = context.resources.getString(R.string.app_language)
    /**
     * Set true at the end of every branch of the clinic lookup, success or failure, so it means
     * the lookup finished, not that a clinic exists; the user name may still be loading
     * afterwards.
     */
    var isDataDownloaded: ObservableField<Boolean> = ObservableField(false)

    fun getDoctorPeakFlowData() {
        firestoreFactory.getDoctorPeakFlowData()
            .addOnSuccessListener {
                if (it != null) {
                    val countryCode = it.countryCode
                    // The country code is uppercased and used as a region with no language, and
                    // its name is rendered for a locale built from app_language as both language
                    // and country; for example "de" with "en" gives "Germany".
                    @Suppress("DEPRECATION")
                    val locale = Locale("", countryCode.uppercase(Locale.getDefault()))
                    clinicCountry.set(locale.getDisplayCountry(Locale(appLanguage, appLanguage)))
                    clinicId = it.clinicId

                    getClinicNameAndCustomContent(it.countryCode, it.clinicId)
                } else {
                    isDataDownloaded.set(true)
                    isConnectedToClinic.set(false)
                    clearCustomContent()
                }
            }
            .addOnFailureListener {
                Timber.tag("asdf").e("Error: ${it.message}")
                clearCustomContent()
                isConnectedToClinic.set(false)
                isDataDownloaded.set(true)
            }
    }

    /**
     * Empty strings are enough instead of removing the keys, because HealthViewModel treats an
     * empty text or URL as no button.
     */
    private fun clearCustomContent() {
        tinyDB.putString("clinicCustomContentText", "")
        tinyDB.putString("clinicCustomContentUrl", "")
    }

    private fun getClinicNameAndCustomContent(countryCode: String, clinicId: String) {
        firestoreFactory.getClinicById(countryCode, clinicId)
            .addOnSuccessListener {
                if (it != null) {
                    isConnectedToClinic.set(true)
                    isDataDownloaded.set(true)
                    // Custom content goes to TinyDB rather than to fields, so HealthViewModel can
                    // read it later.
                    tinyDB.putString("clinicCustomContentText", it.customContentText)
                    tinyDB.putString("clinicCustomContentUrl", it.customContentUrl)
                    clinic.set(it.name)
                    // An empty privacy value leaves any earlier value in place instead of clearing
                    // it.
                    if (it.privacy != "") {
                        clinicPrivacy.set(it.privacy)
                    }
                    // The name is fetched only once a clinic record has been found.
                    getFullName()
                } else {
                    clearCustomContent()
                    isConnectedToClinic.set(false)
                    isDataDownloaded.set(true)
                }
            }
            .addOnFailureListener {
                clearCustomContent()
                Timber.tag("asdf").d("exception: ${it.message}")
                isConnectedToClinic.set(false)
                isDataDownloaded.set(true)
            }
    }

    private fun getFullName() {
        // A name cached by an earlier userDataRequest skips the token and network round trip.
        if (tinyDB.getString("doctorPeakFlowName") == "") {
            // Requires a signed-in Firebase user; getIdToken(true) forces a fresh token for the
            // bearer header.
            val currentUser = FirebaseAuth.getInstance().currentUser!!
            currentUser.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result!!.token
                    userDataRequest(idToken)
                } else {
                    Timber.tag("asdf").d("error: ${task.exception?.message}")
                }
            }
        } else {
            fullName.set(tinyDB.getString("doctorPeakFlowName"))
        }
    }

    private fun userDataRequest(idToken: String?) {
        Timber.tag("asdf").d("uid: ${firestoreFactory.userId}")
        val url = BuildConfig.cloud_functions_getUserData
        // Sends the user id as a query parameter with the ID token as bearer authorization; the
        // Request handle is kept in userDataRequest.
        userDataRequest = url.httpGet(listOf("userId" to firestoreFactory.userId))
            .header(mapOf("Authorization" to "Bearer $idToken", "Content-Type" to "application/json; charset=utf-8"))
            .responseObject(UserData.Deserializer()) { _, response, result ->
                val data = result.component1()
                // Only a 200 with a parsed body updates the cache and fullName; a status of -1,
                // which Fuel reports when no HTTP response arrived, and any other status are only
                // logged, so fullName keeps its value.
                if (response.statusCode == 200 && data != null) {
                    Timber.tag("asdf").d("name: ${data.userName}")
                    tinyDB.putString("doctorPeakFlowName", data.userName)
                    fullName.set(data.userName)
                } else if (response.statusCode == -1) {
                    Timber.tag("asdf").d("Network error.")
                } else {
                    Timber.tag("asdf").d("getuserdata: Bad request")
                }
            }
    }
}
