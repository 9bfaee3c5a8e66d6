/*
 * Holds one survey's settings, schedule dates, fill state and question list as a Serializable data
 * class.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * Only type has a default, so callers must pass every other field, even the nullable ones.
 */
data class BasicSurvey(
    var surveyId: String,
    var type: SurveyType = SurveyType.basic,
    var title: String?,
    var description: String?,
    var fileName: String?,
    var startDate: Timestamp?,
    var endDate: Timestamp?,
    var frequency: FrequencyType,
    var remoteConfig: List<String>?,
    var language: String,
    var status: String?,
    var fillDate: Timestamp?,
    var nextShow: Long?,
    var questionList: ArrayList<Question>?
) : Serializable
