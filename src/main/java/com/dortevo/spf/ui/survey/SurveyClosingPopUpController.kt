/*
 * Shows a dialog with three ways out of a survey. `show` pushes it onto a Conductor router with
 * fades both ways, and `onAttach` wires the buttons. Two buttons pass the view model's survey head
 * and the injected TinyDB to `SurveyUtils.updateSurveyNextShowTime`, each with the opposite flag
 * pair, and then reset the back stack to a `MainController`. The third button only closes the
 * dialog.
 */
package com.dortevo.spf.ui.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSurveyClosingPopUpBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.survey.SurveyStartViewModel
import javax.inject.Inject

class SurveyClosingPopUpController : BaseDialogController() {

    @Inject
    internal lateinit var surveyStartViewModel: SurveyStartViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Set in `onCreateDialogContentView`; `onAttach` reads it, so inflation must come first.
     */
    private lateinit var myBinding: ControllerSurveyClosingPopUpBinding


    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(
                inflater, R.layout.controller_survey_closing_pop_up, container, false)
        return myBinding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The `!!` throws if the view model holds no survey head.
        myBinding.btnMaybeLater.setOnClickListener {
            SurveyUtils.updateSurveyNextShowTime(
                surveyStartViewModel.surveyHead!!,
                true,
                false,
                tinyDB
            )

            // Because the whole back stack becomes a single `MainController`, back cannot return
            // to any survey screen.
            router.setBackstack(mutableListOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext!!, 1)))), VerticalChangeHandler(true))
        }

        myBinding.btnDontWantThisSurvey.setOnClickListener {
            SurveyUtils.updateSurveyNextShowTime(
                surveyStartViewModel.surveyHead!!,
                false,
                true,
                tinyDB
            )

            router.setBackstack(mutableListOf(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext!!, 1)))), VerticalChangeHandler(true))
        }

        // Pops only this dialog, without updating the next show time.
        myBinding.btnDiscardSurvey.setOnClickListener {
            router.popCurrentController()
        }
    }

    override fun show(router: Router) {
        router.pushController(RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true)))
    }
}
