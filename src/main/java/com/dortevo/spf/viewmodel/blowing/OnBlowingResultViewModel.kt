/*
 * Turns the three readings of a measurement into a zone and a saved record, then routes the user
 * to the next screen. setStyle must run first: it copies the personal best into oldPersonalBest
 * and raises exactly one of the green, yellow or red flags. done then reads that value and those
 * flags to build and save a Blow, update TinyDB counters and push either the asthma-plan screen or
 * the symptom screen. checkPersonalBest separately reads the latest 30 stored peak flows and, once
 * 30 exist, publishes a 95th-percentile estimate through java.util.Observable.
 * showAsthmaPlanController loads the plan only if its data is not already held.
 */
package com.dortevo.spf.viewmodel.blowing

import android.content.Context
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.Badge
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.BlowMode
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.ForecastStorageData
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.forecast.ForecastAccuracy
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.util.Utils
import java.util.Calendar
import java.util.Date
import java.util.Observable
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Extends java.util.Observable, and checkPersonalBest is the only method here that calls
 * notifyObservers.
 */
class OnBlowingResultViewModel @Inject constructor(private val firestoreFactory: FirestoreFactory,
                                                   val tinyDB: TinyDB,
                                                   val router: Router,
                                                   private val context: Context,
                                                   private val microphoneSignalProcessInterface: MicrophoneSignalProcessInterface) : Observable() {


    /**
     * When true, done stores BlowMode.manual whatever the use_bluetooth setting says.
     */
    var isManualBlow = false

    var personalBest: ObservableInt = ObservableInt(0)
    /**
     * Zero until setStyle copies firestoreFactory.personalBest into it; done stores it and uses it
     * as the denominator of deltaPFPB.
     */
    private var oldPersonalBest = 0
    private val bestBlowResult = ObservableField("")
    val percentResult = ObservableField("")
    /**
     * setColor only ever sets these flags to true and nothing here clears them, so a second
     * setStyle call can leave two flags raised.
     */
    var goodBlow = ObservableBoolean()
    var averageBlow = ObservableBoolean()
    var badBlow = ObservableBoolean()
    /**
     * done reads indices 0 to 2 and the maximum, so this needs at least three readings before done
     * is called.
     */
    var blows: IntArray = intArrayOf()
    var earnedBadges: List<Badge> = ArrayList()


    var note = ""

    /**
     * Parallel to blows by index; done takes the date of the highest blow as the measurement
     * moment.
     */
    var blowDates: Array<Date> = arrayOf(Date(0), Date(0), Date(0))
    private var blowsFromDb : Query? = null
    var currentPb = 0
    var estimatedPb = 0
    /**
     * Never cleared, so each checkPersonalBest success appends another batch to what an earlier
     * call left.
     */
    private val peakFlowList: ArrayList<Int> = ArrayList()
    var currentController: Controller? = null
    /**
     * When true, done skips the asthma-plan screen even for yellow or red results.
     */
    var asthmaPlanDetailOpened = false

    lateinit var location: Location

    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var suggestPersonalBest = ObservableBoolean(false)

    /**
     * If its planData is already non-empty, showAsthmaPlanController navigates without fetching
     * again.
     */
    var asthmaPlan: AsthmaPlan? = AsthmaPlan()

    private var greenPlanData: ArrayList<AsthmaPlanData> = ArrayList()
    private var yellowPlanData: ArrayList<AsthmaPlanData> = ArrayList()
    private var redPlanData: ArrayList<AsthmaPlanData> = ArrayList()

    /**
     * Read once when the view model is constructed, not on each use.
     */
    private var enabledCongrats = tinyDB.getBoolean("enabledCongrats")


    fun done(color: Int) {
        // An over-long note shows an error and returns before anything is built or saved.
        if (note.length > 100) {
            OoopsController(String.format(context.getString(R.string.note_lenght_error), note.length.toString())).show(router)
            return
        }

        val newBlow = Blow()
        // The position is attached only when a location is available and the user enabled
        // location; otherwise it stays unset.
        if (Utils.getLocation(context) != null && tinyDB.getBoolean("enabledLocation")) {
            location = Utils.getLocation(context)!!
            newBlow.position = GeoPoint(location.latitude, location.longitude)
        }

        val progressController = ProgressController()
        progressController.show(router)

        // The !! throws if blows is empty.
        newBlow.peakFlow = blows.maxOrNull()!!
        newBlow.personalBest = oldPersonalBest
        // Ratio of today's best to the stored personal best, e.g. 450 / 500 gives 0.9.
        newBlow.deltaPFPB = newBlow.peakFlow.toDouble() / newBlow.personalBest.toDouble()
        newBlow.note = note
        newBlow.blow1 = blows[0]
        newBlow.blow2 = blows[1]
        newBlow.blow3 = blows[2]

        newBlow.blow1date = blowDates[0]
        newBlow.blow2date = blowDates[1]
        newBlow.blow3date = blowDates[2]

        // Underscores become dots and every "v" is removed, so "v1_2_3" is stored as "1.2.3".
        val version = microphoneSignalProcessInterface.libVersion.toString().replace("_", ".").replace("v", "")

        newBlow.libVersion = version

        // Each later match overwrites the earlier one, so on a tie the last index wins: blows 400,
        // 450, 450 take blowDates[2].
        if (blows[0] == blows.maxOrNull()) newBlow.moment = blowDates[0]
        if (blows[1] == blows.maxOrNull()) newBlow.moment = blowDates[1]
        if (blows[2] == blows.maxOrNull()) newBlow.moment = blowDates[2]

        // Shift the blow moment into the current timezone
        val tz = TimeZone.getDefault()
        val now = Date()
        // The offset is the one in effect now, not at the blow's own moment; at UTC+2 it adds
        // 7,200,000 ms.
        val offset: Int = tz.getOffset(now.time)
        val localTime = newBlow.moment.time + offset
        // Sets the time on the Date object already held by localMoment rather than assigning a new
        // one.
        newBlow.localMoment.time = localTime

        if (isManualBlow) {
            newBlow.mode = BlowMode.manual
        } else {
            newBlow.mode = if (tinyDB.getBoolean("use_bluetooth")) {
                BlowMode.bluetooth
            } else {
                BlowMode.jack
            }
        }

        firestoreFactory.addBlow(newBlow, false, firestoreFactory.modificationReason)

        firestoreFactory.saveLastBlowMode(newBlow.mode)
        // Counts saved measurements, one per call.
        tinyDB.putInt("measuresSinceLastPbSuggestion", tinyDB.getInt("measuresSinceLastPbSuggestion") + 1)
        tinyDB.putBoolean("fromResultScreen", true)
        tinyDB.putInt("blow_color", color)

        firebaseAnalytics.logEvent("triple_measurement_next_to_symptom", null)
        progressController.hide(router)

        // A yellow or red result opens the plan with a next button unless the plan was already
        // opened; green results, and results whose plan was already opened, go to the symptom
        // screen.
        if (!asthmaPlanDetailOpened && (averageBlow.get() || badBlow.get())) {
            showAsthmaPlanController(true)
        } else {
            router.pushController(RouterTransaction.with(TripleBlowSymptomController(color, false, null))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler()))
        }

    }

    fun setStyle(result: Int) {
        // Must run before done, which relies on this value and on the flags set below.
        oldPersonalBest = firestoreFactory.personalBest
        setColor(result)
    }

    private fun setColor(result: Int) {
        // With a personal best of 500 this is 5.0. A personal best of 0 raises the red flag and
        // returns before the result texts are set.
        val onePercent = oldPersonalBest.toDouble() / 100
        if (onePercent == 0.0) {
            badBlow.set(true)
            return
        }

        val percent = (result / onePercent)
        // With onePercent 5.0: a result of 420 is 84% (green), 350 is 70% (yellow) and 250 is 50%
        // (red).
        if (percent >= 80) {
            goodBlow.set(true)
        } else if (percent >= 60) {
            averageBlow.set(true)
        } else if (percent < 60) {
            badBlow.set(true)
        }

        bestBlowResult.set("$result L/min")
        // The percentage is rounded to the nearest integer, e.g. 84.6 is shown as "85%".
        percentResult.set("${percent.roundToInt()}%")
    }

    /**
     * Method for personal best suggestion
     */

    fun checkPersonalBest() {
        // Only used in the log line below.
        currentPb = tinyDB.getInt("personal_best")

        // The 30 most recent blows, newest first by moment.
        blowsFromDb = firestoreFactory.blowsCollectionReference!!
                .orderBy("moment", Query.Direction.DESCENDING)
                .limit(30)

        blowsFromDb!!
                .get()
                .addOnSuccessListener {
                    val list = mutableListOf<Int>()
                    for (document in it) {
                        // A missing or non-numeric peakFlow field throws here.
                        val peakFlow = document.data["peakFlow"] as Number
                        list.add(peakFlow.toInt())
                    }

                    peakFlowList.addAll(list)

                    // Fewer than 30 values only logs, and observers are not notified.
                    if (peakFlowList.size < 30) {
                        Timber.tag("asdf").d("There are not enough measurements for PB suggestion.")
                    } else {
                        // getPercentile picks by index, so the list must be sorted ascending
                        // first.
                        peakFlowList.sort()

                        Timber.tag("asdf").d("Current PB is : $currentPb")

                        estimatedPb = getPercentile(peakFlowList, 95)

                        suggestPersonalBest.set(true)
                        // java.util.Observable ignores notifyObservers unless setChanged was
                        // called first; observers receive no argument.
                        this.setChanged()
                        this.notifyObservers()
                    }
                }
                .addOnFailureListener {
                    Timber.tag("asdf").d("Error while reading data from db : ${it.message}")
                }
    }

    private fun getPercentile(list: ArrayList<Int>, percentile: Int): Int {
        // Nearest-rank index: for 30 values and 95, ceil(28.5) = 29, minus 1 gives index 28, the
        // 29th smallest. An empty list would give index -1.
        val index = ceil(percentile / 100.0 * list.size).toFloat() - 1
        return list[index.toInt()]
    }

    fun toggleKeyboard(view: View) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    fun showAsthmaPlanController(showNextButton: Boolean) {
        val pgc = ProgressController()
        pgc.show(router)

        // In this branch separatePlanDataByColor is not called, so the colour lists keep whatever
        // an earlier load put in them.
        if (asthmaPlan!!.planData.size > 0) {
            navigateOnWhatDoesItMean(pgc, showNextButton)
        } else {

            // Without a stored plan id the screen opens straight away with empty colour lists.
            if (tinyDB.getString("asthmaPlanId") == "") {
                navigateOnWhatDoesItMean(pgc, showNextButton)
                return
            }

            // Each continueWith runs when the task before it completes, whether it succeeded or
            // failed. So the data fetch and the navigation still happen after a failed plan fetch;
            // the failure listeners only log.
            firestoreFactory.getAsthmaPlanById(tinyDB.getString("asthmaPlanId"))
                    .addOnSuccessListener { plan ->
                        if (plan != null) {
                            asthmaPlan = plan
                        }
                    }
                    .continueWith {
                        firestoreFactory.getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId"))
                                .addOnSuccessListener { planData ->
                                    if (planData != null) {
                                        // Appends to the plan's existing list rather than
                                        // replacing it.
                                        asthmaPlan!!.planData.addAll(planData)
                                    }
                                }
                                .continueWith {
                                    separatePlanDataByColor()
                                    navigateOnWhatDoesItMean(pgc, showNextButton)
                                }
                                .addOnFailureListener {
                                    Timber.tag("asdf").e("Error: ${it.message}")
                                }
                    }
                    .addOnFailureListener {
                        Timber.tag("asdf").e("Error: ${it.message}")
                    }
        }


    }

    /**
     * Hides the progress dialog, then pushes one plan screen for each raised flag. If several
     * flags are set, several screens are pushed in green, yellow, red order.
     */
    private fun navigateOnWhatDoesItMean(pgc: ProgressController, showNextButton: Boolean) {
        pgc.hide(router)
        if (goodBlow.get()) {

            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_green", null)

            router.pushController(RouterTransaction.with(AsthmaPlanDetailController(
                    R.color.dark_green,
                    greenPlanData,
                    asthmaPlan,
                    changeEnabled = true,
                    shouldDisplayNextBtn = showNextButton
            ).apply {
                // The detail controller's target is whatever controller the caller stored in
                // currentController.
                targetController = currentController
            })
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }

        if (averageBlow.get()) {

            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_yellow", null)

            router.pushController(RouterTransaction.with(AsthmaPlanDetailController(
                    R.color.dark_orange,
                    yellowPlanData,
                    asthmaPlan,
                    changeEnabled = true,
                    shouldDisplayNextBtn = showNextButton
            ).apply {
                targetController = currentController
            })
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }

        if (badBlow.get()) {
            firebaseAnalytics.logEvent("blow_result_what_does_it_mean_red", null)

            router.pushController(RouterTransaction.with(AsthmaPlanDetailController(
                    R.color.dark_red,
                    redPlanData,
                    asthmaPlan,
                    changeEnabled = true,
                    shouldDisplayNextBtn = showNextButton
            ).apply {
                targetController = currentController
            })
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(false))
            )
        }
    }

    private fun separatePlanDataByColor() {
        // Matching is on the exact lowercase strings; entries with any other colour land in none
        // of the three lists.
        greenPlanData = asthmaPlan!!.planData.filter {
            it.color == "green"
        } as ArrayList<AsthmaPlanData>
        yellowPlanData = asthmaPlan!!.planData.filter {
            it.color == "yellow"
        } as ArrayList<AsthmaPlanData>
        redPlanData = asthmaPlan!!.planData.filter {
            it.color == "red"
        } as ArrayList<AsthmaPlanData>
    }

    /**
     * True only for the same year and day of year, each read in its own Calendar's time zone.
     */
    fun checkCalendarDifference(calendar1: Calendar, calendar2: Calendar) =
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)


    fun calculateAiForecastResult(progress: Int): String? {
        // A missing or mistyped stored object becomes null through the safe cast.
        val storedAiForecastForToday = tinyDB.getObject("aiPredictionForToday", ForecastStorageData::class.java) as? ForecastStorageData
        val storedAiForecastForTomorrow = tinyDB.getObject("aiForecastForTomorrow", ForecastStorageData::class.java) as? ForecastStorageData

        var output: String? = null
        // Proceeds if at least one stored forecast has a non-zero save time.
        if ((storedAiForecastForToday != null && storedAiForecastForToday.saveTimeInMillis != 0L) ||
                (storedAiForecastForTomorrow != null && storedAiForecastForTomorrow.saveTimeInMillis != 0L)) {
            val currentTime = Calendar.getInstance()

            val aiForecastForTodaySaveTime = Calendar.getInstance()
            // A missing entry falls back to epoch 0, a date that cannot match today, so the !!
            // below is reached only when that entry exists.
            aiForecastForTodaySaveTime.timeInMillis = storedAiForecastForToday?.saveTimeInMillis ?: 0
            val aiForecastForTomorrowSaveTime = Calendar.getInstance()
            aiForecastForTomorrowSaveTime.timeInMillis = storedAiForecastForTomorrow?.saveTimeInMillis ?: 0

            // The "today" forecast wins if it was saved today; otherwise the "tomorrow" forecast
            // is used if it was saved today. If neither was, the result is null.
            if (checkCalendarDifference(aiForecastForTodaySaveTime, currentTime)) {
                output = ForecastAccuracy.calculateForecastAccuracy(progress, storedAiForecastForToday!!.forecastZone, storedAiForecastForToday.MPB)
            } else if (checkCalendarDifference(aiForecastForTomorrowSaveTime, currentTime)) {
                output = ForecastAccuracy.calculateForecastAccuracy(progress, storedAiForecastForTomorrow!!.forecastZone, storedAiForecastForTomorrow.MPB)
            }
        }
        // Logged at error level even when output holds a normal result.
        Timber.tag("BlowResult").e("Forecast accuracy: $output")
        return output
    }

}
