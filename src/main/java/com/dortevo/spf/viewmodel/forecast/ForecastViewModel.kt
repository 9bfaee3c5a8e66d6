/*
 * Turns a three-value forecast probability array into the title, highlighted description,
 * instruction text and colour key of a forecast popup, and records each run to analytics,
 * Firestore and local TinyDB storage. setForecastResultArray stores the array and calls
 * calcCategory. calcCategory picks one case by thresholds, builds text through the split helpers
 * and the two setText overloads, and (unless justForText) calls checkAndSendRunEvent before
 * saveAiForecastData. The order matters: the check reads the "aiForecastForTomorrow" record left
 * by the previous run before the save replaces it. State is shared through the observable fields
 * bound by the view, the static ForecastPreprocessor values (MPB, isAPBSuitable, daysToBlow) and
 * the TinyDB keys "aiForecastForTomorrow", "forecastEventData" and "aiPredictionForToday".
 */
package com.dortevo.spf.viewmodel.forecast

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.ForecastStorageData
import com.dortevo.spf.util.Forecast
import com.dortevo.spf.util.ForecastPreprocessor
import java.util.Calendar
import java.util.Observable
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Extends java.util.Observable; saveAiForecastData calls setChanged and notifyObservers for any
 * run with a non-empty zone.
 */
