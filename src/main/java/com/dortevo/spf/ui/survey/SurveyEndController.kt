/*
 * Final survey screen. It injects its fields and inflates, then waits for the send button, which
 * pops the router back to its root controller. Back presses are swallowed, so that button is the
 * only way out.
 */
package com.dortevo.spf.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyEndBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.survey.SurveyEndViewModel
import javax.inject.Inject

@GenerateNoArg
class SurveyEndController
    : BaseController<ControllerSurveyEndBinding>() {

    @Inject
    internal lateinit var surveyEndViewModel: SurveyEndViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_survey_end, container, false)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        binding.sendBtn.setOnClickListener {
            // `popToRoot` drops every controller above the router's root, so the whole survey flow
            // closes in one step.
            router.popToRoot()
        }
    }

    override fun handleBack(): Boolean {
        // Back press is consumed; this screen is left through the send button
        return true
    }

}
