/*
 * Lets the user pick an asthma action plan and open the green, yellow or red zone details of that
 * plan. Click handlers are set up in onAttach. The plan field opens a picker dialog, and its OK
 * button updates the view model's selection and the stored "asthmaPlanId". Each zone button pushes
 * a detail controller with that zone's data. Close pops this controller and reports the selection
 * to the target controller, adding the zone data that matches the color passed at construction.
 */
package com.dortevo.spf.ui.healthcenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerHcAsthmaPlanBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.viewmodel.healthcenter.HCAsthmaPlanViewModel

import java.io.Serializable

import javax.inject.Inject

import timber.log.Timber

/**
 * A color of 0 means no zone. Otherwise it is a color resource that decides which zone's data goes
 * back to the target controller on close.
 */
class HCAsthmaPlanController constructor(
    private val color: Int = 0
) : BaseController<ControllerHcAsthmaPlanBinding>() {

    @Inject
    lateinit var planViewModel: HCAsthmaPlanViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Both names are read from string resources in onAttach. They mark the two fixed picker
     * entries, so those entries can be told apart from fetched plan names.
     */
    private var defaultAAPName: String = ""
    private var customAAPName: String = ""

    init {
        // Registers request code 11112222 so that onActivityResult below handles results for it.
        registerForActivityResult(11112222)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must come before planViewModel is used. The view model also keeps a reference
        // back to this controller.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_hc_asthma_plan, container, false)
        binding.planViewModel = planViewModel
        planViewModel.currentController = this
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        defaultAAPName = resources!!.getString(R.string.default_asthma_plan)
        customAAPName = resources!!.getString(R.string.custom_asthma_plan)

        binding.editAsthmaPlan.setOnClickListener {

            // Picker order puts the default entry at index 0, then the fetched plan names, then
            // the custom entry last. For example, plans A and B give [default, A, B, custom], so
            // the picker range is 0..3.
            var aapList = planViewModel.asthmaPlans.map { it.name }.toMutableList()
            aapList.add(0, defaultAAPName)
            aapList.add(customAAPName)
            // If a plan with non-empty planData is selected, the picker opens at that plan's name.
            if (planViewModel.selectedPlan != null && planViewModel.selectedPlan!!.planData != null
                && planViewModel.selectedPlan!!.planData!!.isNotEmpty()) {

                planViewModel.selectedPlanIndex = aapList.indexOf(planViewModel.selectedPlan!!.name)
                presentPickerInAlert(aapList, it, planViewModel.selectedPlanIndex, 1)
                return@setOnClickListener
            }

            // Otherwise the picker opens at the previous plan name, or at the field's current text
            // when there is no previous name. Either falls back to index 0, the default entry,
            // when the name is not in the list.
            if(planViewModel.previousAsthmaPlanName != ""){
                planViewModel.selectedPlanIndex = aapList.indexOf(planViewModel.previousAsthmaPlanName)
                if(planViewModel.selectedPlanIndex < 0){
                    planViewModel.selectedPlanIndex = 0
                }
            } else{
                planViewModel.selectedPlanIndex = aapList.indexOf(binding.editAsthmaPlan.text.toString())
                if(planViewModel.selectedPlanIndex < 0){
                    planViewModel.selectedPlanIndex = 0
                }
            }

            presentPickerInAlert(aapList, it, planViewModel.selectedPlanIndex, 1)

        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // Each arrow forwards its click to its zone button, so both views share one handler.
        binding.greenZoneArrow.setOnClickListener {
            binding.greenZoneBtn.performClick()
        }
        binding.greenZoneBtn.setOnClickListener {

            // The stored plan id is passed only when no fetched plan is selected; see
            // getDefaultOrCustomActionPlan.
            router.pushVertically(
                AsthmaPlanDetailController(
                    R.color.dark_green,
                    planViewModel.greenPlanData,
                    planViewModel.selectedPlan,
                    getDefaultOrCustomActionPlan()
                )
            )
        }

        binding.yellowZoneArrow.setOnClickListener {
            binding.yellowZoneBtn.performClick()
        }
        binding.yellowZoneBtn.setOnClickListener {
            router.pushVertically(
                AsthmaPlanDetailController(
                    R.color.dark_orange,
                    planViewModel.yellowPlanData,
                    planViewModel.selectedPlan,
                    getDefaultOrCustomActionPlan()
                )
            )
        }

        binding.redZoneArrow.setOnClickListener {
            binding.redZoneBtn.performClick()
        }
        binding.redZoneBtn.setOnClickListener {
            router.pushVertically(
                AsthmaPlanDetailController(
                    R.color.dark_red,
                    planViewModel.redPlanData,
                    planViewModel.selectedPlan,
                    getDefaultOrCustomActionPlan()
                )
            )
        }

        binding.closeBtn.setOnClickListener {
            // The target gets request code 99727331 with result 1. The intent is null when no zone
            // color was given or no plan is selected.
            router.popCurrentController()
            if(color == 0 || planViewModel.selectedPlan == null)
                targetController?.onActivityResult(99727331, 1, null)
            else {
                val intent = Intent()
                intent.putExtra("new_selected_plan", planViewModel.selectedPlan as Serializable)
                // A color other than the three zone colors sends only the selected plan, without
                // "new_plan_data".
                when(color){
                    R.color.dark_green -> {
                        intent.putExtra("new_plan_data", planViewModel.greenPlanData as Serializable)
                    }
                    R.color.dark_orange -> {
                        intent.putExtra("new_plan_data", planViewModel.yellowPlanData as Serializable)
                    }
                    R.color.dark_red-> {
                        intent.putExtra("new_plan_data", planViewModel.redPlanData as Serializable)
                    }
                }
                targetController?.onActivityResult(99727331, 1, intent)
            }
        }

        binding.txtGreenZone.text = planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.green_zone_fix))
        binding.txtYellowZone.text = planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.yellow_zone_fix))
        binding.txtRedZone.text = planViewModel.capitalizeFirstLetter(resources!!.getString(R.string.red_zone_fix))
    }

    /**
     * Gives the id last written by the picker ("default" or "custom") while selectedPlan is null,
     * and null otherwise.
     */
    private fun getDefaultOrCustomActionPlan() = if (planViewModel.selectedPlan == null) tinyDB.getString("asthmaPlanId") else null

    private fun presentPickerInAlert(
        pickerData: List<String>,
        textView: View,
        mValue : Int,
        id: Int
    ) {
        // The picker's values are the indices 0..size-1, each shown as the string at that index.
        // This lets picker.value index pickerData directly.
        var picker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            pickerData.size - 1,
            mValue,
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorAccent),
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            NumberPicker.Formatter { pickerData[it] }
        )

        AlertDialog.Builder(activity as Context)
            .setView(picker)
            .setPositiveButton(resources!!.getString(R.string.okay_text)) { dialog, which ->
                when(id){
                    // Only request id 1 is handled. Any other id closes the dialog with no effect.
                    1 ->{
                        // A fixed entry clears the fetched plan, resets the previous name, clears
                        // the zone data for "default" or "custom", and stores that id. Any other
                        // entry looks up the fetched plan by name and loads its data by
                        // documentId.
                        if(pickerData[picker.value] == defaultAAPName || pickerData[picker.value] == customAAPName) {
                            planViewModel.selectedPlan = null
                            planViewModel.selectedPlanName.set(pickerData[picker.value])
                            planViewModel.previousAsthmaPlanName = ""
                            val extondID = if (pickerData[picker.value] == customAAPName) "custom" else "default"
                            planViewModel.clearColorPlanData(extondID)
                            tinyDB.putString("asthmaPlanId", extondID)
                        } else {
                            planViewModel.selectedPlan = planViewModel.asthmaPlans.firstOrNull{ it.name == pickerData[picker.value] }
                            planViewModel.selectedPlanName.set(pickerData[picker.value])
                            planViewModel.getAsthmaPlanDataById(planViewModel.selectedPlan?.documentId!!)
                        }
                        // The analytics event is logged only when the confirmed index differs from
                        // the index the picker opened at.
                        if (planViewModel.selectedPlanIndex != picker.value) {
                            mFirebaseAnalytics.logEvent("asthma_plan_modified", null)
                        }
                        (textView as AppCompatTextView).text = pickerData[picker.value]

                    }
                }
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 for the registered request marks the view model as loading-ready.
        if (requestCode == 11112222 && resultCode == 1) {
            Timber.tag("asdf").d("requestCode == 11112222")
            planViewModel.isLoadingReady.set(true)
        }
    }

}
