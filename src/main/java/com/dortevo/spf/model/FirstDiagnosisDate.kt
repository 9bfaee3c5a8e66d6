/*
 * Links each answer bucket for time since first diagnosis to its string resource id, held in type.
 * HealthData.getDiagnosisDateString picks the entry: 1 to 9 are rising age ranges, 10 is anything
 * older, and 11 and 12 are the two special 1970 dates.
 */
package com.dortevo.spf.model

import com.dortevo.spf.R

enum class FirstDiagnosisDate(val type: Int?) {
    diagnosis_date_1(R.string.diagnosis_date_1),
    diagnosis_date_2(R.string.diagnosis_date_2),
    diagnosis_date_3(R.string.diagnosis_date_3),
    diagnosis_date_4(R.string.diagnosis_date_4),
    diagnosis_date_5(R.string.diagnosis_date_5),
    diagnosis_date_6(R.string.diagnosis_date_6),
    diagnosis_date_7(R.string.diagnosis_date_7),
    diagnosis_date_8(R.string.diagnosis_date_8),
    diagnosis_date_9(R.string.diagnosis_date_9),
    diagnosis_date_10(R.string.diagnosis_date_10),
    diagnosis_date_11(R.string.diagnosis_date_11),
    diagnosis_date_12(R.string.diagnosis_date_12)
}
