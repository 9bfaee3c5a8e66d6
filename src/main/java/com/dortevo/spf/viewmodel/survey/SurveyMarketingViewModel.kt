/*
 * Holds the state of a marketing survey screen: the survey plus observable title, body and button
 * text for data binding.
 */
package com.dortevo.spf.viewmodel.survey

import android.content.Context
import android.text.Spanned

import androidx.databinding.ObservableField

import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.MarketingSurvey

import javax.inject.Inject

class SurveyMarketingViewModel @Inject constructor(
    val router: Router,
    val context: Context,
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB
) {
    var survey: MarketingSurvey? = null
    val title = ObservableField<String>("")
    /**
     * Unlike the two string fields, it starts with no value.
     */
    val text = ObservableField<Spanned>()
    val btnTitle = ObservableField<String>("")
}
