/*
 * Grades how well today's forecast zone matched the zone implied by a peak flow reading.
 * calculateForecastAccuracy stores its three inputs in companion fields and derives the actual
 * zone from progress against MPB. It then hands off to a one-zone or a two-zone grader. Those
 * graders read the stored fields rather than taking parameters. Because all state lives in the
 * companion object, each call overwrites what the previous call stored.
 */
package com.dortevo.spf.ui.forecast

import kotlin.math.roundToInt

import timber.log.Timber

class ForecastAccuracy {

    companion object {

        private var progress: Int = 0
        private var peakFlowZone: String = ""
        private var forecastForToday: String = ""
        private var MPB: Double = 0.0

        /**
         * Returns null when the forecast is empty, though the zone is still recomputed and logged
         * first; a forecast containing an underscore is treated as a two-zone prediction.
         */
        fun calculateForecastAccuracy(progress: Int, forecastForToday: String, mpb: Double): String? {

            this.progress = progress
            this.forecastForToday = forecastForToday
            this.MPB = mpb

            setPeakFlowZone()
            return if (forecastForToday != "") {
                if (forecastForToday.contains("_")) { // two Zones prediction instance
                    calculateAccuracyForTwoZone()
                } else { // single Zone prediction instance
                    calculateAccuracyForOneZone()
                }
            } else {
                null
            }
        }

        private fun setPeakFlowZone() {

            // Zones are fractions of MPB: with MPB 500, a progress of 400 or more is GREEN, 300 to
            // 399 is YELLOW and below 300 is RED.
            if (progress >= MPB * 0.8) {
                peakFlowZone = green
            } else if (progress >= MPB * 0.6) {
                peakFlowZone = yellow
            } else if (progress < MPB * 0.6) {
                peakFlowZone = red
            }
            Timber.e("Peakflowzone: $peakFlowZone")
        }


        private const val correct = "CORRECT"
        private const val correctTwoZones = "CORRECT_2_ZONES"

        private const val neighbour = "NEIGHBOUR_ZONE"
        private const val opposite = "OPPOSITE_ZONE"
        private const val almost = "ALMOST_CORRECT"

        /*filter predicting in on ZOne*/
        private fun calculateAccuracyForOneZone(): String {
            // The checks run in this order, so a forecast that is both a neighbour and inside the
            // almost-correct band is reported as ALMOST_CORRECT rather than NEIGHBOUR_ZONE.
            return if (isPredictionCorrect()) {
                correct
            } else if (isPredictionAlmostCorrect()) {
                almost
            } else if (isPredictionNeighbour()) {
                neighbour
            } else {
                opposite
            }
        }

        private fun isPredictionCorrect(): Boolean {
            return ((peakFlowZone == green && forecastForToday == green)
                    || (peakFlowZone == yellow && forecastForToday == yellow)
                    || (peakFlowZone == red && forecastForToday == red))

        }

        private fun isPredictionAlmostCorrect(): Boolean {
            // The almost-correct bands are wider than the zones and use rounded bounds: with MPB
            // 500 and progress 390 (actual YELLOW), a GREEN forecast passes because 390 >= 375.
            return if (progress >= (MPB * 0.75).roundToInt()
                && forecastForToday == green) {
                true
            } else if ((progress in ((MPB * 0.55).roundToInt())..((MPB * 0.85).roundToInt())
                    && forecastForToday == yellow)
            ) {
                true
            } else
                progress <= (MPB * 0.65).roundToInt()
                    && forecastForToday == red

        }

        /*e.g: *Actual is YELLOW, but predicting GREEN*/
        private fun isPredictionNeighbour(): Boolean {
            return ((peakFlowZone == green && forecastForToday == yellow)
                    || (peakFlowZone == yellow && (forecastForToday == green || forecastForToday == red))
                    || (peakFlowZone == red && forecastForToday == yellow))
        }

        /**
         * Only a substring test is made, so a two-zone forecast either covers the actual zone or
         * is graded OPPOSITE; there is no neighbour or almost grade here.
         */
        private fun calculateAccuracyForTwoZone(): String {
            return when (peakFlowZone) {
                green -> when {
                    forecastForToday.contains(green) -> correctTwoZones
                    else -> opposite
                }
                yellow -> when {
                    forecastForToday.contains(yellow) -> correctTwoZones
                    else -> opposite
                }
                red -> when {
                    forecastForToday.contains(red) -> correctTwoZones
                    else -> opposite
                }
                else -> opposite
            }
        }

        const val green = "GREEN"
        const val yellow = "YELLOW"
        const val red = "RED"
    }
}
