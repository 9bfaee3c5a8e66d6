package com.dortevo.spf.ui.chartcontroller

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.enums.BLOW_COLOR
import com.dortevo.spf.enums.CHART_TYPE
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.chart.data.ChartColumnData
import com.dortevo.spf.ui.compex.CompExController
import com.dortevo.spf.ui.forecast.ForecastController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.Utility
import com.dortevo.spf.util.Utils
import com.dortevo.spf.databinding.ControllerChartBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observer
import timber.log.Timber

class ChartController : BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler, SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler, SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {

    private var chosenDot: FirebaseBlowResult? = null
    private val mAllItems: ArrayList<ChartColumnData> = ArrayList()
    private val blowResults: MutableList<FirebaseBlowResult> = ArrayList()
    internal val pipeUsageList: MutableList<PipeUsage> = ArrayList()
    private val symptomList: MutableList<Symptom> = ArrayList()

    override fun dotClicked(savedData: FirebaseBlowResult, chartType: CHART_TYPE) {
        try{
            // The plan button is shown only when the tapped dot is the newest entry in
            // blowResults; any older dot hides it.
            if(!(blowResults.isNotEmpty() && blowResults.last() == savedData))
                binding.btnAsthmaPlan.visibility = View.GONE
            else {
                // The button's stroke and text color follow the band for the dot's percentage; a
                // color outside green, orange and red hides the button.
                val blowColor = Utility.getBlowColorByPercentage(savedData.percentage)
                binding.btnAsthmaPlan.visibility = View.VISIBLE
                when (blowColor) {
                    BLOW_COLOR.GREEN -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_green_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.green))
                    }
                    BLOW_COLOR.ORANGE -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_orange_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.orange))
                    }
                    BLOW_COLOR.RED -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_red_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.red))
                    }
                    else -> {
                        binding.btnAsthmaPlan.visibility = View.GONE
                    }
                }
            }
            binding.informationTextHeader.text = getPeakDateFormatted(savedData.dateCalendar, chartType)
            binding.lPerMin.text = String.format(context.getString(R.string.lPerMin), savedData.maxPeak.index.toString())
            // Peaks above 800 are labelled as estimated. For YEAR and QUARTER charts this label is
            // replaced further down.
            binding.lPerMinText.text = if(savedData.maxPeak.index > 800) context.getString(R.string.estimated_peak_flow) else context.getString(R.string.peak_flow)
            binding.percent.text = String.format(context.getString(R.string.percent), savedData.percentage.toString())
            binding.txtYourNote.text = savedData.comments
            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                binding.viewDetails.visibility = View.GONE
            } else {
                binding.viewDetails.visibility = View.VISIBLE
            }

            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                // Aggregated dots use the estimate label when at least one underlying blow was
                // estimated, whatever the peak value.
                binding.lPerMinText.text = if (savedData.mEstimatedCount > 0) context.getString(R.string.estimated_peak_flow) else context.getString(R.string.peak_flow)
                binding.lnrVariability.visibility = View.VISIBLE
                Timber.tag("asdf").d("variability: " + savedData.mVariability)
                binding.percentVariability.text = String.format(context.getString(R.string.percent), savedData.mVariability)
            } else {
                binding.lnrVariability.visibility = View.GONE
            }

            chosenDot = savedData
            // In left-to-right layouts the right arrow moves forward; in right-to-left layouts the
            // arrows swap sides. On the newest dot the forward arrow is hidden.
            if (isLastDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.INVISIBLE
                } else {
                    binding.btnLeft.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.VISIBLE
                } else {
                    binding.btnLeft.visibility = View.VISIBLE
                }
            }

            // On the oldest dot the back arrow is hidden. With a single dot both checks match and
            // both arrows end up hidden.
            if (isFirstDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.INVISIBLE
                } else {
                    binding.btnRight.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.VISIBLE
                } else {
                    binding.btnRight.visibility = View.VISIBLE
                }
            }
        }catch (e: Exception){
            Timber.e("Exception with binding $e")
        }

    }

    override fun columnClicked(item: ChartColumnData, chart_type: CHART_TYPE) {
        // Handle forecast day column clicked
        if (chart_type == CHART_TYPE.WEEK && item.isShouldForecast) {
            Timber.d("last controller ai: ${parentController?.router?.backstack?.last()?.controller()}")
            ForecastController(context, tinyDB, firestoreFactory, forecastViewModel).apply {
                // The forecast controller reports back to this controller as its target.
                setTargetController(this@ChartController)
                show(this@ChartController.parentController)
            }
        }
    }

    override fun dateClicked(item: ChartColumnData, chart_type: CHART_TYPE) {
        // Handle compex event clicked
        if (chart_type == CHART_TYPE.WEEK && item.compExEvent) {
            val isCompExToday = Utils.isSameDay(item.date.timeInMillis, Calendar.getInstance().timeInMillis)
            val date = item.date.time
            showCompExPopup(isCompExToday, date)
        }
    }

    override fun onChartChanged() {
        // The chart can call this before the view is bound or after it is released, so the binding
        // is checked first.
        if (isBindingInitialized()) {
            binding.proFrame.invalidate()
        }
    }

    internal fun showCompExPopup(compExToday: Boolean, date: Date, autoPopup: Boolean = false) {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = formatter.format(date)

        val popupTitle: String
        val popupDescription: String

        if (compExToday) {
            popupTitle = resources!!.getString(R.string.compex_popup_title_1)
            popupDescription = resources!!.getString(R.string.compex_popup_description_1)
        } else {
            popupTitle = resources!!.getString(R.string.compex_popup_title_2, formattedDate)
            popupDescription = resources!!.getString(R.string.compex_popup_description_2)
        }

        // The automatic popup needs three things: the current tab is the one mapped from index 1,
        // no automatic popup has fired today, and the parent's top controller is MainController. A
        // stored value of 0 (never triggered) is not the same day as now.
        val compExPopupControllerAsActiveController =
            tinyDB.getInt("NavTabBarCurrentIndex") ==
            Utils.transformMainControllerIndex(context, 1) &&
            !Utils.isSameDay(tinyDB.getLong("autoCompExPopupTriggered", 0L),
                Calendar.getInstance().timeInMillis) &&
            parentController?.router?.backstack?.last()?.controller() is MainController

        // Manual opens skip these conditions and always push the popup.
        if(autoPopup && !compExPopupControllerAsActiveController)
           return

        // Mark the automatic popup as shown today so it isn't triggered again.
        if (autoPopup) {
            tinyDB.putBoolean("shouldDisplayCompExPopup", false)
            // The timestamp is written before the push, so a second automatic call on the same day
            // is rejected even if this popup is dismissed at once.
            tinyDB.putLong("autoCompExPopupTriggered", Calendar.getInstance().timeInMillis)
        }

        if (compExToday) {
            val bundle = Bundle().apply {
                putString("opening_mode", if (autoPopup) "AUTOMATIC" else "MANUAL")
            }
            firebaseAnalytics.logEvent("compex_popup_opened", bundle)
        }

        val dotController = CompExController(popupTitle, popupDescription, compExViewModel)
        parentController?.router?.pushController(RouterTransaction.with(dotController)
            .pushChangeHandler(FadeChangeHandler(false))
            .popChangeHandler(FadeChangeHandler(true)))
    }

    private fun isLastDot(allItems: ArrayList<ChartColumnData>, savedData: FirebaseBlowResult): Boolean {
        // Dots are matched by timestamp plus the index of the last peak, not by object identity.
        val lastPairData = allItems.filter { it.columnSavedDatas.isNotEmpty() }.last()
        val lastDotDatas = lastPairData.columnSavedDatas.last()
        val lastPeak = lastDotDatas.peaks.last()
        return lastDotDatas.dateMs == savedData.dateMs && lastPeak.index == savedData.peaks.last().index
    }

    private fun isFirstDot(allItems: ArrayList<ChartColumnData>, savedData: FirebaseBlowResult): Boolean {
        val lastPairData = allItems.filter { it.columnSavedDatas.isNotEmpty() }[0]
        val lastDotDatas = lastPairData.columnSavedDatas[0]
        val lastPeak = lastDotDatas.peaks[0]
        return lastDotDatas.dateMs == savedData.dateMs && lastPeak.index == savedData.peaks[0].index
    }

    private fun handleEmptyResult(){
        binding.lnrHeaderWithInformation.visibility = View.GONE
        binding.lnrHeaderWithoutInformation.visibility = View.VISIBLE
    }

    private fun getPeakDateFormatted(calendar: Calendar, chartType: CHART_TYPE): String {
        // These settings give ISO-style week numbers: weeks start on Monday, and week 1 is the
        // first week with at least four days in the new year. A year that starts on a Friday puts
        // 1 January in the last week of the previous year. The settings are written onto the
        // caller's calendar.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 4

        val currentLocale = resources!!.getString(R.string.app_language)
        val dayOfWeekInENG = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale(currentLocale))
        val hours = calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        val minutes = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        // Calendar months start at zero, so March is 2 and prints as "03".
        val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        val year = calendar.get(Calendar.YEAR).toString()
        val weekOfTheYear = calendar.get(Calendar.WEEK_OF_YEAR).toString()
        // Right-to-left layouts show day-month-year; others show year-month-day.
        val YMD: String = if(Utils.isRightToLeft(context)) "($day-$month-$year)" else "($year-$month-$day)"
        val YW: String = if(Utils.isRightToLeft(context)) "$month-$year" else "$year-$month"

        return when (chartType) {
            CHART_TYPE.WEEK -> "$dayOfWeekInENG $hours:$minutes $YMD"
            CHART_TYPE.QUARTER -> String.format(context.getString(R.string.averageForWeek), weekOfTheYear, year)
            CHART_TYPE.YEAR -> String.format(context.getString(R.string.averageForMonth), YW)
            else -> "$dayOfWeekInENG $hours:$minutes $YMD"
        }
    }

    private fun prepareDataForCompExCalc(){
        // Preprocess data.
        compExViewModel.initListItems(
            blowResults,
            pipeUsageList,
            symptomList
        )
        val measurements = compExViewModel.createMeasurementList()
        val measurementDataList =
            compExViewModel.updateMeasurementDataList(measurements)
        // Check if we have enough of relevant and synchronized data,
        val dataPointRequirement = 10
        val dataGroupRequirement = 15
        // Each of peak flow, pipe usage and symptom must be present in at least 15 entries, and
        // the list must hold at least 10 entries. For example, 20 entries with only 14 symptoms
        // skip the calculation.
        val filteredPeakFlow = measurementDataList.filter {
            it.peakFlow != null
        }.size
        val filteredPipeUsageCount = measurementDataList.filter {
            it.pipeUsageCount != null
        }.size
        val filteredSymptoms = measurementDataList.filter {
            it.symptom != null
        }.size

        val enoughOfAnyUniqueValue =
            filteredPeakFlow >= dataGroupRequirement &&
                    filteredPipeUsageCount >= dataGroupRequirement &&
                    filteredSymptoms >= dataGroupRequirement

        val enoughOfAnyRelevantForCompExSet =
            measurementDataList.size >= dataPointRequirement

        // proceed with calculation for CompEx event,
        val enoughData =
            enoughOfAnyRelevantForCompExSet && enoughOfAnyUniqueValue

        if (enoughData) {
            // CompEx events are calculated only after a baseline period has been established from
            // the same list.
            if (compExViewModel.calculateBaselinePeriod(measurementDataList)) {
                calcCompExEvents(measurementDataList)
            } else {
                Timber.e(" Not enough data to calculate compex event")
            }
        } else {
            Timber.e(" Not enough data to calculate compex event")
        }
    }
}
