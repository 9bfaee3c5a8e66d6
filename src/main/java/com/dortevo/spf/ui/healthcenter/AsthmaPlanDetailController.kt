/*
 * Shows one zone of an asthma action plan, picking its colours from a colour resource ID, and
 * lists that zone's symptoms and steps to take. The secondary constructor stores the screen's
 * inputs. onCreateView injects dependencies and wires the two list adapters. onAttach then fills
 * the AsthmaPlanDetailViewModel through setAsthmaPlan and hooks up the buttons. A plan picked on
 * the change-plan screen, or a photo taken for a custom plan, comes back through onActivityResult
 * and goes through the same setAsthmaPlan path. The camera is launched either directly or after
 * every requested permission is granted.
 */
package com.dortevo.spf.ui.healthcenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerAsthmaPlanDetailBinding
import com.dortevo.spf.model.AsthmaPlan
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.healthcenter.adapter.AsthmaPlanSymptomAdapter
import com.dortevo.spf.ui.healthcenter.adapter.AsthmaPlanToDoAdapter
import com.dortevo.spf.ui.tripleblow.TripleBlowSymptomController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.healthcenter.AsthmaPlanDetailViewModel
import javax.inject.Inject

class AsthmaPlanDetailController() : BaseController<ControllerAsthmaPlanDetailBinding>(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Colour resource ID, such as R.color.dark_green, not a resolved ARGB value; it picks the zone
     * styling and is passed to the adapters and view model.
     */
    private var color: Int = 0
    private var asthmaPlanData: ArrayList<AsthmaPlanData>? = null
    private var asthmaPlan: AsthmaPlan? = null

    private var defaultOrCustom: String? = "default"
    private var changeEnabled: Boolean = false
    private var shouldDisplayNextBtn: Boolean = false

    @Inject
    lateinit var tinyDb: TinyDB

    @Inject
    lateinit var planDetailViewModel: AsthmaPlanDetailViewModel
    private lateinit var symptomAdapter: AsthmaPlanSymptomAdapter
    private lateinit var toDoAdapter: AsthmaPlanToDoAdapter

    /**
     * Runs before the secondary constructor's body, so defaultOrCustom starts as null rather than
     * "default" whenever only the no-arg constructor is used.
     */
    init {
        this.color = 0
        this.asthmaPlanData = null
        this.asthmaPlan = null
        this.defaultOrCustom = null
        this.changeEnabled = false
        this.shouldDisplayNextBtn = false
    }

    constructor(color: Int, asthmaPlanData: ArrayList<AsthmaPlanData>?, asthmaPlan: AsthmaPlan?, defaultOrCustom: String? = "default", changeEnabled: Boolean = false, shouldDisplayNextBtn: Boolean = false) : this() {
        this.color = color
        this.asthmaPlanData = asthmaPlanData
        this.asthmaPlan = asthmaPlan
        this.defaultOrCustom = defaultOrCustom
        this.changeEnabled = changeEnabled
        this.shouldDisplayNextBtn = shouldDisplayNextBtn

    }

    /**
     * Injection must come first because planDetailViewModel is bound to the layout just after it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_asthma_plan_detail, container, false)
        binding.planViewModel = planDetailViewModel

        symptomAdapter = AsthmaPlanSymptomAdapter(applicationContext!!, color)
        toDoAdapter = AsthmaPlanToDoAdapter(applicationContext!!, color)

        // Nested scrolling is turned off on both lists so neither list runs its own nested scroll.
        binding.symptomsList.isNestedScrollingEnabled = false
        binding.whatToDoList.isNestedScrollingEnabled = false
        binding.symptomsList.adapter = symptomAdapter
        binding.whatToDoList.adapter = toDoAdapter

        return binding.root
    }

    /**
     * The fields are pushed into the view model again on each attach, so a controller that is
     * re-attached shows its current state.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        planDetailViewModel.shouldDisplayNextBtn.set(shouldDisplayNextBtn)
        planDetailViewModel.changeEnabled.set(changeEnabled)
        // Whatever was passed in to the constructor is replaced here: with no plan data, the
        // stored "asthmaPlanId" decides whether a custom or default plan loads; otherwise
        // "default" is used.
        defaultOrCustom = if (null == asthmaPlanData || asthmaPlanData!!.isEmpty()) {
            tinyDb.getString("asthmaPlanId")
        } else {
            "default"
        }

        setAsthmaPlan(asthmaPlan, asthmaPlanData)

        initCallItem(color)

        binding.closeBtn.setOnClickListener {
            // The target is told after this controller has already been popped; the request code
            // sent depends on whether the Next button was shown, and the result code is always 0
            // with no data.
            router.popCurrentController()
            // Tell the target controller how this screen was closed
            if (shouldDisplayNextBtn)
                targetController?.onActivityResult(99872779, 0, null)
            else
                targetController?.onActivityResult(99872426, 0, null)
        }

        binding.btnCall.setOnClickListener {
            Utils.callNumber(view.context, planDetailViewModel.helpNumber.get()!!)
        }

        binding.btnChangeAsthmaPlan.setOnClickListener {
            // Setting the target makes the picked plan arrive in this controller's
            // onActivityResult.
            val controller = HCAsthmaPlanController(color)
            controller.targetController = this

            router.pushVertically(controller)
        }

        binding.btnNext.setOnClickListener {

            // Clears any earlier symptom selection stored in TinyDB, so the next screen starts
            // with no index (-1) and an empty list.
            tinyDb.putInt("SYMPTOM_SELECTED_INDEX", -1)
            tinyDb.putListObject("SYMPTOM_SYMPTOM_LIST", emptyList())

            router.pushController(
                    RouterTransaction.with(TripleBlowSymptomController(tinyDb.getInt("blow_color"), false, null))
                            .pushChangeHandler(HorizontalChangeHandler())
                            .popChangeHandler(HorizontalChangeHandler())
            )
        }

        // Does nothing once a custom plan image exists; a null flag counts as no image yet.
        binding.imgCustomActionPlan.setOnClickListener {
            if (planDetailViewModel.isCustomActionPlanExists.get() != true)
                if (Utils.isReadWriteCameraPermissionGranted(applicationContext!!)) {
                    dispatchTakePictureIntent()
                } else {
                    // Camera and storage permission request
                    requestPermissions(
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                            3422345
                    )
                }
        }
    }

    /**
     * The camera writes the full-size photo straight into the temp file made by the view model,
     * exposed through the FileProvider authority; saveAndShowImage later reads it back when the
     * request succeeds.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            val photoURI: Uri = FileProvider.getUriForFile(
                    applicationContext!!,
                    "com.dortevo.spf.provider",
                    planDetailViewModel.createTempFile()!!
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Image capture request
            startActivityForResult(takePictureIntent, 3422346)
        }
    }

    /**
     * Explicit plan data takes priority; without it the plan comes from the defaultOrCustom
     * choice. For example, "custom" loads the custom plan, "default" or null load the default one,
     * and any other value leaves the view model's lists as they were.
     */
    private fun setAsthmaPlan(asthmaPlan: AsthmaPlan?, asthmaPlanData: ArrayList<AsthmaPlanData>?) {
        if (null != asthmaPlanData && asthmaPlanData.isNotEmpty()) {
            planDetailViewModel.setSpecificAsthmaPlan(asthmaPlanData)
            // For the green zone, every symptom entry is moved into the to-do list and the symptom
            // list is emptied, so all the entries appear under what to do.
            if (color == R.color.dark_green) {
                planDetailViewModel.toDoList.clear()

                planDetailViewModel.symptomList.forEach {
                    planDetailViewModel.toDoList.add(it)
                }

                planDetailViewModel.symptomList.clear()
            }
        } else {
            when {
                defaultOrCustom == "custom" -> {
                    planDetailViewModel.setCustomAsthmaActionPlan(color)
                }
                defaultOrCustom == "default" || defaultOrCustom == null -> {
                    planDetailViewModel.setDefaultAsthmaActionPlan(color)
                }
                else -> {
                    // do nothing
                }
            }
        }

        // A plan with its own non-empty phone number uses it with the call-your-doctor label;
        // otherwise the view model loads the general help lines.
        if (null != asthmaPlan?.phone && asthmaPlan.phone!!.isNotEmpty()) {
            planDetailViewModel.helpNumber.set(asthmaPlan.phone)
            planDetailViewModel.countryCode.set(resources!!.getString(R.string.call_your_doctor))
        } else {
            planDetailViewModel.getHelpLines()
        }

        planDetailViewModel.initScreenTitlesByColor(color)

        // Adapters get the view model's lists only after both lists are final, including the
        // green-zone move above.
        symptomAdapter.setList(planDetailViewModel.symptomList)
        toDoAdapter.setList(planDetailViewModel.toDoList)
    }

    /**
     * Only the orange and red zones restyle the call button and call item; green changes just the
     * info background, and any other colour only tints the top bar.
     */
    private fun initCallItem(color: Int) {
        binding.topBar.setBackgroundColor(ContextCompat.getColor(applicationContext!!, color))
        when (color) {
            R.color.dark_green -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_green)
            }
            R.color.dark_orange -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_orange)
                binding.btnCall.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_orange_with_gray_stroke)

                binding.callItemText.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.orange))
                binding.callItemNumber.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_yellow_circle)
                binding.callItemNumber.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.orange))
                binding.callItem.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_orange_stroke)
            }
            R.color.dark_red -> {
                binding.asthmaPlanInfo.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_red)
                binding.btnCall.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_red_with_gray_stroke)

                binding.callItemText.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                binding.callItemNumber.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_red_circle)
                binding.callItemNumber.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                binding.callItem.background = ContextCompat.getDrawable(applicationContext!!, R.drawable.bg_button_white_with_red_stroke)
            }
        }

        // The call text is assembled from three string resources in this order by the view model's
        // spannable builder.
        binding.callItemText.text = planDetailViewModel.createSpannableStringBuilder(applicationContext!!.resources.getString(R.string.if_you_don_t_have),
                applicationContext!!.resources.getString(R.string.asthma_action_plan),
                applicationContext!!.resources.getString(R.string.and_are_feeling_unwell))
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Clears the fullscreen window flag so the activity does not stay fullscreen after this
        // screen is removed.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 99727331 / 1: result of changing the asthma plan
        if (requestCode == 99727331 && resultCode == 1 && data != null) {

            // The casts assume the change-plan screen put both extras under these keys; an empty
            // data list falls back to the stored plan ID, as in onAttach.
            val newAsthmaPlan = data.extras?.get("new_selected_plan") as AsthmaPlan
            val newAsthmaPlanData = data.extras?.get("new_plan_data") as ArrayList<AsthmaPlanData>

            defaultOrCustom = if (newAsthmaPlanData.isEmpty()) {
                tinyDb.getString("asthmaPlanId")
            } else {
                "default"
            }

            setAsthmaPlan(newAsthmaPlan, newAsthmaPlanData)

        } else if (requestCode == 99727331 && resultCode == 1 && data == null) {
            // With no data, the plan is rebuilt from the current defaultOrCustom value, and the
            // help lines are loaded because no phone number is given.
            setAsthmaPlan(null, null)
        } else if (requestCode == 3422346 && resultCode == Activity.RESULT_OK) {
            // Only a successful capture is saved; a cancelled capture falls through to the
            // superclass.
            planDetailViewModel.saveAndShowImage(binding.imgCustomActionPlan)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            3422345 -> {
                // An empty result array, such as from a cancelled permission dialog, does nothing;
                // the camera starts only when all three permissions are granted.
                if (grantResults.isNotEmpty()) {
                    if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                        dispatchTakePictureIntent()
                    }
                }
                return
            }
        }
    }

    /**
     * Returning true consumes the back press, so this screen is left only through the close button
     * or another navigation action.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
