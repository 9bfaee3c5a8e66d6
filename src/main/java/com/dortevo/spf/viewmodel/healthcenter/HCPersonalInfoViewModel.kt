/*
 * Backs the health-center personal-information form. It loads the stored health record from
 * Firestore into observable fields for data binding, converts height between centimetres and
 * feet/inches, validates the input, and writes it back to Firestore and local storage.
 * healthDataToSave is the record that actually gets persisted, and checkDataContainsNull copies
 * the UI choices into it. Asthma plans are fetched per country and kept by name in selectedPlan;
 * the name is resolved to a document id only when saved. The chatbot functions reuse the same
 * fields: a map is copied into them, validated and saved, and the resulting estimate is pushed to
 * the chatbot controller.
 */
package com.dortevo.spf.viewmodel.healthcenter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.LocalStorage
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.BestBlowDatas
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Gender
import com.dortevo.spf.model.HealthData
import com.dortevo.spf.model.HeightUnit
import com.dortevo.spf.model.InhalerType
import com.dortevo.spf.model.SpfResult
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import java.text.Collator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * Extends java.util.Observable rather than an Android ViewModel. Observers are notified only after
 * loadHealthData has filled the fields from a stored record. The router is used both to show error
 * dialogs and to find the chatbot controller.
 */
class HCPersonalInfoViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val localStorage: LocalStorage,
    val router: Router
) : Observable() {

    /**
     * Last record read from Firestore; it is set on each successful load and is not written back
     * by this class.
     */
    var healthData = ObservableField<HealthData>()

    /**
     * Held as text because the bound input edits strings; validateForm and the save paths parse it
     * with toInt, so it must hold digits by then.
     */
    val birthYear = ObservableField("2019")

    /**
     * The three height fields are kept in step by calculateFt and calculateCm; isHeightInCm
     * decides which of them is the source when saving.
     */
    val heightCm = ObservableField("")
    val heightFt = ObservableField("")
    val heightInch = ObservableField("")
    val isHeightInCm = ObservableBoolean(true)
    val isFemale = ObservableBoolean(true)

    /**
     * Holds the localized display name from countryValues, not the ISO code; the save paths map it
     * back to a code by matching display names.
     */
    var healthCountry = ObservableField("")

    var healthFirstDiagnosis = ObservableField("")

    val isUsingCombinationPipe = ObservableBoolean(false)

    val isInhalerCountVisible = ObservableBoolean(false)
    /**
     * Only copied into healthDataToSave when isUsingCombinationPipe is true; otherwise the saved
     * count is null.
     */
    val inhalerCount = ObservableInt(2)

    private var asthmaPlanAvailable = ObservableBoolean(false)
    var asthmaPlans = ObservableArrayList<AsthmaPlan>()
    /**
     * Index into countryValues of the last loaded or chosen country; null until one is known.
     * calculateCountryIndex prefers it over the network-derived country.
     */
    var lastSelectedCountryIndex: Int? = null
    /**
     * Plan name rather than document id. Empty, defaultAAPName and customAAPName are treated by
     * saveAsthmaPlanForUser as choices with no country-specific plan.
     */
    val selectedPlan = ObservableField("")
    /**
     * Filled asynchronously by getUserAsthmaPlanId; getAsthmaPlans can preselect the user's plan
     * only if that lookup finished first.
     */
    private var userAsthmaPlanId = ""
    var selectedPlanIndex = 0

    /**
     * Record that is actually persisted. loadHealthData replaces it with the loaded instance, so
     * later edits mutate that same object.
     */
    var healthDataToSave = HealthData()

    val appLanguage: String = context.resources.getString(R.string.app_language)

    /**
     * Starts true, so the form counts as incomplete until checkDataContainsNull has run.
     */
    val containsNull = ObservableBoolean(true)
    val isOnBoarding = ObservableBoolean(false)
    /**
     * Lets the first changeMetrics(0) switch to centimetres without recomputing, which keeps the
     * loaded cm value instead of overwriting it from the feet fields.
     */
    val isFromInit = ObservableBoolean(true)

    /**
     * Collator for the app language, so country names sort in that language's order rather than by
     * raw character codes.
     */
    private val collator = Collator.getInstance(Locale(appLanguage, appLanguage))
    /**
     * Display names of every ISO country in the app language, sorted; the indexes that
     * lastSelectedCountryIndex and calculateCountryIndex hold point into this list.
     */
    val countryValues = Locale.getISOCountries().map {
        Locale("", it).getDisplayCountry(Locale(appLanguage, appLanguage))
    }.sortedWith(collator)

    /**
     * These two labels double as sentinel values for selectedPlan; a match means no document
     * lookup is done on save.
     */
    private val defaultAAPName = context.resources!!.getString(R.string.default_asthma_plan)
    private val customAAPName = context.resources!!.getString(R.string.custom_asthma_plan)

    private val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Labels in the same order as the branches of decodeDiagnosisDate, which maps a chosen label
     * back to a timestamp.
     */
    val firstDiagnosisValues = mutableListOf(
        context.getString(R.string.diagnosis_date_1),
        context.getString(R.string.diagnosis_date_2),
        context.getString(R.string.diagnosis_date_3),
        context.getString(R.string.diagnosis_date_4),
        context.getString(R.string.diagnosis_date_5),
        context.getString(R.string.diagnosis_date_6),
        context.getString(R.string.diagnosis_date_7),
        context.getString(R.string.diagnosis_date_8),
        context.getString(R.string.diagnosis_date_9),
        context.getString(R.string.diagnosis_date_10),
        context.getString(R.string.diagnosis_date_11),
        context.getString(R.string.diagnosis_date_12)
    )

    fun getUserAsthmaPlanId() {
        // Only a non-empty id replaces userAsthmaPlanId, so an empty result keeps any earlier
        // value; failures get no listener here.
        firestoreFactory.getUserAsthmaPlanDataId().addOnSuccessListener { documentId ->
            if (!documentId.isNullOrEmpty()) {
                Timber.tag("asdf").d("id: $documentId")
                userAsthmaPlanId = documentId
            }
        }
    }

    fun getAsthmaPlans(countryCode: String?, selectedPlanId: String, onSuccess: ((ArrayList<AsthmaPlan>) -> Unit)? = null) {
        // List and selection are cleared before the request, so plans from a previous country are
        // not shown while the new ones load.
        asthmaPlans.clear()
        selectedPlan.set("")
        firestoreFactory.getAsthmaPlans(countryCode, selectedPlanId).addOnSuccessListener { plans ->
            if (plans != null) {
                if (plans.size > 0) {
                    asthmaPlanAvailable.set(true)
                    asthmaPlans.addAll(plans)
                    // The callback runs before the user's stored plan is looked up below, so a
                    // selection it makes can then be replaced when userAsthmaPlanId is set. If no
                    // loaded plan matches that id, selectedPlan becomes null.
                    onSuccess?.invoke(asthmaPlans)
                    Timber.tag("asdf").d("plans: $asthmaPlans")
                    if (userAsthmaPlanId.isNotEmpty()) {
                        val plan = asthmaPlans.firstOrNull {
                            it.documentId == userAsthmaPlanId
                        }?.name
                        selectedPlan.set(plan)
                    }
                } else {
                    Timber.tag("AsthmaPlan").d("There are no asthma plans in your country")
                }
            } else {
                Timber.tag("AsthmaPlan").d("asthma plans null")
            }

        }.addOnFailureListener {
            Timber.tag("asdf").e("Error getAsthmaPlans: ${it.message}")
            // Any fetch failure is shown to the user as a network error dialog on the router.
            val ooops = OoopsController(
                context.getString(R.string.network_error_title),
                context.getString(R.string.network_error_description),
                context.getString(R.string.okay),
                R.drawable.not_connection
            )
            ooops.show(router)
        }

    }


    fun saveAsthmaPlanForUser() {
        // When no country plan is chosen, the default plan name itself is stored as the document
        // id, with an empty country code.
        var selectedAPDocId = defaultAAPName
        var selectedAPCountryCode = ""
        Timber.tag("asdf").d("selectedplan : ${selectedPlan.get()} - $asthmaPlans")
        if (selectedPlan.get() !in arrayOf("", defaultAAPName, customAAPName)) {
            // Resolves the chosen name to its document id. The name must be in asthmaPlans and
            // healthDataToSave.country must be set, or the !! calls throw.
            selectedAPDocId = asthmaPlans.firstOrNull { asthmaPlan ->
                asthmaPlan.name == selectedPlan.get()
            }!!.documentId
            selectedAPCountryCode = healthDataToSave.country!!.lowercase(Locale.getDefault())
        }
        // Saved locally as well as in Firestore, so the id is available without a network read.
        tinyDB.putString("asthmaPlanId", selectedAPDocId)

        firestoreFactory.saveAsthmaPlanForUser(selectedAPCountryCode, selectedAPDocId)

    }

    fun loadHealthData(onResult: ((Boolean) -> Unit)? = null) {
        firestoreFactory.getHealthCenterData().addOnSuccessListener { data ->
            if (data != null) {
                // The order matters: calculateFt reads heightCm, so heightCm must be set before
                // the feet and inch fields are derived. For example, a stored 170 cm gives 5 ft 7
                // in.
                healthData.set(data)
                birthYear.set(data.birthYear.toString())
                heightCm.set(data.height.toString())
                val ft = calculateFt()
                heightFt.set(ft["ft"])
                heightInch.set(ft["inch"])
                // unit, prescribedInhalerCount, country and the diagnosis date string must be
                // non-null in a stored record; a null here throws inside the listener.
                if (data.unit!! == HeightUnit.cm) {
                    isHeightInCm.set(true)
                } else {
                    isHeightInCm.set(false)
                }
                isFemale.set(data.sex == Gender.female)
                isUsingCombinationPipe.set(data.relieverInhalerType == InhalerType.COMBINATION)
                inhalerCount.set(data.prescribedInhalerCount!!.toInt())

                val locale = Locale("", data.country!!)
                healthCountry.set(locale.getDisplayCountry(Locale(appLanguage, appLanguage)))
                // Remembers where the loaded country sits in the sorted list so pickers can
                // preselect it; the index is -1 if the name is not in countryValues.
                lastSelectedCountryIndex = healthCountry.get()?.let { countryValues.indexOf(it) }
                if (isOnBoarding.get()) {
                    getAsthmaPlans(data.country!!.lowercase(Locale.getDefault()), "")
                }
                healthFirstDiagnosis.set(context.resources.getString(data.getDiagnosisDateString()!!))
                // From here on, edits made through checkDataContainsNull mutate the loaded record.
                // setChanged is required, or notifyObservers does nothing.
                healthDataToSave = data
                Timber.e("init HealthData: $healthDataToSave")
                checkDataContainsNull()
                setChanged()
                notifyObservers()
                onResult?.invoke(true)
            } else {
                // With no stored record, the country is prefilled from the last selection or the
                // phone's network country, and its ISO code is found by matching display names. If
                // neither is known, nothing is prefilled. The callback still reports false.
                if (calculateCountryIndex() != -1) {
                    healthCountry.set(countryValues[calculateCountryIndex()])
                    healthDataToSave.country = Locale.getISOCountries().first { iso ->
                        Locale("", iso).getDisplayCountry(
                            Locale(appLanguage, appLanguage)
                        ) == healthCountry.get()
                    }
                    lastSelectedCountryIndex = calculateCountryIndex()
                    if (isOnBoarding.get()) {
                        getAsthmaPlans(healthDataToSave.country!!.lowercase(Locale.getDefault()), "")
                    }
                }
                onResult?.invoke(false)
            }

        }?.addOnFailureListener {
            Timber.tag("healthdata").e(it.toString())
            onResult?.invoke(false)
        }
    }

    fun checkDataContainsNull() {
        // Copies the current UI choices into healthDataToSave and stamps it with the current time.
        // In feet mode, height is recomputed from the ft and inch fields; in cm mode it is left as
        // already stored.
        healthDataToSave.fillDate = Timestamp.now()
        healthDataToSave.unit = if (isHeightInCm.get()) HeightUnit.cm else HeightUnit.feet
        healthDataToSave.sex = if (isFemale.get()) Gender.female else Gender.male
        healthDataToSave.relieverInhalerType =
            if (isUsingCombinationPipe.get()) InhalerType.COMBINATION else InhalerType.BRONCHODILATORONLY
        if (isUsingCombinationPipe.get()) {
            healthDataToSave.prescribedInhalerCount = inhalerCount.get()
        } else {
            healthDataToSave.prescribedInhalerCount = null
        }

        if (!isHeightInCm.get()) {
            healthDataToSave.height = calcCmFromFtIn()
        }

        // A zero birth year or height counts as missing, just like null. prescribedInhalerCount is
        // not checked, since it is set to null above for non-combination users.
        containsNull.set(
            healthDataToSave.birthYear == null || healthDataToSave.birthYear == 0 || healthDataToSave.height == null || healthDataToSave.height == 0 ||
                    healthDataToSave.country == null || healthDataToSave.firstDiagnosis == null || healthDataToSave.relieverInhalerType == null
        )
    }


    /**
     * Before saving, fills in the fields of the unit not being edited, so both cm and ft/in go
     * into BestBlowDatas.
     */
    private fun calcHiddenField() {
        if (isHeightInCm.get()) {
            val ft = calculateFt()
            heightFt.set(ft["ft"])
            heightInch.set(ft["inch"])
            Timber.e("calc feet ${heightFt.get()} - ${heightInch.get()}")
        } else {
            val cm = calculateCm()
            heightCm.set("$cm")
            Timber.e("calc cm ${heightCm.get()}")
        }
    }

    /**
     * Type 0 selects centimetres; any other value selects feet and inches. Switching to feet
     * derives ft/in from heightCm. Switching back derives heightCm from ft/in, except on the first
     * call after init.
     */
    fun changeMetrics(type: Int) {
        when (type) {
            0 -> {
                if (isFromInit.get()) {
                    isFromInit.set(false)
                    isHeightInCm.set(true)
                    healthDataToSave.unit = HeightUnit.cm
                } else {
                    isHeightInCm.set(true)
                    healthDataToSave.unit = HeightUnit.cm
                    val cm = calculateCm()
                    heightCm.set(cm.toString())
                    healthDataToSave.height = cm
                }
            }
            else -> {
                val ft = calculateFt()
                heightFt.set(ft["ft"])
                heightInch.set(ft["inch"])
                isHeightInCm.set(false)
                healthDataToSave.unit = HeightUnit.feet
            }
        }
    }

    /**
     * Empty feet or inch fields are written back as "0" before parsing, so the UI shows zero
     * afterwards. Feet may be fractional; inches must be whole. For example, 5 ft 7 in gives
     * (5*12+7)*2.54 = 170.18, rounded to 170.
     */
    private fun calculateCm(): Int {
        if (heightFt.get()!!.isEmpty()) {
            heightFt.set("0")
        }

        if (heightInch.get()!!.isEmpty()) {
            heightInch.set("0")
        }

        return ((heightFt.get()!!.toDouble() * 12 + heightInch.get()!!.toInt()) * 2.54).roundToInt()
    }

    /**
     * Same conversion as calculateCm, but it treats empty fields as zero without writing to them,
     * so the form stays as typed.
     */
    private fun calcCmFromFtIn(): Int {
        return (((if (heightFt.get()!!.isEmpty()) "0" else heightFt.get()!!).toDouble() * 12 + (if (heightInch.get()!!.isEmpty()) "0" else heightInch.get()!!).toInt()) * 2.54).roundToInt()
    }

    /**
     * An empty heightCm becomes "0". The value is converted to inches and then to feet; the
     * fractional foot is turned back into rounded inches, and a rounded 12 carries into the next
     * foot. For example, 170 cm gives 170*0.3937008 = 66.93 in, and /12 = 5.577 ft, so 5 ft and
     * 0.577*12 = 6.93, rounded to 7 in.
     */
    private fun calculateFt(): Map<String, String> {
        if (heightCm.get().toString().isEmpty()) {
            heightCm.set("0")
        }
        val feet = (heightCm.get()!!.toLong() * 0.3937008) / 12.0
        var wholeFt = feet.toLong()
        var inch = if (wholeFt != 0L) ((feet - wholeFt) * 12.0).roundToLong() else 0L
        if (inch == 12L) {
            wholeFt++
            inch = 0L
        }
        return mapOf("ft" to wholeFt.toString(), "inch" to inch.toString())
    }

    /**
     * Returns true once the write has been started; the Firestore save is not awaited. On invalid
     * input, the validation message is shown in a dialog and false is returned.
     */
    fun saveHealthData(): Boolean {
        val result = validateForm()
        if (result.wasSuccess) {
            calcHiddenField()

            if (!isHeightInCm.get()) {
                // Feet mode stores the converted cm height; cm mode relies on
                // healthDataToSave.height already holding the value.
                healthDataToSave.height = calculateCm()
            }


            localStorage.bestBlowDatas =
                BestBlowDatas(
                    isFemale.get(),
                    birthYear.get()!!,
                    isHeightInCm.get(),
                    heightCm.get()!!,
                    heightFt.get()!!,
                    heightInch.get()!!
                )
            firestoreFactory.saveHealthCenterData(healthDataToSave)
            Timber.e("saveHealthData: $healthDataToSave")
            return true
        } else {
            val ooops = OoopsController(result.message!!)
            ooops.show(router)
        }
        return false

    }

    /**
     * Checks run in order, and the first failure returns its message. Birth year must lie between
     * 100 years and 1 year before the current year, inclusive. Fields are parsed with toInt, so
     * non-numeric text throws instead of failing validation.
     */
    private fun validateForm(): SpfResult {
        val calendar = Calendar.getInstance()
        if (birthYear.get().toString().isEmpty()) {
            return SpfResult(false, context.resources.getString(R.string.empty_fields).format())
        }
        if (birthYear.get()!!.toInt() > calendar.get(Calendar.YEAR) - 1 || birthYear.get()!!
                .toInt() < calendar.get(Calendar.YEAR) - 100
        ) {
            val message = context.resources.getString(R.string.birth_year_should_be_between_intervall).format(
                (calendar.get(Calendar.YEAR) - 100).toString(),
                (calendar.get(Calendar.YEAR) - 1).toString()
            )
            return SpfResult(false, message)
        }
        if (isHeightInCm.get()) {
            if (heightCm.get()!!.isEmpty()) {
                return SpfResult(false, context.resources.getString(R.string.empty_fields).format())
            }
            // Accepted range is 80 to 230 cm inclusive.
            if (heightCm.get()!!.toInt() > 230 || heightCm.get()!!.toInt() < 80 || heightCm.get()
                    .toString() == ""
            ) {
                return SpfResult(false, context.resources.getString(R.string.height_should_be_Between_intervall_in_cm).format())
            }
        } else {
            if (heightFt.get()!!.isEmpty()) {
                return SpfResult(false, context.resources.getString(R.string.empty_fields).format())
            }

            // Feet must be 2 to 7 and inches 0 to 12. At the edges, 7 ft allows at most 7 in and 2
            // ft needs at least 7 in.
            if (heightFt.get()!!.toInt() > 7 || heightFt.get()!!.toInt() < 2 || heightFt.get()
                    .toString() == ""
            ) {
                return SpfResult(false, context.resources.getString(R.string.height_should_be_Between_intervall_in_ft).format())
            }
            if (heightInch.get()!!.isEmpty()) {
                return SpfResult(false, context.resources.getString(R.string.empty_fields).format())
            }
            if (heightInch.get()!!.toInt() > 12 || heightInch.get()!!.toInt() < 0 || heightInch.get()
                    .toString() == ""
            ) {
                return SpfResult(false, context.resources.getString(R.string.height_should_be_Between_intervall_in_ft).format())
            }
            if (heightFt.get()!!.toInt() == 7 && !(heightInch.get()!!.toInt() in 0..7)) {
                return SpfResult(false, context.resources.getString(R.string.height_should_be_Between_intervall_in_ft).format())
            }
            if (heightFt.get()!!.toInt() == 2 && heightInch.get()!!.toInt() < 7) {
                return SpfResult(false, context.resources.getString(R.string.height_should_be_Between_intervall_in_ft).format())
            }
        }
        return SpfResult(true, null)
    }

    /**
     * Stores an estimate under "on_boarding_pb" from age, height and sex; in feet mode, heightCm
     * is first overwritten with the converted value. Under 18 with 150 cm: 100+(150-100)*5 = 350.
     * Adult female, 165 cm, age 30: (2.24+3.72*1.65-0.03*30)*60 = 448.68, rounded to 449.
     */
    fun startEstimating(): SpfResult {
        val calendar = Calendar.getInstance()
        val validateResult = validateForm()
        if (!validateResult.wasSuccess) return validateResult

        // Age is only the difference of calendar years; it ignores whether the birthday has passed
        // this year.
        val age = calendar.get(Calendar.YEAR) - birthYear.get()!!.toInt()

        if (!isHeightInCm.get()) {
            heightCm.set(((heightFt.get()!!.toDouble() * 12 + heightInch.get()!!.toDouble()) * 2.54).roundToInt().toString())
        }

        if (age < 18) {
            tinyDB.putInt("on_boarding_pb", (100 + (heightCm.get()!!.toInt() - 100) * 5))
        } else {
            if (isFemale.get()) {
                tinyDB.putInt(
                    "on_boarding_pb",
                    ((2.24 + 3.72 * (heightCm.get()!!.toDouble() / 100) - 0.03 * age) * 60).roundToInt()
                )
            } else {
                tinyDB.putInt(
                    "on_boarding_pb",
                    ((1.58 + 5.48 * (heightCm.get()!!.toDouble() / 100) - 0.041 * age) * 60).roundToInt()
                )
            }
        }
        return SpfResult(true, null)
    }

    /**
     * Priority is the last selected index, then the index of the country name Utils reports for
     * the mobile network, then -1 when that name is not in countryValues.
     */
    fun calculateCountryIndex(): Int {
        val phoneCountry = Utils.getCountryNameByMobileNetwork(this.context)
        return if (lastSelectedCountryIndex != null) {
            lastSelectedCountryIndex!!
        } else if (countryValues.indexOf(phoneCountry) != -1) {
            countryValues.indexOf(phoneCountry)
        } else {
            -1
        }
    }


    /* --------- CHAT BOT FUNCTIONS ---------------*/

    fun savePersonalInfoChatbot(info : HashMap<String, Any?>, onResult: ((String?) -> Unit)? = null) {
        // Fields are overwritten from the map first and then validated; only a valid form is
        // saved. onResult receives the validation message, which is null on success.
        setInputFieldsBasedOnChatbotData(info)
        val result = validateForm()
        if (result.wasSuccess) {
            checkDataContainsNull()
            saveHealthDataChatbot(info["selectedPlan"].toString())
        }
        onResult?.invoke(result.message)
    }

    fun saveAsthmaStatusChatbot (isDiagnosedAsthma: Boolean) {
        firestoreFactory.saveAsthmaStatusData(isDiagnosedAsthma)
    }

    /**
     * Each value goes through toString, so a missing key becomes the text "null". Boolean keys are
     * true only for "true" in any case. inhalerCount stays unchanged when its value is empty or
     * "null".
     */
    private fun setInputFieldsBasedOnChatbotData (info : HashMap<String, Any?>) {
        birthYear.set(info["birthYear"].toString())
        isHeightInCm.set(info["isHeightInCm"].toString().toBoolean())
        heightCm.set(info["heightCm"].toString())
        heightFt.set(info["heightFt"].toString())
        heightInch.set(info ["heightInch"].toString())
        isFemale.set(info["isFemale"].toString().toBoolean())
        isUsingCombinationPipe.set(info["isUsingCombinationPipe"].toString().toBoolean())
        if(info["inhalerCount"].toString() != "" && info["inhalerCount"].toString() != "null") {
            inhalerCount.set(info["inhalerCount"].toString().toInt())
        }
        healthCountry.set(info["country"].toString())
        healthFirstDiagnosis.set(info["firstDiagnosis"].toString())
    }

    /**
     * Keys match those read by setInputFieldsBasedOnChatbotData, plus selectedPlan. selectedPlan
     * may still be empty because plans load asynchronously. A missing record or a failure yields
     * null.
     */
    fun getHealthDataChatbot (onResult: (Map<String, Any?>?) -> Unit) {
        loadHealthData {
            if(it) {
                val chatbotData = mapOf(
                    "birthYear" to birthYear.get().toString(),
                    "isHeightInCm" to isHeightInCm.get(),
                    "heightCm" to heightCm.get().toString(),
                    "heightFt" to heightFt.get().toString(),
                    "heightInch" to heightInch.get().toString(),
                    "isFemale" to isFemale.get(),
                    "isUsingCombinationPipe" to isUsingCombinationPipe.get(),
                    "inhalerCount" to inhalerCount.get(),
                    "country" to healthCountry.get().toString(),
                    "firstDiagnosis" to healthFirstDiagnosis.get().toString(),
                    "selectedPlan" to selectedPlan.get().toString()
                )
                onResult(chatbotData)
            } else {
                onResult(null)
            }
        }
    }

    /**
     * Unlike saveHealthData, this sets height, birth year, country code and diagnosis date itself
     * from the fields. healthCountry must match a display name in the app language, because first
     * throws when no ISO code matches.
     */
    private fun saveHealthDataChatbot(asthmaPlan: String) {
        if(!isHeightInCm.get()) {
            healthDataToSave.height = calculateCm()
        } else {
            healthDataToSave.height = heightCm.get().toString().toInt()
        }

        healthDataToSave.birthYear = birthYear.get().toString().toInt()
        healthDataToSave.country = Locale.getISOCountries().first { iso ->
            Locale("", iso).getDisplayCountry(
                Locale(appLanguage, appLanguage)
            ) == healthCountry.get()
        }

        // decodeDiagnosisDate returns seconds, but Date needs milliseconds, hence the factor of
        // 1000.
        healthDataToSave.firstDiagnosis = Timestamp(Date(decodeDiagnosisDate(healthFirstDiagnosis.get().toString()) * 1000))

        localStorage.bestBlowDatas =
            BestBlowDatas(
                isFemale.get(),
                birthYear.get()!!,
                isHeightInCm.get(),
                heightCm.get()!!,
                heightFt.get()!!,
                heightInch.get()!!
            )
        firestoreFactory.saveHealthCenterData(healthDataToSave)
        // The plan is saved only after the country's plans have loaded, because
        // saveAsthmaPlanForUser looks the chosen name up in asthmaPlans.
        getAsthmaPlans(healthDataToSave.country?.lowercase(Locale.ROOT), ""){
            selectedPlan.set(asthmaPlan)
            saveAsthmaPlanForUser()
        }

        tinyDB.putString("HealthCenterCountry", healthDataToSave.country!!)
        saveUserPropertiesToFirebase()
        mFirebaseAnalytics.logEvent("o_health_center_save", null)
        // The estimate is recomputed and then read back from tinyDB to send to the chatbot. The
        // chatbot controller must be on the router under its tag, or the cast throws.
        startEstimating()
        val chatController  = router.getControllerWithTag(ChatbotModuleParams.CONTROLLER_ID.value) as ChatBotFlutterController;
        chatController.invokeGetCalculatedPBMethod(tinyDB.getInt("on_boarding_pb").toString());
    }

    private fun saveUserPropertiesToFirebase () {
        mFirebaseAnalytics.setUserProperty("sex", healthDataToSave.sex.toString())
        mFirebaseAnalytics.setUserProperty("birth_year", healthDataToSave.birthYear.toString())
        // Height is left-padded to three characters, so 95 becomes "095"; null values are sent as
        // the text "null".
        mFirebaseAnalytics.setUserProperty("height_in_cm", healthDataToSave.height.toString().padStart(3, '0'))
        mFirebaseAnalytics.setUserProperty("user_country", healthDataToSave.country.toString())
        mFirebaseAnalytics.setUserProperty("first_diagnosis", healthDataToSave.firstDiagnosis?.seconds.toString())
        mFirebaseAnalytics.setUserProperty("reliever_inhaler_type", healthDataToSave.relieverInhalerType.toString())
        mFirebaseAnalytics.setUserProperty("prescribed_inhaler_count", healthDataToSave.prescribedInhalerCount.toString())
        Timber.tag("asdf").d("Successful setting of user properties")
    }

    /**
     * Maps a diagnosis label back to epoch seconds. The first ten labels subtract fixed offsets
     * from now; the last two parse fixed strings near the epoch through Utils.getUTCMidnight and
     * convert milliseconds to seconds. Labels are compared in order, so the first match wins, and
     * unknown text gives the current time.
     */
    fun decodeDiagnosisDate(dateString: String) : Long {
        val formatDate = SimpleDateFormat("yyyy-MM-DD hh:mm:ss")
        return when {
            dateString == context.getString(R.string.diagnosis_date_1) -> Timestamp.now().seconds
            dateString == context.getString(R.string.diagnosis_date_2) -> (Timestamp.now().seconds - 1209600)
            dateString == context.getString(R.string.diagnosis_date_3) -> Timestamp.now().seconds - 2629743
            dateString == context.getString(R.string.diagnosis_date_4) -> Timestamp.now().seconds - 5259486
            dateString == context.getString(R.string.diagnosis_date_5) -> Timestamp.now().seconds - 7889229
            dateString == context.getString(R.string.diagnosis_date_6) -> Timestamp.now().seconds - 15778458
            dateString == context.getString(R.string.diagnosis_date_7) -> Timestamp.now().seconds - 31556926
            dateString == context.getString(R.string.diagnosis_date_8) -> Timestamp.now().seconds - 63113852
            dateString == context.getString(R.string.diagnosis_date_9) -> Timestamp.now().seconds - 94670778
            dateString == context.getString(R.string.diagnosis_date_10) -> Timestamp.now().seconds - 157784630
            dateString == context.getString(R.string.diagnosis_date_11) -> Utils.getUTCMidnight(formatDate.parse("1970-01-02 00:00:00").time) / 1000
            dateString == context.getString(R.string.diagnosis_date_12) -> Utils.getUTCMidnight(formatDate.parse("1970-01-01 00:00:00").time) / 1000
            else -> Timestamp.now().seconds
        }
    }
}
