/*
 * Shows the peak flow forecast as a Conductor dialog bound to a ForecastViewModel. The
 * four-argument constructor supplies the context, storage, Firestore access and view model.
 * onCreateDialogContentView inflates the binding that onAttach and onActivityResumed later use, so
 * those methods rely on the view having been created first. onAttach triggers the category
 * calculation, decides whether the set-reminder link is visible and wires the buttons, each of
 * which pops this dialog. show pushes the dialog onto another controller's router with fade
 * transitions.
 */
package com.dortevo.spf.ui.forecast

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerForecastBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.util.ForecastPreprocessor
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel

import kotlin.math.roundToInt

class ForecastController : BaseDialogController {

    /**
     * Request code sent back to the target controller when the reminder link is tapped; it stays 0
     * unless the four-argument constructor ran.
     */
    private var REQUEST_FOR_REMINDER: Int = 0

    private lateinit var myBinding: ControllerForecastBinding
    lateinit var forecastViewModel: ForecastViewModel
        private set
    lateinit var context: Context
        private set
    lateinit var tinyDB: TinyDB
        private set
    lateinit var firestoreFactory: FirestoreFactory
        private set
    lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor() : super()
    constructor(
        context: Context,
        tinyDB: TinyDB,
        firestoreFactory: FirestoreFactory,
        forecastViewModel: ForecastViewModel
    ) {
        this.context = context
        this.tinyDB = tinyDB
        this.firestoreFactory = firestoreFactory
        this.forecastViewModel = forecastViewModel
        REQUEST_FOR_REMINDER = 12121212
    }


    /**
     * Assigns the view model to the binding's variable before returning the inflated root view.
     */
    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {

        myBinding = DataBindingUtil.inflate<ControllerForecastBinding>(
            inflater,
            R.layout.controller_forecast,
            container,
            false
        )
        myBinding.forecastViewModel = forecastViewModel

        return myBinding.root
    }

    /**
     * Hides the reminder link each time the activity resumes with reminder notifications off, so a
     * setting change made while the dialog was open is reflected.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        val reminderNotificationEnabled = Utils.isReminderNotifEnabled(activity.applicationContext)
        if (!reminderNotificationEnabled) {
            myBinding.txtSetReminder.visibility = View.GONE
        }

    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        forecastViewModel.calcCategory(true)
        val checkNotificationIsEnabled = Utils.isReminderNotifEnabled(applicationContext!!)
        // The link is shown only when notifications are enabled and the view model allows it;
        // otherwise it keeps whatever visibility it already had.
        if (checkNotificationIsEnabled && forecastViewModel.enableSettingReminderOption.get()) {
            myBinding.txtSetReminder.visibility = View.VISIBLE
        }

        myBinding.txtSetReminder.setOnClickListener {
            firebaseAnalytics.logEvent("ai_forecast_set_reminder", null)
            // The dialog is popped before the result is forwarded, and the target controller
            // receives REQUEST_FOR_REMINDER with a fixed result code and no data.
            router.popCurrentController()
            targetController!!.onActivityResult(REQUEST_FOR_REMINDER, 464546, null)
        }

        myBinding.btnOkThanksAPBUnsuitable.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.btnOkThanks.setOnClickListener {
            router.popCurrentController()
        }
        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.btnSetPb.setOnClickListener {

            firebaseAnalytics.setUserProperty("pb_edited", "YES")
            // Saves the preprocessor's MPB, rounded to the nearest integer, as the personal best,
            // then marks the APB as suitable before closing the dialog.
            firestoreFactory.savePersonalBest(
                ForecastPreprocessor.MPB.roundToInt(),
                2
            )
            forecastViewModel.setAPBSuitability(true)
            router.popCurrentController()
        }
    }

    /**
     * Does nothing when the controller or its router is null.
     */
    fun show(controller: Controller?) {
        controller?.router?.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }
}
