package com.dortevo.spf.ui.chartcontroller

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.kittinunf.fuel.core.Request
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.DialogPlusBuilder
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.Gender
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.SrPipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.chart.data.ChartColumnData
import com.dortevo.spf.ui.flutter.SubscriptionController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.compex.CompExViewModel
import com.dortevo.spf.viewmodel.forecast.ForecastViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

class ChartController : BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler, SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {

    lateinit var context: Context
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    private var localBroadcastManager: LocalBroadcastManager? = null

    private val mAllItems = ArrayList<ChartColumnData>()
    private val blowResults: MutableList<FirebaseBlowResult> = ArrayList()
    private val blowResultsWithDeletedBlows: MutableList<FirebaseBlowResult> = ArrayList()
    private val blowResultsQuarter: MutableList<FirebaseBlowResult> = ArrayList()
    private val blowResultsYear: MutableList<FirebaseBlowResult> = ArrayList()

    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    private var blowsForWeek: Query? = null
    private var blowsForYear: Query? = null
    private var blowsForQuarter: Query? = null
    private var pipeUsages: Query? = null
    lateinit var symptoms: Query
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

    private var dialogPlus: DialogPlusBuilder? = null
    private var exportCsvInstance: AlertDialog? = null
    private var exportPdfInstance: AlertDialog? = null
    private var exportDialogInstance: DialogPlus? = null

    // HTTP requests for the XLSX and PDF exports
    private var xlsxHttpRequest: Request? = null
    private var pdfHttpRequest: Request? = null

    internal val pipeUsageList: MutableList<PipeUsage> = ArrayList()
    private val srPipeUsageList: MutableList<SrPipeUsage> = ArrayList()
    private val symptomList: MutableList<Symptom> = ArrayList()
    private var firstClicked = true
    private var chosenDot: FirebaseBlowResult? = null
    internal var shouldDisplayCompExFloatingButton = false

    internal var asthmaPlan: AsthmaPlan = AsthmaPlan()
    private var greenPlanData = ArrayList<AsthmaPlanData>()
    private var yellowPlanData = ArrayList<AsthmaPlanData>()
    private var redPlanData = ArrayList<AsthmaPlanData>()
    private var prescribedInhalerCount: Int = 0


    /**
     * Static members for data passing
     */
    companion object HealthData {
        internal var sex = Gender.male
        internal var birthYear: Number = 0
        internal var height: Number = 0
        internal var hcPersonalBest: Float = 0f
        internal var chartSharedComponentName: String? = null
    }

    /**
     * Request Code for the PDF Sharing Intent
     */
    private val actionSendPdfRequestCode = 334455

    init {
        // Runs once per instance at construction, before any view is created, for the request code
        // 454545.
        registerForActivityResult(454545)
    }


    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent throws here. Actions other than the three below are ignored.
            when (intent!!.action) {
                /* AI prediction broadcast message */
                "DATA_PREPROCESSING_FINISHED" -> performAiPrediction()
                "AI_FORECAST_SUCCESSFUL" -> {
                    Timber.tag("asdf").d("broadcast received")
                    showAutomaticAiPredictionPopup(tinyDB.getInt("NavTabBarCurrentIndex"))
                }
                /* CompEx broadcast message */
                "DISPLAY_COMPEX_POPUP" -> showCompExPopup(shouldDisplayCompExFloatingButton, Calendar.getInstance().time, true)
            }
        }
    }

    /**
     * Called by both view models registered in onCreateView. Only a ForecastViewModel change has
     * an effect; a CompExViewModel change is just logged.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is ForecastViewModel) {
            // The popup's tab index comes from mapping index 1 through Utils, not from the stored
            // NavTabBarCurrentIndex that the broadcast path uses.
            this.showAutomaticAiPredictionPopup(Utils.transformMainControllerIndex(context, 1))
        }

        if (o is CompExViewModel) {
            Timber.d("o is CompExViewModel")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection has to come first: the view models observed below are lateinit, and reading
        // them before inject throws UninitializedPropertyAccessException.
        component.inject(this)

        // The root is not attached to the container here; it is returned and the caller adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_chart, container, false)

        // java.util.Observable skips an observer it already holds, so running this again on a
        // recreated view still gives one update per notification.
        forecastViewModel.addObserver(this)
        compExViewModel.addObserver(this)

        return binding.root
    }

}
