/*
 * Steps a user through a survey one question at a time, with SurveyMiddleViewModel holding the
 * question state and AnswerAdapter showing the answer choices. onCreateView injects the
 * dependencies, binds the view model, builds the adapter over the view model's answerList and
 * hands the survey to the view model. onAttach loads the first question only while the counter is
 * still zero. Each press of the next button builds a FilledAnswer from the slider value, the
 * selected answers or the free text. It appends that answer to filledAnswerList, clears the
 * per-question buffers and asks the view model for the next question. The disable button opens
 * SurveyMiddleClosingPopUpController over this screen.
 */
package com.dortevo.spf.ui.survey

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyMiddleBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.model.FilledAnswer
import com.dortevo.spf.model.QuestionType
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.survey.adapter.AnswerAdapter
import com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel

import javax.inject.Inject

import timber.log.Timber

@GenerateNoArg
class SurveyMiddleController : BaseController<ControllerSurveyMiddleBinding>() {
    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var surveyMiddleViewModel: SurveyMiddleViewModel
    /**
     * Must be set before onCreateView, which passes it to the view model, and must be non-null
     * when the disable button is pressed.
     */
    var survey: BasicSurvey? = null

    var adapter: AnswerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection has to come first because the binding and the adapter below read
        // surveyMiddleViewModel.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_survey_middle, container, false
        )
        binding.surveyMiddleViewModel = surveyMiddleViewModel
        adapter = AnswerAdapter(surveyMiddleViewModel.answerList, surveyMiddleViewModel)

        binding.txtDialogTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.answerListView.layoutManager = LinearLayoutManager(activity)
        binding.answerListView.setHasFixedSize(true)
        binding.answerListView.adapter = adapter

        surveyMiddleViewModel.survey.set(survey)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Because of this check, attaching again after the counter has moved, for example when the
        // closing pop-up is dismissed, does not skip a question.
        if (surveyMiddleViewModel.counter.get() == 0) {
            surveyMiddleViewModel.next(adapter!!, binding.progressBar)
        }
        binding.answerVasSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                if (seekbar != null) {
                    // Maps the integer progress to one decimal place, so a progress of 37 becomes
                    // 3.7.
                    val floatToBeShown: Float = seekbar.progress / 10F
                    surveyMiddleViewModel.vasProgressValue.set(floatToBeShown)
                }
            }
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.nextBtn.setOnClickListener {
            binding.containerScrollView.fullScroll(ScrollView.FOCUS_UP)
            surveyMiddleViewModel.hideKeyboard(activity!!)
            surveyMiddleViewModel.nextButtonEnabled.set(false)

            //Adds vas answer in list if it is shown to user
            if (surveyMiddleViewModel.showVas.get()) {
                var vasAnswerId: Int =
                    if (surveyMiddleViewModel.vasProgressValue.get() <= 4.9f) {
                        surveyMiddleViewModel.nextStep = surveyMiddleViewModel.question!!.answerList!![0].nextStep
                        surveyMiddleViewModel.question!!.answerList!![0].answerId!!
                    } else {
                        surveyMiddleViewModel.nextStep = surveyMiddleViewModel.question!!.answerList!![1].nextStep
                        surveyMiddleViewModel.question!!.answerList!![1].answerId!!
                    }
                // The float is stored as its text, so 3.7 is stored as "3.7".
                val vasAnswerString = surveyMiddleViewModel.vasProgressValue.get().toString()
                surveyMiddleViewModel.answerStrings.add(vasAnswerString)
                surveyMiddleViewModel.answerIds.add(vasAnswerId.toString())
                binding.answerVasSeekbar.progress = 0
            }

            //Hide bubble and text box after next button is pressed
            for(layout in adapter!!.viewList1)
                layout.visibility = View.INVISIBLE
            for(layout in adapter!!.viewList2)
                layout.visibility = View.INVISIBLE


            // Get the text if Custom Text question Type
            var answer: FilledAnswer;
            // The lists are copied into new ones so that clearing answerStrings and answerIds
            // below does not empty the lists this answer holds.
            val answerStringList: ArrayList<String> = ArrayList();
            val answerIdList: ArrayList<String> = ArrayList();
            if(surveyMiddleViewModel.questionType != QuestionType.customText) {
                answerStringList.addAll(surveyMiddleViewModel.answerStrings)
                answerIdList.addAll(surveyMiddleViewModel.answerIds)
                answer = FilledAnswer(
                    surveyMiddleViewModel.question?.questionId.toString(),
                    answerStringList,
                    answerIdList
                )
            }
            else{
                // For custom text, the typed text is the only answer string and the id list stays
                // empty.
                answer = FilledAnswer(
                    surveyMiddleViewModel.question?.questionId.toString(),
                    arrayListOf(binding.answerEditText.text.toString()),
                    arrayListOf()
                )
            }
            surveyMiddleViewModel.filledAnswerList.add(answer)
            Timber.tag("surveylist").e(surveyMiddleViewModel.filledAnswerList.joinToString())
            // The buffers must be empty before next runs, or the next question's answer would
            // carry over this question's choices.
            surveyMiddleViewModel.answerIds.clear()
            surveyMiddleViewModel.answerStrings.clear()
            adapter!!.selectedAnswer.clear()
            binding.answerEditText.text?.clear()
            surveyMiddleViewModel.next(adapter!!, binding.progressBar)
        }

        binding.disableBtn.setOnClickListener {
            surveyMiddleViewModel.hideKeyboard(activity!!)
            // The view model hides the keyboard before the pop-up is pushed over this controller.
            router.pushHorizontally(SurveyMiddleClosingPopUpController(survey!!, tinyDB))
        }
    }
}
