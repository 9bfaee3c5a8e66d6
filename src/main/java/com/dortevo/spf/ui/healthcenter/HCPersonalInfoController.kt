/*
 * Edits the user's personal health profile: gender, birth year, height in centimetres or feet and
 * inches, country, date of first diagnosis, reliever inhaler type and count, and an asthma plan
 * during onboarding. onCreateView injects dependencies, binds the layout to
 * HCPersonalInfoViewModel and registers this controller as its Observer, so update() copies the
 * view model's flags back into the segmented selectors. onAttach then wires the listeners, and
 * each one writes its input into the view model and calls checkDataContainsNull. Country,
 * diagnosis date and plan all go through one number-picker dialog, where a numeric id selects the
 * field to write. Saving then either continues onboarding or resets the plan to "default" and
 * closes the screen.
 */
package com.dortevo.spf.ui.healthcenter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerHcPersonalInfoBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.onboarding.drpeakflow.OnboardingQuestionController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.healthcenter.HCPersonalInfoViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/**
 * isOnboarding selects the flow: when true, asthma plans are loaded and saved and the question
 * screen follows the save; when false, save resets the plan id and pops back.
 */
@GenerateNoArg
class HCPersonalInfoController(var isOnboarding: Boolean = false) :
    BaseController<ControllerHcPersonalInfoBinding>(), Observer {

    /**
     * The picker holds an index from 0 to values.size - 1, starting at mValue, and its formatter
     * shows values[index], so the OK handler maps numberPicker.value back to a label. id chooses
     * the target: 1 is country, 2 is first diagnosis, 3 is asthma plan, and any other id only
     * reruns the null check. For ids 1 and 2, textView is cast to AppCompatTextView, so callers
     * must pass such a view.
     */
    private fun presentPickerInAlert(values: List<String>, textView: View, mValue: Int, id: Int) {
        val numberPicker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            values.size - 1,
            mValue,
            ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.colorAccent
            ),
            ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.colorPrimary
            ),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            object : NumberPicker.Formatter {
                override fun format(value: Int): String {
                    return values[value]
                }
            })
        // Only a positive button is set, so closing the dialog any other way leaves the view model
        // unchanged.
        val alertDialogBuilder = AlertDialog.Builder(activity).setView(numberPicker as View)
        alertDialogBuilder.setPositiveButton(resources!!.getString(R.string.okay_text)) { _, _ ->
            val selectedCountry = values[numberPicker.value]
            when (id) {
                1 -> {
                    // Reverse lookup: the first ISO code whose country name, rendered in the app
                    // language, equals the chosen label. countryValues must therefore be built the
                    // same way, because first() throws when nothing matches.
                    personalViewModel.healthDataToSave.country = Locale.getISOCountries()
                        .first { Locale("", it).getDisplayCountry(Locale(personalViewModel.appLanguage, personalViewModel.appLanguage)) ==
                                values[numberPicker.value] }
                    if (isOnboarding){
                        // In onboarding the plan list is refetched for the new country, with its
                        // code lowercased (for example "DE" becomes "de").
                        personalViewModel.getAsthmaPlans(personalViewModel.healthDataToSave.country!!.lowercase(), "")
                    }
                    // Remembered so that calculateCountryIndex can find this selection later.
                    personalViewModel.lastSelectedCountryIndex = numberPicker.value
                    (textView as AppCompatTextView).text = selectedCountry
                }
                2 -> {
                    // decodeDiagnosisDate returns epoch seconds, and Date expects milliseconds,
                    // hence the factor of 1000.
                    personalViewModel.healthDataToSave.firstDiagnosis =
                        Timestamp(Date(decodeDiagnosisDate(values[numberPicker.value]) * 1000))


                    (textView as AppCompatTextView).text = selectedCountry
                }
                3 -> {
                    // selectedPlanIndex is set by the editAsthmaPlan click just before the dialog
                    // opens, so the event fires only when the user picks a different entry. This
                    // branch leaves textView unchanged and only sets selectedPlan.
                    if(personalViewModel.selectedPlanIndex != numberPicker.value){
                        mFirebaseAnalytics.logEvent("o_asthma_plan_modified", null)
                    }
                    personalViewModel.selectedPlan.set(values[numberPicker.value])


                }
            }
            // Every confirmed selection re-validates the form, whatever id was used.
            personalViewModel.checkDataContainsNull()
        }.show()

    }

    // Maps a diagnosis-date option to epoch seconds
    @SuppressLint("SimpleDateFormat")
    fun decodeDiagnosisDate(dateString: String): Long {
        // The formatter is used only by the last two options below.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-DD hh:mm:ss")
        // Compares the label with the twelve option strings in order, and the first match wins.
        // Options 1 to 10 subtract a fixed number of seconds from the current time; for example,
        // option 2 with now = 1,700,000,000 gives 1,700,000,000 − 1,209,600 = 1,698,790,400. A
        // label that matches no option falls back to the current time.
        return when {
            dateString == resources!!.getString(R.string.diagnosis_date_1) -> Timestamp.now().seconds
            dateString == resources!!.getString(R.string.diagnosis_date_2) -> Timestamp.now().seconds - 1209600
            dateString == resources!!.getString(R.string.diagnosis_date_3) -> Timestamp.now().seconds - 2629743
            dateString == resources!!.getString(R.string.diagnosis_date_4) -> Timestamp.now().seconds - 5259486
            dateString == resources!!.getString(R.string.diagnosis_date_5) -> Timestamp.now().seconds - 7889229
            dateString == resources!!.getString(R.string.diagnosis_date_6) -> Timestamp.now().seconds - 15778458
            dateString == resources!!.getString(R.string.diagnosis_date_7) -> Timestamp.now().seconds - 31556926
            dateString == resources!!.getString(R.string.diagnosis_date_8) -> Timestamp.now().seconds - 63113852
            dateString == resources!!.getString(R.string.diagnosis_date_9) -> Timestamp.now().seconds - 94670778
            dateString == resources!!.getString(R.string.diagnosis_date_10) -> Timestamp.now().seconds - 157784630
            // Options 11 and 12 parse fixed dates in the default time zone and pass the
            // milliseconds through Utils.getUTCMidnight before dividing by 1000 to get seconds.
            dateString == resources!!.getString(R.string.diagnosis_date_11) -> Utils.getUTCMidnight(simpleDateFormat.parse("1970-01-02 00:00:00").time) / 1000
            dateString == resources!!.getString(R.string.diagnosis_date_12) -> Utils.getUTCMidnight(simpleDateFormat.parse("1970-01-01 00:00:00").time) / 1000
            else -> Timestamp.now().seconds
        }
    }

    /**
     * All three injected fields are filled by component.inject in onCreateView, and reading a
     * lateinit field before that throws.
     */
    @Inject
    lateinit var personalViewModel: HCPersonalInfoViewModel
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Assigned in onAttach; the plan branch of the picker and the save handler read it, so they
     * work only after attach.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Injection has to come first because the following lines use personalViewModel. The observer
     * is added before loadHealthData, so any notification raised while loading reaches update().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hc_personal_info, container, false)
        binding.personalViewModel = personalViewModel
        personalViewModel.addObserver(this)
        personalViewModel.isOnBoarding.set(isOnboarding)
        personalViewModel.loadHealthData()
        return binding.root
    }

    /**
     * Calls that arrive before the binding exists, or from any other Observable, are ignored. Each
     * boolean maps to segment 0 when true and 1 when false, with animation off. Inhaler counts 1,
     * 2 and 4 map to positions 0, 1 and 2, and any other count shows position 0. This is the
     * inverse of the count listener in onAttach.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (isBindingInitialized() && o is HCPersonalInfoViewModel) {
            if (personalViewModel.isFemale.get()) {
                binding.segmentedGenderSelector.setPosition(0, false)
            } else {
                binding.segmentedGenderSelector.setPosition(1, false)
            }
            if (personalViewModel.isHeightInCm.get()) {
                binding.segmentedUnitSelector.setPosition(0, false)
            } else {
                binding.segmentedUnitSelector.setPosition(1, false)
            }
            if (personalViewModel.isUsingCombinationPipe.get()) {
                binding.segmentedInhalerSelector.setPosition(0, false)
            } else {
                binding.segmentedInhalerSelector.setPosition(1, false)
            }
            binding.segmentedInhalerCountSelector.setPosition(
                when (personalViewModel.inhalerCount.get()) {
                    1 -> 0
                    2 -> 1
                    4 -> 2
                    else -> 0
                }, false)
        }
    }

    /**
     * Every listener is installed again on each attach, replacing the previous one on the same
     * view.
     */
    @SuppressLint("SetTextI18n")
    override fun onAttach(view: View) {
        super.onAttach(view)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // In onboarding, loads the user's current plan id so that the plan picker can preselect
        // it.
        if(isOnboarding){ personalViewModel.getUserAsthmaPlanId() }
        // Pops without calling saveHealthData, so nothing is persisted from this screen.
        binding.closeBtn.setOnClickListener {
            //Discard the changes made
            router.popCurrentController()
        }
        binding.saveBtn.setOnClickListener {
            // If saveHealthData returns false, the click does nothing. On success the country must
            // already be set, because the !! below throws on null.
            if (personalViewModel.saveHealthData()) {
                tinyDB.putString("HealthCenterCountry", personalViewModel.healthDataToSave.country!!)
                saveUserPropertiesToFirebase()
                if (isOnboarding) {
                    personalViewModel.saveAsthmaPlanForUser()
                    mFirebaseAnalytics.logEvent("o_health_center_save", null)

                    // The question screen is pushed after this whether or not estimation
                    // succeeded; on failure, OoopsController is shown first with the result's
                    // message.
                    val result = personalViewModel.startEstimating()
                    if(!result.wasSuccess){
                        OoopsController(result.message!!).show(router)
                    }

                    router.pushController(RouterTransaction.with(OnboardingQuestionController())
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler()))
                }
                else {
                    // Outside onboarding, the plan id becomes "default" both in TinyDB and through
                    // firestoreFactory with an empty first argument.
                    Timber.tag("AsthmaPlan")
                        .d("PersonalInfoController saveHeathData: ${personalViewModel.healthDataToSave.country}")
                    tinyDB.putString("asthmaPlanId", "default")
                    firestoreFactory.saveAsthmaPlanForUser("", "default")
                    router.popCurrentController()
                }
            }
        }

        // Only a four-character entry is parsed as the birth year, and any other length stores 0.
        // For example, typing "19" stores 0 and "1985" stores 1985, after which the keyboard is
        // hidden and the field loses focus.
        binding.editBirthyear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s != null && s.length == 4) {
                    personalViewModel.healthDataToSave.birthYear = Integer.parseInt(s.toString())
                    val inputMethodManager =
                        activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses editHeight's window token; both fields share the same window, so the
                    // keyboard closes either way.
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.editHeight.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    binding.editBirthyear.clearFocus()
                } else {
                    personalViewModel.healthDataToSave.birthYear = 0
                }
                personalViewModel.checkDataContainsNull()
            }
        })

        // Position 0 means female, matching update().
        binding.segmentedGenderSelector.setOnPositionChangedListener { position ->
            if (position == 0) {
                personalViewModel.isFemale.set(true)
            } else {
                personalViewModel.isFemale.set(false)
            }
            personalViewModel.checkDataContainsNull()
        }

        // Position 0 selects the combination pipe and also shows the inhaler count selector;
        // position 1 hides it.
        binding.segmentedInhalerSelector.setOnPositionChangedListener { position ->
            if (position == 0) {
                personalViewModel.isUsingCombinationPipe.set(true)
                personalViewModel.isInhalerCountVisible.set(true)
            } else {
                personalViewModel.isUsingCombinationPipe.set(false)
                personalViewModel.isInhalerCountVisible.set(false)
            }
            personalViewModel.checkDataContainsNull()
        }

        // Positions 0, 1 and 2 become counts 1, 2 and 4, and an unknown position stores 0.
        binding.segmentedInhalerCountSelector.setOnPositionChangedListener { position ->
            personalViewModel.inhalerCount.set(
                when (position) {
                    0 -> 1
                    1 -> 2
                    2 -> 4
                    else -> 0
                }
            )
            personalViewModel.checkDataContainsNull()
        }

        // Clears the inch field's focus before changeMetrics switches units, then hides the
        // keyboard.
        binding.segmentedUnitSelector.setOnPositionChangedListener { position ->
            binding.editInch.clearFocus()
            personalViewModel.changeMetrics(position)
            val inputMethodManager =
                activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                binding.editHeight.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            personalViewModel.checkDataContainsNull()
        }

        // Any non-empty text is parsed as the height in centimetres, and empty text stores 0,
        // which the null check treats as missing. At three characters (for example "175"), the
        // keyboard is hidden and focus leaves the field.
        binding.editHeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! >= 1) {
                    personalViewModel.healthDataToSave.height = Integer.parseInt(s.toString())
                } else {
                    personalViewModel.healthDataToSave.height = 0
                }
                personalViewModel.checkDataContainsNull()
                if (s.length == 3) {
                    val inputMethodManager =
                        activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.editHeight.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    binding.editHeight.clearFocus()
                }
            }

        })


        // The feet field writes nothing to healthDataToSave here; it only revalidates and, after
        // one digit, moves focus to the inch field.
        binding.editFt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                personalViewModel.checkDataContainsNull()
                if (s != null && s.length == 1) {
                    binding.editInch.requestFocus()
                    binding.editFt.clearFocus()
                }
            }
        })

        // While isFromInit is true, the first non-empty text clears the inch field's focus and
        // resets the flag, so this happens only once. After two characters the keyboard is hidden.
        binding.editInch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! >= 1) {
                    if (personalViewModel.isFromInit.get()) {
                        binding.editInch.clearFocus()
                        personalViewModel.isFromInit.set(false)
                    }
                }
                personalViewModel.checkDataContainsNull()
                if (s.length == 2) {
                    val inputMethodManager =
                        activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.editInch.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    binding.editInch.clearFocus()
                }
            }

        })

        // Gaining focus empties the matching observable string so the user retypes the value. For
        // birth year and height, the resulting text change then runs the watchers above, which
        // store 0.
        binding.editBirthyear.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    personalViewModel.birthYear.set("")
                }
            }

        binding.editHeight.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    personalViewModel.heightCm.set("")
                }
            }

        binding.editFt.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    personalViewModel.heightFt.set("")
                }
            }

        binding.editInch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    personalViewModel.heightInch.set("")
                }
            }

        // calculateCountryIndex returns -1 when no country is stored, and the picker then starts
        // at index 30.
        binding.editCountry.setOnClickListener {
            binding.editInch.clearFocus()
            val index = if (personalViewModel.calculateCountryIndex() != -1)
                personalViewModel.calculateCountryIndex()
            else
                30
            presentPickerInAlert(personalViewModel.countryValues, it, index, 1)
        }

        // The twelve labels are in the same order that decodeDiagnosisDate checks them, so the
        // picked index and the decoded offset correspond. The picker opens on index 5, the sixth
        // option.
        binding.editFirstDiagnosis.setOnClickListener {
            val diagnosisDates = arrayOf(

                resources!!.getString(R.string.diagnosis_date_1),
                resources!!.getString(R.string.diagnosis_date_2),
                resources!!.getString(R.string.diagnosis_date_3),
                resources!!.getString(R.string.diagnosis_date_4),
                resources!!.getString(R.string.diagnosis_date_5),
                resources!!.getString(R.string.diagnosis_date_6),
                resources!!.getString(R.string.diagnosis_date_7),
                resources!!.getString(R.string.diagnosis_date_8),
                resources!!.getString(R.string.diagnosis_date_9),
                resources!!.getString(R.string.diagnosis_date_10),
                resources!!.getString(R.string.diagnosis_date_11),
                resources!!.getString(R.string.diagnosis_date_12)
            ).toMutableList()
            presentPickerInAlert(diagnosisDates, it, 5, 2)
        }

        // Index 0 is the default-plan label, followed by the plan names in asthmaPlans order.
        // selectedPlanIndex becomes the stored plan's position, or 0 when it is empty or not in
        // the list; the picker starts there and the OK handler compares against it.
        binding.editAsthmaPlan.setOnClickListener {
            val defaultPlans = personalViewModel.asthmaPlans
            val list = defaultPlans.map { it.name }
            val listWithDefault: MutableList<String> = mutableListOf()
            listWithDefault.add(resources!!.getString(R.string.default_asthma_plan))
            listWithDefault.addAll(list)
            if(personalViewModel.selectedPlan.get() != ""){
                personalViewModel.selectedPlanIndex = listWithDefault.indexOf(personalViewModel.selectedPlan.get())
                if(personalViewModel.selectedPlanIndex < 0){
                    personalViewModel.selectedPlanIndex = 0
                }
            }else{
                personalViewModel.selectedPlanIndex = 0
            }
            presentPickerInAlert(listWithDefault, it, personalViewModel.selectedPlanIndex, 3)
        }
    }

    /**
     * The target controller receives request code 0 and the fixed result code, with no data,
     * before the detach completes.
     */
    override fun onDetach(view: View) {
        // Notify the target controller that this screen is closing
        targetController?.onActivityResult(0, 967345, null)
        super.onDetach(view)
    }

    /**
     * Every value is sent as a string. The height is left-padded to three digits, so 85 becomes
     * "085" and 175 stays "175". A null firstDiagnosis produces "null", because the safe call
     * yields null and toString then gives "null".
     */
    private fun saveUserPropertiesToFirebase() {
        mFirebaseAnalytics.setUserProperty("sex", personalViewModel.healthDataToSave.sex.toString())
        mFirebaseAnalytics.setUserProperty("birth_year", personalViewModel.healthDataToSave.birthYear.toString())
        mFirebaseAnalytics.setUserProperty("height_in_cm", personalViewModel.healthDataToSave.height.toString().padStart(3, '0'))
        mFirebaseAnalytics.setUserProperty("user_country", personalViewModel.healthDataToSave.country.toString())
        mFirebaseAnalytics.setUserProperty("first_diagnosis", personalViewModel.healthDataToSave.firstDiagnosis?.seconds.toString())
        mFirebaseAnalytics.setUserProperty("reliever_inhaler_type", personalViewModel.healthDataToSave.relieverInhalerType.toString())
        mFirebaseAnalytics.setUserProperty("prescribed_inhaler_count", personalViewModel.healthDataToSave.prescribedInhalerCount.toString())

        Timber.tag("asdf").d("Successful setting of user properties")
    }
}
