package com.dortevo.spf.ui.chartcontroller

import android.app.AlertDialog
import android.view.Gravity
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.DialogPlusBuilder
import com.orhanobut.dialogplus.ListHolder
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.enums.BLOW_COLOR
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.dialog.DialogAdapter
import com.dortevo.spf.ui.dialog.DoctorConsoleDialogController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.healthcenter.AsthmaPlanDetailController
import com.dortevo.spf.ui.shareImage.ShareImageController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.Utility
import com.dortevo.spf.util.Utils
import java.util.Observer
import timber.log.Timber

class ChartController :
    BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler,
    SmartPeakChart.ColumnClickHandler,
    SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler,
    BlurLayoutHandler,
    Observer {

    private lateinit var chosenDot: FirebaseBlowResult
    private lateinit var dialogPlus: DialogPlusBuilder
    private var exportDialogInstance: DialogPlus? = null
    private val symptomList = ArrayList<Symptom>()
    var asthmaPlan: AsthmaPlan? = AsthmaPlan()
    private var greenPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    private var yellowPlanData: ArrayList<AsthmaPlanData>? = ArrayList()
    private var redPlanData: ArrayList<AsthmaPlanData>? = ArrayList()

    private fun openEditSymptomDialog() {
        // The stored index and list are reset so the symptom editor opens with no earlier
        // selection.
        tinyDB.putInt("SYMPTOM_SELECTED_INDEX", -1)
        tinyDB.putListObject("SYMPTOM_SYMPTOM_LIST", emptyList<Symptom>())
        val symptomController = TripleBlowSymptomController(null, true, symptomList)
        symptomController.targetController = this
        firebaseAnalytics.logEvent("symptom_manage_button", null)
        parentController?.router?.pushController(
            RouterTransaction.with(symptomController)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(true))
        )
    }

    private fun openNFCDialog() {
        // The request flag is set false here and true for the xlsx export, so each flow overwrites
        // what the other left behind.
        Utils.setFromAppRequest(false)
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

    private fun showAsthmaPlanController() {
        Timber.tag("asdf").d("asthmaPlan: $asthmaPlan")
        Timber.tag("asdf").d("plan id: ${tinyDB.getString("asthmaPlanId")}")
        val progressController = ProgressController()
        progressController.show(router)
        // A plan id is stored and plan data is already loaded, so navigation happens without
        // another fetch.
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
                firestoreFactory.getAsthmaPlanById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener {
                    // A null result keeps the current asthmaPlan object, whose planData was just
                    // cleared, so the data fetched below is added to it instead.
                    it ?: return@addOnSuccessListener
                    asthmaPlan = it
                }.continueWith {
                    // Fetched entries are appended to whichever plan object asthmaPlan holds at
                    // this moment.
                    firestoreFactory.getAsthmaPlanDataById(tinyDB.getString("asthmaPlanId")).addOnSuccessListener { planData ->
                        planData?.let { asthmaPlan?.planData?.addAll(it) }
                    }.continueWith {
                        val progressController = ProgressController()
                        progressController.hide(router)
                        // The split has to follow the data append and come before navigation,
                        // because the detail screen receives the per-color lists.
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

    private fun separatePlanDataByColor() {
        // Colors are compared exactly against lowercase names. An entry with any other color value
        // lands in none of the three lists.
        greenPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "green" }
        yellowPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "yellow" }
        redPlanData = asthmaPlan?.planData!!.filterTo(ArrayList()) { it.color == "red" }
    }

    private fun navigateOnWhatDoesItMean() {
        // chosenDot is lateinit and must already be set before this runs. Reading it unset throws
        // UninitializedPropertyAccessException.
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
        }
    }

    private fun getDefaultOrCustomActionPlan(asthmaPlanData: java.util.ArrayList<AsthmaPlanData>?): String? {
        // A null or empty list yields the stored plan id and a non-empty list yields null. For
        // example, three red entries give null, while zero red entries give the id.
        return if (asthmaPlanData.isNullOrEmpty()) tinyDB.getString("asthmaPlanId") else null
    }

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
        // The footer is added only when a soft-keys flag was stored as true.
        if (tinyDB.getBoolean("hasSoftKeys")) {
            dialogPlus.setFooter(R.layout.dialog_footer)
        }
        dialogPlus.setOnItemClickListener { plus, _, _, position ->
            val item = data[position]
            // Items are matched by their localized text, so the labels from getExportDialogItems
            // must equal these string resources exactly.
            if (item == dialogPlus.context.getString(R.string.export_as_pdf)) {
                firebaseAnalytics.logEvent("chart_share_pdf", null)
                plus.dismiss()
                // emailDialog() must return a dialog here, because a null result throws.
                val emailDialog: AlertDialog = emailDialog()!!
                emailDialog.show()
            } else if (item == dialogPlus.context.getString(R.string.export_as_xlsx)) {
                firebaseAnalytics.logEvent("chart_share_xlsx", null)
                plus.dismiss()
                Utils.setFromAppRequest(true)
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
                // This item acts only when the list has more than three entries. With three or
                // fewer, the tap does nothing and the dialog stays open.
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

        dialogPlus.setOverlayBackgroundResource(android.R.color.transparent)

        // A new builder is created on every call. Only the latest built dialog is kept in
        // exportDialogInstance.
        exportDialogInstance = dialogPlus.create()
        return exportDialogInstance
    }

}
