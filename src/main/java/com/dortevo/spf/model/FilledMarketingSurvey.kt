/*
 * Records a filled marketing survey with one chosen answer and its id, and every field is
 * nullable.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import java.io.Serializable

data class FilledMarketingSurvey(
        var surveyId: String?,
        var language: String?,
        var fillDate: Timestamp?,
        var answer: String?,
        var answerId: String?
) : Serializable {
    override fun toString(): String {
        // The surrounding newlines separate entries when printed, and a null field renders as the
        // quoted text null.
        return "\nFilledMarketingSurvey(surveyId='$surveyId',language='$language',fillDate='$fillDate',answer='$answer',answerId='$answerId')\n"
    }
}
