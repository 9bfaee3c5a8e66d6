/*
 * Drives a chart screen of peak-flow readings with week, quarter and year tabs, plus the detail,
 * export, forecast and CompEx features around it. onAttach builds Firestore queries and starts
 * loading: symptoms once, the SR pipe usages, then a pipe-usage listener whose every snapshot
 * reloads the week blows; the week listener in turn runs the CompEx check and resets the tab. Tab
 * changes rebuild mAllItems through initAllItems, hand them to the chart and select the latest
 * point through dotClicked, which also sets chosenDot for the detail and plan screens. Local
 * broadcasts chain preprocessing into AI prediction, and onDetach removes the listeners and
 * receiver that onAttach added.
 */
package com.dortevo.spf.ui.chartcontroller

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.github.kittinunf.fuel.httpDownload
import com.github.kittinunf.fuel.httpGet
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.DialogPlusBuilder
import com.orhanobut.dialogplus.ListHolder
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.databinding.DialogEmailBinding
import com.dortevo.spf.enums.BLOW_COLOR
import com.dortevo.spf.enums.CHART_TYPE
import com.dortevo.spf.enums.PipeType
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Gender
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.PointInfo
import com.dortevo.spf.model.SrPipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.model.UserCompexDataClean
import com.dortevo.spf.model.UserCompexDataRaw
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.chart.data.ChartColumnData
import com.dortevo.spf.ui.compex.CompExController
import com.dortevo.spf.ui.dialog.DialogAdapter
import com.dortevo.spf.ui.dialog.DoctorConsoleDialogController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.flutter.SubscriptionController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.forecast.ForecastController
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.ui.shareImage.ShareImageController
import com.dortevo.spf.ui.survey.SurveyStartController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.DynamicFeatureService
import com.dortevo.spf.util.Forecast
import com.dortevo.spf.util.ForecastPreprocessor
import com.dortevo.spf.util.SurveyUtils
import com.dortevo.spf.util.Utility
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.defaultSystemLocale
import com.dortevo.spf.viewmodel.compex.CompExViewModel
import com.dortevo.spf.viewmodel.compex.MeasurementData
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * One instance receives chart taps (dots, columns, dates), chart redraw notices, blur changes and
 * java.util.Observer notifications from the two view models, so all of these callbacks share the
 * fields below and run against the same binding.
 */
class ChartController : BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler, SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {

    /**
     * Assigned from the attached view in onAttach. The tab handlers, dotClicked, initAllItems and
     * the export code all read it, so they only work once onAttach has run at least once.
     */
    lateinit var context: Context
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    /**
     * Built fresh on every onAttach and reused by the air-quality link button.
     */
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Registered with the receiver in onAttach and unregistered in onDetach. Each attach registers
     * again, so the onDetach unregister keeps the receiver from being added twice.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Columns of the tab currently shown. initAllItems clears and refills this list, and the tab
     * handlers pass the same instance to the chart, so rebuilding it changes what the chart holds.
     */
    private val mAllItems = ArrayList<ChartColumnData>()
    /**
     * Non-deleted week readings, sorted, with personal-best change flags set. It feeds the CompEx
     * input, the forecast preprocessor and the week columns, and dotClicked compares against its
     * last entry to decide whether the asthma plan button shows.
     */
    private val blowResults: MutableList<FirebaseBlowResult> = ArrayList()
    /**
     * Same week readings as blowResults plus the soft-deleted ones, each built with its deleted
     * flag, filled in the same listener pass.
     */
    private val blowResultsWithDeletedBlows: MutableList<FirebaseBlowResult> = ArrayList()
    /**
     * Weekly averages for the quarter tab, refilled by the getBlowsForQuarter listener.
     */
    private val blowResultsQuarter: MutableList<FirebaseBlowResult> = ArrayList()
    /**
     * Monthly averages for the year tab, refilled by the getBlowsForYear listener.
     */
    private val blowResultsYear: MutableList<FirebaseBlowResult> = ArrayList()

    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    /**
     * The Firestore queries are only assigned in onAttach when a uid is stored. As lateinit
     * properties, reading any of them before that (for example calling getBlowsForWeek) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var blowsForWeek: Query
    private lateinit var blowsForYear: Query
    private lateinit var blowsForQuarter: Query
    private lateinit var pipeUsages: Query
    lateinit var symptoms: Query
    /**
     * Handles of the live snapshot listeners, kept so getBlowsForWeek can drop its old listener
     * before adding a new one and onDetach can remove all four.
     */
    private var regWeek: ListenerRegistration? = null
    private var regQuarter: ListenerRegistration? = null
    private var regYear: ListenerRegistration? = null
    private var regPipeUsage: ListenerRegistration? = null

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var subscriptionController: SubscriptionController

    @Inject
    lateinit var forecastViewModel: ForecastViewModel

    @Inject
    lateinit var compExViewModel: CompExViewModel

    /**
     * Rebuilt on every exportDialog call; the built dialog is kept in exportDialogInstance so
     * onDetach can dismiss it.
     */
    private lateinit var dialogPlus: DialogPlusBuilder
    private var exportCsvInstance: AlertDialog? = null
    private var exportPdfInstance: AlertDialog? = null
    private var exportDialogInstance: DialogPlus? = null

    // HTTP requests for the XLSX and PDF exports
    private var xlsxHttpRequest: Request? = null
    /**
     * Held so onDetach can cancel a download that is still running when the view goes away.
     */
    private var pdfHttpRequest: Request? = null

    /**
     * Reliever usage counts per day. handlePipeUsageSnapshot replaces the whole list on each
     * snapshot, while updatePipeUsageList merges results returned by the inhaler screen into it.
     */
    internal val pipeUsageList: MutableList<PipeUsage> = ArrayList()
    /**
     * SR pipe usages with timestamps and inhaler type; initAllItems reads the controller entries
     * to mark morning and evening maintenance use on each week column.
     */
    private val srPipeUsageList: MutableList<SrPipeUsage> = ArrayList()
    /**
     * Symptoms of the last 60 days, filled by getSymptomList and merged by updateSymptomList; read
     * by initAllItems and the CompEx input.
     */
    private val symptomList: MutableList<Symptom> = ArrayList()
    /**
     * True until the week tab has been shown once, so the first week display always starts
     * forecast preprocessing.
     */
    private var firstClicked = true
    /**
     * Set by dotClicked only. The view-details button and navigateOnWhatDoesItMean read it, so
     * both rely on a dot having been selected first.
     */
    private lateinit var chosenDot: FirebaseBlowResult
    /**
     * Set by the CompEx calculation when an event falls on today. weekTextViewClick uses it to
     * show the CompEx button again after the quarter or year tab hid it.
     */
    internal var shouldDisplayCompExFloatingButton = false

    /**
     * Cached plan reused by showAsthmaPlanController while it has plan data and a plan id is
     * stored; the three lists below hold its entries split by colour.
     */
    internal var asthmaPlan: AsthmaPlan = AsthmaPlan()
    private var greenPlanData = ArrayList<AsthmaPlanData>()
    private var yellowPlanData = ArrayList<AsthmaPlanData>()
    private var redPlanData = ArrayList<AsthmaPlanData>()
    /**
     * Filled asynchronously by getPrescribedInhalerCount and copied onto every week column; it
     * stays 0 until that fetch succeeds.
     */
    private var prescribedInhalerCount: Int = 0


    /**
     * Static members for data passing
     */
    companion object HealthData {
        /**
         * Static state shared across instances and with ChartShareBroadcastReceiver.
         * handleHealthData writes sex, birthYear and height, performAiPrediction writes
         * hcPersonalBest, and the whole object is passed to Forecast.doAIPrediction.
         */
        internal var sex = Gender.male
        internal var birthYear: Number = 0
        internal var height: Number = 0
        internal var hcPersonalBest: Float = 0f
        /**
         * Written by ChartShareBroadcastReceiver with the package of the app the user picked, then
         * read and reset to null in onActivityResult after the PDF share chooser returns.
         */
        internal var chartSharedComponentName: String? = null
    }

    /**
     * Request Code for the PDF Sharing Intent
     */
    private val actionSendPdfRequestCode = 334455

    init {
        // Registers this controller for request code 454545, so results for that code that were
        // not started through this controller's own startActivityForResult still reach
        // onActivityResult.
        registerForActivityResult(454545)
    }


