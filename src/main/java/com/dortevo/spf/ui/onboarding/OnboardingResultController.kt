/*
 * Shows the outcome of the onboarding blow measurements and lets the user edit the personal best,
 * open reminders and switch location tracking. The caller sets blowValues, blowDates and
 * isManualBlow before the view is created, and onCreateView copies them into the injected view
 * model and binds it. onAttach wires the buttons and builds the permission options that
 * enableLocation relies on. Results arriving in onActivityResult either continue or undo the
 * location switch, or carry a new personal best.
 */
package com.dortevo.spf.ui.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerOnboardingResultBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.NotificationErrorController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.OnboardingResultViewModel
import java.util.Date
import javax.inject.Inject

/**
 * Request codes registered in init; onActivityResult compares requestCode against them to tell the
 * location answer from the location settings answer.
 */
private const val LOCATION = 11112222
private const val LOCATION_SETTING = 22221111

class OnboardingResultController @Inject constructor() : BaseController<ControllerOnboardingResultBinding>() {

    @Inject
    lateinit var onboardingResultViewModel: OnboardingResultViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    /**
     * Must be set before the view is created; an empty array makes onCreateView pop this
     * controller.
     */
    var blowValues: IntArray = intArrayOf()

    /**
     * Three epoch dates until the caller supplies real ones; onCreateView hands the view model a
     * copy of this array.
     */
    var blowDates: Array<Date> = arrayOf(Date(0), Date(0), Date(0))

    var isManualBlow: Boolean = false

    @Inject
    lateinit var tinyDB: TinyDB

    private var quickPermissionsOption: QuickPermissionsOptions? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    init {
        registerForActivityResult(LOCATION)
        registerForActivityResult(LOCATION_SETTING)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Fills the lateinit fields, so it must run before any of them is read below.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_onboarding_result, container, false)

        onboardingResultViewModel.blows = blowValues

        // With no blows the controller pops itself, but the method still finishes binding and
        // returns the view.
        if (blowValues.isNotEmpty()) {
            onboardingResultViewModel.setPersonalBest(tinyDB.getInt("on_boarding_pb"))
        } else {
            router.popCurrentController()
        }

        // The spread builds a new array, so later reassignments of entries in blowDates do not
        // reach the view model.
        onboardingResultViewModel.blowDates = arrayOf(*blowDates)
        onboardingResultViewModel.isManualBlow = isManualBlow
        binding.onboardingResultViewModel = onboardingResultViewModel

        // activity!! throws if the controller is not attached to an activity at this point.
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        firebaseAnalytics.logEvent("o_blow_measurement_complete", null)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.btnChangePersonalBest.setOnClickListener {
            firebaseAnalytics.logEvent("o_personalbest", null)
            // Seeds the dialog with the current value; with this controller as target, the edited
            // value comes back in onActivityResult as a result code.
            val dialog = EditPersonalBestController(onboardingResultViewModel.personalBest.get())
            dialog.targetController= this
            dialog.show(router)
        }

        binding.btnSetReminders.setOnClickListener {
            firebaseAnalytics.logEvent("o_notification", null)

            // Without notification permission only the error dialog is shown and the reminder
            // screen is not opened.
            if (!Utils.isReminderNotifEnabled(activity!!.applicationContext)) {
                firebaseAnalytics.logEvent("o_notification_permission_denied", null)
                val _reminder = NotificationErrorController(activity!!.applicationContext.getString(R.string.notification_error), R.drawable.gears)
                _reminder.show(router)
            } else {
                firebaseAnalytics.logEvent("o_notification_permission_ok", null)
                firebaseAnalytics.setUserProperty("o_reminder_enabled", "YES")
                firebaseAnalytics.setUserProperty("reminder_enabled", "YES")
                router.pushVertically(ReminderController())
            }
        }

        binding.switchLocation.setOnClickListener {

            // isChecked already holds the new state when the click fires. Turning on only shows an
            // explanation dialog; permission is requested later, from onActivityResult, when a
            // LOCATION result with code 1 arrives.
            if (binding.switchLocation.isChecked) {
                Utils.fromAppRequest = true
                firebaseAnalytics.logEvent("o_gps_toggle_on", null)

                val dialog = OoopsController(resources?.getString(R.string.access_location), resources?.getString(R.string.we_collect_and_process_your_location_data),
                        resources?.getString(R.string.okay_thanks), R.drawable.icon_location)
                dialog.targetController = this
                dialog.show(router)
            } else {
                // Turning off stores false at once and still goes through enableLocation, whose
                // else branch logs the toggle-off.
                tinyDB.putBoolean("enabledLocation", false)
                enableLocation()
            }
        }

        // Swallow drag gestures so the switch only toggles on a tap
        binding.switchLocation.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                true
            } else {
                false
            }
        }

        // With handleRationale false no rationale step is shown; a permanent denial opens an error
        // dialog targeted at this controller, while a plain denial flips the switch and the view
        // model flag back off.
        quickPermissionsOption = QuickPermissionsOptions(handleRationale = false,
                permanentDeniedMethod = {
                    firebaseAnalytics.logEvent("o_gps_permission_forbidden", null)

                    val _location = PermissionErrorController(activity!!.applicationContext.getString(R.string.permission_title),
                            activity!!.applicationContext.getString(R.string.permission_location), R.drawable.gears)
                    _location.targetController = this
                    _location.show(router)
                }, permissionsDeniedMethod =
        {
            firebaseAnalytics.logEvent("o_gps_permission_denied", null)
            onboardingResultViewModel.enabledLocation.set(false)
            binding.switchLocation.isChecked = false
        })
    }

    /**
     * Needs onAttach to have built quickPermissionsOption first. The block runs only after both
     * location permissions are granted. Switching off stores false before the permission request,
     * so it does not depend on a grant.
     */
    private fun enableLocation() = runWithPermissions(activity as Context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, options = quickPermissionsOption!!) {
        // The switch state when the block runs decides the branch: on starts location updates and
        // records true, off only records false.
        if (binding.switchLocation.isChecked) {
            firebaseAnalytics.logEvent("o_gps_permission_granted", null)
            tinyDB.putBoolean("enabledLocation", true)
            firebaseAnalytics.setUserProperty("o_location_enabled", "YES")
            firebaseAnalytics.setUserProperty("location_enabled", "YES")
            Utils.startLocationUpdate(activity!!)
        } else {
            firebaseAnalytics.logEvent("o_gps_toggle_off", null)
            tinyDB.putBoolean("enabledLocation", false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1 continues to the permission request and code 0 resets the switch; any other code
        // for LOCATION falls through to the personal best check below.
        if (requestCode == LOCATION && resultCode == 1) {
            enableLocation()
        } else if (requestCode == LOCATION && resultCode == 0) {
            onboardingResultViewModel.enabledLocation.set(false)
            binding.switchLocation.isChecked = false
        }

        // A cancelled settings result also resets the switch; code 1 for this request does
        // nothing.
        if (requestCode == LOCATION_SETTING && resultCode == 0) {
            onboardingResultViewModel.enabledLocation.set(false)
            binding.switchLocation.isChecked = false
        }

        // Any other result code carries the edited personal best value
        if (resultCode != 0 && resultCode != 1) {
            // Example: a result code of 42 from any request sets the personal best to 42, while 0
            // and 1 are taken by the location branches and never reach this call.
            onboardingResultViewModel.setPersonalBest(resultCode)
            firebaseAnalytics.setUserProperty("o_pb_edited", "YES")
            firebaseAnalytics.setUserProperty("pb_edited", "YES")
        }
    }
}
