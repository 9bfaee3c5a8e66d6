package com.dortevo.spf.ui.chartcontroller

import android.view.View
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.enums.CHART_TYPE
import com.dortevo.spf.enums.PipeType
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.SrPipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.chart.data.ChartColumnData
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.ForecastPreprocessor
import com.dortevo.spf.util.Utility
import com.dortevo.spf.util.defaultSystemLocale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ChartController : BaseController<ControllerChartBinding>,
    Observer,
    SmartPeakChart.DotClickHandler,
    SmartPeakChart.ColumnClickHandler,
    SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler,
    BlurLayoutHandler {

    private var prescribedInhalerCount = 0
    private var shouldDisplayCompExFloatingButton = false
    private val mAllItems: ArrayList<ChartColumnData> = ArrayList()
    private val blowResults: MutableList<FirebaseBlowResult> = mutableListOf()
    private val blowResultsQuarter: MutableList<FirebaseBlowResult> = mutableListOf()
    private val blowResultsYear: MutableList<FirebaseBlowResult> = mutableListOf()
    private val pipeUsageList: MutableList<PipeUsage> = mutableListOf()
    private val srPipeUsageList: MutableList<SrPipeUsage> = mutableListOf()
    private val symptomList: MutableList<Symptom> = mutableListOf()
    /**
     * Forces preprocessing on the first week view of this controller.
     */
    private var firstClicked = true

    private fun initAllItems(chartType: CHART_TYPE) {
        Timber.tag("asdf").d("initAllItems")
        mAllItems.clear()
        // This local shadows the field of the same name, so the WEEK case reads the field itself;
        // any other chart type gets an empty list and no columns.
        val blowResults = when (chartType) {
            CHART_TYPE.WEEK -> blowResults
            CHART_TYPE.QUARTER -> blowResultsQuarter
            CHART_TYPE.YEAR -> blowResultsYear
            else -> mutableListOf()
        }
        when (chartType) {
            CHART_TYPE.WEEK -> {
                val list = mutableListOf<ChartColumnData>()
                // Daily columns from 24 days ago up to 3 days ahead; tomorrow's column holds the forecast
                for (it in -24..3) {
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.DAY_OF_YEAR, it)
                    list.add(ChartColumnData(date).apply { shouldForecast = it == 1 })
                }
                for (chartColumnData in list) {
                    val format = SimpleDateFormat("yyyyMMdd", defaultSystemLocale(context))
                    val s = format.format(chartColumnData.date.time)
                    // Only the first usage record for a day is used; later records with the same
                    // date are ignored.
                    val result = pipeUsageList.firstOrNull { s == format.format(it.usageDate) }
                    val symptom = symptomList.firstOrNull { s == format.format(it.date) }
                    val compex = compExViewModel.compexEventDates.firstOrNull { s == format.format(it) }
                    chartColumnData.pipeUsageCount =
                        result?.usageCount ?: 0
                    // A symptom found for this day must carry a non-null code, otherwise this
                    // throws.
                    symptom?.let { chartColumnData.symptomCode = symptom.symptomCode!! }
                    compex?.let { chartColumnData.compExEvent = true }

                    // Controller inhaler usages on this day, split into morning and evening
                    val mtcUsages = srPipeUsageList.filter {
                        format.format(it.usageDate.toDate()) == s && it.inhalerType == PipeType.controller
                    }
                    val localDates = mtcUsages.map { usageItem ->
                        val calendar = Calendar.getInstance()
                        calendar.time = usageItem.usageDate.toDate()
                        calendar
                    }

                    // A day can have both the morning and the evening flag set.
                    chartColumnData.hasAMMaintenancePipeUsage = localDates.any { it.get(
                        Calendar.AM_PM) == Calendar.AM }
                    chartColumnData.hasPMMaintenancePipeUsage = localDates.any { it.get(
                        Calendar.AM_PM) == Calendar.PM }

                    chartColumnData.prescribedInhalerUsageCount = prescribedInhalerCount
                }
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH] &&
                                cc.date[Calendar.DAY_OF_YEAR] == it.dateCalendar[Calendar.DAY_OF_YEAR]
                        ) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            CHART_TYPE.QUARTER -> {
                val list = mutableListOf<ChartColumnData>()
                // Twelve monthly columns, ten months back to one ahead. Each month number appears
                // once, so matching by month alone puts each result in at most one column.
                for (monthOfYear in -10..1) {
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.MONTH, monthOfYear)
                    list.add(ChartColumnData(date))
                }
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH]) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            CHART_TYPE.YEAR -> {
                val list = mutableListOf<ChartColumnData>()
                // Sixty monthly columns (57 back, 2 ahead); results are matched on month and year.
                for (monthOfYear in -57..2) {
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.MONTH, monthOfYear)
                    list.add(ChartColumnData(date))
                }
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH] && cc.date[Calendar.YEAR] == it.dateCalendar[Calendar.YEAR]) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            else -> {}
        }
        // The click handlers treat the last entries after this sort as the ones to select.
        Collections.sort(mAllItems, Utility.ChartColumnDataComparator())
    }

    private fun performAiPrediction(){
        Timber.e("forecastViewModel.forecastColor: ${forecastViewModel.forecastColor.get()}")
        // A forecast is requested only once at least 10 blows are known; below that the previous
        // result and stored color are cleared.
        if (ForecastPreprocessor.blowCount >= 10) {

                CoroutineScope(Dispatchers.IO).launch {
                    // The try covers only the calls made here; the success listener runs later,
                    // outside it.
                    try {

                        val personalBestTask = firestoreFactory.getPersonalBest()
                        // The personal best is stored before the health center data is requested.
                        HealthData.hcPersonalBest = personalBestTask
                        val healthCenterDataTask = firestoreFactory.getHealthCenterData()

                        healthCenterDataTask.addOnSuccessListener { healthCenterData ->
                            performAiPredictionResult(healthCenterData)
                        }
                    } catch (e: Exception) {
                        Timber.tag("forecast").e("forecast error: $e")
                    }
                }

        } else {
            forecastViewModel.forecastResultArray = null
            tinyDB.putString("forecastColor", "")
        }
    }

    private fun startPreprocessingForAiPrediction() {
        ForecastPreprocessor.initBroadcastManager(context)
        // This is a cast, not a copy: the preprocessor shares this list and sees later changes to
        // it.
        ForecastPreprocessor.blowResults = blowResults as ArrayList<FirebaseBlowResult>
        // Preparation and preprocessing run only when daysToBlow is zero or less.
        if (ForecastPreprocessor.daysToBlow <= 0) {
           ForecastPreprocessor.preparePreprocessor(firestoreFactory, context)
               .addOnCompleteListener {
                   CoroutineScope(Dispatchers.IO).launch {
                       ForecastPreprocessor.runPreprocessingForAiPrediction()
                   }
               }
               .addOnFailureListener { exception ->
                   Timber.tag("ForecastPreprocessor").e("Unsuccessful init of cloud preprocessor-> ${exception.localizedMessage}")
               }
        }
        Timber.tag("ForecastPreprocessor").d("chart blowCount: ${ForecastPreprocessor.blowCount}")
    }

    private fun weekTextViewClick() {
        Timber.tag("ForecastPreprocessor").d("weekTextViewClick")

        initAllItems(CHART_TYPE.WEEK)
        try {
            // show the compex floating button again if needed
            if(shouldDisplayCompExFloatingButton) forecastViewModel.showCompexEventButton.set(true)
            binding.editNfcBtnContainer.visibility = View.VISIBLE
            binding.editSymptomsContainer.visibility = View.VISIBLE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.WEEK)

            // Preprocessing reruns on the first week view, after a blow was deleted or a result
            // shown, or while there is no forecast color. The flags are reset so each event
            // triggers one run. A null forecast color throws and is caught below.
            if (tinyDB.getBoolean("fromDeleteBlowPopup")
                || tinyDB.getBoolean("fromResultScreen")
                || firstClicked
                || forecastViewModel.forecastColor.get()!!.isEmpty()
            ) {
                tinyDB.putBoolean("fromDeleteBlowPopup", false)
                tinyDB.putBoolean("fromResultScreen", false)
                firstClicked = false
                Timber.tag("ForecastPreprocessor").d("startPreprocessingForAiPrediction")
                startPreprocessingForAiPrediction()
            }

            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            if(nonEmptyColumnData.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                // Selects the first result of the latest column that has data.
                val lastColumn = nonEmptyColumnData[nonEmptyColumnData.size - 1]
                dotClicked(lastColumn.columnSavedDatas[0], CHART_TYPE.WEEK)
            }  else handleEmptyResult()
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    private fun quarterTextViewClick() {
        initAllItems(CHART_TYPE.QUARTER)
        try {
            binding.editNfcBtnContainer.visibility = View.GONE
            binding.editSymptomsContainer.visibility = View.GONE
            // The comp-ex button belongs to the week view only and is hidden here; the week view
            // restores it when needed.
            forecastViewModel.showCompexEventButton.set(false)
            binding.btnAsthmaPlan.visibility = View.GONE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.QUARTER)

            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            // Results without peaks are dropped before choosing which dot to select.
            val resultFlat = nonEmptyColumnData.mapNotNull { it.columnSavedDatas.filter { filtered -> filtered.peaks.isNotEmpty()} }.flatten()
            if(resultFlat.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                val lastElement = resultFlat[resultFlat.size - 1]
                dotClicked(lastElement, CHART_TYPE.QUARTER)
            }   else handleEmptyResult()

        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    private fun yearTextViewClick() {
        initAllItems(CHART_TYPE.YEAR)

        try {
            binding.editNfcBtnContainer.visibility = View.GONE
            binding.editSymptomsContainer.visibility = View.GONE
            forecastViewModel.showCompexEventButton.set(false)
            binding.btnAsthmaPlan.visibility = View.GONE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.YEAR)

            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            val resultFlat = nonEmptyColumnData.mapNotNull { it.columnSavedDatas.filter { filtered -> filtered.peaks.isNotEmpty()} }.flatten()
            if(resultFlat.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                val lastElement = resultFlat[resultFlat.size - 1]
                dotClicked(lastElement, CHART_TYPE.YEAR)
            }  else handleEmptyResult()
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }
}
