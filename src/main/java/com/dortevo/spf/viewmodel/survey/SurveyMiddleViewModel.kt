/*
 * Walks a survey one question per next() call and then records the result. next() picks the
 * question from counter and nextStep and animates the progress bar between oldProgress and
 * newProgress. It then turns the question's HTML into questionTxt, sets the observable flags that
 * choose list, slider or text input, and refills answerList for the adapter. survey must hold a
 * survey with a questionList before next() runs. When the questions run out or nextStep is null,
 * endSurvey saves filledBasicSurvey with filledAnswerList as they stand, logs an analytics event,
 * updates the survey's next show time and pushes SurveyEndController.
 */
package com.dortevo.spf.viewmodel.survey

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Answer
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.model.FilledAnswer
import com.dortevo.spf.model.FilledBasicSurvey
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Question
import com.dortevo.spf.model.QuestionType
import com.dortevo.spf.ui.survey.SurveyEndController
import com.dortevo.spf.ui.survey.adapter.AnswerAdapter
import com.dortevo.spf.util.SurveyUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * The router, context, firestoreFactory and tinyDB come from the injector; in this class context
 * is used only to get FirebaseAnalytics.
 */
class SurveyMiddleViewModel @Inject constructor(val router: Router,
                                                 val context: Context,
                                                 val firestoreFactory: FirestoreFactory,
                                                 val tinyDB: TinyDB) {

    var question: Question? = null
    var questionType: QuestionType? = null
    private var surveyHead: BasicSurvey? = null
    var survey = ObservableField<BasicSurvey>()
    private var filledBasicSurvey = FilledBasicSurvey(null, null, null, null)
    var filledAnswerList: MutableList<FilledAnswer> = ArrayList()
    var answerStrings: ArrayList<String> = arrayListOf()
    var answerIds: ArrayList<String> = arrayListOf()
    /**
     * Counts next() calls made while inside the question range; next() compares it with nextStep
     * to decide whether to follow a jump.
     */
    var counter = ObservableInt(0)
    var questionTxt = ObservableField<Spanned>()
    var showList = ObservableBoolean(false)
    var showVas = ObservableBoolean(false)
    var vasProgressValue = ObservableFloat(0f)
    var vasAnswerOne = ObservableField("")
    var vasAnswerTwo = ObservableField("")
    var showEditText = ObservableBoolean(false)
    var answerList = ArrayList<Answer>()
    var answerHint = ObservableField(R.string.empty)
    /**
     * Step chosen by the last question's first answer; null makes next() end the survey, and the
     * initial 0 is ignored because counter 0 always shows the first question.
     */
    var nextStep: Int? = 0

    val nextButtonEnabled = ObservableBoolean(false)

    /**
     * Progress percentages for the bar: the first next() call animates from 0 to 5, and each later
     * call starts from where the previous one ended.
     */
    private var oldProgress = 0
    private var newProgress = 5
    var firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        Timber.tag("asdf").e(survey.toString())
    }

    fun next(adapter: AnswerAdapter, progressBar: ProgressBar) {

        Timber.tag("survey").e("nextStep in viewModel: $nextStep")

        // Stops once counter reaches the number of questions; survey.get() and questionList are
        // forced non-null here, so an unset survey throws.
        if (counter.get() < survey.get()?.questionList!!.size) {
            question = if (nextStep != null) {
                if (counter.get() == 0) {
                    startProgressAnimator(progressBar, oldProgress, newProgress)
                    oldProgress = newProgress
                    survey.get()?.questionList?.get(counter.get())
                } else {
                    // A nextStep different from counter is a jump to question nextStep - 1: with
                    // 10 questions, counter 3 and nextStep 7, progress becomes 70 and index 6 is
                    // shown. When they match, index counter is shown, e.g. counter 3 gives 30 and
                    // index 3; toInt() truncates, so 1 of 3 gives 33.
                    if (counter.get() != nextStep) {
                        newProgress = ((nextStep!!.toDouble() / survey.get()!!.questionList!!.size) * 100).toInt()
                        startProgressAnimator(progressBar, oldProgress, newProgress)
                        oldProgress = newProgress
                        survey.get()?.questionList?.get(nextStep!! - 1)
                    } else {
                        newProgress = ((counter.get().toDouble() / survey.get()!!.questionList!!.size) * 100).toInt()
                        startProgressAnimator(progressBar, oldProgress, newProgress)
                        oldProgress = newProgress
                        survey.get()?.questionList?.get(counter.get())
                    }
                }
            } else {
                null
            }
            // Incremented even when question is null, just before endSurvey runs.
            counter.set(counter.get() + 1)
            if (question != null) {
                // Replace <center> tags with a centred div before parsing the HTML
                var textWithNewLines = question!!.question.replace("<center>", "<div style=\"text-align: center\">")
                        .replace("</center>", "</div>")
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(textWithNewLines, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(textWithNewLines)
                }
                questionTxt.set(spanned)
                questionType = question!!.type
                // Each case sets which input shows; radio and VAS leave nextStep unchanged here,
                // and radio also leaves nextButtonEnabled as it was. Types without a case keep the
                // previous flags.
                when (question!!.type) {
                    QuestionType.noAnswer -> {
                        nextButtonEnabled.set(true)
                        answerHint.set(R.string.empty)
                        showVas.set(false)
                        showList.set(false)
                        showEditText.set(false)
                        // noAnswer, checkbox and customText take nextStep from the first answer,
                        // so their answerList needs at least one entry.
                        nextStep = question!!.answerList!![0].nextStep
                    }
                    QuestionType.radio -> {
                        showList.set(true)
                        showVas.set(false)
                        showEditText.set(false)
                        answerHint.set(R.string.you_can_select_only_one_answer)
                    }
                    QuestionType.checkbox -> {
                        showList.set(true)
                        showVas.set(false)
                        showEditText.set(false)
                        nextStep = question!!.answerList!![0].nextStep
                        answerHint.set(R.string.you_can_select_multiple_answers)
                    }
                    QuestionType.customText -> {
                        nextButtonEnabled.set(true)
                        showList.set(false)
                        showVas.set(false)
                        showEditText.set(true)
                        nextStep = question!!.answerList!![0].nextStep
                        answerHint.set(R.string.type_what_you_want)
                    }
                    QuestionType.VAS -> {
                        nextButtonEnabled.set(true)
                        answerHint.set(R.string.please_move_the_slider)
                        showVas.set(true)
                        showList.set(false)
                        showEditText.set(false)
                        // VAS uses the first two answers as the slider's end labels; a null
                        // answerList gives the text "null", but a list shorter than two throws.
                        vasAnswerOne.set(question!!.answerList?.get(0)?.answer.toString())
                        vasAnswerTwo.set(question!!.answerList?.get(1)?.answer.toString())
                    }
                    else -> {
                    }
                }
                // answerList is cleared and refilled in place, then the adapter is told to redraw;
                // a question with a null answerList throws here.
                answerList.clear()
                answerList.addAll(question!!.answerList!!)
                adapter.notifyDataSetChanged()
            } else {
                endSurvey()
            }
        } else {
            endSurvey()
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the caller must copy newProgress into
     * the oldProgress field itself, as next() does. The bar's progress property moves linearly
     * over 300 ms.
     */
    private fun startProgressAnimator(progressBar: ProgressBar, oldProgress: Int, newProgress: Int) {
        val animation = ObjectAnimator.ofInt(
                progressBar, "progress", oldProgress, newProgress
        )
        animation.duration = 300
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    /**
     * Both end paths of next() arrive here.
     */
    private fun endSurvey() {
        filledBasicSurvey.surveyId = survey.get()?.surveyId
        filledBasicSurvey.language = survey.get()?.language
        filledBasicSurvey.fillDate = Timestamp.now()
        filledBasicSurvey.frequency = survey.get()?.frequency
        firestoreFactory.saveBasicSurvey(filledBasicSurvey, filledAnswerList)
        val bundle = Bundle()
        bundle.putString("surveyId", filledBasicSurvey.surveyId)
        firebaseAnalytics.logEvent("basic_survey_completed", bundle)
        // surveyHead is the same object that survey holds, so questionList is put back once the
        // next show time is updated. Saving and logging run before this step.
        surveyHead = survey.get()!!
        val questionList = surveyHead!!.questionList
        surveyHead!!.questionList = null
        SurveyUtils.updateSurveyNextShowTime(surveyHead!!, later = false, dontAsk = false, tinyDB = tinyDB)
        surveyHead!!.questionList = questionList
        val surveyEndController = SurveyEndController()
        // HorizontalChangeHandler(false) keeps the survey view attached beneath the end screen
        // instead of removing it on push.
        router.pushController(RouterTransaction.with(surveyEndController).pushChangeHandler(HorizontalChangeHandler(false))
                .popChangeHandler(HorizontalChangeHandler(false)))
    }

    fun close() {
        // Leaves the screen without calling endSurvey, so nothing is saved or logged.
        router.popCurrentController()
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity.currentFocus
        // Uses the focused view's window token; with no focused view, the token passed is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

}
