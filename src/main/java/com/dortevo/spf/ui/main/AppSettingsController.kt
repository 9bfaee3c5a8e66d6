/*
 * Runs a settings screen that binds AppSettingsViewModel to the inflated layout, loads the
 * reminder and passcode flags into it on each attach, and wires rows and switches to TinyDB
 * preference writes, Firebase analytics events and pushes of other controllers. Turning location
 * on first shows an OoopsController consent dialog targeted at this controller, and
 * onActivityResult then decides whether to call enableLocation. enableLocation requests fine and
 * coarse location using the QuickPermissionsOptions built at the end of onAttach, so it must not
 * run before onAttach has finished. The language row shows a picker in an alert dialog and hands
 * the chosen language to LocaleManager.
 */
package com.dortevo.spf.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerAppSettingsBinding
import com.dortevo.spf.di.GenerateNoArg
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.NotificationErrorController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.util.LocaleManager
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.main.AppSettingsViewModel
import javax.inject.Inject
import timber.log.Timber

@GenerateNoArg
class AppSettingsController : BaseController<ControllerAppSettingsBinding>(), ActivityCompat.OnRequestPermissionsResultCallback {
    @Inject
    lateinit var  context: Context
    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var appSettingsViewModel: AppSettingsViewModel
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Both request codes are registered in init, and onActivityResult branches on them.
     */
    private val REQUEST_CODE_PERMISSION = 11112222
    private val REQUEST_CODE_LOCATION = 22221111
    /**
     * This stays null until the end of onAttach, and enableLocation dereferences it with !!.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    /**
     * Registering here, at construction, means the codes are in place before any result can be
     * delivered.
     */
    init {
        registerForActivityResult(REQUEST_CODE_PERMISSION)
        registerForActivityResult(REQUEST_CODE_LOCATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection has to come first, because the lateinit appSettingsViewModel is read on the
        // next lines and would throw if unset.
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_app_settings, container, false)
        binding?.appSettingsViewModel = appSettingsViewModel
        return binding?.root!!
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)

        // Both flags are re-read on every attach, so coming back to this screen shows the current
        // notification permission and passcode state.
        appSettingsViewModel.isReminderActive.set(Utils.isReminderNotifEnabled(view.context))
        appSettingsViewModel.enabledPassCode.set(tinyDB.getBoolean("enabledPasscode"))

        // The whole reminders row forwards to the arrow, so both go through the same permission
        // check and analytics.
        binding?.remindersBtn!!.setOnClickListener {
            binding?.remindersArrow!!.performClick()
        }
        binding?.passcodeBtn!!.setOnClickListener {
            router.pushVertically(SetPasscodeController())
        }
        binding?.remindersArrow!!.setOnClickListener {
            mFirebaseAnalytics.logEvent("profile_notification", null)
            // Notification permission is checked again at click time. If it is off, an error
            // dialog is shown instead of ReminderController.
            if (!Utils.isReminderNotifEnabled(activity!!.applicationContext)) {
                mFirebaseAnalytics.logEvent("profile_notification_permission_denied", null)
                val otherController = NotificationErrorController(activity!!.applicationContext.getString(R.string.notification_error), R.drawable.gears)
                otherController.show(router)
            }else {
                mFirebaseAnalytics.logEvent("profile_notification_permission_ok", null)
                mFirebaseAnalytics.setUserProperty("reminder_enabled", "YES")
                router.pushVertically(ReminderController())
            }
        }
        binding?.passcodeArrow!!.setOnClickListener {
            router.pushVertically(SetPasscodeController())
        }

        // The click listener runs after the switch has toggled, so isChecked is the new state.
        // Turning it on stores nothing yet and only shows the consent dialog. Turning it off
        // writes false at once.
        binding?.switchLocation!!.setOnClickListener {
            if (binding!!.switchLocation.isChecked) {
                Utils.fromAppRequest = true
                mFirebaseAnalytics.logEvent("profile_gps_toggle_on", null)
                val otherController = OoopsController(
                        resources?.getString(R.string.access_location),
                        resources?.getString(R.string.we_collect_and_process_your_location_data),
                        resources?.getString(R.string.okay_thanks) ?: null,
                        R.drawable.icon_location
                )
                // This links the consent dialog to this controller before it is shown.
                otherController.setTargetController(this)
                otherController.show(router)
            } else {
                mFirebaseAnalytics.logEvent("profile_gps_toggle_off", null)
                tinyDB.putBoolean("enabledLocation", false)
                enableLocation()
            }
        }

        // The stored flag and the user property always match the switch's new state.
        binding?.switchCongrats!!.setOnClickListener {
            if (binding!!.switchCongrats.isChecked) {
                mFirebaseAnalytics.setUserProperty("congrats_enabled", "YES")
                tinyDB.putBoolean("enabledCongrats", true)
            }else {
                mFirebaseAnalytics.setUserProperty("congrats_enabled", "NO")
                tinyDB.putBoolean("enabledCongrats", false)
            }
        }