    /**
     * Handles the three actions added to the IntentFilter in onAttach; any other action falls
     * through the when and is ignored.
     */
    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent!!.action) {
                /* AI prediction broadcast message */
                "DATA_PREPROCESSING_FINISHED" -> performAiPrediction()
                "AI_FORECAST_SUCCESSFUL" -> {
                    Timber.tag("asdf").d("broadcast received")
                    // Passes the stored tab index as the chart's index, so the index comparison
                    // inside showAutomaticAiPredictionPopup always matches here and only the
                    // already-triggered flag and the top-of-stack check decide whether the popup
                    // opens.
                    showAutomaticAiPredictionPopup(tinyDB.getInt("NavTabBarCurrentIndex"))
                }
                /* CompEx broadcast message */
                "DISPLAY_COMPEX_POPUP" -> showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time, true)
            }
        }
    }

    /**
     * Called by the observable view models that onCreateView subscribed to. A ForecastViewModel
     * notification tries the automatic forecast popup, using the index
     * Utils.transformMainControllerIndex returns for 1 as the chart tab's index; CompExViewModel
     * notifications are only logged.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is ForecastViewModel) {
            this.showAutomaticAiPredictionPopup(Utils.transformMainControllerIndex(context, 1))
        }

        if (o is CompExViewModel) {
            Timber.d("o is CompExViewModel")
        }

    }

    /**
     * Injection runs before inflating so forecastViewModel and compExViewModel exist when this
     * controller registers itself as their observer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_chart, container, false)

        forecastViewModel.addObserver(this)
        compExViewModel.addObserver(this)

        return binding.root
    }

    /**
     * Suspend member extension on CoroutineScope, so the async blocks below become children of the
     * caller's scope. The non-suspend calcCompExEvents(List) launches it on Dispatchers.Main;
     * inside that launch block the CoroutineScope receiver is the innermost one, which makes the
     * call resolve to this extension rather than back to the plain method.
     */
    private suspend fun CoroutineScope.calcCompExEvents(measurementDataList: List<MeasurementData>) {
        // Keeps only the first 30 entries of the list as it comes from updateMeasurementDataList;
        // if the list has fewer, all of them are used.
        val last30Days = measurementDataList.take(30)
        // Both calculations start as children of the calling scope. Because that scope runs on
        // Dispatchers.Main, they share the main dispatcher rather than running on separate
        // threads.
        val resultRegression = async {
            compExViewModel.calcLinearRegressionBasedCompExEvents(
                last30Days
            )
        }
        val resultLevelChange = async {
            compExViewModel.calcLevelChangeEvents(
                last30Days
            )
        }
        // The two result lists are joined, deduplicated and appended to the dates already stored.
        // For regression results [d1, d2] and level-change results [d2, d3], d1, d2 and d3 are
        // added once each.
        compExViewModel.compexEventDates.addAll((resultRegression.await() + resultLevelChange.await()).distinct())
        // Storing in the cloud runs on an Anko background thread and is not awaited, so the
        // today-check below runs without waiting for the upload.
        doAsync {
            compExViewModel.storeCompExesInCloud(
                last30Days
            )
        }

        // Looks for any CompEx event date on the same calendar day as now; the result decides
        // whether the button and popup are shown.
        when (compExViewModel.compexEventDates.firstOrNull {
            Utils.isSameDay(
                it.time,
                Calendar.getInstance().timeInMillis
            )
        }) {
            // No event today: the persisted popup flag, the field and the view-model flag are all
            // cleared, hiding the floating button.
            null -> {
                tinyDB!!.putBoolean("shouldDisplayCompExPopup", false)
                shouldDisplayCompExFloatingButton = false
                forecastViewModel.showCompexEventButton.set(false)
            }
            else -> {
                // Event today: button flags are set and the popup is requested with autoPopup
                // true, so showCompExPopup still checks that the chart is the active screen and
                // that it has not already fired today.
                shouldDisplayCompExFloatingButton = true
                forecastViewModel.showCompexEventButton.set(true)
                tinyDB!!.putBoolean("shouldDisplayCompExPopup", true)
                showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time, true)
            }
        }
    }

    /**
     * Rebuilds pipeUsageList from scratch for every snapshot. Each document must hold a numeric
     * usageCount and a Timestamp usageDate, otherwise the casts throw inside the listener. It
     * always ends by reloading the week blows so the chart picks up the new counts.
     */
    private fun handlePipeUsageSnapshot(value: QuerySnapshot) {
        pipeUsageList.clear()
        for (document in value) {
            val usageCount = (document.data["usageCount"] as Number).toInt()
            val usageDate = (document.data["usageDate"] as Timestamp).toDate()
            //we need to remove timezone offset as date stored in cloud has timezone
            val timeZone = TimeZone.getDefault()
            // Example: with the device at UTC+2 the offset is 7,200,000 ms, so a usage stored as
            // 10:00 local becomes 08:00; the symptom loader applies the same shift so both lists
            // line up by day.
            val offset: Int = timeZone.getOffset(usageDate.time)
            usageDate.time -= offset
            val pipeUsage = PipeUsage(usageCount, usageDate)
            pipeUsageList.add(pipeUsage)
        }
        getBlowsForWeek()
    }

    private fun onActivityResultCallback(data: Intent?) {
        val newPipeUsageList: ArrayList<PipeUsage>? = data?.getSerializableExtra("PIPE_USAGE_LIST") as ArrayList<PipeUsage>?
        //if a new pipe usage was added, then newPipeUsageList will be available and non empty list.
        if (newPipeUsageList?.isNotEmpty() == true) {
            updatePipeUsageList(newPipeUsageList)
        } else {
            //otherwise reload the blows for the week.
            getBlowsForWeek()
        }
    }

    private fun pdfRequestHandler(fileDestination: File): (Response, Request) -> File {
        return { _, _ -> fileDestination }
    }

    /**
     * Only acts on a non-null document, and then needs sex, birthYear and height all present,
     * because each is unwrapped with !!.
     */
    private fun handleHealthData(healthData: com.dortevo.spf.model.HealthData?) {
        if (healthData != null) {
            HealthData.sex = healthData.sex!!
            HealthData.birthYear = healthData.birthYear!!
            HealthData.height = healthData.height!!

            // The companion object itself is the input to the prediction, so the three values
            // written above plus hcPersonalBest set earlier in performAiPrediction are what the
            // model sees.
            Forecast.doAIPrediction(HealthData, context).addOnCompleteListener {
                onAiPredictionComplete(it)
            }
        }
    }

    /**
     * Publishes the first row of Forecast.outputDataPrediction to the view model and saves the
     * resulting colour, which weekTextViewClick later checks to decide whether preprocessing must
     * run again.
     */
    private fun onAiPredictionComplete(task: Task<*>) {
        forecastViewModel.setForecastResultArray(Forecast.outputDataPrediction[0])
        forecastViewModel.forecastColor.get()?.let { tinyDB!!.putString("forecastColor", it) }
    }

    private fun addAsthmaPlanData(asthmaPlanDataList: ArrayList<AsthmaPlanData>?) {
        if (asthmaPlanDataList != null) {
            asthmaPlan!!.planData.addAll(asthmaPlanDataList)
        }
    }

    private suspend fun executePreprocessing() {
        ForecastPreprocessor.executePreprocessor()
    }

    /**
     * Runs on every attach and re-creates listeners, queries and the broadcast receiver; onDetach
     * undoes each of these, so the two must stay paired.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The URL is launched with the application context, which is not an Activity, so Android
        // needs FLAG_ACTIVITY_NEW_TASK to start it.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // These actions must match the branches in receiver.onReceive; an action added here
        // without a branch is received and ignored.
        var filter = IntentFilter().apply {
            addAction("AI_FORECAST_SUCCESSFUL")
            addAction("DATA_PREPROCESSING_FINISHED")
            addAction("DISPLAY_COMPEX_POPUP")
        }
        // Registered on the application-wide LocalBroadcastManager so broadcasts sent from the
        // preprocessing code reach this controller while it is attached.
        localBroadcastManager = LocalBroadcastManager.getInstance(activity!!.applicationContext)
        localBroadcastManager.registerReceiver(receiver, filter)

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        binding.forecastViewModel = forecastViewModel

        // Each container forwards taps to its button with performClick, so the larger touch area
        // runs the same handler as the button.
        binding.editNfcBtnContainer.setOnClickListener {
            binding.btnEditNfc.performClick()
        }
        binding.btnEditNfc.setOnClickListener {
            Utils.fromAppRequest = true
            openNFCDialog()
        }

        binding.editSymptomsContainer.setOnClickListener {
            binding.btnEditSymptoms.performClick()
        }
        binding.btnEditSymptoms.setOnClickListener {
            openEditSymptomDialog()
        }

        // The air-quality link only exists for devices whose country code is GB; elsewhere the
        // container is hidden and no listeners are set.
        val showAirQuality = Utils.isCurrentCountryCodeEquals(view.context, "GB")
        binding.openAirQualityLinkBtnContainer.visibility = if (showAirQuality) View.VISIBLE else View.GONE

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
        inputManager.hideSoftInputFromWindow(v.windowToken, 0)

        // Set after the click handlers are created but before any of them can run, since they only
        // fire on later user input.
        context = view.context

        // The chart calls back into this controller for dot, column and date taps and redraws; the
        // pro frame reports its blur state here.
        binding.chart.setDotClickHandler(this)
        binding.chart.setColumnClickHandler(this)
        binding.chart.setDateClickHandler(this)
        binding.chart.setChartChanged(this)
        binding.proFrame.setBlurLayoutHandler(this)

        binding.btnChartTutorial.setOnClickListener {
            // Nothing happens when there is no parent controller, because the tutorial needs it as
            // the host.
            parentController?.let {
                DynamicFeatureService(context).handleChartTutorialBtn(it)
            }
        }

        //Change days(chart) using tabs
        binding.timeZoneSelection.setOnPositionChangedListener {
            Timber.e("isRTL: " + Utils.isRightToLeft(context))
            // In right-to-left layouts the tab order is mirrored, so position 0 is the year tab
            // and position 2 the week tab; each branch maps positions to the same three handlers
            // and analytics events.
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
            // The arrows are mirrored in right-to-left layouts so the left arrow always moves
            // toward earlier readings visually on screen.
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

            // Uses chosenDot, which dotClicked sets; the details button is only useful once a week
            // dot has been selected.
            val controller = ChartViewNoteController(chosenDot, blowResults, firestoreFactory)
            parentController?.router?.pushController(RouterTransaction.with(controller)
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(true)))

        }

        binding.btnShareCsv.setOnClickListener {
            firebaseAnalytics.logEvent("chart_share", null)
            // A new bottom sheet is built on every tap so the item list reflects the current state
            // from Utils.getExportDialogItems.
            exportDialog()!!.show()
        }

        // Without a stored uid none of the queries are built and no data loads, so the chart stays
        // empty.
        if (tinyDB.getString("uid") != "") {
            // The week query covers 90 days back to 2 days ahead, measured from the time of this
            // attach, since getDays is evaluated only here.
            blowsForWeek =
                    FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                            .document("blowData").collection("blows")
                            .whereGreaterThanOrEqualTo("moment", getDays(-90)).whereLessThanOrEqualTo("moment",
                                    getDays(2)
                            )

            // No filter here; getBlowsForQuarter adds the weekId range when it starts listening,
            // and getBlowsForYear does the same with monthId.
            blowsForQuarter = FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                    .document("blowData").collection("avgOfWeeks")
            blowsForYear = FirebaseFirestore.getInstance().collection("users").document(userId).collection("data")
                    .document("blowData").collection("avgOfMonths")
            // Usages and symptoms use a shorter window, 60 days back to 2 days ahead, built from
            // the firestoreFactory references, which are unwrapped with !! and must be set.
            pipeUsages = firestoreFactory.pipeUsageDataRef!!.collection("usages")
                    .whereGreaterThanOrEqualTo("usageDate", getDays(-60))
                    .whereLessThanOrEqualTo("usageDate", getDays(2))

            symptoms = firestoreFactory.symptomDataRef!!.collection("symptoms")
                    .whereGreaterThanOrEqualTo("symptomDate", getDays(-60))
                    .whereLessThanOrEqualTo("symptomDate", getDays(2))


            // Symptoms load once; the pipe-usage chain ends in getBlowsForWeek, which builds the
            // week chart; the inhaler count, quarter and year loads run on their own and do not
            // wait for each other.
            getSymptomList()
            getPipeUsageCounts()
            getPrescribedInhalerCount()

            getBlowsForQuarter()
            getBlowsForYear()

            // fromResultScreen stays set here and is only cleared by weekTextViewClick, so the
            // review and survey checks run on each attach until the week tab has been shown.
            if (tinyDB.getBoolean("fromResultScreen")){
                // Utils.checkAppReview decides eligibility; once a review flow completes,
                // isAppReviewShown is stored for that check to read.
                if (Utils.checkAppReview(tinyDB)){
                    val reviewManager: ReviewManager =
                            ReviewManagerFactory.create(context)

                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { requestTask ->
                        if (requestTask.isSuccessful) {

                            // We can get the ReviewInfo object
                            try {
                                // Reading the result or launching the flow can throw, so the catch
                                // keeps a failure from crashing the completion callback.
                                val reviewInfo =
                                    requestTask.result
                                val flow =
                                    reviewManager.launchReviewFlow(
                                        activity as MainActivity,
                                        reviewInfo
                                    )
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

                // Surveys are offered only when enabled; SurveyUtils.showBasicSurvey returns the
                // next survey or null, and null means no survey is pushed.
                if (tinyDB.getBoolean("enabledSurveys")) {
                    val nextSurvey = SurveyUtils.showBasicSurvey(tinyDB)
                    Timber.tag("survey").e(nextSurvey?.fileName.toString())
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
     * Opens the forecast popup only when the stored tab index matches, the popup has not been
     * triggered before, and the top of the parent router's back stack is MainController. In every
     * other case, including when the stack top is some other screen, it stores
     * shouldDisplayAiPopup so the popup can be shown later.
     */
    private fun showAutomaticAiPredictionPopup(indexOfChartController: Int) {
        if (tinyDB.getInt("NavTabBarCurrentIndex") == indexOfChartController &&
                !tinyDB.getBoolean("autoAiPopupTriggered")
        ) {
            val currentVisibleController = parentController?.router?.backstack?.last()?.controller
            if (currentVisibleController is MainController) {
                // The triggered flag is stored before showing, so a second broadcast or observer
                // update cannot open another popup.
                tinyDB.putBoolean("autoAiPopupTriggered", true)
                val aiReportingController =
                    ForecastController(context, tinyDB, firestoreFactory, forecastViewModel)
                aiReportingController.targetController = this
                aiReportingController.show(parentController)
                return
            }
        }
        tinyDB.putBoolean("shouldDisplayAiPopup", true)
    }

    /**
     * Clears the shared symptom selection keys in TinyDB before opening, so the symptom screen
     * starts with no selected index and an empty list.
     */
    private fun openEditSymptomDialog() {
        tinyDB.putInt("SYMPTOM_SELECTED_INDEX", -1)
        tinyDB.putListObject("SYMPTOM_SYMPTOM_LIST", emptyList<Symptom>())
        // Passes the current symptomList; results come back to onActivityResult as SYMPTOM_LIST
        // and are merged by updateSymptomList.
        val symptomController = TripleBlowSymptomController(null, true, symptomList)
        symptomController.targetController = this
        firebaseAnalytics.logEvent("symptom_manage_button", null)
        parentController?.router?.pushController(
            RouterTransaction.with(symptomController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(true))
        )
    }

    /**
     * Resets the inhaler selection keys in TinyDB before pushing the inhaler screen, whose result
     * arrives in onActivityResult with a PIPE_USAGE_LIST extra.
     */
    private fun openNFCDialog() {
        Utils.fromAppRequest = false
        tinyDB.putInt("READ_INHALER_SELECTED_INDEX", -1)
        tinyDB.putListObject("READ_INHALER_PIPE_USAGE_LIST", emptyList<Any>())
        val readInhalerController = TripleBlowReadInhalerController(true, null)
        readInhalerController.targetController = this
        firebaseAnalytics.logEvent("asthma_usage_manage_button", null)
        parentController?.router?.pushController(
            RouterTransaction.with(readInhalerController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(true))
        )
    }

    /**
     * Opens the plan screen for the colour of chosenDot. A cached plan is reused when it has data
     * and a plan id is stored; with an id but no data the plan and then its data are fetched; with
     * no id the plan is cleared and the screen opens with empty lists.
     */
    private fun showAsthmaPlanController() {
        Timber.tag("asdf").d("asthmaPlan: $asthmaPlan")
        Timber.tag("asdf").d("plan id: ${tinyDB.getString("asthmaPlanId")}")
        val progressController = ProgressController()
        progressController.show(router)
        // This branch does not re-split the colour lists, so it relies on separatePlanDataByColor
        // having run after the earlier fetch.
        if (asthmaPlan!!.planData.size > 0 && tinyDB.getString("asthmaPlanId") != "") {
            val progressController = ProgressController()
            progressController.hide(router)
            navigateOnWhatDoesItMean()
        } else {
            // Fetch the plan and its data by the stored plan id
            if (tinyDB.getString("asthmaPlanId") != "") {
                // Reset previous plan data
                asthmaPlan!!.planData.clear()
                greenPlanData?.clear()
                yellowPlanData?.clear()
                redPlanData?.clear()
                // The plan fetch and the data fetch are chained with continueWith, so the data
                // fetch starts after the plan fetch finishes, whether or not that first fetch
                // succeeded.
                firestoreFactory.getAsthmaPlanById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener {
                    it ?: return@addOnSuccessListener
                    asthmaPlan = it
                }.continueWith {
                    firestoreFactory.getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener { planData ->
                        planData?.let { asthmaPlan?.planData?.addAll(it) }
                    }.continueWith {
                        val progressController = ProgressController()
                        progressController.hide(router)
                        separatePlanDataByColor()
                        navigateOnWhatDoesItMean()
                    }.addOnFailureListener {
                        val progressController = ProgressController()
                        progressController.hide(router)
                        Timber.tag("asdf").e("Error: ${it.message}")
                    }
                }.addOnFailureListener {
                    val progressController = ProgressController()
                    progressController.hide(router)
                    Timber.tag("asdf").e("Error: ${it.message}")
                }
            } else {
                // Reset previous plan data
                asthmaPlan!!.planData.clear()
                greenPlanData?.clear()
                yellowPlanData?.clear()
                redPlanData?.clear()
                val progressController = ProgressController()
                progressController.hide(router)
                navigateOnWhatDoesItMean()
            }
        }
    }

    /**
     * Splits the plan entries by their color string; entries whose color is not exactly green,
     * yellow or red end up in none of the lists.
     */
    private fun separatePlanDataByColor() {
        greenPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "green" }
        yellowPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "yellow" }
        redPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "red" }
    }

    /**
     * Picks the plan screen from the colour Utility.getBlowColorByPercentage gives for chosenDot's
     * percentage; any other colour value opens nothing.
     */
    private fun navigateOnWhatDoesItMean() {
        val chosenBlowColor = Utility.getBlowColorByPercentage(chosenDot.percentage)
        when (chosenBlowColor) {
            BLOW_COLOR.RED -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_red", null)
                parentController?.router?.pushController(
                    RouterTransaction.with(
                        AsthmaPlanDetailController(
                            R.color.dark_red,
                            redPlanData,
                            asthmaPlan,
                            getDefaultOrCustomActionPlan(redPlanData),
                            true
                        )
                    )
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false))
                )
            }
            BLOW_COLOR.YELLOW -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_yellow", null)
                parentController?.router?.pushController(
                    RouterTransaction.with(
                        AsthmaPlanDetailController(
                            R.color.dark_orange,
                            yellowPlanData,
                            asthmaPlan,
                            getDefaultOrCustomActionPlan(yellowPlanData),
                            true
                        )
                    )
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false))
                )
            }
            BLOW_COLOR.GREEN -> {
                firebaseAnalytics.logEvent("blow_result_what_does_it_mean_green", null)
                parentController?.router?.pushController(
                    RouterTransaction.with(
                        AsthmaPlanDetailController(
                            R.color.dark_green,
                            greenPlanData,
                            asthmaPlan,
                            getDefaultOrCustomActionPlan(greenPlanData),
                            true
                        )
                    )
                        .pushChangeHandler(VerticalChangeHandler(false))
                        .popChangeHandler(VerticalChangeHandler(false))
                )
            }
            else -> {}
        }
    }

    /**
     * Returns the stored plan id only when the colour's list is empty or null, otherwise null, so
     * the detail screen receives either data or an id but not both.
     */
    private fun getDefaultOrCustomActionPlan(asthmaPlanData: java.util.ArrayList<AsthmaPlanData>?): String? {
        return if (asthmaPlanData.isNullOrEmpty()) tinyDB.getString("asthmaPlanId") else null
    }

    /**
     * Builds the export bottom sheet. Items are identified by comparing their text with string
     * resources, so the labels returned by Utils.getExportDialogItems must equal those resources
     * for a tap to do anything.
     */
    private fun exportDialog(): DialogPlus? {
        val dialogHolder = ListHolder()
        val data = Utils.getExportDialogItems(context, tinyDB)

        val exportAdapter = DialogAdapter(activity!!, false, data)

        dialogPlus = DialogPlus.newDialog(activity)
        dialogPlus.setContentHolder(dialogHolder)
        dialogPlus.setHeader(R.layout.dialog_header)
        dialogPlus.setCancelable(true)
        dialogPlus.setGravity(Gravity.BOTTOM)
        dialogPlus.setAdapter(exportAdapter)
        dialogPlus.setExpanded(false)
        // Adds a footer only on devices flagged as having soft keys.
        if (tinyDB.getBoolean("hasSoftKeys")) {
            dialogPlus.setFooter(R.layout.dialog_footer)
        }
        dialogPlus.setOnItemClickListener { plus, _, _, position ->
            val item = data[position]
            if (item == dialogPlus.context.getString(R.string.export_as_pdf)) {
                firebaseAnalytics.logEvent("chart_share_pdf", null)
                plus.dismiss()
                val emailDialog: AlertDialog = emailDialog()!!
                emailDialog.show()
            } else if (item == dialogPlus.context.getString(R.string.export_as_xlsx)) {
                firebaseAnalytics.logEvent("chart_share_xlsx", null)
                plus.dismiss()
                Utils.fromAppRequest = true
                xlsxRequest()
            } else if (item == dialogPlus.context.getString(R.string.chart_share_doctor_console_btn_title)) {
                parentController?.router?.pushController(
                    RouterTransaction.with(DoctorConsoleDialogController())
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler(true))
                )
                firebaseAnalytics.logEvent("chart_share_doctor_console", null)
                plus.dismiss()
            } else if (item == dialogPlus.context.getString(R.string.peffi_btn_title)) {
                // The PEF share item only acts when the list has more than three items; with three
                // or fewer, tapping it does nothing and the sheet stays open.
                if (data.size > 3) {
                    firebaseAnalytics.logEvent("chart_share_pef", null)
                    parentController?.router?.pushController(
                        RouterTransaction.with(ShareImageController())
                            .pushChangeHandler(FadeChangeHandler(false))
                            .popChangeHandler(FadeChangeHandler(true))
                    )
                    plus.dismiss()
                }
            }
        }

        // Transparent overlay so the chart behind the sheet stays fully visible.
        dialogPlus.setOverlayBackgroundResource(android.R.color.transparent)

        exportDialogInstance = dialogPlus.create()
        return exportDialogInstance
    }

    //region 1

    fun emailDialog(): AlertDialog {
        // Builds the PDF export dialog. The segment control chooses 30 or 90 days, and the same
        // right-to-left test is repeated when Send is pressed to tell which choice is active.
        val dialogBuilder = AlertDialog.Builder(activity)
        val binding = DataBindingUtil.inflate<DialogEmailBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_email, null, false
        )
        // The subtitle starts at 30 days to match the segment preselected below.
        binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "30")
        // In right-to-left layouts the segments are mirrored, so position 0 is the 90-day option
        if (Utils.isRightToLeft(context)) {
            binding.btn30Days.text = "90" + resources?.getString(R.string.badge_days)
            binding.btn90Days.text = "30" + resources?.getString(R.string.badge_days)
            // In right-to-left layouts position 1 holds the 30-day label, so selecting it keeps
            // the default 30-day period.
            binding.segmentedBtn.setPosition(1, false)
            binding.segmentedBtn.setOnPositionChangedListener { position ->
                if (position == 0) {
                    binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "90")
                } else {
                    binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "30")
                }
            }
        } else {
            binding.btn30Days.text = "30" + resources?.getString(R.string.badge_days)
            binding.btn90Days.text = "90" + resources?.getString(R.string.badge_days)
            binding.segmentedBtn.setPosition(0, false)
            binding.segmentedBtn.setOnPositionChangedListener { position ->
                if (position == 1) {
                    binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "90")
                } else {
                    binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "30")
                }
            }
        }
        dialogBuilder.setView(binding.root)
        // Not cancelable, so the dialog only closes through Send or Cancel.
        dialogBuilder.setCancelable(false)
            .setPositiveButton(resources!!.getString(R.string.send)
            ) { _, _ ->
                firebaseAnalytics.logEvent("chart_share_pdf_send", null)
                val progressBottomSheetFragment = ProgressController()
                progressBottomSheetFragment.show(router)
                // A fixed English locale keeps the dates in Western digits regardless of device
                // locale; getDays(-30) with this pattern gives text such as year.month.day. with a
                // trailing dot.
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd.", Locale("en", "en"))
                val intervalArray = JSONArray()
                // The first period is always the last 30 days, from 30 days ago to now.
                intervalArray.put(simpleDateFormat.format(getDays(-30)))
                intervalArray.put(simpleDateFormat.format(getDays(0)))
                val objInterval1 = JSONObject()
                objInterval1.put("interval", intervalArray)
                objInterval1.put("label", simpleDateFormat.format(getDays(-30)) + " - " + simpleDateFormat.format(getDays(0)))

                val periodsJSONArray = JSONArray()
                periodsJSONArray.put(objInterval1)
                // True when the 90-day segment is active: position 0 in right-to-left layouts,
                // position 1 otherwise.
                if (((Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 0))
                            || (!Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 1)))) {
                    // Adds two more 30-day blocks, days 60 to 31 back and days 90 to 61 back, so
                    // the three periods cover 90 days without overlapping.
                    val intervalArray1 = JSONArray()
                    intervalArray1.put(simpleDateFormat.format(getDays(-60)))
                    intervalArray1.put(simpleDateFormat.format(getDays(-31)))
                    val intervalArray2 = JSONArray()
                    intervalArray2.put(simpleDateFormat.format(getDays(-90)))
                    intervalArray2.put(simpleDateFormat.format(getDays(-61)))
                    val objInterval2 = JSONObject()
                    objInterval2.put("interval", intervalArray1)
                    objInterval2.put(
                        "label",
                        simpleDateFormat.format(getDays(-60)) + " - " + simpleDateFormat.format(getDays(-31))
                    )
                    val objInterval3 = JSONObject()
                    objInterval3.put("interval", intervalArray2)
                    objInterval3.put(
                        "label",
                        simpleDateFormat.format(getDays(-90)) + " - " + simpleDateFormat.format(getDays(-61))
                    )

                    periodsJSONArray.put(objInterval2)
                    periodsJSONArray.put(objInterval3)
                }

                // Request body: userId, name fields, title, periods and language code.
                val jsonObject = JSONObject()
                jsonObject.put("userId", tinyDB.getString("uid"))
                val firebaseAuth = FirebaseAuth.getInstance()
                if (firebaseAuth.currentUser != null) {
                    val firebaseUser = firebaseAuth.currentUser
                    // A null displayName counts as empty, so "Unnamed" is used when displayName
                    // is null or an empty string.
                    val fullDisplayName = firebaseUser!!.displayName ?: ""
                    if (fullDisplayName.isNotEmpty()) {
                        // Splits at the first space only. For a display name "A B C", firstName is
                        // "A" and lastName is "B C"; a name without spaces becomes firstName with
                        // an empty lastName.
                        if (fullDisplayName.contains(' ')) {
                            val firstName = fullDisplayName.substring(0, fullDisplayName.indexOf(' '))
                            val lastName = fullDisplayName.substring(fullDisplayName.indexOf(' ') + 1)
                            jsonObject.put("firstName", firstName)
                            jsonObject.put("lastName", lastName)
                        } else {
                            jsonObject.put("firstName", fullDisplayName)
                            jsonObject.put("lastName", "")
                        }
                    } else {
                        jsonObject.put("firstName", "Unnamed")
                    }
                } else {
                    // With no signed-in user, a fixed label is sent as firstName and no lastName
                    // is set.
                    jsonObject.put("firstName", "Smart Peak Flow")
                }

                if ((Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 0))
                    || (!Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 1))) {
                    val text = String.format(context.getString(R.string.export_pdf_title), "90")
                    jsonObject.put("title", text)
                } else {
                    val text = String.format(context.getString(R.string.export_pdf_title), "30")
                    jsonObject.put("title", text)
                }
                jsonObject.put("periods", periodsJSONArray)
                // The device's system language is sent lowercased with Locale.ROOT so the case
                // change does not depend on the device locale.
                val lng = defaultSystemLocale(context).language
                jsonObject.put("lng", lng.lowercase(Locale.ROOT))
                // Refresh the ID token when it expires within the next five minutes
                if (FirebaseAuth.getInstance().currentUser != null
                    && tinyDB.getLong("idTokenExp", 0) - 300 < Date().time / 1000) {
                    val mUser = FirebaseAuth.getInstance().currentUser
                    // Forces a token refresh; on success the new token is used, on failure the
                    // progress view is hidden and a network error dialog is shown instead of
                    // sending.
                    mUser!!.getIdToken(true).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val idToken = task.result!!.token
                            pdfRequest(jsonObject, idToken.toString())
                        } else {
                            ProgressController().hide(router)
                            OoopsController(
                                context.getString(R.string.network_error_title),
                                context.getString(R.string.network_error_description),
                                context.getString(R.string.okay),
                                R.drawable.not_connection
                            ).show(router)
                        }
                    }
                } else {
                    // The stored token is still valid for at least five more minutes by the check
                    // above, so it is reused.
                    pdfRequest(jsonObject, tinyDB.getString("idToken"))
                }
            }.setNegativeButton(resources!!.getString(R.string.cancel)
            ) { dialog, _ ->
                firebaseAnalytics.logEvent("chart_share_pdf_cancel", null)
                dialog.cancel()
            }
        exportPdfInstance = dialogBuilder.create()
        return exportPdfInstance as AlertDialog
    }

    /**
     * Downloads the chart PDF with a PUT request into the cache directory, then offers it to other
     * apps. The progress view shown by emailDialog is hidden in the response callback whatever the
     * status.
     */
    private fun pdfRequest(bodyJSONObject: JSONObject, idToken: String) {
        try {
            // The millisecond timestamp gives each export its own file name, so a later export
            // does not overwrite a file another app may still be reading.
            val file = File(context.cacheDir, "smart_asthma_" + Date().time + ".pdf")
            // The response body is written straight to the file; the 120,000 ms timeout allows two
            // minutes for the server to build the PDF.
            pdfHttpRequest = BuildConfig.cloud_functions_getChartAsBlob
                .httpDownload(method = Method.PUT)
                .fileDestination { _, _ -> file }
                .body(bodyJSONObject.toString())
                .timeout(120000)
                .header(
                    mapOf(
                        "Authorization" to "Bearer $idToken",
                        "Content-Type" to "application/json; charset=utf-8"
                    )
                )
                .response { _, httpResponse, _ ->
                    val progressBottomSheetFragment = ProgressController()
                    progressBottomSheetFragment.hide(router)
                    Timber.e("pdfHttpRequest: $httpResponse")
                    // Only status 200 shares the file; -1 is treated as a network failure, and any
                    // other status as a bad request with a logged URL.
                    if (httpResponse.statusCode == 200) {
                        firebaseAnalytics.logEvent("chart_share_pdf_success", null)
                        Timber.e("pdfHttpRequest 200: $httpResponse")
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        // Grants the receiving app read access to the content URI, which it needs
                        // to open the file.
                        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        share.type = "application/pdf"
                        // FileProvider.getUriForFile needs a provider declared for this authority
                        // with a path covering the cache directory; the call throws otherwise.
                        val uri =
                            FileProvider.getUriForFile(activity!!, "com.dortevo.spf.provider", file)
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        // Intent.createChooser with an IntentSender needs API 22, so only those
                        // versions can report which app was chosen.
                        if (Build.VERSION.SDK_INT >= 22) {
                            val pendingIntent = PendingIntent.getBroadcast(
                                context, 0, Intent(
                                    context,
                                    ChartShareBroadcastReceiver::class.java
                                ),
                                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                            )
                            // Started for a result so onActivityResult can log whether the share
                            // went to an app, using the name the receiver stored.
                            startActivityForResult(
                                Intent.createChooser(share, null, pendingIntent.intentSender),
                                actionSendPdfRequestCode
                            )
                        } else
                            startActivity(share)
                    } else if (httpResponse.statusCode == -1) {
                        val oops = OoopsController(
                            context.getString(R.string.network_error_title),
                            context.getString(R.string.network_error_description),
                            context.getString(R.string.okay),
                            R.drawable.not_connection
                        )
                        oops.show(router)
                    } else if (httpResponse.statusCode != 200) {
                        firebaseAnalytics.logEvent("chart_share_pdf_failed", null)
                        Timber.tag("pdf").e(" ${httpResponse.url}")
                        val oops = OoopsController(
                            context.getString(R.string.bad_request_title),
                            context.getString(R.string.bad_request_description),
                            context.getString(R.string.okay),
                            R.drawable.ic_error_message_icon
                        )
                        oops.show(router)
                    }
                }
        } catch (e: Exception) {
            Timber.tag("pdf").e("http error: $e")
        }
    }
    //endregion

    private fun getXlsxFile(idToken: String?) {
        // Downloads the user's spreadsheet and hands it to the share sheet; the progress view
        // started by xlsxRequest is hidden when the response arrives.
        try {
            // createTempFile adds its own random part to the prefix, so repeated exports get
            // different files in the cache directory.
            val outputFile =
                    File.createTempFile(
                        "smart_asthma_${Date().time}",
                        ".xlsx",
                        context!!.cacheDir
                    )
            // The URL is the configured base followed directly by firestoreFactory.userId, so the
            // base must end where the id belongs.
            xlsxHttpRequest =
                    (BuildConfig.cloud_functions_getUserDataXLS + firestoreFactory.userId).httpGet()
                            .header(
                                mapOf(
                                    "Authorization" to "Bearer $idToken",
                                    "Content-Type" to "application/json; charset=utf-8"
                                )
                            ).response { _, response, _ ->
                                ProgressController().hide(this.router)

                                when {
                                    response.statusCode == 200 -> {
                                        Timber.tag("xls").e(" ${response.responseMessage}")

                                        // The full response body is written to the file before the
                                        // share intent is built, so the receiving app sees the
                                        // complete file.
                                        FileOutputStream(outputFile).use { it.write(response.data) }

                                        val intent = Intent().apply {
                                            action = Intent.ACTION_SEND
                                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

                                            // Adds the spreadsheet type as an EXTRA_MIME_TYPES
                                            // hint next to the intent type.
                                            putExtra(
                                                Intent.EXTRA_MIME_TYPES,
                                                arrayListOf(
                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                                )
                                            )
                                            putExtra(
                                                Intent.EXTRA_STREAM,
                                                FileProvider.getUriForFile(
                                                    activity!!,
                                                    "com.dortevo.spf.provider",
                                                    outputFile
                                                )
                                            )
                                        }


                                        // Starts the send intent directly, without the chooser and
                                        // share tracking used for the PDF.
                                        startActivity(intent)
                                    }
                                    response.statusCode == -1 -> {
                                        OoopsController(
                                            context!!.getString(R.string.network_error_title),
                                            context!!.getString(R.string.network_error_description),
                                            context!!.getString(R.string.okay),
                                            R.drawable.not_connection
                                        ).show(router)
                                    }
                                    response.statusCode != 200 -> {
                                        Timber.tag("xls").e(" ${response.url}")
                                        OoopsController(
                                            context!!.getString(R.string.bad_request_title),
                                            context!!.getString(R.string.bad_request_description),
                                            context!!.getString(R.string.okay),
                                            R.drawable.ic_error_message_icon
                                        ).show(router)
                                    }
                                    else -> Timber.tag("xls").d(response.responseMessage)
                                }


                            }

        } catch (e: Exception) {
            Timber.tag("xls").e("http error: $e")
        }
    }

    /**
     * Shows the progress view and gets a token the same way the PDF export does; if the token
     * refresh fails, only the progress view is hidden and no error dialog appears.
     */
    private fun xlsxRequest() {
        firebaseAnalytics.logEvent("chart_share_xlsx_send", null)
        ProgressController().show(this.router)

        // Refresh the ID token when it expires within the next five minutes
        if (FirebaseAuth.getInstance().currentUser != null && tinyDB.getLong(
                "idTokenExp",
                0
            ) - 300 < (Date().time / 1000)
        ) {
            FirebaseAuth.getInstance().currentUser!!.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) getXlsxFile(task.result!!.token)
                else ProgressController().hide(this.router)
            }

        } else {
            getXlsxFile(tinyDB.getString("idToken"))
        }

    }

    /**
     * Sets prescribedInhalerCount when the health-center data arrives; initAllItems copies
     * whatever value is set at that time. Both non-null branches give the stored count, or 0 when
     * it is missing, and a null document gives 0.
     */
    private fun getPrescribedInhalerCount() {
        val healthDataTask = firestoreFactory.getHealthCenterData()

        healthDataTask.addOnSuccessListener {
            val healthData = it as com.dortevo.spf.model.HealthData?

            prescribedInhalerCount = when {
                healthData == null -> 0
                healthData.relieverInhalerType == null -> healthData.prescribedInhalerCount?.toInt()
                    ?: 0
                else -> healthData.prescribedInhalerCount?.toInt() ?: 0
            }
        }
    }

    /**
     * The pipe-usage listener is only registered after the SR usages arrive, so srPipeUsageList is
     * filled before the first snapshot triggers a week reload.
     */
    private fun getPipeUsageCounts() {
        firestoreFactory.getSRUserPipeUsages {
            srPipeUsageList.clear()
            srPipeUsageList.addAll(it)

            regPipeUsage = pipeUsages.addSnapshotListener { value, e ->
                if (e != null) {
                    Timber.tag("ChartController").e(e.localizedMessage)
                    // On a listener error the week blows are still loaded, so the chart appears
                    // even without usage counts.
                    getBlowsForWeek()
                } else {
                    handlePipeUsageSnapshot(value!!)
                }
            }
        }
    }

    /**
     * A one-time read, not a listener: later symptom changes reach the list only through
     * updateSymptomList.
     */
    private fun getSymptomList() {
        symptoms.get()
            .addOnSuccessListener { documents ->
                val mSymptomList = mutableListOf<Symptom>()

                // The list is cleared inside the success callback, so on failure the previous
                // symptoms are kept.
                symptomList.clear()

                for (document in documents) {
                    val symptomValue = (document.data["symptomValue"] as Number).toInt()
                    val symptomDate = document.data["symptomDate"] as Timestamp

                    val symptom = Symptom(
                        symptomValue,
                        date = Date(symptomDate.seconds.times(1000))
                    )

                    // Shift the date by the local UTC offset
                    val timezoneOffset = TimeZone.getDefault().getOffset(symptom.date.time)
                    symptom.date.time = symptom.date.time - timezoneOffset


                    mSymptomList.add(symptom)
                }

                symptomList.addAll(mSymptomList)
            }.addOnFailureListener {
                Timber.tag("ChartController").e(it.localizedMessage)
            }
    }

    /**
     * Re-attaches the week listener. The previous registration is removed first, so repeated calls
     * from pipe-usage snapshots and merges leave exactly one active listener.
     */
    internal fun getBlowsForWeek() {
        regWeek?.remove()
        regWeek = blowsForWeek.addSnapshotListener { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            val tempList = mutableListOf<FirebaseBlowResult>()
            val tempList2 = mutableListOf<FirebaseBlowResult>()
            // The lists are only cleared for a non-empty snapshot; with an empty snapshot nothing
            // is cleared, the previous readings stay and the empty temp lists add nothing.
            if (!snapshots!!.isEmpty) {
                blowResults.clear()
                blowResultsWithDeletedBlows.clear()


                for (snap in snapshots) {
                    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)

                    val peakFlow = (snap.data["peakFlow"] as Number).toInt()
                    val personalBest = (snap.data["personalBest"] as Number).toFloat()
                    val blow1 = (snap.data["blow1"] as Number).toInt()
                    val blow2 = (snap.data["blow2"] as Number).toInt()
                    val blow3 = (snap.data["blow3"] as Number).toInt()
                    val timeStamp = snap.getTimestamp("moment")!!.toDate()
                    // The note field must be present as a String, otherwise the cast throws inside
                    // the listener.
                    var notes = snap.data["note"] as String
                    val position = snap.data["position"]


                    calendar.timeInMillis = timeStamp.time
                    notes = if (notes.isEmpty()) "" else notes
                    // Percentage of personal best, rounded. Example: peakFlow 400 and personalBest
                    // 500 give 400 / 5.0 = 80.
                    val percent = (peakFlow / (personalBest / 100)).roundToInt()
                    val pointInfo = PointInfo(peakFlow, snap.id, -1.0)


                    // Readings with and without a position are built the same way; only the
                    // GeoPoint differs.
                    if (position != null) {
                        if (snap.data["deleted"] != null) {
                            // A soft-deleted reading goes only into the list that includes deleted
                            // blows, with its deleted flag set, and continue skips adding it to
                            // tempList.
                            if (snap.data["deleted"] as Boolean) {
                                tempList2.add(
                                    FirebaseBlowResult(
                                        arrayListOf(pointInfo),
                                        calendar.timeInMillis,
                                        notes,
                                        percent,
                                        false,
                                        personalBest,
                                        position as GeoPoint?,
                                        true,
                                    )
                                )
                                continue
                            }
                        }
                        tempList2.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                position as GeoPoint?,
                                false,
                            )
                        )
                        // The displayed list uses the constructor that also carries the three
                        // individual blows; the list with deleted readings does not.
                        tempList.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                blow1,
                                blow2,
                                blow3,
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                position,
                                false,
                            )
                        )
                    } else {
                        if (snap.data["deleted"] != null) {
                            if (snap.data["deleted"] as Boolean) {
                                tempList2.add(
                                    FirebaseBlowResult(
                                        arrayListOf(pointInfo),
                                        calendar.timeInMillis,
                                        notes,
                                        percent,
                                        false,
                                        personalBest,
                                        null,
                                        true,
                                    )
                                )
                                continue
                            }
                        }
                        tempList2.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                null,
                                false,
                            )
                        )
                        tempList.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                blow1,
                                blow2,
                                blow3,
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                null,
                                false,
                            )
                        )
                    }
                }

                // Both lists are sorted by FirebaseBlowResult's own ordering before flags are set,
                // so the loop below compares each reading with its neighbour in that order.
                tempList.sort()
                tempList2.sort()
                // Flag results whose effective personal best differs from the previous one or is exceeded
                for (i in 1 until tempList.size) {
                    // Flags a reading when the larger of its peak and personal best differs from
                    // its predecessor's, or its peak exceeds its personal best. Example:
                    // predecessor peak 400, PB 500 gives 500; current peak 520, PB 500 gives 520,
                    // so it is flagged.
                    if ((tempList[i - 1].peaks[0].index.toFloat().coerceAtLeast(tempList[i - 1].actualPersonalBest) != tempList[i].peaks[0].index.toFloat().coerceAtLeast(tempList[i].actualPersonalBest))
                        ||
                        tempList[i].peaks[0].index > tempList[i].actualPersonalBest
                    ) tempList[i].isPbChangeManual =
                        true
                }
                blowResults.addAll(tempList)
                blowResultsWithDeletedBlows.addAll(tempList2)
                // The CompEx check runs on the fresh readings before the tab selector is moved
                // back to the week tab.
                prepareDataForCompExCalc()
                setPosition()


            } else {
                blowResults.addAll(tempList)
                blowResultsWithDeletedBlows.addAll(tempList2)
                prepareDataForCompExCalc()
                setPosition()
            }
        }
    }

    /**
     * Moves the tab selector to the week tab, at position 2 in right-to-left layouts and 0
     * otherwise, and writes the tab labels so each label sits over its mirrored position. The
     * catch keeps a missing binding from breaking the snapshot listener.
     */
    private fun setPosition() {
        try {
            if (Utils.isRightToLeft(context)) {
                binding.timeZoneSelection.setPosition(2, true)
                binding.btnYear.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnWeek.text = resources?.getString(R.string.year)
            } else {
                binding.timeZoneSelection.setPosition(0, true)
                binding.btnWeek.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnYear.text = resources?.getString(R.string.year)
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e(e)
        }
    }

    /**
     * Listens to weekly averages from ten months back to one month ahead. Week ids are compared as
     * text, so the week number is padded to two digits: week 5 gives year followed by w05, which
     * sorts before w12.
     */
    private fun getBlowsForQuarter() {
        // Week ids from ten months back up to one month ahead
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.MONTH, -10)
        val weekNumber = cal.get(Calendar.WEEK_OF_YEAR)
        val startWeek = "${cal.get(Calendar.YEAR)}${if (weekNumber < 10) "w0" else "w"}$weekNumber"
        val cal2 = Calendar.getInstance(Locale.ENGLISH)
        cal2.add(Calendar.MONTH, 1)
        val endWeekNumber = cal2.get(Calendar.WEEK_OF_YEAR)
        val endWeek =
            "${cal2.get(Calendar.YEAR)}${if (endWeekNumber < 10) "w0" else "w"}$endWeekNumber"
        // Only called once per attach, and onDetach removes the registration.
        regQuarter = blowsForQuarter
            .whereGreaterThanOrEqualTo(
                "weekId",
                startWeek
            ).whereLessThanOrEqualTo("weekId", endWeek)
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                // An empty snapshot keeps the old quarter list and switches the header to its
                // no-information state.
                if (!snapshots!!.isEmpty) {
                    blowResultsQuarter.clear()
                    val results: MutableList<FirebaseBlowResult> = ArrayList()
                    for (document in snapshots) {
                        val pef = (document.data["avg"] as Number).toInt()
                        // The stored fraction is turned into a whole percentage by truncation;
                        // 0.857 gives 85.
                        val diff =
                            ((document.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (document.data["year"] as Number).toInt()
                        val week = (document.data["week"] as Number).toInt()
                        // Monday-first weeks with at least four days in the first week match
                        // ISO-8601 week numbering, so week numbers from the document map to the
                        // intended week; the day of the week stays that of the current date.
                        val calln = Calendar.getInstance(Locale.ENGLISH)
                        calln.firstDayOfWeek = Calendar.MONDAY
                        calln.minimalDaysInFirstWeek = 4
                        calln.set(Calendar.YEAR, year)
                        calln[Calendar.WEEK_OF_YEAR] = week
                        val pointInfo = PointInfo(pef, -1.0)
                        // The variability field must be a map holding a numeric value; 0.123
                        // becomes 12.
                        val deltaPFPB =
                            (((document.data["variability"] as HashMap<*, *>)["value"] as Number).toDouble() * 100).toInt()
                        // A missing estimatedCount counts as 0, which dotClicked shows as measured
                        // rather than estimated.
                        val estimatedCount =
                            if (document.data["estimatedCount"] != null) (document.data["estimatedCount"] as Number).toInt() else 0
                        results.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calln.timeInMillis,
                                "",
                                diff,
                                false,
                                deltaPFPB,
                                estimatedCount
                            )
                        )
                    }
                    results.sort()
                    blowResultsQuarter.addAll(results)
                } else {
                    handleEmptyResult()
                }
            }
    }

    /**
     * Listens to monthly averages between two monthId strings built from Calendar.MONTH, which
     * counts from 0. Example: with MONTH 4 the end id is the current year followed by m07, and the
     * start id uses the year five years back followed by m08.
     */
    private fun getBlowsForYear() {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        val endMonth = cal.get(Calendar.MONTH) + 3
        val endMonthString =
            "${cal.get(Calendar.YEAR)}${if (endMonth < 10) "m0" else "m"}$endMonth"
        val cal2 = Calendar.getInstance(Locale.ENGLISH)
        cal2.add(Calendar.YEAR, -5)
        val startMonth = cal2.get(Calendar.MONTH) + 4
        val startMonthString =
            "${cal2.get(Calendar.YEAR)}${if (startMonth < 10) "m0" else "m"}$startMonth"
        regYear = blowsForYear
            .whereGreaterThanOrEqualTo(
                "monthId",
                startMonthString
            ).whereLessThanOrEqualTo("monthId", endMonthString)
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                if (!snapshots!!.isEmpty) {
                    blowResultsYear.clear()
                    val results: MutableList<FirebaseBlowResult> = ArrayList()
                    for (document in snapshots) {
                        val pef = (document.data["avg"] as Number).toInt()
                        val diff =
                            ((document.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (document.data["year"] as Number).toInt()
                        val month = (document.data["month"] as Number).toInt()
                        // Calendar months count from 0, so month - 1 converts the stored month,
                        // and the day is set to 1 to place the point at the start of that month.
                        val calln = Calendar.getInstance(Locale.ENGLISH)
                        calln.set(Calendar.YEAR, year)
                        calln[Calendar.DAY_OF_MONTH] = 1
                        calln[Calendar.MONTH] = month - 1
                        val pointInfo = PointInfo(pef, -1.0)
                        val deltaPFPB =
                            (((document.data["variability"] as Map<*, *>)["value"] as Number).toDouble() * 100).toInt()
                        val estimatedCount =
                            if (document.data["estimatedCount"] != null) (document.data["estimatedCount"] as Number).toInt() else 0
                        results.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calln.timeInMillis,
                                "",
                                diff,
                                false,
                                deltaPFPB,
                                estimatedCount
                            )
                        )
                    }
                    results.sort()
                    blowResultsYear.addAll(results)
                } else {
                    handleEmptyResult()
                }
            }
    }

    /**
     * Read from TinyDB on every access, so it follows any change to the stored uid.
     */
    val userId: String
        get() = tinyDB.getString("uid")

    /**
     * Returns now shifted by whole days, keeping the current time of day; getDays(-30) is this
     * same clock time 30 days ago.
     */
    private fun getDays(numberOfDays: Int): Date {
        val c = Calendar.getInstance(Locale.ENGLISH)
        c.add(Calendar.DAY_OF_YEAR, numberOfDays)
        return c.time
    }

    /**
     * Dispatches on request and result codes; several blocks can match independently, since they
     * are separate if statements.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 454545) {
            Utils.fromAppRequest = true
        }

        if (requestCode == 98674634 && resultCode == 1) {
            try {
                // The cast to a non-null list throws when the extra is missing; the surrounding
                // catch logs that case.
                val updatedMeds: () -> Unit = {
                    val pipeUsagesToSave = data?.getSerializableExtra("PIPE_USAGE_LIST") as ArrayList<PipeUsage>
                    updatePipeUsageList(pipeUsagesToSave)
                }
                // When the result says SR usages changed, they are reloaded first so the
                // controller usage marks are current before the merge triggers a week reload.
                val checkPipeUsage = data != null && data.extras?.getBoolean("SMART_RESCUE_PIPE_USAGE_LIST") == true
                if (checkPipeUsage) {
                    firestoreFactory.getSRUserPipeUsages {
                        srPipeUsageList.apply { clear(); addAll(it) }
                        updatedMeds()
                    }
                } else {
                    updatedMeds()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (requestCode == 97764452 && resultCode == 1) {
            try {
                val symptomsToUpdate = data?.getSerializableExtra("SYMPTOM_LIST") as ArrayList<Symptom>
                // An empty list changes nothing, so the merge and week reload are skipped.
                if (symptomsToUpdate.size > 0) {
                    updateSymptomList(symptomsToUpdate)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (requestCode == 12121212 && resultCode == 464546) {
            Utils.fromAppRequest = true
            parentController?.router?.pushController(
                RouterTransaction.with(ReminderController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(true))
            )
        }

        // Opens the app's store page in a custom tab; NEW_TASK is needed because it is launched
        // with the application context.
        if (requestCode == 343434) {
            CustomTabsIntent.Builder().build().apply {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchUrl(
                    applicationContext as Context,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.spf")
                )
            }
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            readCsvFile()
        }
        if (requestCode == actionSendPdfRequestCode) {
            // The receiver only stores a package when an app was picked, so null means the chooser
            // closed without a choice; the value is reset for the next share.
            firebaseAnalytics.logEvent(if (chartSharedComponentName == null) "chart_share_pdf_share_revoke" else "chart_share_pdf_shared", null)
            chartSharedComponentName = null
        }
    }

    /**
     * Merges edited symptoms by calendar day. Example: existing Monday code 2 with incoming Monday
     * 4 and Tuesday 1 gives Monday 4 and a new Tuesday entry. The incoming list is modified, and
     * the week blows reload so the columns show the change.
     */
    private fun updateSymptomList(symptomsToSave: ArrayList<Symptom>) {
        val symptomsToUpdate: List<Symptom> = symptomList
        for (item in symptomsToUpdate) {
            symptomsToSave.firstOrNull { Utils.isSameDay(it.date.time, item.date.time) }?.let {
                item.symptomCode = it.symptomCode
                symptomsToSave.remove(it)
                Timber.tag("asdf").d("symptomCode set from result")
            }
        }
        for (item in symptomsToSave) {
            symptomList.add(item)
        }
        getBlowsForWeek()
    }

    /**
     * Same merge as updateSymptomList, but usages match only on exactly equal Date values, so two
     * usages on the same day with different times are kept as separate entries.
     */
    internal fun updatePipeUsageList(pipeUsagesToSave: ArrayList<PipeUsage>) {
        val pipeUsagesToUpdate: List<PipeUsage> = pipeUsageList
        for (item in pipeUsagesToUpdate) {
            pipeUsagesToSave.firstOrNull { it.usageDate == item.usageDate }?.let {
                item.usageCount = it.usageCount
                pipeUsagesToSave.remove(it)
                Timber.tag("asdf").d("UsageCount set from result")
            }
        }
        for (item in pipeUsagesToSave) {
            pipeUsageList.add(item)
        }
        getBlowsForWeek()
    }

    /**
     * Formats an epoch millisecond value with the given format; the calendar's locale does not
     * change the output, which comes from dateFormat.
     */
    fun getDate(milliSeconds: Long, dateFormat: DateFormat): String {
        val calendar = Calendar.getInstance(Locale("en", "en"))
        calendar.timeInMillis = milliSeconds
        return dateFormat.format(calendar.time)
    }

    /**
     * Builds the columns for one tab and attaches each reading to the matching column. It uses
     * whatever pipe usages, symptoms, CompEx dates and inhaler count are loaded at that moment.
     */
    private fun initAllItems(chartType: CHART_TYPE) {
        Timber.tag("asdf").d("initAllItems")
        mAllItems.clear()
        // Shadows the blowResults field, so below it refers to the list for the selected tab.
        val blowResults = when (chartType) {
            CHART_TYPE.WEEK -> blowResults
            CHART_TYPE.QUARTER -> blowResultsQuarter
            CHART_TYPE.YEAR -> blowResultsYear
            else -> mutableListOf()
        }
        when (chartType) {
            CHART_TYPE.WEEK -> {
                val list = mutableListOf<ChartColumnData>()
                // Daily columns from 24 days ago up to 3 days ahead; tomorrow's column holds the forecast
                for (it in -24..3) {
                    // -24..3 gives 28 daily columns, each keeping the current time of day.
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.DAY_OF_YEAR, it)
                    list.add(ChartColumnData(date).apply { isShouldForecast = it == 1 })
                }
                for (chartColumnData in list) {
                    // Days are compared as yyyyMMdd text, so readings match a column by calendar
                    // day regardless of time.
                    val format = SimpleDateFormat("yyyyMMdd", defaultSystemLocale(context))
                    val s = format.format(chartColumnData.date.time)
                    // Only the first usage and first symptom matching a day are used for that
                    // column.
                    val result = pipeUsageList.firstOrNull { s == format.format(it.usageDate) }
                    val symptom = symptomList.firstOrNull { s == format.format(it.date) }
                    val compex = compExViewModel.compexEventDates.firstOrNull { s == format.format(it) }
                    chartColumnData.pipeUsageCount =
                        result?.usageCount ?: 0
                    symptom?.let { chartColumnData.symptomCode = symptom.symptomCode!! }
                    compex?.let { chartColumnData.compExEvent = true }

                    // Controller inhaler usages on this day, split into morning and evening
                    val mtcUsages = srPipeUsageList.filter {
                        format.format(it.usageDate.toDate()) == s && it.inhalerType == PipeType.controller
                    }
                    // The calendars use the default time zone, so morning and evening are judged
                    // in local time.
                    val localDates = mtcUsages.map { usageItem ->
                        val calendar = Calendar.getInstance()
                        calendar.time = usageItem.usageDate.toDate()
                        calendar
                    }

                    chartColumnData.hasAMMaintenancePipeUsage = localDates.any { it.get(
                        Calendar.AM_PM) == Calendar.AM }
                    chartColumnData.hasPMMaintenancePipeUsage = localDates.any { it.get(
                        Calendar.AM_PM) == Calendar.PM }

                    chartColumnData.prescribedInhalerUsageCount = prescribedInhalerCount
                }
                // A reading joins a column when month and day of year match; with 28 columns in
                // range, day of year alone already tells them apart.
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH] &&
                                cc.date[Calendar.DAY_OF_YEAR] == it.dateCalendar[Calendar.DAY_OF_YEAR]
                        ) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            CHART_TYPE.QUARTER -> {
                val list = mutableListOf<ChartColumnData>()
                // 12 monthly columns from ten months back to one month ahead, matched by month
                // only, so a month number appears once in the range.
                for (monthOfYear in -10..1) {
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.MONTH, monthOfYear)
                    list.add(ChartColumnData(date))
                }
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH]) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            CHART_TYPE.YEAR -> {
                val list = mutableListOf<ChartColumnData>()
                // 60 monthly columns from 57 months back to 2 months ahead; here the year must
                // match too, since each month number repeats across years.
                for (monthOfYear in -57..2) {
                    val date = Calendar.getInstance(Locale.ENGLISH)
                    date.add(Calendar.MONTH, monthOfYear)
                    list.add(ChartColumnData(date))
                }
                blowResults.forEach {
                    list.forEach { cc ->
                        if (cc.date[Calendar.MONTH] == it.dateCalendar[Calendar.MONTH] && cc.date[Calendar.YEAR] == it.dateCalendar[Calendar.YEAR]) {
                            cc.columnSavedDatas.add(it)
                        }
                    }
                }
                mAllItems.addAll(list)
            }
            else -> {}
        }
        Collections.sort(mAllItems, Utility.ChartColumnDataComparator())
    }

    /**
     * Runs after the preprocessing-finished broadcast. With at least 10 blows counted, it loads
     * personal best and health data on an IO coroutine and starts the prediction; with fewer, it
     * clears the forecast result and the stored colour.
     */
    private fun performAiPrediction(){
        Timber.e("forecastViewModel.forecastColor: ${forecastViewModel.forecastColor.get()}")
        if (ForecastPreprocessor.blowCount >= 10) {

                CoroutineScope(Dispatchers.IO).launch {
                    try {

                        val personalBestTask = firestoreFactory.personalBest
                        // The personal best is read into the shared HealthData object before the
                        // health data request, so the prediction started by handleHealthData sees
                        // it.
                        HealthData.hcPersonalBest = personalBestTask.toFloat()
                        val healthCenterDataTask = firestoreFactory.getHealthCenterData()

                        healthCenterDataTask.addOnSuccessListener { healthCenterData ->
                            handleHealthData(healthCenterData)
                        }
                    } catch (e: Exception) {
                        Timber.tag("forecast").e("forecast error: $e")
                    }
                }

        } else {
            forecastViewModel.setForecastResultArray(null)
            tinyDB.putString("forecastColor", "")
        }
    }

    /**
     * Hands the week readings to ForecastPreprocessor and, when daysToBlow is 0 or less, prepares
     * it and then runs it on an IO coroutine; otherwise it does nothing further. The cast needs
     * blowResults to be an ArrayList, which its declaration guarantees.
     */
    private fun startPreprocessingForAiPrediction() {
        ForecastPreprocessor.initBroadcastManager(context)
        // The preprocessor copies this list and counts the days with blows.
        ForecastPreprocessor.setBlowResults(blowResults as ArrayList<FirebaseBlowResult>)
        if (ForecastPreprocessor.daysToBlow <= 0) {
           ForecastPreprocessor.preparePreprocessor(firestoreFactory, context)
               .addOnCompleteListener {
                   CoroutineScope(Dispatchers.IO).launch {
                       ForecastPreprocessor.executePreprocessor()
                   }
               }
               .addOnFailureListener { exception ->
                   Timber.tag("ForecastPreprocessor").e("Unsuccessful init of cloud preprocessor-> ${exception.localizedMessage}")
               }
        }
        Timber.tag("ForecastPreprocessor").d("chart blowCount: ${ForecastPreprocessor.blowCount}")
    }

    /**
     * Builds the week columns, restores the week-only buttons and, when needed, restarts forecast
     * preprocessing before selecting the latest day with readings.
     */
    private fun weekTextViewClick() {
        Timber.tag("ForecastPreprocessor").d("weekTextViewClick")

        initAllItems(CHART_TYPE.WEEK)
        try {
            // show the compex floating button again if needed
            if(shouldDisplayCompExFloatingButton) forecastViewModel.showCompexEventButton.set(true)
            binding.editNfcBtnContainer.visibility = View.VISIBLE
            binding.editSymptomsContainer.visibility = View.VISIBLE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.WEEK)

            // Preprocessing restarts after a blow was deleted, after a new result, on the first
            // week display, or when no forecast colour is stored; the flags are cleared so later
            // tab switches skip it.
            if (tinyDB.getBoolean("fromDeleteBlowPopup")
                || tinyDB.getBoolean("fromResultScreen")
                || firstClicked
                || forecastViewModel.forecastColor.get()!!.isEmpty()
            ) {
                tinyDB.putBoolean("fromDeleteBlowPopup", false)
                tinyDB.putBoolean("fromResultScreen", false)
                firstClicked = false
                Timber.tag("ForecastPreprocessor").d("startPreprocessingForAiPrediction")
                startPreprocessingForAiPrediction()
            }

            // Selects the first reading of the last column that has any, matching the chart's
            // latest day; with no readings the empty header is shown instead.
            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            if(nonEmptyColumnData.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                val lastColumn = nonEmptyColumnData[nonEmptyColumnData.size - 1]
                dotClicked(lastColumn.columnSavedDatas[0], CHART_TYPE.WEEK)
            }  else handleEmptyResult()
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Quarter and year views hide the week-only controls and the CompEx button, then select the
     * last reading that has peaks, or show the empty header.
     */
    private fun quarterTextViewClick() {
        initAllItems(CHART_TYPE.QUARTER)
        try {
            binding.editNfcBtnContainer.visibility = View.GONE
            binding.editSymptomsContainer.visibility = View.GONE
            forecastViewModel.showCompexEventButton.set(false)
            binding.btnAsthmaPlan.visibility = View.GONE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.QUARTER)

            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            // Flattens the readings of all non-empty columns, in column order, keeping only those
            // with at least one peak, so the last element is the latest usable average.
            val resultFlat = nonEmptyColumnData.mapNotNull { it.columnSavedDatas.filter { filtered -> filtered.peaks.isNotEmpty()} }.flatten()
            if(resultFlat.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                val lastElement = resultFlat[resultFlat.size - 1]
                dotClicked(lastElement, CHART_TYPE.QUARTER)
            }   else handleEmptyResult()

        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Same flow as the quarter tab with monthly columns.
     */
    private fun yearTextViewClick() {
        initAllItems(CHART_TYPE.YEAR)

        try {
            binding.editNfcBtnContainer.visibility = View.GONE
            binding.editSymptomsContainer.visibility = View.GONE
            forecastViewModel.showCompexEventButton.set(false)
            binding.btnAsthmaPlan.visibility = View.GONE
            binding.chart.allItems = mAllItems
            binding.chart.setChartType(CHART_TYPE.YEAR)

            val nonEmptyColumnData = mAllItems.filter { it.columnSavedDatas.isNotEmpty()}
            val resultFlat = nonEmptyColumnData.mapNotNull { it.columnSavedDatas.filter { filtered -> filtered.peaks.isNotEmpty()} }.flatten()
            if(resultFlat.isNotEmpty()) {
                binding.lnrHeaderWithInformation.visibility = View.VISIBLE
                binding.lnrHeaderWithoutInformation.visibility = View.GONE
                val lastElement = resultFlat[resultFlat.size - 1]
                dotClicked(lastElement, CHART_TYPE.YEAR)
            }  else handleEmptyResult()
        } catch (e: Exception) {
            Timber.e("Exception with binding $e")
        }
    }

    /**
     * Fills the header for the selected reading, stores it as chosenDot and shows or hides the
     * arrows at the ends of the data. The whole body sits in a try, so a missing binding or an
     * empty column list only logs.
     */
    override fun dotClicked(savedData: FirebaseBlowResult, chartType: CHART_TYPE) {
        try{
            // The plan button is only shown for the newest week reading; any other dot, and every
            // quarter or year dot, hides it.
            if(!(blowResults.isNotEmpty() && blowResults.last() == savedData))
                binding.btnAsthmaPlan.visibility = View.GONE
            else {
                val blowColor = Utility.getBlowColorByPercentage(savedData.percentage)
                binding.btnAsthmaPlan.visibility = View.VISIBLE
                when (blowColor) {
                    BLOW_COLOR.GREEN -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_green_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.green))
                    }
                    BLOW_COLOR.YELLOW -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_orange_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.orange))
                    }
                    BLOW_COLOR.RED -> {
                        binding.btnAsthmaPlan.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_full_rounded_with_white_with_red_stroke)
                        binding.btnAsthmaPlan.setTextColor(ContextCompat.getColor(context,R.color.red))
                    }
                    else -> {
                        binding.btnAsthmaPlan.visibility = View.GONE
                    }
                }
            }
            binding.informationTextHeader.text = getPeakDateFormatted(savedData.dateCalendar, chartType)
            binding.lPerMin.text = String.format(context.getString(R.string.lPerMin), savedData.maxPeak.index.toString())
            // Peaks above 800 are labelled as estimated in the week view; the quarter and year
            // views overwrite this label below using the estimated count.
            binding.lPerMinText.text = if(savedData.maxPeak.index > 800) context.getString(R.string.estimated_peak_flow) else context.getString(R.string.peak_flow)
            binding.percent.text = String.format(context.getString(R.string.percent), savedData.percentage.toString())
            binding.txtYourNote.text = savedData.comments
            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                binding.viewDetails.visibility = View.GONE
            } else {
                binding.viewDetails.visibility = View.VISIBLE
            }

            if (chartType == CHART_TYPE.YEAR || chartType == CHART_TYPE.QUARTER) {
                binding.lPerMinText.text = if (savedData.getmEstimatedCount() > 0) context.getString(R.string.estimated_peak_flow) else context.getString(R.string.peak_flow)
                binding.lnrVariability.visibility = View.VISIBLE
                Timber.tag("asdf").d("variability: " + savedData.getmVariability())
                binding.percentVariability.text = String.format(context.getString(R.string.percent), savedData.getmVariability())
            } else {
                binding.lnrVariability.visibility = View.GONE
            }

            // Set after the header is filled, so the details and plan buttons always act on the
            // reading shown.
            chosenDot = savedData
            // At the newest reading, the arrow pointing forward is hidden (right in left-to-right,
            // left in right-to-left); otherwise it is shown.
            if (isLastDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.INVISIBLE
                } else {
                    binding.btnLeft.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnRight.visibility = View.VISIBLE
                } else {
                    binding.btnLeft.visibility = View.VISIBLE
                }
            }

            // Same rule for the oldest reading and the backward arrow.
            if (isFirstDot(mAllItems, savedData)) {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.INVISIBLE
                } else {
                    binding.btnRight.visibility = View.INVISIBLE
                }
            } else {
                if (!Utils.isRightToLeft(context)) {
                    binding.btnLeft.visibility = View.VISIBLE
                } else {
                    binding.btnRight.visibility = View.VISIBLE
                }
            }
        }catch (e: Exception){
            Timber.e("Exception with binding $e")
        }

    }

    /**
     * Only the week view's forecast column opens the forecast popup; other column taps are
     * ignored.
     */
    override fun columnClicked(item: ChartColumnData, chart_type: CHART_TYPE) {
        // Handle forecast day column clicked
        if (chart_type == CHART_TYPE.WEEK && item.isShouldForecast) {
            Timber.d("last controller ai: ${parentController?.router?.backstack?.last()?.controller}")
            ForecastController(context, tinyDB, firestoreFactory, forecastViewModel).apply {
                setTargetController(this@ChartController)
                show(this@ChartController.parentController)
            }
        }
    }

    /**
     * Only week-view dates marked with a CompEx event open the popup, which uses the today text
     * when the date is today.
     */
    override fun dateClicked(item: ChartColumnData, chart_type: CHART_TYPE) {
        // Handle compex event clicked
        if (chart_type == CHART_TYPE.WEEK && item.compExEvent) {
            val isCompExToday = Utils.isSameDay(item.date.timeInMillis, Calendar.getInstance().timeInMillis)
            val date = item.date.time
            showCompExPopup(isCompExToday, date)
        }
    }

    /**
     * Invalidates the pro frame so its blur is redrawn to match the chart; skipped before the
     * binding exists.
     */
    override fun onChartChanged() {
        if (isBindingInitialized()) {
            binding.proFrame.invalidate()
        }
    }

    /**
     * Shows the CompEx popup for a date. Manual calls always open it; automatic calls only open
     * when the chart tab is active, the automatic popup has not fired today, and MainController is
     * on top of the parent router's back stack.
     */
    internal fun showCompExPopup(compExToday: Boolean, date: Date, autoPopup: Boolean = false) {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = formatter.format(date)

        val popupTitle: String
        val popupDescription: String

        if (compExToday) {
            popupTitle = resources!!.getString(R.string.compex_popup_title_1)
            popupDescription = resources!!.getString(R.string.compex_popup_description_1)
        } else {
            popupTitle = resources!!.getString(R.string.compex_popup_title_2, formattedDate)
            popupDescription = resources!!.getString(R.string.compex_popup_description_2)
        }

        val compExPopupControllerAsActiveController =
            tinyDB.getInt("NavTabBarCurrentIndex") ==
            Utils.transformMainControllerIndex(context, 1) &&
            !Utils.isSameDay(tinyDB.getLong("autoCompExPopupTriggered", 0L),
                Calendar.getInstance().timeInMillis) &&
            parentController?.router?.backstack?.last()?.controller is MainController

        // An automatic request that fails any condition returns without changing the stored flags,
        // so it can try again later.
        if(autoPopup && !compExPopupControllerAsActiveController)
           return

        // Mark the automatic popup as shown today so it isn't triggered again.
        if (autoPopup) {
            // Stores today's time, so the same-day check above blocks further automatic popups
            // until the next day.
            tinyDB.putBoolean("shouldDisplayCompExPopup", false)
            tinyDB.putLong("autoCompExPopupTriggered", Calendar.getInstance().timeInMillis)
        }

        // Only popups about today's event are logged, with the opening mode; popups for past dates
        // are not.
        if (compExToday) {
            val bundle = Bundle().apply {
                putString("opening_mode", if (autoPopup) "AUTOMATIC" else "MANUAL")
            }
            firebaseAnalytics.logEvent("compex_popup_opened", bundle)
        }

        val dotController = CompExController(popupTitle, popupDescription, compExViewModel)
        parentController?.router?.pushController(RouterTransaction.with(dotController)
            .pushChangeHandler(FadeChangeHandler(false))
            .popChangeHandler(FadeChangeHandler(true)))
    }

    /**
     * Compares date and last peak of the last reading in the last non-empty column. With no
     * non-empty columns, last() throws, which dotClicked's catch absorbs.
     */
    private fun isLastDot(allItems: ArrayList<ChartColumnData>, savedData: FirebaseBlowResult): Boolean {
        val lastPairData = allItems.filter { it.columnSavedDatas.isNotEmpty() }.last()
        val lastDotDatas = lastPairData.columnSavedDatas.last()
        val lastPeak = lastDotDatas.peaks.last()
        return lastDotDatas.dateMs == savedData.dateMs && lastPeak.index == savedData.peaks.last().index
    }

    /**
     * Mirror of isLastDot for the first reading of the first non-empty column; with no readings,
     * the index access throws and dotClicked's catch absorbs it.
     */
    private fun isFirstDot(allItems: ArrayList<ChartColumnData>, savedData: FirebaseBlowResult): Boolean {
        val lastPairData = allItems.filter { it.columnSavedDatas.isNotEmpty() }[0]
        val lastDotDatas = lastPairData.columnSavedDatas[0]
        val lastPeak = lastDotDatas.peaks[0]
        return lastDotDatas.dateMs == savedData.dateMs && lastPeak.index == savedData.peaks[0].index
    }

    /**
     * Shows the no-information header in place of the reading details.
     */
    private fun handleEmptyResult(){
        binding.lnrHeaderWithInformation.visibility = View.GONE
        binding.lnrHeaderWithoutInformation.visibility = View.VISIBLE
    }

    /**
     * Sets Monday-first weeks with four minimal days on the passed calendar itself, so the
     * reading's dateCalendar keeps these settings afterwards.
     */
    private fun getPeakDateFormatted(calendar: Calendar, chartType: CHART_TYPE): String {
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 4

        // The day name uses the language from a string resource, not the device locale, so it
        // follows the app's translation.
        val currentLocale = resources!!.getString(R.string.app_language)
        val dayOfWeekInENG = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale(currentLocale))
        val hours = calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')
        val minutes = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        val year = calendar.get(Calendar.YEAR).toString()
        val weekOfTheYear = calendar.get(Calendar.WEEK_OF_YEAR).toString()
        // Right-to-left layouts show day-month-year, others year-month-day; a week reading reads
        // like a day name, then hours:minutes, then the bracketed date.
        val YMD: String = if(Utils.isRightToLeft(context)) "($day-$month-$year)" else "($year-$month-$day)"
        val YW: String = if(Utils.isRightToLeft(context)) "$month-$year" else "$year-$month"

        return when (chartType) {
            CHART_TYPE.WEEK -> "$dayOfWeekInENG $hours:$minutes $YMD"
            // Quarter points show the ISO week number and year; year points show year and month.
            CHART_TYPE.QUARTER -> String.format(context.getString(R.string.averageForWeek), weekOfTheYear, year)
            CHART_TYPE.YEAR -> String.format(context.getString(R.string.averageForMonth), YW)
            else -> "$dayOfWeekInENG $hours:$minutes $YMD"
        }
    }

    /**
     * Builds CompEx measurements from the week readings, pipe usages and symptoms, and runs the
     * event calculation only with enough data and a usable baseline period.
     */
    private fun prepareDataForCompExCalc(){
        // Preprocess data.
        compExViewModel.initListItems(
            blowResults,
            pipeUsageList,
            symptomList
        )
        val measurements = compExViewModel.createMeasurementList()
        val measurementDataList =
            compExViewModel.updateMeasurementDataList(measurements)
        // Check if we have enough of relevant and synchronized data,
        val dataPointRequirement = 10
        // Peak flow, pipe usage and symptom values must each be present in at least 15 rows, and
        // the list needs at least 10 rows.
        val dataGroupRequirement = 15
        val filteredPeakFlow = measurementDataList.filter {
            it.peakFlow != null
        }.size
        val filteredPipeUsageCount = measurementDataList.filter {
            it.pipeUsageCount != null
        }.size
        val filteredSymptoms = measurementDataList.filter {
            it.symptom != null
        }.size

        // Example: 20 rows with 16 peak values, 15 usage counts and 14 symptoms fail, because
        // symptoms fall one short of 15.
        val enoughOfAnyUniqueValue =
            filteredPeakFlow >= dataGroupRequirement &&
                    filteredPipeUsageCount >= dataGroupRequirement &&
                    filteredSymptoms >= dataGroupRequirement

        val enoughOfAnyRelevantForCompExSet =
            measurementDataList.size >= dataPointRequirement

        // proceed with calculation for CompEx event,
        val enoughData =
            enoughOfAnyRelevantForCompExSet && enoughOfAnyUniqueValue

        if (enoughData) {
            // The calculation only starts when calculateBaselinePeriod accepts the data; otherwise
            // the same message is logged.
            if (compExViewModel.calculateBaselinePeriod(measurementDataList)) {
                calcCompExEvents(measurementDataList)
            } else {
                Timber.e(" Not enough data to calculate compex event")
            }
        } else {
            Timber.e(" Not enough data to calculate compex event")
        }
    }

    /**
     * Prepares values in the view model, then runs the suspend calculation on the main dispatcher,
     * where its final step can touch UI flags and push the popup.
     */
    private fun calcCompExEvents(measurementDataList: List<MeasurementData>) {
        compExViewModel.calcValuesForCompEx()
        CoroutineScope(Dispatchers.Main).launch {
            calcCompExEvents(measurementDataList)
        }
    }

    // reads the bundled CSV asset into raw records and groups them per user
    private fun readCsvFile(){
        // Reads the bundled bq-results.csv asset, whose first row is the header, into raw records
        // and passes them to sortAndGroupData.
        val rawDataList = arrayListOf<UserCompexDataRaw>()
        var bufferedReader: BufferedReader? = null
        var csvParser: CSVParser? = null

        try {
            //uses org.apache.commons
            val inputStream: InputStream = activity!!.assets.open("bq-results.csv")
            bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            csvParser = CSVParser(bufferedReader, CSVFormat.newFormat(',').withFirstRecordAsHeader())

            for (csvRecord in csvParser.records) {

                // Accessing Values by Column Name
                val id: String = csvRecord.get("ENCRYPTED_USER_ID")
                val date: String = csvRecord.get("Date")
                // Empty cells become -1 (or -1.0). A non-numeric cell throws, which ends the loop,
                // and the rows read so far are still grouped.
                val symptoms = if ((csvRecord.get("Symptoms")) != "") {(csvRecord.get("Symptoms")).toInt()} else {-1}
                val saba = if ((csvRecord.get("SABA_use"))!= "") {(csvRecord.get("SABA_use")).toInt()} else {-1}
                val pef = if ((csvRecord.get("PEF")) != "") {(csvRecord.get("PEF")).toInt()} else {-1}
                val percentage = if ((csvRecord.get("deltaPFPB")) != "") {(csvRecord.get("deltaPFPB")).toDouble()} else {-1.0}

                rawDataList.add(UserCompexDataRaw(id, date, symptoms, saba, pef, percentage))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
                csvParser?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        sortAndGroupData(rawDataList)
    }

    /**
     * Groups records by user, keeps only the user whose id equals the fixed key below, and reduces
     * that user's rows to one entry per date.
     */
    private fun sortAndGroupData(rawUserDataList: ArrayList<UserCompexDataRaw>) {
        val groupedByUserList = rawUserDataList.groupBy { it.id }
        val usersWithResultsList = mutableListOf<UserCompexDataClean>()
        val subSetForTest: MutableMap<String, List<UserCompexDataRaw>> = mutableMapOf()
        //get specific user data
        groupedByUserList.forEach {
            // Only records whose id equals this fixed key are kept; every other user is dropped.
            if (it.key == "bc31d84daadad67cde2af9c781297b4356a634157945041488605431721a77b4") {
                subSetForTest[it.key] = it.value
            }
        }
        subSetForTest.forEach { user ->
            //first symptoms value per day
            val selectedSymptoms = mutableListOf<Int>()
            // groupBy keeps keys in first-appearance order, so every per-day list below lines up
            // by index with the distinct dates built at the end.
            val dateSymptome = (user.value.map {it.date}).zip(user.value.map {it.symptoms})
            val groupedBySymptomDate = dateSymptome.groupBy({ it.first }, { it.second })
            // Keeps the first symptom value of each day, which may be -1 when that cell was empty.
            groupedBySymptomDate.forEach { date ->
                selectedSymptoms.add(date.value.first())
            }

            //first recorded SABA use per day, -1 if there is none
            val selectedSABA = mutableListOf<Int>()
            val dateSaba = (user.value.map {it.date}).zip(user.value.map {it.saba})
            val groupedBySabaDate = dateSaba.groupBy({ it.first }, { it.second })
            // Keeps the first non-negative SABA value of the day, or -1 when every row that day
            // was empty. Example: values -1 and 3 give 3.
            groupedBySabaDate.forEach {date ->
                val dayValues = date.value
                val daySabaValues = (dayValues.filter { it > -1 })
                if (daySabaValues.isNotEmpty()) {
                    selectedSABA.add(daySabaValues.first())
                } else selectedSABA.add(-1)
            }

            //all positive PEF values per day
            val selectedPEF = mutableListOf<List<Int>>()
            val datePEF = (user.value.map {it.date}).zip(user.value.map {it.pef})
            val groupedByPEFDate = datePEF.groupBy({ it.first }, { it.second })
            // Keeps every positive PEF value of the day, so a day with only empty or zero cells
            // gives an empty list.
            groupedByPEFDate.forEach { date ->
                val dayValues = date.value
                val dayPEFValues = if(dayValues.isNotEmpty()) {
                    dayValues.filter { it > 0 }
                } else arrayListOf(-1)
                selectedPEF.add(dayPEFValues)

            }

            //get percentage array
            val selectedPercentage = mutableListOf<List<Double>>()
            val datePercentage = (user.value.map {it.date}).zip(user.value.map {it.percentage})
            val groupedByPercentageDate = datePercentage.groupBy({ it.first }, { it.second })
            // Keeps every positive percentage of the day in the same way.
            groupedByPercentageDate.forEach { date ->
                val dayValues = date.value
                val dayPercentageValues = if(dayValues.isNotEmpty()) {
                    dayValues.filter { it > 0.0 }
                } else arrayListOf(-1.0)

                selectedPercentage.add(dayPercentageValues)
            }

            //get distinct dates of the raw input
            val selectedDates = (user.value.map {it.date}).distinct()

            // Combines the aligned per-day lists for the kept user into one cleaned record.
            val usersWithResults = UserCompexDataClean(
                user.key,
                selectedDates,
                selectedSymptoms,
                selectedSABA,
                selectedPEF,
                selectedPercentage)

            usersWithResultsList.add(usersWithResults)
        }
    }

    /**
     * Undoes onAttach: cancels running downloads, removes the four snapshot listeners, closes
     * dialogs and unregisters the receiver, so no callback reaches this controller's view after it
     * is gone.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        pdfHttpRequest?.tryCancel(true)
        xlsxHttpRequest?.tryCancel(true)
        regWeek?.remove()
        regQuarter?.remove()
        regYear?.remove()
        regPipeUsage?.remove()
        exportDialogInstance?.dismiss()
        exportCsvInstance?.cancel()
        exportPdfInstance?.cancel()
        localBroadcastManager.unregisterReceiver(receiver)
    }


    /**
     * Shows the payment offer while the chart is blurred, and its button opens the subscription
     * screen on the parent router; skipped before the binding exists.
     */
    override fun onBlurChanged(isBlurred: Boolean) {
        if (isBindingInitialized()) {
            binding.chartPaymentOffer.visibility = if (isBlurred) View.VISIBLE else View.GONE
            if (isBlurred) {
                binding.chartPaymentOffer.findViewById<Button>(R.id.itemButton)!!
                    .setOnClickListener {
                        (subscriptionController as BaseFlutterController).pushController(
                            parentController!!.router
                        )
                    }
            }
        }
    }
}
