package com.dortevo.spf.ui.chartcontroller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.forecast.ForecastController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.survey.SurveyStartController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.DynamicFeatureService
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.util.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.Observer
import timber.log.Timber

class ChartController : BaseController<ControllerChartBinding>(),
        SmartPeakChart.DotClickHandler, SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler,
        SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {

    private val blowResults = ArrayList<FirebaseBlowResult>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
    private lateinit var chosenDot: FirebaseBlowResult
    private var blowsForWeek: Query? = null
    private var blowsForQuarter: Query? = null
    private var blowsForYear: Query? = null
    private var pipeUsages: Query? = null
    private lateinit var localBroadcastManager: LocalBroadcastManager
    var shouldDisplayCompExFloatingButton = false

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The flag is required because launchUrl below starts the tab from the application
        // context, and Android only allows starting an activity from a non-activity context in a
        // new task.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        var filter = IntentFilter().apply {
            addAction("AI_FORECAST_SUCCESSFUL")
            addAction("DATA_PREPROCESSING_FINISHED")
            addAction("DISPLAY_COMPEX_POPUP")
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(activity!!.applicationContext)
        localBroadcastManager.registerReceiver(receiver, filter)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        binding.forecastViewModel = forecastViewModel

        // Each container forwards its click to its button, so the action lives in one listener and
        // the whole area is tappable.
        binding.editNfcBtnContainer.setOnClickListener {
            binding.btnEditNfc.performClick()
        }
        binding.btnEditNfc.setOnClickListener {
            Utils.setFromAppRequest(true)
            openNFCDialog()
        }

        binding.editSymptomsContainer.setOnClickListener {
            binding.btnEditSymptoms.performClick()
        }
        binding.btnEditSymptoms.setOnClickListener {
            openEditSymptomDialog()
        }

        val showAirQuality = Utils.isCurrentCountryCodeEquals(view.context, "GB")
        binding.openAirQualityLinkBtnContainer.visibility = if (showAirQuality) View.VISIBLE else View.GONE

        // The link listeners are attached only for GB, the same test that makes the button
        // visible.
        if (showAirQuality) {
            binding.openAirQualityLinkBtn.setOnClickListener {
                firebaseAnalytics.logEvent("chart_open_uk_air_link", null)
                customTabsIntent.launchUrl(
                        activity!!.applicationContext,
                        Uri.parse("https://uk-air.defra.gov.uk/forecasting/"))
            }
            binding.openAirQualityLinkBtnContainer.setOnClickListener {
                binding.openAirQualityLinkBtn.performClick()
            }
        }

        binding.compexEventBtnContainer.setOnClickListener {
            binding.btnCompexEvent.performClick()
        }
        binding.btnCompexEvent.setOnClickListener {
            showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time)
        }

        binding.btnAsthmaPlan.setOnClickListener {
            showAsthmaPlanController()
        }
        binding.btnCompexCalculator.setOnClickListener {
            readCsvFile()
        }

        // Minimize the keyboard if it's open
        val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // check if no view has focus:
        val v = activity!!.currentFocus ?: View(activity)
        // Falls back to a new View when nothing has focus so v is never null.
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)

        context = view.context

        binding.chart.dotClickHandler = this
        binding.chart.columnClickHandler = this
        binding.chart.dateClickHandler = this
        binding.chart.chartChanged = this
        binding.proFrame.setBlurLayoutHandler(this)

        binding.btnChartTutorial.setOnClickListener {
            parentController?.let {
                DynamicFeatureService(context).handleChartTutorialBtn(it)
            }
        }

        //Change days(chart) using tabs
        binding.timeZoneSelection.setOnPositionChangedListener {
            Timber.e("isRTL: " + Utils.isRightToLeft(context))
            // In right-to-left layouts the tabs are mirrored, so position 0 is the year and 2 is
            // the week, the reverse of left-to-right.
            if (Utils.isRightToLeft(context)) {
                when (it) {
                    0 -> {
                        yearTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_year", null)
                    }
                    1 -> {
                        quarterTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_quarter", null)
                    }
                    2 -> {
                        weekTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_week", null)
                    }
                }
            } else {
                when (it) {
                    0 -> {
                        weekTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_week", null)
                    }
                    1 -> {
                        quarterTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_quarter", null)
                    }
                    2 -> {
                        yearTextViewClick()
                        firebaseAnalytics.logEvent("chart_tab_selector_year", null)
                    }
                }
            }
        }

        //Chart's right left dot selection buttons
        binding.btnLeft.setOnClickListener {
            // The arrows swap meaning in right-to-left layouts so the left button still moves the
            // selection toward the visual left.
            if (!Utils.isRightToLeft(context)) {
                binding.chart.selectPreviousDot()
            } else {
                binding.chart.selectNextDot()
            }
        }

        binding.btnRight.setOnClickListener {
            if (!Utils.isRightToLeft(context)) {
                binding.chart.selectNextDot()
            } else {
                binding.chart.selectPreviousDot()
            }
        }

        //View details button - opens the notes of the chosen recording
        binding.viewDetailsBtn.setOnClickListener {

            // Requires chosenDot to have been set by a dot selection first, since reading an unset
            // lateinit throws.
            val controller = ChartViewNoteController(chosenDot, blowResults, firestoreFactory)
            parentController?.router?.pushController(RouterTransaction.with(controller)
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(true)))

        }

        binding.btnShareCsv.setOnClickListener {
            firebaseAnalytics.logEvent("chart_share", null)
            exportDialog()!!.show()
        }

        // The queries are built only when a uid is stored; otherwise they stay null and no data,
        // review or survey step runs.
        if (tinyDB.getString("uid") != "") {
            // Despite the name, this covers getDays(-90) to getDays(2), about 92 days including
            // two days ahead, not one week.
            blowsForWeek =
                    FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                            .document("blowData").collection("blows")
                            .whereGreaterThanOrEqualTo("moment", getDays(-90)).whereLessThanOrEqualTo("moment",
                                    getDays(2)
                            )

            // Quarter and year read unfiltered averaged collections, not raw blows.
            blowsForQuarter = FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                    .document("blowData").collection("avgOfWeeks")
            blowsForYear = FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                    .document("blowData").collection("avgOfMonths")
            // Pipe usages and symptoms use a narrower window than the blows, getDays(-60) to
            // getDays(2).
            pipeUsages = firestoreFactory.pipeUsageDataRef!!.collection("usages")
                    .whereGreaterThanOrEqualTo("usageDate", getDays(-60))
                    .whereLessThanOrEqualTo("usageDate", getDays(2))

            symptoms = firestoreFactory.symptomDataRef!!.collection("symptoms")
                    .whereGreaterThanOrEqualTo("symptomDate", getDays(-60))
                    .whereLessThanOrEqualTo("symptomDate", getDays(2))


            getSymptomList()
            getPipeUsageCounts()
            getPrescribedInhalerCount()

            getBlowsForQuarter()
            getBlowsForYear()

            // The review prompt and the survey both run only when arriving from the result screen,
            // and both may start in the same attach.
            if (tinyDB.getBoolean("fromResultScreen")){
                if (Utils.checkAppReview(tinyDB)){
                    val reviewManager: ReviewManager =
                            ReviewManagerFactory.create(context)

                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { requestTask ->
                        if (requestTask.isSuccessful) {

                            // We can get the ReviewInfo object
                            try {
                                val reviewInfo =
                                    requestTask.result
                                val flow =
                                    reviewManager.launchReviewFlow(
                                        activity as MainActivity,
                                        reviewInfo
                                    )
                                // The Play review flow completes whether or not a dialog actually
                                // appeared, so the flag is set either way.
                                flow.addOnCompleteListener {
                                    firebaseAnalytics.logEvent("android_app_review_shown", null)
                                    tinyDB.putBoolean("isAppReviewShown", true)
                                }
                            } catch (e : Exception){
                                Timber.e("There was a problem with app review: $e")
                            }

                        } else {
                            Timber.e("There was a problem with app review: ${request.exception?.localizedMessage}")
                        }
                    }
                }

                if (tinyDB.getBoolean("enabledSurveys")) {
                    val nextSurvey = SurveyUtils.showBasicSurvey(tinyDB)
                    Timber.tag("survey").e(nextSurvey?.fileName.toString())
                    // A survey is pushed only when showBasicSurvey returns one; the log above
                    // prints "null" otherwise.
                    if (nextSurvey != null) {
                        val params = Bundle()
                        params.putString("surveyId",nextSurvey.surveyId )
                        firebaseAnalytics.logEvent("basic_survey_offered", params)
                        val controller = SurveyStartController()
                        controller.currentSurveyHead = nextSurvey
                        parentController?.router?.pushHorizontally(controller)
                    }
                }
            }
        }
    }

    /**
     * Shows the forecast popup at most once, and only when the stored tab index matches and
     * MainController is on top of the parent backstack.
     */
    private fun showAutomaticAiPredictionPopup(indexOfChartController: Int) {
        if (tinyDB.getInt("NavTabBarCurrentIndex") == indexOfChartController &&
                !tinyDB.getBoolean("autoAiPopupTriggered")
        ) {
            val currentVisibleController = parentController?.router?.backstack?.last()?.controller()
            if (currentVisibleController is MainController) {
                tinyDB.putBoolean("autoAiPopupTriggered", true)
                val aiReportingController =
                    ForecastController(context, tinyDB, firestoreFactory, forecastViewModel)
                // Links the popup back to this controller as its target.
                aiReportingController.targetController = this
                aiReportingController.show(parentController)
                return
            }
        }
        // Every path that does not show the popup sets this flag, including when the popup was
        // already triggered.
        tinyDB.putBoolean("shouldDisplayAiPopup", true)
    }
}
