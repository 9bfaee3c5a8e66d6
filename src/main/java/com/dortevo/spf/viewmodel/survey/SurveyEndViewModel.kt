/*
 * Holds only the Context that dependency injection passes to its constructor.
 */
package com.dortevo.spf.viewmodel.survey

import android.content.Context
import javax.inject.Inject

class SurveyEndViewModel @Inject constructor(val context: Context)
