/*
 * Shows the start screen of one survey. On attach it reads the full survey for the head given in
 * currentSurveyHead, puts its title and description into SurveyStartViewModel, and wires three
 * buttons. Start pushes SurveyMiddleController with the loaded survey. Later and don't-ask store a
 * next show time through SurveyUtils into tinyDB and then pop this screen. currentSurveyHead must
 * be set before onCreateView, which copies it into the view model that onAttach later reads.
 */
package com.dortevo.spf.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyStartBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel
import javax.inject.Inject

@GenerateNoArg
class SurveyStartController : BaseController<ControllerSurveyStartBinding>() {

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * onAttach dereferences the copied head with !!, so a null head throws inside the try and the
     * screen is popped at once.
     */
    var currentSurveyHead: BasicSurvey? = null

    @Inject
    internal lateinit var surveyStartViewModel: SurveyStartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Injection must run first, because the next lines read the lateinit surveyStartViewModel,
        // which throws until it is assigned.
        component.inject(this)
        val binding: ControllerSurveyStartBinding =
            DataBindingUtil.inflate(inflater, R.layout.controller_survey_start, container, false)
        this.binding = binding
        binding.surveyStartViewModel = surveyStartViewModel
        surveyStartViewModel.surveyHead = currentSurveyHead
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        try {
            // Load the full survey only once; any failure closes this screen
            if (surveyStartViewModel.survey == null) {
                // The button listeners below are set only on this first load, inside the null
                // check; a later attach with the survey already present sets none again.
                val survey = SurveyUtils.readBasicSurveyFromCsvFile(activity!!.applicationContext, surveyStartViewModel.surveyHead!!)
                surveyStartViewModel.survey = survey
                surveyStartViewModel.title.set(survey!!.title)
                surveyStartViewModel.subTitle.set(survey.description)

                binding.startBtn.setOnClickListener {
                    val surveyMiddleController = SurveyMiddleController()
                    surveyMiddleController.survey = surveyStartViewModel.survey
                    router.pushHorizontally(surveyMiddleController)
                }

                binding.laterBtn.setOnClickListener {
                    // Later and don't-ask differ only in these two boolean flags, (true, false)
                    // here and (false, true) below; both write through tinyDB before popping.
                    SurveyUtils.updateSurveyNextShowTime(surveyStartViewModel.surveyHead!!, true, false, tinyDB)
                    router.popCurrentController()
                }

                binding.dontaskBtn.setOnClickListener {
                    SurveyUtils.updateSurveyNextShowTime(surveyStartViewModel.surveyHead!!, false, true, tinyDB)
                    router.popCurrentController()
                }
            }
        } catch (e: Exception) {
            router.popCurrentController()
        }
    }
}
