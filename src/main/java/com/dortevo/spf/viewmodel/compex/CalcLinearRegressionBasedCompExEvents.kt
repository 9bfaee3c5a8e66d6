/*
 * Detects event days from five-day linear-regression trends in peak flow, pipe usage and symptoms,
 * combined with level jumps. Both paths apply the same rule: a day is flagged when one parameter
 * jumped yesterday and today, and the other two showed a tendency yesterday. With per-user
 * records, slopes and thresholds come from each user's arrays and baselines, and results are
 * written back into that user object. Otherwise the view model's measurement list and baseline
 * averages are used, and tendencies go into the view model's lists. Every slope comes from
 * calcSlopeForParam, and the baseline values must already be set by calculateBaselinePeriod or
 * calcValuesForCompEx.
 */
package com.dortevo.spf.viewmodel.compex

import android.util.Log
import com.dortevo.spf.model.UserCompexDataClean
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the measurement path's event dates when userDataList is empty; otherwise it returns the
 * dates left by the user processed last, while each user's own result stays in its
 * UserCompexDataClean.
 */
internal suspend fun calcLinearRegressionBasedCompExEventsWork(
    viewModel: CompExViewModel,
    measurementDataForLast30Days: List<MeasurementData>,
    userDataList: List<UserCompexDataClean>,
): ArrayList<Date> {
    // Sliding windows of five consecutive entries with step one: 30 entries give 26 windows, and
    // fewer than five give none. The measurement list runs newest first, so each window's index 0
    // is its latest day and index 1 the day before.
    val last30DaysRangeForSlopeCalculation = measurementDataForLast30Days.windowed(5, 1)

    // compExDays gathers the measurement path's events, and compExDaysTendency gathers the
    // per-user path's events.
    val compExDays = ArrayList<Date>()
    val compExDaysTendency = ArrayList<Date>()
    // Cleared before each run because the measurement path appends to these lists and looks up
    // yesterday's entries in them; storeCompExesInCloud reads them afterwards.
    viewModel.peakFlowTendency.clear()
    viewModel.symptomTendency.clear()
    viewModel.pipeUsageTendency.clear()

    // All work runs on the IO dispatcher, including the writes to the view model's lists.
    withContext(Dispatchers.IO) {

        if (userDataList.isNotEmpty()) {
            // One Calendar is reused, and its time is reset for every date before stepping
            // backwards.
            val calendar = Calendar.getInstance()
            var counter = 0

            userDataList.forEach { dataClean ->
                counter++
                Log.d("writeuser","calculate tendency change events: $counter/${userDataList.size}")
                // Reset for each user, so the returned list reflects only the last user; each
                // user's own result is copied to compexDaysTendency below.
                compExDaysTendency.clear()

                dataClean.dates.forEach { date ->
                    val correctDates = ArrayList<Date>()
                    val allDates = ArrayList<Date>()

                    // allDates holds the date and the 30 days before it, 31 entries newest first;
                    // for day D it runs from D down to D-30.
                    calendar.time = date
                    allDates.add(calendar.time)

                    for (i in 0 until 30) {
                        calendar.add(Calendar.DATE, -1)
                        allDates.add(calendar.time)
                    }


                    // check if dates contain for loop date
                    allDates.forEach { dateValue ->
                        if (dataClean.dates.contains(dateValue)) {
                            // Date equality compares milliseconds, so a day matches a stored date
                            // only at the same time of day. correctDates keeps the recorded days
                            // of the range, newest first, with missing days skipped.
                            correctDates.add(dateValue)
                        }
                    }

                    // Windows are taken over recorded days only, so a window may span more than
                    // five calendar days when days are missing; the window's first entry is the
                    // day being judged.
                    correctDates.windowed(5, 1).forEach { mdrList ->
                        val isJump = arrayListOf(false, false, false)
                        val isJumpYesterday = arrayListOf(false, false, false)
                        val isTendencyYesterday = arrayListOf(false, false, false)
                        // Passing an empty measurement list with mdrList as the date period makes
                        // calcSlopeForParam read the user's arrays; it returns null when fewer
                        // than two values remain.
                        val linearRegressionSlopePeakFlow = viewModel.calcSlopeForParam(
                            CompExParam.PEAK,
                            ArrayList(),
                            mdrList,
                            dataClean
                        )
                        val linearRegressionSlopePipeUsage = viewModel.calcSlopeForParam(
                            CompExParam.PIPE,
                            ArrayList(),
                            mdrList,
                            dataClean
                        )
                        val linearRegressionSlopeSymptom = viewModel.calcSlopeForParam(
                            CompExParam.SYMPTOM,
                            ArrayList(),
                            mdrList,
                            dataClean
                        )
                        // linear regression peak flow

                        val todayDate = mdrList.first()
                        val threePercentDrop = 3
                        var threePerDecimal = 0.0
                        // value is the judged day's position in dataClean.dates. It also indexes
                        // averageOfPeakFlowBL, because calculateBaselinePeriod adds one baseline
                        // entry per date.
                        val value = dataClean.dates.indexOf(todayDate)
                        // The threshold is 3% of that day's baseline peak flow: a baseline of 400
                        // gives 12.
                        threePerDecimal = dataClean.averageOfPeakFlowBL[value].toDouble() * (threePercentDrop.toDouble() / 100.0)
                        // Stored on the view model because the comparison below reads it from
                        // there.
                        viewModel.peakFlowMaxLevelDrop = threePerDecimal
                        // A zero baseline, fewer than ten recorded dates or any missing slope
                        // skips the checks and records zero slopes instead.
                        if (threePerDecimal != 0.0 && dataClean.dates.size >= 10 && linearRegressionSlopePeakFlow != null && linearRegressionSlopePipeUsage != null && linearRegressionSlopeSymptom != null) {
                            // A symptom slope above 0.2 per step marks a tendency; the slope is
                            // stored for the day in both branches.
                            if (linearRegressionSlopeSymptom > 0.2) {
                                dataClean.todaysSymptomTendencyValue[todayDate] =
                                    linearRegressionSlopeSymptom
                                dataClean.todaySymptomTendency.add(dataClean.dates[value])
                            } else {
                                dataClean.todaysSymptomTendencyValue[todayDate] =
                                    linearRegressionSlopeSymptom
                            }

                            // Peak flow must fall faster than the threshold: with a threshold of
                            // 12, a slope of -15 is a tendency and -10 is not.
                            if (linearRegressionSlopePeakFlow < (viewModel.peakFlowMaxLevelDrop?.times(
                                    -1
                                )!!)) {
                                dataClean.todaysPeakFlowTendencyValue[todayDate] =
                                    linearRegressionSlopePeakFlow
                                dataClean.todayPeakFlowTendency.add(dataClean.dates[value])
                            } else {
                                dataClean.todaysPeakFlowTendencyValue[todayDate] =
                                    linearRegressionSlopePeakFlow
                            }

                            // Pipe usage needs a slope above 0.3 to count as a tendency.
                            if (linearRegressionSlopePipeUsage > 0.3) {
                                dataClean.todaysPipeTendencyValue[todayDate] =
                                    linearRegressionSlopePipeUsage
                                dataClean.todayPipeUsageTendency.add(dataClean.dates[value])
                            } else {
                                dataClean.todaysPipeTendencyValue[todayDate] =
                                    linearRegressionSlopePipeUsage
                            }

                            // In all three flag arrays, index 0 is peak flow, 1 is pipe usage and
                            // 2 is symptoms; the user's jump lists are read as already filled.
                            isJump[0] = dataClean.todayPeakFlowJump.contains(dataClean.dates[value])
                            isJump[1] = dataClean.todayPipeUsageJump.contains(dataClean.dates[value])
                            isJump[2] = dataClean.todaySymptomJump.contains(dataClean.dates[value])

                            // Yesterday is derived from the judged date with its time fields
                            // cleared, so it matches only stored dates at that same time.
                            isJumpYesterday[0] = dataClean.todayPeakFlowJump.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )
                            isJumpYesterday[1] = dataClean.todayPipeUsageJump.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )
                            isJumpYesterday[2] = dataClean.todaySymptomJump.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )

                            // Only tendencies already added by earlier windows in this run count
                            // as yesterday's.
                            isTendencyYesterday[0] = dataClean.todayPeakFlowTendency.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )
                            isTendencyYesterday[1] = dataClean.todayPipeUsageTendency.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )
                            isTendencyYesterday[2] = dataClean.todaySymptomTendency.contains(
                                dataClean.dates[value].getYesterday(
                                    dataClean.dates[value]
                                )
                            )


                            // an event needs a jump in one parameter yesterday and today,
                            // plus a tendency yesterday in both other parameters
                            for ((index, element) in isJumpYesterday.withIndex()) {
                                // Example: a pipe usage jump yesterday and today gives index 1,
                                // leaving indices 0 and 2, so peak flow and symptom tendencies
                                // must both hold for yesterday.
                                if (element) {
                                    if (isJump[index]) {
                                        val listJumpVal = arrayListOf(0, 1, 2)
                                        // Removing the jumping index from 0, 1, 2 leaves two
                                        // indices in ascending order; first and last pick them
                                        // out.
                                        val firstPendingIndex = listJumpVal.subtract(arrayListOf(index))
                                            .first()
                                        val lastPendingIndex = listJumpVal.subtract(arrayListOf(index))
                                            .last()
                                        if (isTendencyYesterday[firstPendingIndex]) {
                                            if (isTendencyYesterday[lastPendingIndex]) {
                                                compExDaysTendency.add(dataClean.dates[value])
                                                // break stops after the first matching parameter, so
                                                // a window adds its date at most once.
                                                break
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // Days that fail the preconditions still get zero entries in all three
                            // value maps.
                            dataClean.todaysPeakFlowTendencyValue[dataClean.dates[value]] = 0.0
                            dataClean.todaysSymptomTendencyValue[dataClean.dates[value]] = 0.0
                            dataClean.todaysPipeTendencyValue[dataClean.dates[value]] = 0.0
                        }
                    }
                }


                if (compExDaysTendency.isNotEmpty()) {
                    // distinct is needed because the same day is judged again whenever it starts a
                    // window under a later date of the outer loop.
                    dataClean.compexDaysTendency.addAll(compExDaysTendency.distinct())
                }

            }
        } else {
            // Reversed so the oldest window comes first; a day's tendencies are then stored before
            // the next day's window looks them up as yesterday's.
            last30DaysRangeForSlopeCalculation.reversed().forEach { mdrList ->
                val isJump = arrayListOf(false, false, false)
                val isJumpYesterday = arrayListOf(false, false, false)
                val isTendencyYesterday = arrayListOf(false, false, false)
                // Slopes come from the measurement list itself and are null when fewer than two
                // values exist.
                val linearRegressionSlopePeakFlow = viewModel.calcSlopeForParam(CompExParam.PEAK, mdrList)
                val linearRegressionSlopePipeUsage = viewModel.calcSlopeForParam(CompExParam.PIPE, mdrList)
                val linearRegressionSlopeSymptom = viewModel.calcSlopeForParam(CompExParam.SYMPTOM, mdrList)
                // linear regression peak flow
                var fifteenValue = 0.0
                val threePercentDrop = 3
                var threePerDecimal = 0.0
                // 3% of the baseline peak flow gives the tendency threshold, and 15% gives the
                // jump threshold. A baseline of 400 gives 12 and 60, so a day at 330, which is 70
                // below, is a jump.
                threePerDecimal =
                    viewModel.avgOfBaselinePeakFlows.times((threePercentDrop.toDouble() / 100.0))
                viewModel.peakFlowMaxLevelDrop = threePerDecimal
                fifteenValue = viewModel.avgOfBaselinePeakFlows.times((15.0 / 100.0))
                // Only index 0 (the window's latest day) and index 1 (the day before) set flags;
                // for indices 2 to 4 the when cases match nothing.
                mdrList.forEachIndexed() { index, measurementData ->
                    if (measurementData.peakFlow != null) {
                        if ((viewModel.avgOfBaselinePeakFlows - (measurementData.peakFlow
                                ?: 0.0)) > fifteenValue
                        ) {

                            when (index) {
                                0 -> {
                                    isJump[0] = true
                                }

                                1 -> {
                                    isJumpYesterday[0] = true
                                }
                            }
                        }
                    }

                    if (measurementData.pipeUsageCount != null) {
                        // Pipe usage jumps when it exceeds the baseline average by more than 1.5:
                        // a baseline of 2.0 and a count of 4 differ by 2.0, which is a jump.
                        if ((measurementData.pipeUsageCount
                                ?: 0) - viewModel.avgOfBaselinePipeUsage > 1.5
                        ) {

                            when (index) {
                                0 -> {
                                    isJump[1] = true
                                }

                                1 -> {
                                    isJumpYesterday[1] = true
                                }
                            }
                        }



                    }

                    if (measurementData.symptom != null) {
                        // Symptoms jump when they are more than 1.0 above the baseline average.
                        if ((measurementData.symptom
                                ?: 0) - viewModel.avgOfBaselineSymptoms > 1.0
                        ) {
                            when (index) {
                                0 -> {
                                    isJump[2] = true
                                }

                                1 -> {
                                    isJumpYesterday[2] = true
                                }
                            }
                        }
                    }
                    // Judged at index 1 because by then the flags for both the latest day and the
                    // day before are set.
                    if (index == 1) {
                        if (linearRegressionSlopePeakFlow != null && linearRegressionSlopePipeUsage != null && linearRegressionSlopeSymptom != null) {
                            if (linearRegressionSlopePeakFlow < (viewModel.peakFlowMaxLevelDrop?.times(
                                    -1
                                )!!)
                            ) {
                                // Tendencies are stored under the window's latest day.
                                viewModel.peakFlowTendency.add(mdrList[0].date)
                                isTendencyYesterday[0] = true
                            }
                            if (linearRegressionSlopePipeUsage > 0.3) {
                                viewModel.pipeUsageTendency.add(mdrList[0].date)
                                isTendencyYesterday[1] = true
                            }
                            if (linearRegressionSlopeSymptom > 0.2) {
                                viewModel.symptomTendency.add(mdrList[0].date)
                                isTendencyYesterday[2] = true
                            }
                        }

                        // The yesterday flags are then taken from the stored lists for the day
                        // before the latest day, which the previous, older window filled; this
                        // replaces the values set just above.
                        isTendencyYesterday[0] = viewModel.peakFlowTendency.contains(
                            mdrList[0].date.getYesterday(
                                mdrList[0].date
                            )
                        )
                        isTendencyYesterday[1] = viewModel.pipeUsageTendency.contains(
                            mdrList[0].date.getYesterday(
                                mdrList[0].date
                            )
                        )
                        isTendencyYesterday[2] = viewModel.symptomTendency.contains(
                            mdrList[0].date.getYesterday(
                                mdrList[0].date
                            )
                        )

                        // an event needs a jump in one parameter yesterday and today,
                        // plus a tendency yesterday in both other parameters
                        for ((index, element) in isJumpYesterday.withIndex()) {
                            if (element) {
                                if (isJump[index]) {
                                    val listJumpVal = arrayListOf(0, 1, 2)
                                    val firstPendingIndex = listJumpVal.subtract(arrayListOf(index))
                                        .first()
                                    val lastPendingIndex = listJumpVal.subtract(arrayListOf(index))
                                        .last()
                                    if (isTendencyYesterday[firstPendingIndex]) {
                                        if (isTendencyYesterday[lastPendingIndex]) {
                                            // The event is dated on the window's latest day.
                                            compExDays.add(mdrList[0].date)
                                            break
                                        }
                                    }
                                }
                            }

                        }
                        // Ends only this index's lambda; the remaining indices still run but set
                        // nothing that is read.
                        return@forEachIndexed
                    }
                }
            }
        }


    }

    // Picks the list belonging to the path that ran.
    return if (userDataList.isEmpty())
        compExDays
    else
        compExDaysTendency
}
