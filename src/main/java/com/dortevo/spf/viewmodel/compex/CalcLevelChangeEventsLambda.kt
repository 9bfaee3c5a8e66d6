/*
 * Flags CompEx event days by comparing consecutive days against baseline thresholds for peak flow,
 * pipe usage and symptoms, once the view model's canCalcLevelChangeEvents check passes. With no
 * user data, it checks last30Days against the view model's averaged baselines. It records
 * per-measure jump dates on the view model and appends event days to compExEventDays. Otherwise it
 * checks each UserCompexDataClean entry against that entry's own per-day baselines and writes jump
 * values and jump dates back into the entry. It then gathers event days in compExEventDays2 and
 * copies them into compexDaysJump. Results go into the view model, the passed lists and the
 * entries; nothing is returned.
 */
package com.dortevo.spf.viewmodel.compex

import com.dortevo.spf.model.UserCompexDataClean
import java.util.Calendar
import java.util.Date

/**
 * Calculate any Level Change Events.
 *
 * @param userDataList if empty, calculates Level change from the last 30 days of measurements.  If not empty,
 * calculates Level change based on user baseline values.
 *
 */
class CalcLevelChangeEventsLambda(
    private val viewModel: CompExViewModel,
    private val userDataList: List<UserCompexDataClean>,
    private val compExEventDays2: ArrayList<Date>,
    private val last30Days: List<MeasurementData>,
    private val compExEventDays: ArrayList<Date>
) {
    /**
     * A day pair counts as an event only when both days have at least two of the three jumps and
     * one day's set of jump kinds contains the other's. With three kinds and at least two each,
     * this fails only when both days have exactly two jumps of different kinds. For example, peak
     * flow plus pipe usage against peak flow plus symptoms is not an event.
     */
    fun run() {
        if (viewModel.canCalcLevelChangeEvents(userDataList)) {
            if (userDataList.isEmpty()) {

                // windowed(2, 1) without partial windows yields overlapping pairs [0,1], [1,2] and
                // so on, so n measurements give n-1 pairs and fewer than two give none; every
                // inner day is visited in two pairs.
                val twoDayList = last30Days.windowed(2, 1)
                // A drop counts as a jump when it exceeds 15% of the baseline: a baseline of 400
                // gives 60, so a reading of 330 (drop 70) is a jump and 345 (drop 55) is not.
                val maxLevelDropForJump = viewModel.avgOfBaselinePeakFlows * 0.15
                // This is the constructor list itself, not a copy, so event days added below are
                // visible to whoever passed compExEventDays.
                val daysOfCompExEvent = compExEventDays
                // The six flags are reset for each pair, so a jump found on a day in one pair does
                // not carry into the next pair.
                twoDayList.forEach { day ->
                    var todayPeakFlowDropLevelJump = false
                    var todayPipeUsageLevelJump = false
                    var todaySymptomLevelJump = false

                    var yesterdayPeakFlowDropLevelJump = false
                    var yesterdayPipeUsageLevelJump = false
                    var yesterdaySymptomLevelJump = false
                    // The comparison block at i == 1 depends on index 0 having already set the
                    // yesterday flags in this same loop.
                    for (i in day.indices) {
                        // Today i = 1, Yesterday i = 0
                        val item = day[i]
                        // Peak Flow
                        if (item.peakFlow != null) {
                            // Null readings are skipped and never count as jumps.
                            if (viewModel.avgOfBaselinePeakFlows - item.peakFlow!! > maxLevelDropForJump) {
                                // Each inner day appears in two pairs, so its date can be added to
                                // personalBestLevelJump twice; the same holds for the pipe usage
                                // and symptom lists.
                                viewModel.personalBestLevelJump.add(item.date)
                                if (i == 0) {
                                    yesterdayPeakFlowDropLevelJump = true
                                } else if (i == 1) {
                                    todayPeakFlowDropLevelJump = true
                                }
                            }
                        }
                        // Pipe Usage
                        if (item.pipeUsageCount != null) {
                            // Pipe usage must exceed the baseline by more than 1.5: with a
                            // baseline of 2.0, a count of 4 gives 2.0 and is a jump, while a count
                            // of 3 gives 1.0 and is not.
                            if (item.pipeUsageCount!!.toDouble() - viewModel.avgOfBaselinePipeUsage > 1.5) {
                                viewModel.pipeUsageLevelJump.add(item.date)
                                if (i == 0) {
                                    yesterdayPipeUsageLevelJump = true
                                } else if (i == 1) {
                                    todayPipeUsageLevelJump = true
                                }
                            }
                        }
                        // Symptoms
                        if (item.symptom != null) {
                            // Symptoms must exceed the baseline by strictly more than 1.0, so a
                            // score of 2 against a baseline of 1.0 is not a jump.
                            if (item.symptom!!.toDouble() - viewModel.avgOfBaselineSymptoms > 1.0) {
                                viewModel.symptomLevelJump.add(item.date)
                                if (i == 0) {
                                    yesterdaySymptomLevelJump = true
                                } else if (i == 1) {
                                    todaySymptomLevelJump = true
                                }
                            }
                        }
                        // All six flags are known only after the second day of the pair has been
                        // processed.
                        if (i == 1) {
                            // daysTrue ends up with yesterday's jump indices and daysFalse with
                            // today's, using 0, 1 and 2 for peak flow, pipe usage and symptoms.
                            val daysFalse = ArrayList<Int>()
                            val daysTrue = ArrayList<Int>()
                            // Both days need 2 or more jumps triggered
                            if (listOf(
                                    yesterdayPeakFlowDropLevelJump, yesterdayPipeUsageLevelJump, yesterdaySymptomLevelJump
                                ).count { it } >= 2 &&
                                listOf(
                                    todayPeakFlowDropLevelJump, todayPipeUsageLevelJump, todaySymptomLevelJump
                                ).count { it } >= 2
                            ) {
                                // Gather the indices and compare if they're the same when there's a CompEx event
                                listOf(
                                    yesterdayPeakFlowDropLevelJump, yesterdayPipeUsageLevelJump, yesterdaySymptomLevelJump
                                ).forEachIndexed { index, dayLevelJump ->
                                    if (dayLevelJump) {
                                        daysTrue.add(index)
                                    }
                                }
                                listOf(
                                    todayPeakFlowDropLevelJump, todayPipeUsageLevelJump, todaySymptomLevelJump
                                ).forEachIndexed { index, dayLevelJump ->
                                    if (dayLevelJump) {
                                        daysFalse.add(index)
                                    }
                                }
                                // A CompEx event when one day's jump indices contain the other's.
                                if (daysFalse.size >= daysTrue.size && daysFalse.containsAll(daysTrue) ||
                                    daysTrue.size >= daysFalse.size && daysTrue.containsAll(daysFalse)
                                ) {
                                    // The pair's first entry is recorded as the event day, so the
                                    // final entry of last30Days is never recorded itself.
                                    daysOfCompExEvent.add(day[0].date)
                                }
                            }
                        }
                    }
                }
            } else {
                userDataList.forEach {
                    // Cleared at the start of each entry, so it only ever holds events for the
                    // entry being processed, and the skip check below works per entry.
                    compExEventDays2.clear()
                    //Get the dates that need to be analyzed.
                    it.dates.forEach { date ->
                        val dateRangeList = ArrayList<Date>()
                        val twoDayList: List<List<Date>>
                        // Builds 31 candidate dates, newest first: the date itself, then each of
                        // the 30 days before it; Calendar.add carries over month and year
                        // boundaries.
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        dateRangeList.add(calendar.time)
                        for (i in 0..29) {
                            calendar.add(Calendar.DATE, -1)
                            dateRangeList.add(calendar.time)
                        }
                        val datesList = ArrayList<Date>()
                        // Keeps only the dates present in this entry, matched by exact Date
                        // equality (same milliseconds), and keeps the newest-first order.
                        dateRangeList.forEach { calendarDate ->
                            if (it.dates.contains(calendarDate)) {
                                datesList.add(calendarDate)
                            }
                        }
                        // With partial windows the last window holds one date, which gets no
                        // comparison. datesList always contains date itself, so the fallback
                        // applies only to an empty list.
                        twoDayList = if (datesList.windowed(2, 1, true).isEmpty()) {
                            listOf(datesList)
                        } else datesList.windowed(2, 1, true)
                        // Because the list is newest first, dayList[0] is the later date and
                        // dayList[1] the earlier one.
                        twoDayList.forEach { dayList ->
                            var todayPeakFlowDropLevelJump = false
                            var todayPipeUsageLevelJump = false
                            var todaySymptomLevelJump = false

                            var yesterdayPeakFlowDropLevelJump = false
                            var yesterdayPipeUsageLevelJump = false
                            var yesterdaySymptomLevelJump = false
                            // Each date is reached from every later date within 30 days. This
                            // check skips a whole window, including its jump-value updates, once
                            // its first date is already an event for this entry.
                            if (!compExEventDays2.contains(dayList[0])) {
                                for (i in dayList.indices) {
                                    val currentDate = dayList[i]
                                    // indexOf takes the first matching date, so every per-day list
                                    // of the entry (baselines, averages, symptoms, saba) is read
                                    // by the same index as dates.
                                    val todayIndex = it.dates.indexOf(currentDate)
                                    // Stored on the view model and overwritten for every day. A
                                    // baseline of -1000.0 gives -150.0, which the peak flow check
                                    // below rejects.
                                    viewModel.peakFlowMaxLevelDropForJump =
                                            it.averageOfPeakFlowBL[todayIndex].toDouble() * 0.15
                                    //Enough data and baseline values present
                                    if (it.dates.size > 10 && it.averageOfPeakFlowBL.size > 2 && it.averageOfPipeUsageBL.size > 2 && it.averageOfSymptomBL.size > 2 &&
                                        it.averageOfPipeUsageBL[todayIndex].toDouble() != -1000.0 && it.averageOfSymptomBL[todayIndex].toDouble() != -1000.0) {
                                        //Compute jump values
                                        it.todaysPeakFlowJumpValue[it.dates[todayIndex]] =
                                                it.averageOfPeakFlowBL[todayIndex].toDouble() - it.dailyAvgPeakflow[todayIndex].toDouble()
                                        // Jump values are written for every analysed day, even
                                        // without a jump, and are keyed by date, so later passes
                                        // over the same date overwrite them. For peak flow a
                                        // positive value means below baseline; for symptoms and
                                        // pipe usage it means above.
                                        it.todaysSymptomJumpValue[it.dates[todayIndex]] =
                                                it.symptoms[todayIndex].toDouble() - it.averageOfSymptomBL[todayIndex].toDouble()
                                        it.todaysPipeJumpValue[it.dates[todayIndex]] = it.saba[todayIndex].toDouble() - it.averageOfPipeUsageBL[todayIndex].toDouble()
                                        //Compute for Personal Best Level Jump.
                                        if (it.averageOfPeakFlowBL[todayIndex].toDouble() != -1000.0 && viewModel.peakFlowMaxLevelDropForJump != -150.0 && it.dailyAvgPeakflow[todayIndex].toDouble() > 0.0 &&
                                                it.averageOfPeakFlowBL[todayIndex].toDouble() - it.dailyAvgPeakflow[todayIndex].toDouble() > viewModel.peakFlowMaxLevelDropForJump) {
                                            // A jump needs a positive daily average, so zero or
                                            // negative readings never count as a drop. The 15%
                                            // rule is the same as in the first branch, but uses
                                            // that day's own baseline.
                                            it.todayPeakFlowJump.add(it.dates[todayIndex])
                                        }
                                        //Compute for Symptom Level Jump.
                                        if (it.averageOfSymptomBL[todayIndex].toDouble() != -1000.0 && it.symptoms[todayIndex].toDouble() - it.averageOfSymptomBL[todayIndex].toDouble() > 1.0) {
                                            // Same strict 1.0 margin as in the first branch,
                                            // measured against this day's symptom baseline.
                                            it.todaySymptomJump.add(it.dates[todayIndex])
                                        }
                                        //Compute for Pipe Usage Level Jump.
                                        if (it.averageOfPipeUsageBL[todayIndex].toDouble() != -1000.0 && it.saba[todayIndex].toDouble() - it.averageOfPipeUsageBL[todayIndex].toDouble() > 1.5) {
                                            // Same strict 1.5 margin as in the first branch,
                                            // measured against this day's pipe usage baseline.
                                            it.todayPipeUsageJump.add(it.dates[todayIndex])
                                        }
                                        //Compare the days once both days of the window are processed
                                        if (i == 1) {
                                            // Today's flags come from the entry's jump lists,
                                            // which hold results from this and earlier passes, not
                                            // only from this window.
                                            listOf(
                                                it.todayPeakFlowJump.contains(dayList[0]),
                                                it.todayPipeUsageJump.contains(dayList[0]),
                                                it.todaySymptomJump.contains(dayList[0])
                                            ).forEachIndexed { index, dayLevelJump ->
                                                when (index) {
                                                    0 -> todayPeakFlowDropLevelJump = dayLevelJump
                                                    1 -> todayPipeUsageLevelJump = dayLevelJump
                                                    2 -> todaySymptomLevelJump = dayLevelJump
                                                }
                                            }
                                            // Yesterday's flags are read for the date that
                                            // getYesterday gives for dayList[0], not for
                                            // dayList[1]; the two match only when that date equals
                                            // dayList[1].
                                            listOf(
                                                it.todayPeakFlowJump.contains(dayList[0].getYesterday(dayList[0])),
                                                it.todayPipeUsageJump.contains(dayList[0].getYesterday(dayList[0])),
                                                it.todaySymptomJump.contains(dayList[0].getYesterday(dayList[0]))
                                            ).forEachIndexed { index, dayLevelJump ->
                                                when (index) {
                                                    0 -> yesterdayPeakFlowDropLevelJump = dayLevelJump
                                                    1 -> yesterdayPipeUsageLevelJump = dayLevelJump
                                                    2 -> yesterdaySymptomLevelJump = dayLevelJump
                                                }
                                            }
                                            // Here daysTrue gets today's indices and daysFalse
                                            // yesterday's, the reverse of the first branch; the
                                            // containment test is symmetric, so the outcome is the
                                            // same.
                                            val daysFalse = ArrayList<Int>()
                                            val daysTrue = ArrayList<Int>()
                                            // Both days need 2 or more jumps triggered
                                            if (listOf(
                                                    yesterdayPeakFlowDropLevelJump, yesterdayPipeUsageLevelJump, yesterdaySymptomLevelJump
                                                ).count { dayFalse -> dayFalse } >= 2 &&
                                                listOf(
                                                    todayPeakFlowDropLevelJump, todayPipeUsageLevelJump, todaySymptomLevelJump
                                                ).count { dayTrue -> dayTrue } >= 2
                                            ) {
                                                // Gather the indices and compare if they're the same when there's a CompEx event
                                                listOf( todayPeakFlowDropLevelJump, todayPipeUsageLevelJump, todaySymptomLevelJump).forEachIndexed { index, dayLevelJump ->
                                                    if (dayLevelJump) {
                                                        daysTrue.add(index)
                                                    }
                                                }
                                                listOf( yesterdayPeakFlowDropLevelJump, yesterdayPipeUsageLevelJump, yesterdaySymptomLevelJump).forEachIndexed { index, dayLevelJump ->
                                                    if (dayLevelJump) {
                                                        daysFalse.add(index)
                                                    }
                                                }
                                                // A CompEx event when one day's jump indices contain the other's.
                                                if (daysFalse.size >= daysTrue.size && daysFalse.containsAll(daysTrue) ||
                                                    daysTrue.size >= daysFalse.size && daysTrue.containsAll(daysFalse)) {
                                                    // Records dayList[0], the date whose flags were read
                                                    // as today.
                                                    compExEventDays2.add(dayList[0])
                                                }
                                            }
                                        }
                                        // Runs after every processed day, not only after an event,
                                        // so dates already gathered are added to compexDaysJump
                                        // again each time; distinct removes duplicates only within
                                        // this one addAll.
                                        if (compExEventDays2.isNotEmpty()) {
                                            it.compexDaysJump.addAll(compExEventDays2.distinct())
                                        }
                                    } else {
                                        //Initialize with 0's if there's not enough data or no baseline values.
                                        it.todaysPeakFlowJumpValue[it.dates[todayIndex]] = 0.0
                                        // Zeros mark days without enough data or baselines. No
                                        // jump dates are added for such a day, and when it is a
                                        // window's second day the comparison is skipped too.
                                        it.todaysSymptomJumpValue[it.dates[todayIndex]] = 0.0
                                        it.todaysPipeJumpValue[it.dates[todayIndex]] = 0.0
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