        binding?.switchSurveys!!.setOnClickListener {
            if (binding!!.switchSurveys.isChecked) {
                mFirebaseAnalytics.logEvent("profile_survey_enable", null)
                mFirebaseAnalytics.setUserProperty("surveys_enabled", "YES")
                tinyDB.putBoolean("enabledSurveys", true)
            }else {
                mFirebaseAnalytics.logEvent("profile_survey_disable", null)
                mFirebaseAnalytics.setUserProperty("surveys_enabled", "NO")
                tinyDB.putBoolean("enabledSurveys", false)
            }
        }

        // Drag gestures are consumed so the switches only toggle on taps
        binding?.switchLocation!!.setOnTouchListener { view, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        }
        binding?.switchCongrats!!.setOnTouchListener { view, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        }
        binding?.switchSurveys!!.setOnTouchListener { view, motionEvent ->
            motionEvent.action == MotionEvent.ACTION_MOVE
        }

        binding?.appLanguageBtn!!.setOnClickListener {
            // This index preselects the current language in the picker.
            val index = appSettingsViewModel.calculateLanguageIndex()
            Timber.e("Language index: $index")
            presentPickerInAlert(appSettingsViewModel.availableLanguageStrings, index)
        }

        // Because handleRationale is false, no rationale step runs. A permanent denial shows
        // PermissionErrorController, and an ordinary denial unchecks the switch and clears
        // enabledLocation in the view model.
        quickPermissionsOption = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = {
                    mFirebaseAnalytics.logEvent("profile_gps_permission_forbidden", null)
                    val otherController = PermissionErrorController(activity!!.applicationContext.getString(R.string.permission_title), activity!!.applicationContext.getString(R.string.permission_location), R.drawable.gears)
                    otherController.setTargetController(this)
                    otherController.show(router)
                },
                permissionsDeniedMethod = {
                    mFirebaseAnalytics.logEvent("profile_gps_permission_denied", null)
                    appSettingsViewModel.enabledLocation.set(false)
                    binding!!.switchLocation.isChecked = false
                }
        )
    }

    private fun presentPickerInAlert(values: List<String> ,mValue: Int) {
        // The picker works on indices 0 to values.size - 1, and the formatter turns each index
        // into its label. For example, three languages give the range 0..2, and a value of 1
        // displays values[1].
        val picker = MaterialNumberPicker(
                activity!!.applicationContext,
                0,
                values.size - 1,
                mValue,
                ContextCompat.getColor(activity!!.applicationContext, R.color.colorAccent),
                ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary),
                resources!!.getDimensionPixelSize(R.dimen.font_small),
                3,
                false,
                false,
                "Roboto-Light.ttf",
                NumberPicker.Formatter { i -> values[i] }
        )

        AlertDialog.Builder(activity)
                .setView(picker)
                .setPositiveButton(resources!!.getString(R.string.okay_text)) { _, _ ->
                    val languageManager = LocaleManager.getInstance(context)
                    // The loop looks for the entry of availableLanguageStrings that equals the
                    // picked label. If no entry matches, selectedLanguage stays null and null is
                    // passed to getLanguageCode.
                    var selectedLanguage: String? = null
                    for (language in appSettingsViewModel.availableLanguageStrings) {
                        // picker.value is read when OK is pressed, so the final scroll position is
                        // what counts.
                        if (language == values[picker.value]) {
                            selectedLanguage = language
                            break
                        }
                    }
                    // The router is passed along with the language code to setLanguage.
                    languageManager.setLanguage(languageManager.getLanguageCode(selectedLanguage), router)
                }
                .show()
    }

    /**
     * Result codes are compared as the literal values 1 and 0. For REQUEST_CODE_PERMISSION, 1 goes
     * on to the permission request and 0 unchecks the switch. For REQUEST_CODE_LOCATION, only 0 is
     * handled. Any other combination leaves the state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PERMISSION && resultCode == 1) {
            enableLocation()

        }else if (requestCode == REQUEST_CODE_PERMISSION && resultCode == 0) {
            appSettingsViewModel.enabledLocation.set(false)
            binding!!.switchLocation.isChecked = false
        }

        // This check is a separate if rather than an else-if, but the two request codes differ, so
        // at most one branch runs.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == 0) {
            appSettingsViewModel.enabledLocation.set(false)
            binding!!.switchLocation.isChecked = false
        }
    }

    /**
     * The block runs only after both permissions are granted. It stores whatever the switch shows
     * at that moment. The off path stores false before the permission request, so it does not
     * depend on a grant. This relies on quickPermissionsOption, which is assigned at the end of onAttach.
     */
    private fun enableLocation() = activity.runWithPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, options = quickPermissionsOption!!) {
        // The switch is read again here because it may have changed while the permission prompt
        // was open.
        if (binding!!.switchLocation.isChecked) {
            mFirebaseAnalytics.logEvent("profile_gps_permission_granted", null)
            tinyDB.putBoolean("enabledLocation", true)
            mFirebaseAnalytics.setUserProperty("location_enabled", "YES")
            // Location updates start only on the granted-and-checked path, after the flag has been
            // stored.
            Utils.startLocationUpdate(activity!!)
        } else {
            tinyDB.putBoolean("enabledLocation", false)
        }
    }
}
