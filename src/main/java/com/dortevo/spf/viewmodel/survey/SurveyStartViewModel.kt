/*
 * Holds data-binding fields: title and subTitle start as empty observable strings, and survey and
 * surveyHead are nullable BasicSurvey references; there are no methods.
 */
package com.dortevo.spf.viewmodel.survey

import android.content.Context
import androidx.databinding.ObservableField
import com.dortevo.spf.model.BasicSurvey
import javax.inject.Inject

class SurveyStartViewModel @Inject constructor(val context: Context) {

    var title = ObservableField("")
    var subTitle = ObservableField("")
    var survey: BasicSurvey? = null
    var surveyHead: BasicSurvey? = null

}
