/*
 * Records a filled survey's id, frequency, language and fill timestamp, each of them nullable.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class FilledBasicSurvey(
    var surveyId: String?,
    var frequency: FrequencyType?,
    var language: String?,
    var fillDate: Timestamp?
) : Serializable {
    override fun toString(): String {
        // The surrounding newlines split entries when printed, and a null field shows as 'null' in
        // quotes.
        return "\nFilledBasicSurvey(surveyId='$surveyId',frequency=$frequency,language='$language',fillDate='$fillDate')\n"
    }
}
