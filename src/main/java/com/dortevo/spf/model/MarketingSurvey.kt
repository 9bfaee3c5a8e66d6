/*
 * Carries one survey's display texts, button link, file name, start and end timestamps, frequency,
 * language, status, fill date, next show time and answers as a mutable serializable record.
 */
package com.dortevo.spf.model

import com.google.firebase.Timestamp
import java.io.Serializable

/**
 * Only type and frequency have defaults (marketing and once), so callers must pass every other
 * argument, using null where the type allows it.
 */
data class MarketingSurvey(
    var surveyId: String,
    var type: SurveyType = SurveyType.marketing,
    var marketingTitle: String?,
    var marketingText: String?,
    var popupTitle: String?,
    var popupDescription: String?,
    var marketingButtonTitle: String?,
    var marketingButtonLink: String?,
    var fileName: String?,
    var startDate: Timestamp?,
    var endDate: Timestamp?,
    var frequency: FrequencyType = FrequencyType.once,
    var remoteConfig: List<String>?,
    var language: String,
    var status: String?,
    var fillDate: Timestamp?,
    var nextShow:Long?,
    var answerList: ArrayList<Answer>?
) : Serializable
