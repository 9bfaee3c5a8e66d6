package com.dortevo.spf.ui.chartcontroller

import android.content.Intent
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.firestore.QuerySnapshot
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.util.Forecast
import com.dortevo.spf.util.ForecastPreprocessor
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.compex.MeasurementData
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jetbrains.anko.doAsync

class ChartController {

    private suspend fun CoroutineScope.calcCompExEvents(measurementDataList: List<MeasurementData>) {
        // Takes the first 30 entries; a shorter list is used whole.
        val last30Days = measurementDataList.take(30)
        // Both analyses run concurrently over the same entries and are awaited before any result
        // is used.
        val resultRegression = async {
            compExViewModel.calcLinearRegressionBasedCompExEvents(
                last30Days
            )
        }
        val resultLevelChange = async {
            compExViewModel.calcLevelChangeEvents(
                last30Days
            )
        }
        // distinct() drops dates found by both analyses. Dates already in the list are kept.
        compExViewModel.compexEventDates.addAll((resultRegression.await() + resultLevelChange.await()).distinct())
        // The upload is not awaited, so the button and popup decision below never waits for it.
        doAsync {
            compExViewModel.storeCompExesInCloud(
                last30Days
            )
        }

        // Only an event dated today shows the button and popup. Older events are stored but leave
        // them hidden.
        when (compExViewModel.compexEventDates.firstOrNull {
            Utils.isSameDay(
                it.time,
                Calendar.getInstance().timeInMillis
            )
        }) {
            null -> {
                tinyDB!!.putBoolean("shouldDisplayCompExPopup", false)
                shouldDisplayCompExFloatingButton = false
                forecastViewModel.showCompexEventButton.set(false)
            }
            else -> {
                shouldDisplayCompExFloatingButton = true
                forecastViewModel.showCompexEventButton.set(true)
                tinyDB!!.putBoolean("shouldDisplayCompExPopup", true)
                showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time, true)
            }
        }
    }

    private fun handlePipeUsageSnapshot(value: QuerySnapshot) {
        // A snapshot carries the full query result, so the list is rebuilt rather than appended
        // to.
        pipeUsageList.clear()
        for (document in value) {
            // Cast to Number because Firestore returns whole numbers as Long.
            val usageCount = (document.data["usageCount"] as Number).toInt()
            val usageDate = (document.data["usageDate"] as Timestamp).toDate()
            //we need to remove timezone offset as date stored in cloud has timezone
            val timeZone = TimeZone.getDefault()
            // The offset is for that instant, so daylight saving is included. In UTC+2 it is
            // 7,200,000 ms and the time moves back two hours.
            val offset: Int = timeZone.getOffset(usageDate.time)
            usageDate.time -= offset
            val pipeUsage = PipeUsage(usageCount, usageDate)
            pipeUsageList.add(pipeUsage)
        }
        getBlowsForWeek()
    }

    private fun onActivityResultCallback(data: Intent?) {
        // Null when the intent or the extra is absent.
        val newPipeUsageList: ArrayList<PipeUsage>? = data?.getSerializableExtra("PIPE_USAGE_LIST") as ArrayList<PipeUsage>?
        //if a new pipe usage was added, then newPipeUsageList will be available and non empty list.
        if (newPipeUsageList?.isNotEmpty() == true) {
            updatePipeUsageList(newPipeUsageList)
        } else {
            //otherwise reload the blows for the week.
            getBlowsForWeek()
        }
    }

    private fun pdfRequestHandler(fileDestination: File): (Response, Request) -> File {
        return { _, _ -> fileDestination }
    }

    private fun handleHealthData(healthData: com.dortevo.spf.model.HealthData?) {
        if (healthData != null) {
            // Throws if any field is null, even though healthData itself is not.
            HealthData.sex = healthData.sex!!
            HealthData.birthYear = healthData.birthYear!!
            HealthData.height = healthData.height!!

            Forecast.doAIPrediction(HealthData, context).addOnCompleteListener {
                onAiPredictionComplete(it)
            }
        }
    }

    private fun onAiPredictionComplete(task: Task<*>) {
        // This listener fires on failure as well as success. Only the first prediction row is
        // used.
        forecastViewModel.forecastResultArray = Forecast.outputDataPrediction[0]
        // The colour is saved only when one is set.
        forecastViewModel.forecastColor.get()?.let { tinyDB!!.putString("forecastColor", it) }
    }

    private fun addAsthmaPlanData(asthmaPlanDataList: ArrayList<AsthmaPlanData>?) {
        if (asthmaPlanDataList != null) {
            asthmaPlan!!.planData.addAll(asthmaPlanDataList)
        }
    }

    private suspend fun executePreprocessing() {
        ForecastPreprocessor.executePreprocessor()
    }
}
