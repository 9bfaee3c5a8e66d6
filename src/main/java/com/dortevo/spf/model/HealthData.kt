/*
 * Holds a user's health questionnaire answers, with nullable fields so a partly filled form fits
 * and dates kept as Firebase Timestamps. getDiagnosisDateString turns the first-diagnosis time
 * into the string resource id of an age bucket by comparing seconds against now. toString prints
 * the timestamps as Dates, and top-level constants give the same bucket lengths in seconds.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import com.dortevo.spf.util.Utils
import java.text.SimpleDateFormat

data class HealthData(
    var fillDate: Timestamp? = null,
    var birthYear: Number? = null,
    var sex: Gender? = null,
    var unit: HeightUnit? = null,
    var height: Number? = null,
    var country: String? = null,
    var firstDiagnosis: Timestamp? = null,
    var relieverInhalerType: InhalerType? = null, //enum
    var prescribedInhalerCount: Number? = null,
    var isDiagnosedAsthma: Boolean? = null
) {
    /**
     * Returns a string resource id, not text, chosen by age = now minus firstDiagnosis in seconds.
     * Under 14 days gives entry 1, and a future date lands there too; 14 days up to one month
     * (2629743 s) gives entry 2; and so on up to 3 to 5 years for entry 9. Example: 20 days is
     * 1728000 s, which is at least 1209600 and below 2629743, so the result is entry 2.
     */
    fun getDiagnosisDateString(): Int? {
        // The !! throws NullPointerException if firstDiagnosis is unset, so callers must fill it
        // first.
        val firstDiagnosisInSecond = firstDiagnosis!!.seconds
        val nowInSecond = Timestamp.now().seconds

        val df =
            SimpleDateFormat("yyyy-MM-DD hh:mm:ss")
        // the first two days of 1970 are stored as special answers
        val midnightInSecond1 =
            Utils.getUTCMidnight(df.parse("1970-01-01 00:00:00")!!.time) / 1000
        // Dividing by 1000 puts both markers in seconds, the unit of Timestamp.seconds, so the
        // equality checks below can match.
        val midnightInSecond2 =
            Utils.getUTCMidnight(df.parse("1970-01-02 00:00:00")!!.time) / 1000

        // Branches run in order, so each later one only sees older dates.
        return if (firstDiagnosisInSecond > nowInSecond - (86400 * 14)) {
            //between today and 2 weeks ago
            FirstDiagnosisDate.diagnosis_date_1.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (86400 * 14) && firstDiagnosisInSecond > nowInSecond - (2629743)) {
            //before 2 weeks ago and between 1 months ago
            FirstDiagnosisDate.diagnosis_date_2.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (2629743) && firstDiagnosisInSecond > nowInSecond - (2629743 * 2)) {
            //before 1 months ago and between 2 months ago
            FirstDiagnosisDate.diagnosis_date_3.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (2629743 * 2) && firstDiagnosisInSecond > nowInSecond - (2629743 * 3)) {
            //before 2 months ago and between 3 months ago
            FirstDiagnosisDate.diagnosis_date_4.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (2629743 * 3) && firstDiagnosisInSecond > nowInSecond - (2629743 * 6)) {
            //before 3 months ago and between 6 months ago
            FirstDiagnosisDate.diagnosis_date_5.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (2629743 * 6) && firstDiagnosisInSecond > nowInSecond - (31556926)) {
            //before 6 months ago and between 1 year ago
            FirstDiagnosisDate.diagnosis_date_6.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (31556926) && firstDiagnosisInSecond > nowInSecond - (31556926 * 2)) {
            //before 1 year ago and between 2 year ago
            FirstDiagnosisDate.diagnosis_date_7.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (31556926 * 2) && firstDiagnosisInSecond > nowInSecond - (31556926 * 3)) {
            //before 2 year ago and between 3 year ago
            FirstDiagnosisDate.diagnosis_date_8.type
        } else if (firstDiagnosisInSecond <= nowInSecond - (31556926 * 3) && firstDiagnosisInSecond > nowInSecond - (31556926 * 5)) {
            //before 3 year ago and between 5 year ago
            FirstDiagnosisDate.diagnosis_date_9.type
        } else if (firstDiagnosisInSecond == midnightInSecond2) {
            // Any 1970 date is older than five years, so it reaches these marker checks before the
            // fallback.
            FirstDiagnosisDate.diagnosis_date_11.type
        } else if (firstDiagnosisInSecond == midnightInSecond1) {
            FirstDiagnosisDate.diagnosis_date_12.type
        } else {
            // Any other date at least 31556926 × 5 seconds old ends here.
            FirstDiagnosisDate.diagnosis_date_10.type
        }
    }

    /**
     * Timestamps print through toDate() and nulls print as null; prescribedInhalerCount is
     * labelled prescribedCount.
     */
    override fun toString(): String {
        return "HealthData(" +
                "fillDate=${this.fillDate?.toDate()}, " +
                "birthYear=${this.birthYear}, " +
                "sex='${this.sex}', " +
                "unit='${this.unit}', " +
                "height=${this.height}, " +
                "country='${this.country}', " +
                "firstDiagnosis=${this.firstDiagnosis?.toDate()}, " +
                "relieverInhalerType=${this.relieverInhalerType}, " +
                "prescribedCount=${this.prescribedInhalerCount}, " +
                "isDiagnosedAsthma=${this.isDiagnosedAsthma}" +
                ")"
    }
}

/**
 * Lengths in seconds that match the literals above: a year is 31556926, and a month is that
 * divided by 12 and truncated, 2629743.
 */
const val date_few_weeks = 1209600 //14 days

const val date_two_months = 5259486 //2 months

const val date_three_months = 7889229 //3 months

const val date_a_month = 2629743

const val date_half_year = 15778458

const val date_year = 31556926

const val date_two_year = 63113852

const val date_three_year = 94670778

/**
 * Evaluated at compile time as the Int 157784630.
 */
const val date_five_more_year = 31556926 * 5
