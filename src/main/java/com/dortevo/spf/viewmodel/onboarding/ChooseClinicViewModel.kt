/*
 * Backs the clinic-selection screen. On construction it fills the name field from the signed-in
 * user and fetches, from the Firestore clinics collection, the countries whose clinicCount is
 * above zero, sorted by display name in the app language. If a saved health center country matches
 * one of them, it sets country, lastCountryIndex and countryCode, then loads that country's
 * clinics into clinicListData, which getClinicNames turns into a name list. Load failures open a
 * ClinicErrorController aimed at currentController, with a code that says which load failed.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.widget.CheckBox
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPut
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.Source
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Clinic
import com.dortevo.spf.model.ClinicsData
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.dialog.ClinicErrorController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.onboarding.drpeakflow.ClinicReadyController
import com.dortevo.spf.ui.onboarding.drpeakflow.QrResultController
import com.dortevo.spf.util.Utils
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds the form state that the screen controllers read and write. currentController is assigned
 * from outside, so an error raised before that assignment shows a dialog whose targetController is
 * null.
 */
class ChooseClinicViewModel @Inject constructor(
		val context: Context,
		val tinyDB: TinyDB,
		val firestoreFactory: FirestoreFactory,
		val router: Router) {

	val country: ObservableField<String> = ObservableField("")
	val clinic: ObservableField<String> = ObservableField("")
	val name: ObservableField<String> = ObservableField("")
	/**
	 * An empty privacy text means no consent is needed, and validateClinicData then ignores the
	 * checkbox.
	 */
	val privacy: ObservableField<String> = ObservableField("")

	val clinicCountries = ArrayList<ClinicsData>()
	val clinicListData = ArrayList<Clinic>()
	/**
	 * Stays null unless a saved country is found; lastClinicIndex is never set here, so
	 * calculateLastClinicIndex falls back to 0.
	 */
	var lastCountryIndex: Int? = null
	var lastClinicIndex: Int? = null

	/**
	 * Read once at construction; with nobody signed in the name field is set to null.
	 */
	val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
	var clinicId: String? = null
	/**
	 * An empty code means no country is chosen, and getClinics then does nothing.
	 */
	var countryCode = ""
	var clinicForUserHttpRequest: Request? = null
	var currentController: Controller? = null

	val appLanguage: String = context.resources.getString(R.string.app_language)

	/**
	 * Codes handed to ClinicErrorController so its target can tell which request failed.
	 */
	val countryNetworkError = 1
	val clinicNetworkError = 2
	val connectionPasswordError = 3
	/**
	 * Index 3 in left-to-right layouts, mirrored to 0 when the layout is right-to-left.
	 */
	var profileTabIndex = 3

	var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
	var isOnboarding = false

	init {
		// A personal best of 0 marks the user as still onboarding, which picks the o_-prefixed
		// analytics event after a successful connection.
		if(tinyDB.getInt("personal_best") == 0) {
			isOnboarding = true
		}
		if (Utils.isRightToLeft(context)) {
			profileTabIndex = 0
		}
		name.set(user?.displayName)
		// The fetch starts inside the constructor, before any controller can set
		// currentController.
		getCountries()
	}

	// Loads the countries that have clinics and preselects the saved health center country, if any
	fun getCountries() {
		clinicCountries.clear()
		// SERVER skips the Firestore cache, so when offline the failure listener runs and no
		// cached list is used.
		val source = Source.SERVER
		val countriesRef = firestoreFactory.db.collection("clinics")
		countriesRef.get(source).addOnSuccessListener {
			val countries = ArrayList<ClinicsData>()
			it.forEach { querySnapshot ->
				val countryCode = querySnapshot.id.uppercase(Locale.getDefault())
				val countryName = Locale("", countryCode).getDisplayCountry(Locale(appLanguage, appLanguage))
				// Documents with no clinicCount, or a count of zero or less, are left out.
				if (querySnapshot["clinicCount"] != null && (querySnapshot["clinicCount"] as Number).toInt() > 0) {
					countries.add(ClinicsData(querySnapshot.id, countryName))
				}
			}
			if (countries.size > 1) {
				countries.sortBy { it.countryName }
			}
			// The list was cleared when the call began but is refilled only on success.
			clinicCountries.addAll(countries)

			val hcCountry = tinyDB.getString("HealthCenterCountry")
			Timber.tag("asdf").d("hcCountry: $hcCountry")
			// The saved value is compared with uppercased ids, so it must be stored in uppercase
			// to match.
			val hcCountryIndex = clinicCountries.indexOfFirst { it.countryCode.uppercase(Locale.getDefault()) == hcCountry }

			Timber.tag("asdf").d("hcCountryIndex: $hcCountryIndex")
			if (hcCountryIndex >= 0) {
				lastCountryIndex = hcCountryIndex
				// The name uses the app language, the same locale as the list entries and the
				// lookup below.
				country.set(Locale("", hcCountry).getDisplayCountry(Locale(appLanguage, appLanguage)))
				// Recovers the ISO code by matching the shown name against every ISO country;
				// first throws NoSuchElementException if no name matches.
				countryCode = Locale.getISOCountries().first {
					Locale("", it).getDisplayCountry(Locale(appLanguage, appLanguage)) == country.get()
				}
				// Runs only after countryCode is set, because getClinics skips an empty code.
				getClinics()
			}

		}.addOnFailureListener { exception ->
			Timber.tag("asdf").d("Error: ${exception.message}")
			val controller = ClinicErrorController(context.resources.getString(R.string.choose_clinic_network_error), countryNetworkError)
			controller.targetController = currentController
			controller.show(router)
		}
	}

	fun getClinics() {
		// Cleared at once, so the list stays empty until the asynchronous result arrives.
		clinicListData.clear()
		if (countryCode.isNotEmpty()) {
			firestoreFactory.getClinicListByCountryCode(countryCode.lowercase(Locale.getDefault())).addOnSuccessListener {
				if (it != null) {
					clinicListData.addAll(it)
				}
			}.addOnFailureListener { exception ->
				Timber.tag("asdf").d("Error: ${exception.message}")
				val controller = ClinicErrorController(context.resources.getString(R.string.choose_clinic_network_error), clinicNetworkError)
				controller.targetController = currentController
				controller.show(router)
			}
		}
	}

	/**
	 * Names keep the order of clinicListData, so a picked index also indexes that list.
	 */
	fun getClinicNames(): ArrayList<String> {
		val clinics = arrayListOf<String>()
		clinicListData.forEach {
			clinics.add(it.name)
		}
		return clinics
	}

	/**
	 * Example: country, clinic and name all filled with an empty privacy text gives true whatever
	 * the checkbox shows; a non-empty privacy text also requires the box to be checked.
	 */
	fun validateClinicData(privacyCheckBox: CheckBox): Boolean {
		return !country.get().isNullOrEmpty() &&
				!clinic.get().isNullOrEmpty() &&
				!name.get().isNullOrEmpty() && (privacy.get().isNullOrEmpty() || privacyCheckBox.isChecked)
	}

	fun calculateLastCountryIndex(): Int? {
		return lastCountryIndex
	}

	fun calculateLastClinicIndex(): Int {
		return lastClinicIndex ?: 0
	}

	/**
	 * The response callback first hides the progress dialog, whatever the outcome, then branches
	 * on the HTTP status.
	 */
	fun setClinicForUser(bodyJSONObject: JSONObject, idToken: String?, pgc: ProgressController) {
		clinicForUserHttpRequest = BuildConfig.cloud_functions_setClinicForUser.httpPut()
				.body(bodyJSONObject.toString())
				.header(
						mapOf(
								"Authorization" to "Bearer $idToken",
								"Content-Type" to "application/json; charset=utf-8"
						)
				)
				.response { _, response, _ ->
					pgc.hide(router)

					if (response.statusCode == 200) {
						Timber.tag("asdf").d(response.responseMessage)
						// bodyJSONObject must hold a clinicId string; getString throws
						// JSONException otherwise.
						firebaseAnalytics.setUserProperty("datasharing_clinic_id", bodyJSONObject.getString("clinicId"))
						val params = Bundle()
						params.putString("doctor_peak_flow_country_code", countryCode)
						if(isOnboarding){
							firebaseAnalytics.logEvent("o_doctor_peak_flow_connected", params)
						} else {
							firebaseAnalytics.logEvent("doctor_peak_flow_connected", params)
						}
						router.pushController(
								RouterTransaction.with(ClinicReadyController())
										.pushChangeHandler(HorizontalChangeHandler())
										.popChangeHandler(HorizontalChangeHandler())
						)
					} else if (response.statusCode == -1) {
						val controller = OoopsController(
								context.getString(R.string.network_error_title),
								context.getString(R.string.choose_clinic_save_network_error),
								context.getString(R.string.okay),
								R.drawable.not_connection
						)
						controller.show(router)
					}else if (response.statusCode != 200) {
						val controller = OoopsController(
								context.getString(R.string.bad_request_title),
								context.getString(R.string.bad_request_description),
								context.getString(R.string.okay),
								R.drawable.ic_error_message_icon
						)
						controller.show(router)
						Timber.tag("asdf").d(response.responseMessage)
					}
				}
	}

	/**
	 * Decodes a base64 QR payload into UTF-8 JSON holding countryCode and clinicId; invalid
	 * base64, invalid JSON or a missing key all end in the catch block's error dialog.
	 */
	fun handleBase64Response(response: String){
		try {
			val base64Bytes = Base64.decode(response, Base64.DEFAULT)
			val finalResponse = String(base64Bytes, StandardCharsets.UTF_8)
			val jsonResponse = JSONObject(finalResponse)

			// toString also accepts values that are not JSON strings, such as numbers.
			val clinicCountryCode = jsonResponse.get("countryCode").toString()
			val clinicIdCode = jsonResponse.get("clinicId").toString()

			router.pushController(
					RouterTransaction.with(
							QrResultController(
									clinicCountryCode,
									clinicIdCode
							)
					)
							.pushChangeHandler(FadeChangeHandler(false))
							.popChangeHandler(FadeChangeHandler(true))
			)
		} catch (e: Exception) {
			val controller = OoopsController(
					context.getString(R.string.bad_request_title),
					context.getString(R.string.bad_request_description),
					context.getString(R.string.okay),
					R.drawable.ic_error_message_icon
			)
			controller.targetController = currentController
			controller.show(router)
		}
	}


}
