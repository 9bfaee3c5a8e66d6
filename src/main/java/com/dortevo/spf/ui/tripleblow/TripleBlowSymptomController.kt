/*
 * Runs a screen where the user gives one of four symptom levels (codes 0 to 3) for each day in the
 * view model's symptom list, using a day selector and four level buttons. onCreateView injects
 * dependencies, binds the view model and registers this controller as its observer. onAttach then
 * restores the day position and wires the listeners. Every level choice goes through
 * setSelectedSymptomColor and setSelectedSymptomCode, which mark a day as modified against
 * originalSymptomList and persist the list to TinyDB. Next saves the modified days to Firestore,
 * logs analytics, and either opens the inhaler step or returns the changes to the target
 * controller.
 */
package com.dortevo.spf.ui.tripleblow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerTripleBlowSymptomBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowSymptomViewModel
import java.io.Serializable
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

class TripleBlowSymptomController : BaseController<ControllerTripleBlowSymptomBinding>, Observer {
    /**
     * When non-null, Next pushes TripleBlowReadInhalerController with this value; when null, Next
     * pops this screen and returns a result instead.
     */
    private var color: Int? = null
    /**
     * Copied into the view model's fromChart flag on attach, and it also decides the result of
     * handleBack.
     */
    private var fromChart = false

    /**
     * Passed to the view model's getNameOfDays on attach and may be null.
     */
    var symptomList: List<Symptom>? = null

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var symptomViewModel: TripleBlowSymptomViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Assigned in onCreateView, so the Next handler depends on the view having been created first.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor() : super()