class ForecastViewModel @Inject constructor(
    val context: Context,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory
) : Observable() {

    /**
     * Index 0 is read with the red label, 1 with yellow and 2 with green; null means the no-data
     * case. When non-null it must hold at least three values, because calcCategory reads indices 0
     * to 2 unconditionally.
     */
    private var forecastResult: FloatArray? = null
    /**
     * Holds the highlighted middle part of the description. The split helpers write the text
     * before and after it into the next two fields. Cases that skip those helpers leave the
     * previous Before/After values in place.
     */
    var popupDescription = ObservableField<SpannableString>()
    var popupDescriptionBefore = ObservableField<String>()
    var popupDescriptionAfter = ObservableField<String>()
    var forecastInstruction = ObservableField<SpannableString>()
    var popupTitle = ObservableField<String>()
    /**
     * Set to "missed_data", "red-yellow", "yellow-green", "red", "yellow" or "green"; the fallback
     * case in calcCategory does not change it.
     */
    var forecastColor = ObservableField<String>("")
    /**
     * Kept in step with ForecastPreprocessor.isAPBSuitable, which calcCategory copies back here on
     * every run.
     */
    var isAPBSuitable = ObservableBoolean()
    /**
     * Only set to true, by the no-data and fallback cases; nothing in this class resets it.
     */
    var enableSettingReminderOption = ObservableBoolean(false)
    var btnSetPBTitle = ObservableField<String>()
    var showCompexEventButton = ObservableBoolean(false)
    var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The three zone labels are used as text inside formatted messages and as search keys to
     * locate highlight ranges. Joined with "_", they also form the keys matched in
     * setInstructionText.
     */
    private val redZone = context.getString(R.string.red_zone_fix)
    private val yellowZone = context.getString(R.string.yellow_zone_fix)
    private val greenZone = context.getString(R.string.green_zone_fix)
    /**
     * Zone tokens sent to analytics and storage; in the three-argument setText they also select
     * the highlight colour.
     */
    val green = "GREEN"
    val yellow = "YELLOW"
    val red = "RED"
    private val notEnoughData = "NOT_ENOUGH_DATA"
    private val inaccurate = "INACCURATE"


    /**
     * Setting the array runs a full calcCategory with justForText false, so analytics and storage
     * writes happen too.
     */
    fun setForecastResultArray(result: FloatArray?) {
        forecastResult = result
        calcCategory()
    }

    /**
     * Writes both the bindable flag and the static preprocessor flag so later calcCategory runs
     * read the same value.
     */
    fun setAPBSuitability(isSuitable: Boolean) {
        isAPBSuitable.set(isSuitable)
        ForecastPreprocessor.isAPBSuitable = isSuitable
    }

    /**
     * Called before storeAndSendRunEventData replaces NaN values, so a NaN MPB or probability
     * reaches the "ai_forecast_run" event unchanged.
     */
    private fun sendRunEvent(forecastStorageData: ForecastStorageData) {
        val params = Bundle()
        params.putString("result", forecastStorageData.forecastZone)
        params.putDouble("probability", forecastStorageData.probability)
        params.putDouble("MPB", forecastStorageData.MPB)
        firebaseAnalytics.logEvent("ai_forecast_run", params)
    }

    /**
     * Decides whether this run is reported. "aiForecastForTomorrow" holds the previous run's date
     * plus one day. Example: a run on day 100 stores day 101. A repeat run on day 100 fails both
     * date tests (100 < 101, same year) and reaches the else branch. There it is reported only if
     * MPB, probability or zone differ from the last reported values in "forecastEventData". On day
     * 101, 101 >= 101 reports unconditionally.
     */
    private fun checkAndSendRunEvent(result: String, probability: Double) {
        val currentDate = Calendar.getInstance()
        val forecastStorageDate = Calendar.getInstance()

        val forecastStorageData =
            tinyDB.getObject(
                "aiForecastForTomorrow",
                ForecastStorageData::class.java
            ) as? ForecastStorageData
        val forecastState =
            tinyDB.getObject(
                "forecastEventData",
                ForecastStorageData::class.java
            ) as? ForecastStorageData

        // With no earlier record to compare against, the run is always reported.
        if (forecastStorageData == null || forecastState == null) {
            Timber.e("Missing branch run")
            storeAndSendRunEventData(result, probability, currentDate)
            return
        }

        // A zero save time counts as no stored date and is also always reported.
        if (forecastStorageData.saveTimeInMillis == 0L) {
            Timber.e("Missing branch run")
            storeAndSendRunEventData(result, probability, currentDate)
            return
        }

        forecastStorageDate.timeInMillis = forecastStorageData.saveTimeInMillis

        when {
            currentDate[Calendar.YEAR] == forecastStorageDate[Calendar.YEAR] &&
                    currentDate[Calendar.DAY_OF_YEAR] >= forecastStorageDate[Calendar.DAY_OF_YEAR] -> {
                storeAndSendRunEventData(result, probability, currentDate)
            }
            currentDate[Calendar.YEAR] > forecastStorageDate[Calendar.YEAR] -> {
                storeAndSendRunEventData(result, probability, currentDate)
            }
            else -> {
                val stateMPB = forecastState.MPB
                val stateProbability = forecastState.probability
                val stateForecastZone = forecastState.forecastZone
                // Uses exact equality on the doubles. A NaN MPB or probability never compares
                // equal, so such a run is always reported.
                if (ForecastPreprocessor.MPB != stateMPB || probability != stateProbability || result != stateForecastZone) {
                    storeAndSendRunEventData(result, probability, currentDate)
                }
            }
        }
    }

    /**
     * Sends the event and then stores the same record as the baseline for later duplicate checks
     * in checkAndSendRunEvent.
     */
    private fun storeAndSendRunEventData(
        result: String,
        probability: Double,
        currentDate: Calendar
    ) {
        // Built from the zone token, the current ForecastPreprocessor.MPB, the current time and
        // the probability, in that positional order.
        val forecastStorageData =
            ForecastStorageData(result, ForecastPreprocessor.MPB, currentDate.timeInMillis, probability)
        sendRunEvent(forecastStorageData)
        // The stored copy holds 0.0 instead of NaN; the analytics event above already went out
        // with the raw values.
        if (forecastStorageData.MPB.isNaN()) {
            forecastStorageData.MPB = 0.0
        }
        if (forecastStorageData.probability.isNaN()) {
            forecastStorageData.probability = 0.0
        }
        tinyDB.putObject("forecastEventData", forecastStorageData)
    }


    /**
     * justForText true only refreshes the observable text fields and skips analytics and storage.
     * Case order matters: the red+yellow pair (both >= 0.35), then yellow+green, then a single
     * value >= 0.7 for red, yellow and green, then the fallback. Examples: [0.4, 0.4, 0.2] gives
     * red-yellow with probability 0.8, [0.1, 0.75, 0.15] gives yellow, and [0.5, 0.3, 0.2] matches
     * nothing and falls back.
     */
    fun calcCategory(justForText: Boolean = false) {
        forecastResult?.let {
            // Logs the three values; this already throws for an array shorter than three.
            Timber.e("Forecast result[0][0] " + forecastResult!![0])
            Timber.e("Forecast result[0][1] " + forecastResult!![1])
            Timber.e("Forecast result[0][2] " + forecastResult!![2])
        }
        // no data
        if (forecastResult == null) {
            // Re-applies the static flag so the bindable isAPBSuitable matches it even when no
            // forecast exists.
            setAPBSuitability(ForecastPreprocessor.isAPBSuitable)
            // The not-enough-data message takes the fixed arguments 10 and 21 plus
            // ForecastPreprocessor.daysToBlow.
            popupDescription.set(
                setText(
                    java.lang.String.format(
                        context.getString(R.string.ai_forecast_message_not_enough_data),
                        10,
                        21,
                        ForecastPreprocessor.daysToBlow
                    )
                )
            )
            popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_not_enough_data))
            // An empty key matches no case in setInstructionText, so the instruction becomes an
            // empty SpannableString.
            forecastInstruction.set(setInstructionText(""))
            forecastColor.set("missed_data")
            enableSettingReminderOption.set(true)
            if (!justForText) {
                // Uses -1 as the probability. Analytics gets the NOT_ENOUGH_DATA token, while
                // storage gets an empty zone, which also skips the observer notification.
                checkAndSendRunEvent(notEnoughData, (-1).toDouble())
                saveAiForecastData("", (-1).toDouble())
            }
        } else {
            popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_forecast))
            // The button title is only refreshed when a forecast exists; it uses the rounded MPB.
            btnSetPBTitle.set(
                java.lang.String.format(
                    context.getString(R.string.ai_forecast_thanks_set_pb),
                    ForecastPreprocessor.MPB.roundToInt()
                )
            )
            // Reads the static flag without writing it back, unlike setAPBSuitability.
            isAPBSuitable.set(ForecastPreprocessor.isAPBSuitable)

            // red+yellow
            if (forecastResult!![0] >= 0.35 && forecastResult!![1] >= 0.35) {
                // The suitable branch shows both zone labels; otherwise an MPB-based value is
                // highlighted instead.
                if (isAPBSuitable.get()) {
                    // The percentage is the pair's sum truncated to tens, e.g. 0.42 + 0.39 = 0.81
                    // gives "80%".
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_forecast_multiple),
                        redZone,
                        yellowZone,
                        (roundToNearestTen(forecastResult!![0] + forecastResult!![1])).toString() + "%"
                    )
                    // splitTextForTwoColor returns the stretch from the red label through the
                    // yellow label with line breaks, and stores the surrounding text. The
                    // one-argument setText then colours each label found in that stretch.
                    popupDescription.set(
                        setText(
                            splitTextForTwoColor(
                                zoneText,
                                redZone,
                                yellowZone
                            )
                        )
                    )

                } else {
                    // 0.8 x MPB rounded, e.g. MPB 400 gives 320.
                    val underValueInfo = String.format(
                        context.getString(R.string.ai_forecast_under_value),
                        (ForecastPreprocessor.MPB * 0.8).roundToInt()
                    )

                    // Arguments in order: the value text, the truncated percentage and the rounded
                    // MPB.
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_description_APB_not_in_range),
                        underValueInfo,
                        (roundToNearestTen(forecastResult!![0] + forecastResult!![1])).toString() + "%",
                        ForecastPreprocessor.MPB.roundToInt()
                    )
                    // The split returns exactly underValueInfo. The three-argument setText
                    // therefore highlights that whole string in the yellow colour at 1.8x, and it
                    // may add more spans if the string contains a zone label.
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(zoneText, underValueInfo),
                            underValueInfo,
                            yellow
                        )
                    )
                }
                // "red_yellow"-style key built from the labels; it matches the first case in
                // setInstructionText.
                forecastInstruction.set(setInstructionText(redZone + "_" + yellowZone))
                forecastColor.set("red-yellow")
                // The unrounded sum is reported and stored, not the displayed tens value.
                val probability = (forecastResult!![0] + forecastResult!![1]).toDouble()
                if (!justForText) {
                    // The token becomes "RED_YELLOW".
                    checkAndSendRunEvent("${red}_${yellow}", probability)
                    saveAiForecastData("${red}_${yellow}", probability)
                }
            } else if (forecastResult!![1] >= 0.35 && forecastResult!![2] >= 0.35) {

                // Same structure as the red+yellow case, using the yellow and green labels and
                // indices 1 and 2.
                if (isAPBSuitable.get()) {
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_forecast_multiple),
                        yellowZone,
                        greenZone,
                        (roundToNearestTen(forecastResult!![1] + forecastResult!![2])).toString() + "%"
                    )
                    popupDescription.set(
                        setText(
                            splitTextForTwoColor(
                                zoneText,
                                yellowZone,
                                greenZone
                            )
                        )
                    )
                } else {
                    // 0.6 x MPB with the above-value text, e.g. MPB 400 gives 240.
                    val underValueOfCoefficient = (ForecastPreprocessor.MPB * 0.6).roundToInt()
                    val underValueInfo = String.format(
                        context.getString(R.string.ai_forecast_above_value),
                        underValueOfCoefficient
                    )

                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_description_APB_not_in_range),
                        underValueInfo,
                        (roundToNearestTen(forecastResult!![1] + forecastResult!![2])).toString() + "%",
                        ForecastPreprocessor.MPB.roundToInt()
                    )
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(zoneText, underValueInfo),
                            underValueInfo,
                            yellow
                        )
                    )
                }
                // Matches the yellow-green case in setInstructionText, which uses the yellow
                // instruction text.
                forecastInstruction.set(setInstructionText(yellowZone + "_" + greenZone))
                forecastColor.set("yellow-green")
                // Reported probability is the unrounded sum of indices 1 and 2.
                val probability = (forecastResult!![1] + forecastResult!![2]).toDouble()
                if (!justForText) {
                    checkAndSendRunEvent("${yellow}_${green}", probability)
                    saveAiForecastData("${yellow}_${green}", probability)
                }

            } else if (forecastResult!![0] >= 0.7) {
                // The red label is wrapped in newlines by addLineBreak. This case rounds to the
                // nearest whole percent with roundToInt instead of truncating to tens, e.g. 0.768
                // gives "77%".
                if (isAPBSuitable.get()) {
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_forecast_simple),
                        addLineBreak(redZone),
                        (forecastResult!![0] * 100).roundToInt()
                            .toString() + "%"
                    )
                    // No split happens here, so popupDescriptionBefore/After keep their earlier
                    // values; the one-argument setText colours the red label at 2x.
                    popupDescription.set(setText(zoneText))
                } else {
                    // 0.6 x MPB under-value text, highlighted in red.
                    val underValueOfCoefficient = (ForecastPreprocessor.MPB * 0.6).roundToInt()
                    val underValueInfo = String.format(
                        context.getString(R.string.ai_forecast_under_value),
                        underValueOfCoefficient
                    )

                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_description_APB_not_in_range),
                        underValueInfo,
                        (roundToNearestTen(forecastResult!![0])).toString() + "%",
                        ForecastPreprocessor.MPB.roundToInt()
                    )
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(zoneText, underValueInfo),
                            underValueInfo,
                            red
                        )
                    )
                }
                // Uses the red instruction text, the same text as the red+yellow case.
                forecastInstruction.set(setInstructionText(redZone))
                forecastColor.set("red")
                val probability = forecastResult!![0].toDouble()
                if (!justForText) {
                    checkAndSendRunEvent(red, probability)
                    saveAiForecastData(red, probability)
                }
            } else if (forecastResult!![1] >= 0.7) {
                // The percentage is truncated to tens and the yellow label alone becomes the
                // highlighted part.
                if (isAPBSuitable.get()) {
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_forecast_simple),
                        yellowZone,
                        (roundToNearestTen(forecastResult!![1])).toString() + "%"
                    )
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(
                                zoneText,
                                yellowZone
                            )
                        )
                    )
                } else {
                    // Bounds of a range shown to the user, e.g. MPB 400 gives 240 and 320.
                    val underValueOfCoefficient = (ForecastPreprocessor.MPB * 0.6).roundToInt()
                    val underValueOfCoefficientHigh = (ForecastPreprocessor.MPB * 0.8).roundToInt()

                    val underValueInfo = String.format(
                        context.getString(R.string.ai_forecast_between_value),
                        underValueOfCoefficient,
                        underValueOfCoefficientHigh
                    )

                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_description_APB_not_in_range),
                        underValueInfo,
                        (roundToNearestTen(forecastResult!![1])).toString() + "%",
                        ForecastPreprocessor.MPB.roundToInt()
                    )
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(zoneText, underValueInfo),
                            underValueInfo,
                            yellow
                        )
                    )
                }
                // Uses the yellow instruction text shared with the yellow-green case.
                forecastInstruction.set(setInstructionText(yellowZone))
                forecastColor.set("yellow")
                val probability = forecastResult!![1].toDouble()
                if (!justForText) {
                    checkAndSendRunEvent(yellow, probability)
                    saveAiForecastData(yellow, probability)
                }
            } else if (forecastResult!![2] >= 0.7) {
                // The green label alone is split out and coloured by the one-argument setText.
                if (isAPBSuitable.get()) {
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_forecast_simple),
                        greenZone,
                        (roundToNearestTen(forecastResult!![2])).toString() + "%"
                    )
                    popupDescription.set(setText(splitTextForOneColor(zoneText, greenZone)))
                } else {
                    // 0.8 x MPB with the above-value text, e.g. MPB 400 gives 320.
                    val underValueOfCoefficient = (ForecastPreprocessor.MPB * 0.8).roundToInt()
                    val underValueInfo = String.format(
                        context.getString(R.string.ai_forecast_above_value),
                        underValueOfCoefficient
                    )

                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_description_APB_not_in_range),
                        underValueInfo,
                        (roundToNearestTen(forecastResult!![2])).toString() + "%",
                        ForecastPreprocessor.MPB.roundToInt()
                    )
                    popupDescription.set(
                        setText(
                            splitTextForOneColor(zoneText, underValueInfo),
                            underValueInfo,
                            green
                        )
                    )
                }

                forecastInstruction.set(setInstructionText(greenZone))
                forecastColor.set("green")
                val probability = forecastResult!![2].toDouble()
                if (!justForText) {
                    checkAndSendRunEvent(green, probability)
                    saveAiForecastData(green, probability)
                }
            } else {
                // Reached when no pair reaches 0.35 each and no single value reaches 0.7. The
                // title and message depend on Forecast.isPredictionTimeWithinAWeek, and
                // forecastColor is left unchanged.
                if (!Forecast.isPredictionTimeWithinAWeek) {
                    popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_not_enough_data))
                    val zoneText = String.format(
                        context.getString(R.string.ai_forecast_message_no_blows_last_week),
                        5
                    )
                    popupDescription.set(setText(zoneText))
                } else {
                    popupDescription.set(setText(context.getString(R.string.ai_forecast_message_inaccurate)))
                    popupTitle.set(context.resources.getString(R.string.ai_forecast_chart_inaccurate))
                }
                forecastInstruction.set(setInstructionText(""))
                enableSettingReminderOption.set(true)
                // The array has at least three values here, so maxOrNull is non-null. Analytics
                // gets the INACCURATE token with this maximum, while storage gets an empty zone
                // and no observer notification.
                val probability = forecastResult!!.maxOrNull()
                if (!justForText) {
                    checkAndSendRunEvent(inaccurate, probability!!.toDouble())
                    saveAiForecastData("", probability.toDouble())
                }
            }
        }

    }

    /**
     * Surrounds the text with a newline on each side.
     */
    private fun addLineBreak(text: String): String {
        return "\n$text\n"
    }

    /**
     * Throws IllegalArgumentException if the zone is absent. Otherwise it splits at the first
     * occurrence and stores the text before and after it as side effects. It returns a string
     * equal to zone, e.g. "abcXYZdef" with "XYZ" stores "abc" and "def" and returns "XYZ".
     */
    private fun splitTextForOneColor(text: String, zone: String): String {
        if (!text.contains(zone)) {
            throw IllegalArgumentException()
        }
        val indexFirst = text.indexOf(zone)

        val spannable = text.substring(0, indexFirst)
        popupDescriptionBefore.set(spannable)

        val firstSpannable = text.substring(indexFirst, indexFirst + zone.length)
        val secondSpannable = text.substring(indexFirst + zone.length, text.length)
        popupDescriptionAfter.set(secondSpannable)

        return firstSpannable
    }

    /**
     * Precondition: zoneFirst must occur before zoneSecond, otherwise the substring call below
     * throws. It returns the stretch from the first label through the end of the second, with a
     * line break after the first label and another before the second.
     */
    private fun splitTextForTwoColor(
        text: String,
        zoneFirst: String,
        zoneSecond: String
    ): String {
        // both zones must be present in the text
        if (!text.contains(zoneFirst) || !text.contains(zoneSecond)) {
            throw IllegalArgumentException()
        }
        val indexFirst = text.indexOf(zoneFirst)
        val indexSecond = text.indexOf(zoneSecond)

        val spannable = text.substring(0, indexFirst)
        popupDescriptionBefore.set(spannable)

        // Includes any text between the two labels, e.g. "R and Y" yields "R and Y" before line
        // breaks are added.
        val firstSpannable = text.substring(indexFirst, indexSecond + zoneSecond.length)

        val firstSpannableWithLB: StringBuilder = java.lang.StringBuilder(firstSpannable)
        // The stretch begins with zoneFirst, so its length is the position just after that label:
        // "R and Y" becomes "R\n and Y".
        firstSpannableWithLB.insert(zoneFirst.length, "\n")
        // Searched after the first insert so the offset is current: "R\n and Y" becomes "R\n and
        // \nY".
        firstSpannableWithLB.insert(firstSpannableWithLB.indexOf(zoneSecond), "\n")

        val secondSpannable = text.substring(indexSecond + zoneSecond.length, text.length)
        popupDescriptionAfter.set(secondSpannable)
        return firstSpannableWithLB.toString()
    }

    /**
     * Saves every run to Firestore and then rotates the local records. If the stored "tomorrow"
     * record is dated today, it is promoted to "aiPredictionForToday" before a new tomorrow record
     * is written. Example: a run on day 100 stores day 101. A run on day 101 promotes that record
     * and stores day 102.
     */
    private fun saveAiForecastData(forecastZone: String, probability: Double) {
        if (forecastZone != "") {
            setChanged()
            notifyObservers()
        }
        Timber.tag("asdf").d("saveAiForecastData : $forecastZone")
        val currentDate = Calendar.getInstance()

        // Runs before saveAiPredictionToLocalStorage advances currentDate by one day, so Firestore
        // receives the current time.
        firestoreFactory.saveAiForecastData(
            currentDate.time, forecastZone, probability, ForecastPreprocessor.MPB
        )
        val forecastStorageDate = Calendar.getInstance()

        val forecastStorageData =
            tinyDB.getObject(
                "aiForecastForTomorrow",
                ForecastStorageData::class.java
            ) as? ForecastStorageData

        // A missing or zero-dated record goes to the else branch, which resets the today record to
        // an empty ForecastStorageData.
        if (forecastStorageData != null && forecastStorageData.saveTimeInMillis != 0L) {
            forecastStorageDate.timeInMillis = forecastStorageData.saveTimeInMillis
            Timber.tag("forecast").d("date: " + forecastStorageDate.time)

            // Check the forecast to be for today - date
            if (currentDate[Calendar.YEAR] == forecastStorageDate[Calendar.YEAR]
                && currentDate[Calendar.DAY_OF_YEAR] == forecastStorageDate[Calendar.DAY_OF_YEAR]
            ) {
                Timber.tag("forecast").d("date2: " + forecastStorageDate.time)
                // Uses the stored record's own date, zone and MPB, not the values of this run.
                saveAiPredictionForToday(
                    forecastStorageDate,
                    forecastStorageData.forecastZone,
                    forecastStorageData.MPB
                )
                saveAiPredictionToLocalStorage(currentDate, forecastZone)
                Timber.tag("forecast").d("save forecast for 1")
            } else {
                saveAiPredictionToLocalStorage(currentDate, forecastZone)
                Timber.tag("forecast").d("save forecast for 0")
            }
        } else {
            // If there is no saved prediction yet save forecast for tomorrow
            tinyDB.putObject("aiPredictionForToday", ForecastStorageData())
            saveAiPredictionToLocalStorage(currentDate, forecastZone)
            Timber.tag("forecast").d("If there is no saved prediction yet save forecast for tomorrow")
        }
    }

    /**
     * Overwrites "aiPredictionForToday" with the three given values.
     */
    private fun saveAiPredictionForToday(
        date: Calendar,
        forecastZone: String,
        MPBforTodayParam: Double
    ) {
        val storageData = ForecastStorageData(
            forecastZone,
            MPBforTodayParam,
            date.timeInMillis
        )
        tinyDB.putObject("aiPredictionForToday", storageData)
    }

    /**
     * Mutates the caller's Calendar. Calendar.DATE rolls over month and year ends, e.g. the last
     * day of a year becomes the first day of the next.
     */
    private fun saveAiPredictionToLocalStorage(cal: Calendar, zone: String) {
        cal.add(Calendar.DATE, 1)
        val forecastStorageData =
            ForecastStorageData(zone, ForecastPreprocessor.MPB, cal.timeInMillis)
        tinyDB.putObject("aiForecastForTomorrow", forecastStorageData)
    }

    /**
     * Only reached from calls that pass all three arguments, because one-argument calls resolve to
     * the overload without defaults. Each colour block applies when its token matches or its label
     * appears case-insensitively, and all blocks target the first case-insensitive occurrence of
     * textToHighlight. textToHighlight must occur in text, since a -1 index would make setSpan
     * throw.
     */
    private fun setText(
        text: String,
        textToHighlight: String = "",
        color: String = ""
    ): SpannableString {
        val spannable = SpannableString(text)

        if (color.compareTo(red) == 0 || text.contains(redZone, true)) {
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(1.5f)

            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (color.compareTo(yellow) == 0 || text.contains(yellowZone, true)) {
            // The yellow highlight is 1.8x, larger than the 1.5x used for red and green.
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(1.8f)

            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (color.compareTo(green) == 0 || text.contains(greenZone, true)) {
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(1.5f)

            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(textToHighlight, 0, true),
                text.indexOf(textToHighlight, 0, true) + textToHighlight.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Maps a zone key to a fully coloured instruction. The red and red_yellow keys share the red
     * text, and yellow and yellow_green share the yellow text. Any other key, including "", yields
     * an empty string.
     */
    private fun setInstructionText(zone: String): SpannableString {
        var instructionSS = SpannableString("")

        when (zone) {
            redZone + "_" + yellowZone -> {
                instructionSS = SpannableString(context.resources.getString(R.string.ai_forecast_instruction_red))
                instructionSS.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    0, instructionSS.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            yellowZone + "_" + greenZone -> {
                instructionSS = SpannableString(context.resources.getString(R.string.ai_forecast_instruction_yellow))
                instructionSS.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                    0, instructionSS.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            redZone -> {
                instructionSS = SpannableString(context.resources.getString(R.string.ai_forecast_instruction_red))
                instructionSS.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    0, instructionSS.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            yellowZone -> {
                instructionSS = SpannableString(context.resources.getString(R.string.ai_forecast_instruction_yellow))
                instructionSS.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                    0, instructionSS.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            greenZone -> {
                instructionSS = SpannableString(context.resources.getString(R.string.ai_forecast_instruction_green))
                instructionSS.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                    0, instructionSS.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return instructionSS
    }

    /**
     * Colours, bolds and doubles the size of the first case-insensitive occurrence of each zone
     * label present. A two-label string gets one independent set of spans per label.
     */
    private fun setText(
        text: String
    ): SpannableString {
        val spannable = SpannableString(text)

        if (text.contains(redZone, true)) {
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(2f)
            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(redZone, 0, true),
                text.indexOf(redZone, 0, true) + redZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (text.contains(yellowZone, true)) {
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(2f)
            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)),
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(yellowZone, 0, true),
                text.indexOf(yellowZone, 0, true) + yellowZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
        if (text.contains(greenZone, true)) {
            val sizeSpan1: RelativeSizeSpan = RelativeSizeSpan(2f)
            val boldSpan = StyleSpan(Typeface.BOLD)

            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                sizeSpan1,
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                boldSpan,
                text.indexOf(greenZone, 0, true),
                text.indexOf(greenZone, 0, true) + greenZone.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Truncates to a multiple of ten instead of rounding, e.g. 0.87 becomes 87, then 8, then 80.
     */
    private fun roundToNearestTen(probability: Float): Int {
        return ((probability * 100).toInt() / 10) * 10
    }
}
