package com.dortevo.spf.viewmodel.tripleblow

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.defaultSystemLocale
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * This class is used to handle the symptom business logic
 */
class TripleBlowSymptomViewModel @Inject constructor(val firestoreFactory: FirestoreFactory,
                                                     val tinyDB: TinyDB,
                                                     private val controller: Controller,
                                                     val router: Router,
                                                     val context: Context) : Observable() {
    var isRtl = false
    var selectedItem = Symptom(null)
    var symptomList = ObservableArrayList<Symptom>()
    val originalSymptomList = ArrayList<Symptom>()
    private val shortNameOfDays = DateFormatSymbols.getInstance().shortWeekdays
    var indexOfSelectedItem = -1
    var restoredIndexOfSelectedItem = -1
    var fromChart = ObservableField(false)
    val zero = ObservableField(0)
    val one = ObservableField(1)
    val two = ObservableField(2)
    val three = ObservableField(3)
    lateinit var symptoms: Query

    init {
        // Query window runs from 30 days back to 2 days ahead of the current time. It throws if
        // symptomDataRef is null.
        symptoms = firestoreFactory.symptomDataRef!!
                .collection("symptoms")
                .whereGreaterThanOrEqualTo("symptomDate", getDays(-30))
                .whereLessThanOrEqualTo("symptomDate", getDays(2))
    }

    companion object {
        /**
         * It is used to save symptom index in tinyDB
         */
        const val SELECTED_INDEX = "SYMPTOM_SELECTED_INDEX"

        /**
         * It is used to save symptom list in tinyDB
         */
        const val SYMPTOM_LIST = "SYMPTOM_SYMPTOM_LIST"

        /**
         * It is used to notify subscribers that index is changed
         */
        const val SELECTED_INDEX_CHANGED = "SELECTED_INDEX_CHANGED"
    }

    /**
     * It is used to get last 4 days name
     *
     * @param symptomListFromChart existing data from the chart, or null to load it from firestore
     */
    fun getNameOfDays(symptomListFromChart: List<Symptom>?) {
        symptomList.clear()
        val calendar = Calendar.getInstance()
        // Midnight start makes each entry a whole-day key for the isSameDay matching below.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Builds four entries, today first and then each earlier day, labelled like "MON 12".
        // shortWeekdays is indexed directly by DAY_OF_WEEK (1..7).
        for (i in 1..4) {
            val dayOfTheWeek = calendar[Calendar.DAY_OF_WEEK]
            val date = calendar.time
            val symptom = Symptom(null)
            val time = date.time
            symptom.date.time = time

            symptom.label = "${shortNameOfDays[dayOfTheWeek].uppercase(defaultSystemLocale(context))} ${calendar[Calendar.DAY_OF_MONTH]}"
            symptomList.add(symptom)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        // Must run before updateSymptomList, because getDayIndex also depends on isRtl.
        if (isRtl) symptomList.reverse()
        if (symptomListFromChart != null) {
            // The caller must pass an ArrayList, or this cast throws.
            updateSymptomList(symptomListFromChart as ArrayList<Symptom>)
        } else {
            getSymptomList(ProgressController())
        }
    }

    /**
     * It is used to get list of symptom from firestore
     *
     * @param pgc progress dialog shown while loading
     */
    private fun getSymptomList(pgc: ProgressController) {
        pgc.show(router)
        symptoms.get().addOnSuccessListener { queryDocumentSnapshots ->
            val listOfSymptoms = arrayListOf<Symptom>()
            queryDocumentSnapshots.forEach { queryDocumentSnapshot ->
                val symptomValue = queryDocumentSnapshot.data["symptomValue"] as Number
                val timestamp = queryDocumentSnapshot.data["symptomDate"] as Timestamp
                // Only whole seconds are kept; nanoseconds are dropped.
                val symptom = Symptom(symptomValue.toInt(), date = Date(timestamp.seconds * 1000))
                val timezoneOffset = TimeZone.getDefault().getOffset(symptom.date.time)
                // Subtracts the local zone offset, e.g. 7,200,000 ms under UTC+2.
                symptom.date.time = (symptom.date.time - timezoneOffset)

                listOfSymptoms.add(symptom)
            }
            updateSymptomList(listOfSymptoms)
            pgc.hide(router)
        }
                .addOnFailureListener { exception ->
                    indexOfSelectedItem = 0
                    Timber.tag("ChartController").e(exception.localizedMessage)
                    pgc.hide(router)
                }
    }

    /**
     * It is used to update existing symptom list information
     *
     * @param listOfSymptoms list of symptom
     */
    private fun updateSymptomList(listOfSymptoms: ArrayList<Symptom>) {
        for (symptom in symptomList) {
            // The first record on the same day wins. Days without a record keep the code from
            // Symptom(null).
            var symptomWidDate = listOfSymptoms.find { Utils.isSameDay(it.date.time, symptom.date.time) }
            if (symptomWidDate != null) symptom.symptomCode = symptomWidDate.symptomCode
        }
        originalSymptomList.clear()
        for (symptom in symptomList) {
            // Rebuilt from the current entries on every call.
            originalSymptomList.add(Symptom(symptom.symptomCode, symptom.label, symptom.date, symptom.modified))
        }
        // This default index can be overridden by the restore step that follows.
        indexOfSelectedItem = Utils.getDayIndex(isRtl, symptomList.size)
        selectedItem = symptomList[indexOfSelectedItem]
        restoreViewModelStateIfNeeded()
        // Persisted after restoring, so the saved state reflects any restored list and index.
        tinyDB.putListObject(SYMPTOM_LIST, symptomList.toCollection(arrayListOf()))
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)
        setChanged()
        notifyObservers()
    }

    /**
     * It is used to get input days date
     *
     * @param days number of days to add to the current date
     * @return date shifted by the given number of days
     */
    private fun getDays(days: Int): Date {
        // The time of day is kept, so getDays(-30) at 15:00 gives 15:00 thirty days earlier.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * It is used to get previously saved symptom data
     */
    private fun restoreViewModelStateIfNeeded() {
        // restoring symptom item
        val rememberedPosition = tinyDB.getInt(SELECTED_INDEX)
        val rememberedList = arrayListOf<Symptom>()
        // True only when a non-empty list was saved.
        if (tinyDB.getListObject(SYMPTOM_LIST, Symptom::class.java).any { it is Symptom }) {
            rememberedList.addAll(tinyDB.getListObject(SYMPTOM_LIST, Symptom::class.java) as ArrayList<Symptom>)
        }

        // A saved list replaces the current entries wholesale.
        if (symptomList != rememberedList && rememberedList.isNotEmpty()) {
            symptomList.clear()
            symptomList.addAll(rememberedList)
            selectedItem = symptomList[indexOfSelectedItem]
        }

        // -1 means nothing is saved. A saved index must fall within symptomList, or the lookup
        // throws.
        if (indexOfSelectedItem != rememberedPosition && rememberedPosition != -1) {
            indexOfSelectedItem = rememberedPosition
            restoredIndexOfSelectedItem = rememberedPosition
            selectedItem = symptomList[rememberedPosition]
            setChanged()
            notifyObservers(SELECTED_INDEX_CHANGED)
        }
    }

    /**
     * It is used to clear previously saved data inside the tinyDB for
     * [symptomList] and [indexOfSelectedItem]
     */
    fun clearSavedState() {
        // These are the values restoreViewModelStateIfNeeded treats as "nothing saved".
        tinyDB.putInt(SELECTED_INDEX, -1)
        tinyDB.putListObject(SYMPTOM_LIST, listOf<Symptom>())
    }
}
