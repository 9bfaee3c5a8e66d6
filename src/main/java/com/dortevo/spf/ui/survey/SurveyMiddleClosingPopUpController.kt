/*
 * Shows a dialog that lets the user leave a survey that is under way. The layout is inflated in
 * onCreateDialogContentView and the buttons are wired in onAttach, so the binding always exists
 * before any listener is set. Two buttons pop the whole stack back to the root: one leaves right
 * away, the other first records a new next-show time for the survey through SurveyUtils and
 * tinyDB. The other two buttons pop only this dialog and return to the controller beneath it. show
 * pushes the dialog with a fade in both directions.
 */
package com.dortevo.spf.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyMiddleClosingPopUpBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.model.BasicSurvey
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.util.SurveyUtils

import timber.log.Timber

@GenerateNoArg
class SurveyMiddleClosingPopUpController(val survey: BasicSurvey, val tinyDB: TinyDB) : BaseDialogController() {

    /**
     * Set in onCreateDialogContentView; reading it before that call throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var myBinding: ControllerSurveyMiddleClosingPopUpBinding
    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(
            inflater, R.layout.controller_survey_middle_closing_pop_up, container, false
        )

        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        Timber.tag("asdf").e("Survey head -${survey.frequency}");

        myBinding.btnMaybeLater.setOnClickListener {
            router.popToRoot()
        }

        // close popup
        myBinding.btnDontWantThisSurvey.setOnClickListener {
            // The update runs before the pop so that the stored time is written even though this
            // controller and the survey screen are removed.
            SurveyUtils.updateSurveyNextShowTime(survey, false, true, tinyDB)
            router.popToRoot()
        }

        //dismiss the popup
        myBinding.btnDiscardSurvey.setOnClickListener {
            router.popCurrentController()
        }

        // This is the close button in above layout
        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }

    }

    /**
     * FadeChangeHandler(false) on push keeps the view beneath in place, so the dialog fades in
     * over the survey screen instead of replacing it.
     */
    override fun show(router: Router) {
        router.pushController(
            RouterTransaction.with(this)
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(true))
        )
    }
}
