/*
 * Turns blow results, pipe usage and symptom records into a per-day measurement list, picks the
 * calmest baseline period, derives baseline averages and slopes, and uploads each day's jump and
 * tendency flags. Data flows through initListItems, createMeasurementList with
 * updateMeasurementDataList, calculateBaselinePeriod and calcValuesForCompEx, and then the two
 * event calculations and storeCompExesInCloud. The jump and tendency date lists are shared state:
 * the event calculations reset them, and the upload reads them for each day and for the day
 * before. A cache of remote records, loaded at construction, decides which days are sent again and
 * when an analytics event is logged. A second path works on per-user records instead, storing
 * baselines and daily statistics in each record.
 */
package com.dortevo.spf.viewmodel.compex

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableField
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.model.UserCompexDataClean
import com.dortevo.spf.ui.chartcontroller.ChartController
import com.dortevo.spf.util.Utils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Returns the day before the argument, with HOUR, minute, second and millisecond set to zero; only
 * the argument is read, not the receiver.
 */
fun Date.getYesterday(yesterday: Date): Date {
    val today1 = Calendar.getInstance()
    today1.time = yesterday
    today1.set(Calendar.HOUR, 0)
    today1.set(Calendar.MINUTE, 0)
    today1.set(Calendar.SECOND, 0)
    today1.set(Calendar.MILLISECOND, 0)
    today1.add(Calendar.DATE, -1)
    return today1.time
}

/**
 * View model based on java.util.Observable that keeps the raw inputs, the chosen baseline and the
 * event date lists between calls; construction starts loading the remote records.
 */
class CompExViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory
) : Observable() {
    /**
     * Used to log a day that becomes an event.
     */
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Baseline averages set by calcValuesForCompEx and read as reference levels by the measurement
     * path of the event calculations.
     */
    internal var avgOfBaselinePeakFlows: Double = 0.0
    internal var avgOfBaselinePipeUsage: Double = 0.0
    internal var avgOfBaselineSymptoms: Double = 0.0
    /**
     * Tendency threshold, 3% of a baseline peak flow; the regression code overwrites it for every
     * window.
     */
    internal var peakFlowMaxLevelDrop: Double = 0.0
    internal var peakFlowMaxLevelDropForJump: Double = 0.0

    val chartController = ChartController()

    val popupTitle = ObservableField<String>("")
    val popupDescription = ObservableField<String>("")
    /**
     * Raw inputs, replaced as a whole by initListItems.
     */
    private val originalBlowResults: ArrayList<FirebaseBlowResult> = ArrayList()
    private val originalPipeUsageList: ArrayList<PipeUsage> = ArrayList()
    private val originalSymptomList: ArrayList<Symptom> = ArrayList()
    /**
     * The ten days chosen as baseline by calculateBaselinePeriod; clearLists is the only place
     * that resets it.
     */
    private val baselinePeriodData: ArrayList<MeasurementData> = ArrayList()
    /**
     * Days flagged as events; storeCompExesInCloud marks a day as an event when its date is in
     * this list.
     */
    val compexEventDates: ArrayList<Date> = ArrayList()
    /**
     * Jump and tendency dates read by storeCompExesInCloud; lookups match by exact Date value.
     */
    internal val personalBestLevelJump: ArrayList<Date> = ArrayList()
    internal val symptomLevelJump: ArrayList<Date> = ArrayList()
    internal val pipeUsageLevelJump: ArrayList<Date> = ArrayList()
    internal val peakFlowTendency: ArrayList<Date> = ArrayList()
    internal val symptomTendency: ArrayList<Date> = ArrayList()
    internal val pipeUsageTendency: ArrayList<Date> = ArrayList()
    /**
     * Cache of uploaded records, matched by their yyyyMMdd identifier.
     */
    private var remoteCompExDatas: ArrayList<RemoteCompExData> = arrayListOf()

    /**
     * Loaded asynchronously; until the task succeeds, the cache is empty, so every day counts as
     * new and is uploaded.
     */
    init {
        firestoreFactory.getCompExData().addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                remoteCompExDatas = task.result!!
            }
        }
    }

    fun initListItems(
        blowResults: List<FirebaseBlowResult>,
        pipeUsages: List<PipeUsage>,
        symptoms: List<Symptom>
    ) {
        // Clearing first means repeated calls replace the inputs rather than add to them; it also
        // resets the baseline and the event dates.
        clearLists()
        originalBlowResults.addAll(blowResults)
        originalPipeUsageList.addAll(pipeUsages)
        originalSymptomList.addAll(symptoms)
    }

    /**
     * Builds 60 empty days, starting today with its time fields zeroed and stepping back one day
     * at a time, so index 0 is today and index 59 is the oldest day.
     */
    fun createMeasurementList(): ArrayList<MeasurementData> {
        val measurementDataList: ArrayList<MeasurementData> = ArrayList()
        val dateOfTheMeasurement = Calendar.getInstance()
        dateOfTheMeasurement[Calendar.HOUR] = 0
        dateOfTheMeasurement[Calendar.MINUTE] = 0
        dateOfTheMeasurement[Calendar.SECOND] = 0
        dateOfTheMeasurement[Calendar.MILLISECOND] = 0

        for (i in 0 until MAX_DAY_COUNT) {
            val dayTime: Date = dateOfTheMeasurement.time
            measurementDataList.add(MeasurementData(date = dayTime))
            dateOfTheMeasurement.add(Calendar.DATE, -1)
        }
        return measurementDataList
    }

    /**
     * Fills each day from the raw records matched with Utils.isSameDay, then trims old incomplete
     * days and computes severity scores.
     */
    fun updateMeasurementDataList(measurementDataList: ArrayList<MeasurementData>): List<MeasurementData> {
        measurementDataList.forEach {
            // Each blow's reading is taken as a fraction of the personal best: readings of 300 and
            // 360 with a best of 400 give 0.75 and 0.9, averaged to 0.825, while peakFlow averages
            // the readings to 330.
            val pBests = originalBlowResults.filter { res ->
                Utils.isSameDay(res.dateMs, it.date.time)
            }.map { res -> (res.maxPeak.index.toDouble() / res.actualPersonalBest) }

            val pfs = originalBlowResults.filter { res ->
                Utils.isSameDay(res.dateMs, it.date.time)
            }.map { res -> res.maxPeak.index }

            // Only the first pipe usage record and the first symptom record of a day are used.
            val pipeUsageCount =
                originalPipeUsageList.firstOrNull { res ->
                    Utils.isSameDay(res.usageDate.time, it.date.time)
                }

            val symptom =
                originalSymptomList.firstOrNull { res -> Utils.isSameDay(res.date.time, it.date.time) }

            // A day without blows keeps both percentage and peakFlow null.
            it.percentage = if (pBests.isNotEmpty()) pBests.average() else null
            it.pipeUsageCount = pipeUsageCount?.usageCount
            it.symptom = symptom?.symptomCode
            it.peakFlow = if (pBests.isNotEmpty()) pfs.average() else null
        }

        // Number of oldest days before the first day with complete data
        var lastFullDataID = 0
        // Walks from the oldest day; index ends as the number of older days before the first day
        // that has percentage, pipe usage and symptom all present.
        for ((index, item) in measurementDataList.reversed().withIndex()) {
            if (item.percentage != null && item.pipeUsageCount != null && item.symptom != null) {
                lastFullDataID = index
                break
            }
        }

        // Drops those oldest days: if the oldest complete day is eighth from the end, the seven
        // older ones go. With no complete day, the index stays 0 and nothing is dropped.
        val newList = measurementDataList.dropLast(lastFullDataID)

        newList.forEach {
            it.calculateSeverityScore()
        }

        return newList
    }

    /**
     * With per-user records, fills each record's baselines and daily statistics and always returns
     * true. Otherwise, picks baselinePeriodData from the measurement list and returns false when
     * no ten-day window has enough data.
     */
    fun calculateBaselinePeriod(
        measurementDataList: List<MeasurementData>,
        csvList: List<UserCompexDataClean> = ArrayList()
    ): Boolean {
        if (csvList.isNotEmpty()) {
           var counter = 0
            for (userData in csvList) {
                counter++
                Timber.d("write user - calculate baseline: $counter/${csvList.size}")
                val dateArray = userData.date
                val pefArray = userData.pef
                val sabaArray = userData.saba
                val symptomsArray = userData.symptoms

                // Counts days with at least one peak flow reading and days with non-negative pipe
                // usage and symptom values; a user needs 15 of each or is skipped without dates or
                // baselines.
                val pefArraySize = pefArray.filter { it.isNotEmpty() }.size
                val sabaArraySize = sabaArray.filter { it >= 0 }.size
                val symptomsArraySize = symptomsArray.filter { it >= 0 }.size

                // calculate usable data
                if ((pefArraySize >= BASELINE_WIDOW_SIZE+5) && (sabaArraySize >= BASELINE_WIDOW_SIZE+5) && symptomsArraySize>= BASELINE_WIDOW_SIZE+5) {
                    userData.calculateSeverityScore()
                    // Each yyyy.MM.dd string becomes a Calendar set to that day, using java.time
                    // from API 26 and SimpleDateFormat below it; the time fields are zeroed
                    // afterwards.
                    for (date in dateArray) {
                        val tPeriod = Calendar.getInstance()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val formatter = DateTimeFormatter.ofPattern("yyyy.MM.dd", Locale.getDefault())
                            val d = LocalDate.parse(date, formatter)
                            tPeriod[Calendar.YEAR] = d.year
                            tPeriod[Calendar.MONTH] = d.monthValue - 1
                            tPeriod[Calendar.DAY_OF_MONTH] = d.dayOfMonth
                        } else {
                            val d = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(date)
                            if (d != null) {
                                // Date.year counts from 1900 and Date.month is already zero-based
                                tPeriod[Calendar.YEAR] = d.year + 1900
                                tPeriod[Calendar.MONTH] = d.month
                                tPeriod[Calendar.DAY_OF_MONTH] = d.date
                            }
                        }

                        tPeriod[Calendar.HOUR] = 0
                        tPeriod[Calendar.MINUTE] = 0
                        tPeriod[Calendar.SECOND] = 0
                        tPeriod[Calendar.MILLISECOND] = 0

                        // dates therefore runs parallel to the string array.
                        userData.dates.add(tPeriod.time)
                    }
                    val dateList = ArrayList<Date>()
                    val windowDateListUseable = ArrayList<Date>()
                    // For each day, the candidate range runs from 30 days after it back over 60
                    // days, that is to 29 days before it, newest first; only recorded days are
                    // kept.
                    for (day in userData.dates) {
                        windowDateListUseable.clear()
                        dateList.clear()
                        val tPeriod = Calendar.getInstance()
                        tPeriod.time = day
                        tPeriod.add(Calendar.DATE, 30)
                        for (i in 0 until MAX_DAY_COUNT) {
                            val dayTime: Date = tPeriod.time
                            dateList.add(dayTime)
                            tPeriod.add(Calendar.DATE, -1)
                        }
                        for (i in 0 until dateList.size) {
                            if (dateList[i] in userData.dates) {
                                windowDateListUseable.add(dateList[i])
                            }
                        }

                        // Fewer than ten recorded days in range give placeholder baselines.
                        if (windowDateListUseable.size >= 10) {
                            // Because the list runs newest first, last() is the oldest day, so
                            // start and end bracket the range in dates; subList needs start to be
                            // no greater than end.
                            val startDate = userData.dates.indexOf(windowDateListUseable.last())
                            val endDate = userData.dates.indexOf(windowDateListUseable.first()) + 1
                            // Date windows are reversed so that their order, oldest window first,
                            // matches the score windows taken from the sublist.
                            val slidingWindowList = windowDateListUseable.windowed(BASELINE_WIDOW_SIZE, 1, partialWindows = false).reversed()
                            val user_windowed_severityscore_useable = userData.severityScore.subList(startDate, endDate).windowed(BASELINE_WIDOW_SIZE, 1, partialWindows = false)
                            val valuesList = ArrayList<List<Double>>()
                            val datesList = ArrayList<List<Date>>()
                            val minSevListIndex = ArrayList<Date>()
                            user_windowed_severityscore_useable.forEachIndexed { index, items ->
                                if ((items.count { uu -> (uu != -1000.0) }) > BASELINE_WIDOW_SIZE-8) {
                                    valuesList.add(items)
                                    datesList.add(slidingWindowList[index])
                                }
                            }
                            if (valuesList.isNotEmpty()) {
                                // The window with the smallest sum of real scores wins; on ties,
                                // indexOf picks the first.
                                val minListIndex = valuesList.map { cc ->
                                    (cc.filter {
                                        it != -1000.0
                                    }).sum()
                                }
                                minSevListIndex.addAll(datesList[minListIndex.indexOf(minListIndex.minOrNull())])
                                // Same indexing as above, now limited to the chosen window's days.
                                val startDate3 = userData.dates.indexOf(minSevListIndex.last())
                                val endDate3 = userData.dates.indexOf(minSevListIndex.first()) + 1
                                val user_e_windowed_symptom_useable =
                                    ArrayList(userData.symptoms.subList(startDate3, endDate3))
                                val user_e_windowed_pipeusage_useable =
                                    ArrayList(userData.saba.subList(startDate3, endDate3))
                                val user_e_windowed_percantage_useable =
                                    ArrayList(userData.percentage.subList(startDate3, endDate3))
                                val user_e_windowed_peakflow_useable =
                                    ArrayList(userData.pef.subList(startDate3, endDate3))

                                // This is the mean of every valid reading, not of daily means:
                                // days with readings 0.8 and 0.9 plus a day with 0.7 give 2.4 / 3
                                // = 0.8. Entries of -1.0 are skipped.
                                userData.averageOfPercentageBL.add((user_e_windowed_percantage_useable.mapIndexed { _: Any, y: List<Double> -> (y.filter { asz -> (asz != -1.0) }).sum() }.sum()) / (user_e_windowed_percantage_useable.sumBy { objd -> (objd.count { reg -> (reg != -1.0) })}.toDouble()))

                                userData.averageOfPeakFlowBL.add((user_e_windowed_peakflow_useable.mapIndexed { _: Any, y: List<Int> -> (y.filter { asz -> (asz != -1) }).sum() }.sum() / user_e_windowed_peakflow_useable.sumBy { objd -> (objd.count { reg -> (reg != -1)})}.toDouble()))

                                // Symptom and pipe usage averages skip -1 values;
                                // countOfPipeUsageBL counts the days that have a value.
                                userData.averageOfSymptomBL.add(user_e_windowed_symptom_useable.filter { it != -1 }.average())
                                userData.averageOfPipeUsageBL.add(user_e_windowed_pipeusage_useable.filter { it != -1 }.average())
                                userData.countOfPipeUsageBL.add(user_e_windowed_pipeusage_useable.count { it != -1 })
                            } else {
                                // Placeholder -1000 entries keep every baseline list at one entry
                                // per date, so a list can be indexed by a date's position.
                                userData.averageOfPercentageBL.add(-1000.0)
                                userData.averageOfPeakFlowBL.add(-1000.0)
                                userData.averageOfSymptomBL.add(-1000.0)
                                userData.averageOfPipeUsageBL.add(-1000.0)
                                userData.countOfPipeUsageBL.add(-1000)
                            }
                        } else {
                            userData.averageOfPercentageBL.add(-1000.0)
                            userData.averageOfPeakFlowBL.add(-1000.0)
                            userData.averageOfSymptomBL.add(-1000.0)
                            userData.averageOfPipeUsageBL.add(-1000.0)
                            userData.countOfPipeUsageBL.add(-1000)
                        }
                    }
                    // dailies
                    for (daily_peakflows in userData.pef) {
                        val daily_peakflow_count = daily_peakflows.count { it != -1 }
                        val daily_min_peakflow = daily_peakflows.filter { it != -1 }.minOrNull() ?: -1
                        val daily_max_peakflow = daily_peakflows.maxOrNull() ?: -1
                        val daily_avg_peakflow = (daily_peakflows.filter { it != -1 }).average()
                        userData.dailyPeakFlowCount.add(daily_peakflow_count)
                        userData.dailyMinPeakflow.add(daily_min_peakflow)
                        userData.dailyMaxPeakflow.add(daily_max_peakflow)
                        userData.dailyAvgPeakflow.add(if (daily_avg_peakflow.isNaN()){0.0}else{daily_avg_peakflow})
                    }
                }
            }
            return true
        } else {
            // Ten-day windows over the newest-first measurement list.
            val windowList = measurementDataList.windowed(BASELINE_WIDOW_SIZE, 1)

            val minSevList = ArrayList<List<MeasurementData>>()
            windowList.mapIndexed { _, items ->
                val peakFlowCount = items.count { it.peakFlow != null }
                val symptomCount = items.count { it.symptom != null }
                val pipeUsageCount = items.count { it.pipeUsageCount != null }
                val severityCount = items.count { it.severityScore != null }
                // A window qualifies when peak flow, symptom, pipe usage and severity are each
                // present on more than two of its days.
                if (peakFlowCount > BASELINE_WIDOW_SIZE - 8 && symptomCount > BASELINE_WIDOW_SIZE - 8 && pipeUsageCount > BASELINE_WIDOW_SIZE - 8 && severityCount > BASELINE_WIDOW_SIZE - 8) {
                    minSevList.add(items)
                }
            }

            // If no window qualifies, baselinePeriodData stays empty and the method returns false.
            if (minSevList.isEmpty()) return false

            // Mean severity is taken over days that have a score: six scored days summing to 30
            // give 5.0. The first window with the lowest mean becomes the baseline.
            val minSelectedList = minSevList.map { items ->
                items.sumByDouble {
                    it.severityScore ?: 0.0
                } / items.filter { it.severityScore != null }.size
            }
            val minListIndex = minSelectedList.indexOf(minSelectedList.minOrNull())
            baselinePeriodData.addAll(minSevList[minListIndex])
        }

        return true
    }

    fun calcValuesForCompEx() {
        // Averages over days that have a value; an empty baseline yields NaN.
        avgOfBaselinePeakFlows = baselinePeriodData.mapNotNull { it.peakFlow }.average()

        // Missing pipe usage and symptom values count as 0 in their averages.
        if (canCalcLevelChangeEvents()) {
            avgOfBaselinePipeUsage = baselinePeriodData.map { it.pipeUsageCount ?: 0 }.average()
            avgOfBaselineSymptoms = baselinePeriodData.map { it.symptom ?: 0 }.average()
        }

        // The same 3% tendency threshold that the regression path recomputes per window.
        peakFlowMaxLevelDrop = avgOfBaselinePeakFlows * 0.03

        Timber.d("avgRel :$avgOfBaselinePipeUsage")
        Timber.d("avgSym :$avgOfBaselineSymptoms")
        Timber.d("avgPf :$avgOfBaselinePeakFlows")
    }

    /**
     * Clears the jump lists, then runs CalcLevelChangeEventsLambda on the IO dispatcher with this
     * view model and both result lists; which list is returned depends on whether per-user records
     * were given.
     */
    suspend fun calcLevelChangeEvents(
        last30Days: List<MeasurementData> = ArrayList(),
        userDataList: List<UserCompexDataClean> = ArrayList()
    ): ArrayList<Date> = withContext(Dispatchers.Main) {
        val allCompexEventsTemp = ArrayList<Date>()
        val allCompexEventsTemp2 = ArrayList<Date>()

        personalBestLevelJump.clear()
        symptomLevelJump.clear()
        pipeUsageLevelJump.clear()

        withContext(Dispatchers.IO) {
            CalcLevelChangeEventsLambda(this@CompExViewModel, userDataList, allCompexEventsTemp, last30Days, allCompexEventsTemp2).run()
        }

        if (userDataList.isEmpty()) allCompexEventsTemp2 else allCompexEventsTemp
    }

    /**
     * Starts the regression detection from the main dispatcher; the work itself switches to IO.
     */
    suspend fun calcLinearRegressionBasedCompExEvents(
        last30Days: List<MeasurementData>,
        userDataList: List<UserCompexDataClean> = ArrayList()
    ): ArrayList<Date> = withContext(Dispatchers.Main) {
        calcLinearRegressionBasedCompExEventsWork(this@CompExViewModel, last30Days, userDataList)
    }

    /**
     * Builds each day's jump and tendency flags for that day and the day before, and uploads only
     * records whose details differ from the cached copy.
     */
    fun storeCompExesInCloud(measurementList: List<MeasurementData>) {
        measurementList.forEach { measurementData ->
            val comEx = mapOf(
                CompExDetailsParam.TODAYS_COMPEX_DATA.key to mapOf(
                    CompExDetailsParam.LEVEL_JUMP.key to mapOf(
                        CompExDetailsParam.PERSONAL_BEST.key to personalBestLevelJump.contains(
                            measurementData.date
                        ),
                        CompExDetailsParam.SYMPTOM.key to symptomLevelJump.contains(measurementData.date),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageLevelJump.contains(
                            measurementData.date
                        )
                    ),
                    CompExDetailsParam.TENDENCY.key to mapOf(
                        CompExDetailsParam.PEAK_FLOW.key to peakFlowTendency.contains(measurementData.date),
                        CompExDetailsParam.SYMPTOM.key to symptomTendency.contains(measurementData.date),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageTendency.contains(measurementData.date)
                    )
                ),
                CompExDetailsParam.YESTEDRAYS_COMPEX_DATA.key to mapOf(
                    CompExDetailsParam.LEVEL_JUMP.key to mapOf(
                        CompExDetailsParam.PERSONAL_BEST.key to personalBestLevelJump.contains(
                            measurementData.date.getYesterday(measurementData.date)
                        ),
                        CompExDetailsParam.SYMPTOM.key to symptomLevelJump.contains(measurementData.date.getYesterday(measurementData.date)),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageLevelJump.contains(
                            measurementData.date.getYesterday(measurementData.date)
                        )
                    ),
                    CompExDetailsParam.TENDENCY.key to mapOf(
                        CompExDetailsParam.PEAK_FLOW.key to peakFlowTendency.contains(measurementData.date.getYesterday(measurementData.date)),
                        CompExDetailsParam.SYMPTOM.key to symptomTendency.contains(measurementData.date.getYesterday(measurementData.date)),
                        CompExDetailsParam.PIPE_USAGE.key to pipeUsageTendency.contains(measurementData.date.getYesterday(measurementData.date))
                    )
                )
            )
            // A fixed locale keeps the identifier format independent of the device locale; the
            // identifier is both the record key and the source of the analytics day string.
            val dayIdentifier = SimpleDateFormat(
                "yyyyMMdd",
                Locale.ENGLISH
            ).format(measurementData.date)

            val compExToSend = RemoteCompExData(
                compExDetails = comEx,
                isCompExEvent = compexEventDates.contains(measurementData.date),
                identifier = dayIdentifier
            )

            // The cache is updated before storing, so a later call with the same details skips the
            // upload.
            if (checkCompExEventSending(compExToSend)) {
                handleRemoteDatas(compExToSend)

                firestoreFactory.storeCompExData(compExToSend)
            }
        }
    }

    /**
     * Replaces a cached record that has the same identifier or appends a new one, logging
     * analytics only when a day becomes an event.
     */
    private fun handleRemoteDatas(compExToSend: RemoteCompExData) {
        // It is an update
        val index = remoteCompExDatas.indexOfFirst { it.identifier == compExToSend.identifier }
        if (index != -1) {
            // If the existing data is not compex day and new one is, then
            // the new one should be sent to analytics too
            if (!remoteCompExDatas[index].isCompExEvent && compExToSend.isCompExEvent) {
                // Resending a day that is already an event does not log again.
                sendCompexAnalyticEvent(compExToSend)
            }

            remoteCompExDatas[index] = compExToSend
            // Insert new data
        } else {
            if (compExToSend.isCompExEvent) {
                sendCompexAnalyticEvent(compExToSend)
            }

            // The cache holds at most 25 days: once full, the entry at index 0 is dropped and the
            // new one is appended.
            if (remoteCompExDatas.size >= 25) {
                remoteCompExDatas.removeAt(0)
                remoteCompExDatas.add(compExToSend)
            } else {
                remoteCompExDatas.add(compExToSend)
            }
        }
    }

    /**
     * Turns yyyyMMdd into yyyy-MM-dd: the first dash goes after the year at position 4, and the
     * second goes at 7 because the first insert shifted the month by one.
     */
    private fun sendCompexAnalyticEvent(compExToSend: RemoteCompExData) {
        val compexDay = StringBuilder(compExToSend.identifier).apply {
            insert(4, '-')
            insert(7, '-')
        }.toString()

        val eventData = Bundle().apply {
            putString("compex_day", compexDay)
        }
        firebaseAnalytics.logEvent("compex_calculated", eventData)
    }

    /**
     * True when no cached record has the identifier or when its details map differs; maps compare
     * by content, so unchanged flags skip the upload.
     */
    private fun checkCompExEventSending(dataToSend: RemoteCompExData) =
        remoteCompExDatas.find { it.identifier == dataToSend.identifier }?.let {
            Timber.e("Sending necessity: ${it.compExDetails!! != dataToSend.compExDetails}")
            it.compExDetails!! != dataToSend.compExDetails
        } ?: true


    /**
     * Returns the least-squares slope of one parameter against positions 1..n, or null with fewer
     * than two points. Per-user arrays are used when a date period and a record are given;
     * otherwise the measurement list is used.
     */
    internal fun calcSlopeForParam(param: CompExParam, measurementList: List<MeasurementData>, datePeriod : List<Date> = ArrayList(), userData: UserCompexDataClean? = null): Double? {
        if (datePeriod.isNotEmpty() && userData!=null) {
            val y_symptom = ArrayList<Int>()
            val y_sabause = ArrayList<Int>()

            // The period runs newest first, so last() gives the start index and first() the end;
            // the arrays must hold the period's days in ascending order for subList to work.
            val startDate = userData.dates.indexOf(datePeriod.last())
            val endDate = userData.dates.indexOf(datePeriod.first()) + 1

            val symptom_temp = ArrayList(userData.symptoms.subList(startDate, endDate))
            val saba_temp = ArrayList(userData.saba.subList(startDate, endDate))
            val peakflow_temp = ArrayList(userData.dailyAvgPeakflow.subList(startDate, endDate))

            // Missing values (-1) become 0 here.
            symptom_temp.forEach { y_symptom.add(if (it != -1) {it} else {0}) }
            saba_temp.forEach { y_sabause.add(if (it != -1) {it} else {0}) }

            val y = when (param) {
                // Peak flow uses the daily average, with -1.0 counted as 0.0.
                CompExParam.PEAK ->
                    peakflow_temp.map { if (it != -1.0) {it} else {0.0} }
                CompExParam.PIPE ->
                    y_sabause.filter { it != -1 }.map { it.toDouble() }
                CompExParam.SYMPTOM ->
                    y_symptom.filter { it != -1 }.map { it.toDouble() }
            }

            val x = ArrayList<Double>()
            y.indices.forEach {
                x.add(it.toDouble() + 1)
            }

            if (x.size < 2 || y.isEmpty()) return null

            return calcLinearRegressionSlope(x, y)
        } else {
            // The copy holds the same MeasurementData objects, so replacing null pipe usage and
            // symptoms with 0 also changes the caller's items.
            val copyOfMeasurementList = ArrayList(measurementList)
            copyOfMeasurementList.forEach {
                if (it.pipeUsageCount == null) {
                    it.pipeUsageCount = 0
                }
                if (it.symptom == null) {
                    it.symptom = 0
                }
            }

            val y = when (param) {
                // Reversed to oldest first, so a positive slope means a rise over time; peak flow
                // drops missing days, so its points close up.
                CompExParam.PEAK ->
                    copyOfMeasurementList.mapNotNull { item -> item.peakFlow }.reversed()
                CompExParam.PIPE ->
                    copyOfMeasurementList.map { item -> item.pipeUsageCount!!.toDouble() }.reversed()
                CompExParam.SYMPTOM ->
                    copyOfMeasurementList.map { item -> item.symptom!!.toDouble() }.reversed()
            }

            // Example: pipe counts listed newest first as 3, 2, 1, 1, 0 become 0, 1, 1, 2, 3 at x
            // 1..5 and give a slope of 0.7, above the 0.3 tendency threshold.
            val x = ArrayList<Double>()
            y.indices.forEach {
                x.add(it.toDouble() + 1)
            }

            if (x.size < 2) return null

            return calcLinearRegressionSlope(x, y)
        }
    }

    /**
     * Slope = (mean(xy) - mean(x)·mean(y)) / (mean(x²) - mean(x)²); with x = 1..5 the denominator
     * is 11 - 9 = 2.
     */
    private fun calcLinearRegressionSlope(xs: List<Double>, ys: List<Double>): Double {
        val xsa = xs.average()
        val ysa = ys.average()
        val sxy = multiply(ys, xs).average()
        val sxx = multiply(xs, xs).average()
        val nomSxx = sxx - (xsa.pow(2))
        val nomSxy = sxy - (xsa * ysa)
        return nomSxy/nomSxx
    }

    /**
     * zip stops at the end of the shorter list.
     */
    private fun multiply(xs: List<Double>, ry: List<Double>): List<Double> =
        xs.zip(ry).map { it.first * it.second }

    /**
     * With no per-user records, the baseline needs more than two days; map keeps null entries, so
     * this counts days rather than values.
     */
    internal fun canCalcLevelChangeEvents(csvList: List<UserCompexDataClean> = ArrayList()) = if (csvList.isEmpty()) {
        baselinePeriodData.map { it.pipeUsageCount }.size > 2 && baselinePeriodData.map { it.symptom }.size > 2
    } else {
        true
    }

    /**
     * Jump and tendency lists are not cleared here; the event calculations clear them.
     */
    private fun clearLists() {
        originalBlowResults.clear()
        originalSymptomList.clear()
        originalPipeUsageList.clear()
        baselinePeriodData.clear()
        compexEventDates.clear()
    }

    /**
     * Reference values; the regression code compares against equal literals 1.5, 1.0, 0.3 and 0.2.
     */
    companion object {
        const val MIN_PIPE_USAGE_LEVEL_RISE = 1.5

        const val MIN_SYMPTOM_LEVEL_RISE = 1

        const val MIN_PIPE_USAGE_RISE = 0.3
        const val MIN_SYMPTOM_RISE = 0.2

        /**
         * Number of days built by createMeasurementList, and the span of the per-user baseline
         * range.
         */
        const val MAX_DAY_COUNT = 60
        /**
         * Baseline window length: a user needs 15 usable days (size + 5), and a window needs more
         * than 2 values (size - 8).
         */
        const val BASELINE_WIDOW_SIZE = 10

    }
}