    constructor(color: Int?, fromChart: Boolean = false, symptomList: List<Symptom>?) : super() {
        this.color = color
        this.fromChart = fromChart
        this.symptomList = symptomList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection has to run before anything else here, because the next lines already read the
        // injected symptomViewModel.
        component.inject(this)
        val binding: ControllerTripleBlowSymptomBinding = DataBindingUtil.inflate(inflater, R.layout.controller_triple_blow_symptom, container, false)
        this.binding = binding
        binding.symptomViewModel = symptomViewModel

        // From here on, view model notifications reach update(), which redraws the day position or
        // the highlighted level.
        symptomViewModel.addObserver(this)

        // activity!! throws if the controller is not attached to an activity when its view is
        // created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Only ever sets the flag to true; a false value leaves whatever the view model already
        // holds.
        if (fromChart) symptomViewModel.fromChart.set(true)
        symptomViewModel.isRtl = Utils.isRightToLeft(applicationContext!!)

        // Runs before setInitialDayPosition, whose fallback position is computed from the size of
        // the view model's symptomList.
        symptomViewModel.getNameOfDays(symptomList)

        setInitialDayPosition()

        // Positions 0 to 3 select the list entry with the same index; for example, position 2
        // selects symptomList[2] and index 2. Any other position leaves the previous selection in
        // place but still persists it and redraws it.
        binding.selectDay.setOnPositionChangedListener { position ->
            when (position) {
                0 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[0]
                    symptomViewModel.indexOfSelectedItem = 0
                }
                1 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[1]
                    symptomViewModel.indexOfSelectedItem = 1
                }
                2 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[2]
                    symptomViewModel.indexOfSelectedItem = 2
                }
                3 -> {
                    symptomViewModel.selectedItem = symptomViewModel.symptomList[3]
                    symptomViewModel.indexOfSelectedItem = 3
                }
            }

            tinyDB.putInt("SYMPTOM_SELECTED_INDEX", symptomViewModel.indexOfSelectedItem)
            Timber.tag("asdf").d("selectedItem: ${symptomViewModel.selectedItem.label} - ${symptomViewModel.selectedItem.symptomCode}")

            // A missing code is written back as 0, so a day with no entry shows "no symptom" as
            // highlighted.
            if (symptomViewModel.selectedItem.symptomCode == null)
                symptomViewModel.selectedItem.symptomCode = 0
            selectSymptom(symptomViewModel.selectedItem.symptomCode)
        }

        // Each button passes its own level as the symptom code (0 none, 1 mild, 2 moderate, 3
        // severe).
        binding.btnNoSymptom.setOnClickListener { view ->
            setSelectedSymptomColor(view as RelativeLayout, binding.tvNoSymptom, binding.symptom0, 0)
        }

        binding.btnMildSymptoms.setOnClickListener { view ->
            setSelectedSymptomColor(view as RelativeLayout, binding.tvMildSymptoms, binding.symptom1, 1)
        }

        binding.btnModerateSymptoms.setOnClickListener { view ->
            setSelectedSymptomColor(view as RelativeLayout, binding.tvModerateSymptoms, binding.symptom2, 2)
        }

        binding.btnSevereSymptoms.setOnClickListener { view ->
            setSelectedSymptomColor(view as RelativeLayout, binding.tvSevereSymptoms, binding.symptom3, 3)
        }

        binding.btnNext.setOnClickListener {
            symptomViewModel.clearSavedState()

            val symptomsToSend = arrayListOf<Symptom>()
            var modifiedDays = 0
            // Only entries flagged modified are saved and counted. For example, if two of the four
            // days changed, there are two Firestore saves and two individual events, and
            // symptom_save carries a count of 2.
            for (symptom in symptomViewModel.symptomList) {
                if (symptom.modified) {
                    symptomsToSend.add(symptom)
                    modifiedDays++
                    //Save data to firestore
                    firestoreFactory.saveSymptomData(symptom)

                    val bundle = Bundle()
                    bundle.putInt("symptom_value", symptom.symptomCode!!)
                    firebaseAnalytics.logEvent("symptom_save_individual", bundle)
                }
            }
            val bundle =  Bundle()
            bundle.putInt("symptom_modified_days_count", modifiedDays)
            firebaseAnalytics.logEvent("symptom_save", bundle)

            // Before the inhaler step opens, its stored selection is reset to -1 and its stored
            // usage list to empty.
            if (color != null) {
                tinyDB.putInt("READ_INHALER_SELECTED_INDEX", -1)
                tinyDB.putListObject("READ_INHALER_PIPE_USAGE_LIST", listOf<Int>())

                // Firebase Analytics Event
                firebaseAnalytics.logEvent("triple_measurement_next_to_reliever", null)

                val controller = TripleBlowReadInhalerController(color = color)
                router.pushController(
                    RouterTransaction.with(controller)
                        .pushChangeHandler(HorizontalChangeHandler())
                        .popChangeHandler(HorizontalChangeHandler())
                )
            } else {
                // The modified symptoms go back as a Serializable extra under "SYMPTOM_LIST", and
                // only the entries changed in this visit are included.
                val intent = Intent()
                intent.putExtra("SYMPTOM_LIST", symptomsToSend as Serializable)
                router.popCurrentController()
                targetController?.onActivityResult(97764452, 1, intent)
            }
        }
    }

    /**
     * Clears every button first so that only one level is highlighted, then records the level.
     * Because of this, programmatic selections from selectSymptom also rewrite the code and
     * persist the list.
     */
    private fun setSelectedSymptomColor(button: RelativeLayout, tvTitle: TextView, tvIndex: TextView, index: Int) {
        deselectAllSymptoms()
        button.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_rounded_dark_blue)
        tvTitle.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.white))
        tvIndex.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.white))
        setSelectedSymptomCode(index)
    }

    /**
     * Restores the unselected background and dark blue text on all four buttons, their titles and
     * their index labels.
     */
    private fun deselectAllSymptoms() {
        binding.btnNoSymptom.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnMildSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnModerateSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)
        binding.btnSevereSymptoms.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_gray_stroke)

        binding.tvNoSymptom.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvMildSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvModerateSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.tvSevereSymptoms.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))

        binding.symptom0.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom1.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom2.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
        binding.symptom3.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.dark_blue))
    }

    /**
     * Null or any code outside 0 to 3 only clears the highlight and leaves the stored code
     * unchanged.
     */
    private fun selectSymptom(symptomCode: Int?) {
        when {
            symptomCode == 0 -> setSelectedSymptomColor(binding.btnNoSymptom, binding.tvNoSymptom, binding.symptom0, 0)
            symptomCode == 1 -> setSelectedSymptomColor(binding.btnMildSymptoms, binding.tvMildSymptoms, binding.symptom1, 1)
            symptomCode == 2 -> setSelectedSymptomColor(binding.btnModerateSymptoms, binding.tvModerateSymptoms, binding.symptom2, 2)
            symptomCode == 3 -> setSelectedSymptomColor(binding.btnSevereSymptoms, binding.tvSevereSymptoms, binding.symptom3, 3)
            else -> deselectAllSymptoms()
        }
    }

    private fun setSelectedSymptomCode(selectedSymptomCode: Int) {
        // Does nothing when there is no original list to compare against or no day is selected
        // (index -1).
        if (symptomViewModel.originalSymptomList.size != 0 && symptomViewModel.indexOfSelectedItem != -1) {
            symptomViewModel.symptomList[symptomViewModel.indexOfSelectedItem].apply {
                symptomCode = selectedSymptomCode
                // The modified flag is recomputed from the original on every change, so returning
                // to the original value clears it. For example, original 1 then choosing 2 sets it
                // true, and choosing 1 again sets it back to false.
                modified = symptomViewModel.originalSymptomList[symptomViewModel.indexOfSelectedItem].symptomCode !=
                        symptomViewModel.symptomList[symptomViewModel.indexOfSelectedItem].symptomCode
            }

            // The whole list is written on every level change, not just the edited day.
            tinyDB.putListObject("SYMPTOM_SYMPTOM_LIST", symptomViewModel.symptomList.map{ it })
        }
    }

    /**
     * A restored index other than -1 wins. Otherwise Utils.getDayIndex picks the start position
     * from the text direction and the number of days.
     */
    private fun setInitialDayPosition() {
        Timber.d("restoredIndexOfSelectedItem: ${symptomViewModel.restoredIndexOfSelectedItem}")
        when {
            symptomViewModel.restoredIndexOfSelectedItem != -1 -> {
                binding.selectDay.setPosition(symptomViewModel.restoredIndexOfSelectedItem, false)
            }
            else -> {
                binding.selectDay.setPosition(
                    Utils.getDayIndex(symptomViewModel.isRtl, symptomViewModel.symptomList.size),
                    false
                )
            }
        }
    }

    /**
     * Notifications from any other Observable are ignored. The "SELECTED_INDEX_CHANGED" message
     * re-applies the day position, and any other message redraws the selected day's level,
     * defaulting a null code to 0.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable is TripleBlowSymptomViewModel) {
            if (data == "SELECTED_INDEX_CHANGED") {
                setInitialDayPosition()
            } else {
                Timber.tag("asdf").d("selected item set..")
                if (symptomViewModel.selectedItem.symptomCode == null) symptomViewModel.selectedItem.symptomCode = 0
                selectSymptom(symptomViewModel.selectedItem.symptomCode)
            }
        }
    }

    /**
     * Conductor treats a true return as the back press being handled here. So back is consumed
     * when the screen was not opened from the chart, and default back handling runs when it was.
     */
    override fun handleBack() : Boolean {
        return !fromChart
    }

}
