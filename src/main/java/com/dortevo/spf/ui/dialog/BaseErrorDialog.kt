/*
 * Provides a shared error dialog frame that subclasses fill with their own body through
 * contentView, around a title, an image and optional support and tutorial buttons.
 * onCreateDialogContentView must run first, because it builds myBinding and tinyDB, which onAttach
 * then uses to wire the buttons. The okay and dismiss buttons close the dialog and, for a nonzero
 * requestCode, report RESULT_CODE_OK or RESULT_CODE_DISMISS back to currentController through
 * onActivityResult. deviceEnabled and showDeviceErrorMessage share two flags that decide which
 * device state the view model receives.
 */
package com.dortevo.spf.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerErrorDialogBinding
import com.dortevo.spf.ui.BaseDialogController
import com.dortevo.spf.ui.onboarding.BluetoothTutorialController
import com.dortevo.spf.ui.onboarding.TutorialController
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.viewmodel.dialog.ErrorDialogViewModel
import javax.inject.Inject

/**
 * Result code sent to currentController.onActivityResult when the okay button closes the dialog.
 */
const val RESULT_CODE_OK = 464546

/**
 * Result code sent to currentController.onActivityResult when the dismiss text closes the dialog.
 */
const val RESULT_CODE_DISMISS = 127842

private const val REQUEST_CODE_BOTH_DEVICES = 7764992

abstract class BaseErrorDialog(
    val title: String,
    private val pic: Drawable,
    val support: Boolean,
    val requestCode: Int = 0,
    val currentController: Controller,
    val tutorial: Boolean,
    private val isChatbotOnBoarding: Boolean = false
) : BaseDialogController() {
    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    /**
     * Last value given to deviceEnabled, kept so that showDeviceErrorMessage(false) can restore it
     * in the view model.
     */
    private var deviceConnected = false
    private lateinit var myBinding: ControllerErrorDialogBinding
    /**
     * While true, the view model is told the device is enabled, whatever deviceEnabled receives.
     */
    private var showDeviceDialog = false

    @Inject
    lateinit var tinyDB: TinyDB
    private var errorDialogViewModel: ErrorDialogViewModel? = null

    init {
        errorDialogViewModel = ErrorDialogViewModel()
    }

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Assigned here from the container's context, so the click listeners set in onAttach can
        // read it.
        tinyDB = TinyDB(container.context)
        myBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_error_dialog,
            container,
            false
        ) as ControllerErrorDialogBinding

        errorDialogViewModel?.let {
            myBinding.errorDialogViewModel = it
        }

        // The subclass body goes inside layoutDialogContent, between the shared title, image and
        // buttons.
        myBinding.layoutDialogContent.addView(
            contentView(
                inflater,
                myBinding.layoutDialogContent
            )
        )
        myBinding.txtDialogTitle.text = title
        myBinding.imgDialogImage.setImageDrawable(pic)
        return myBinding.root
    }

    abstract fun contentView(inflater: LayoutInflater, container: ViewGroup): View

    /**
     * Example: deviceEnabled(false) while showDeviceDialog is true still passes true to the view
     * model but stores false, which a later showDeviceErrorMessage(false) then passes on.
     */
    fun deviceEnabled(enabled: Boolean) {
        if (showDeviceDialog) {
            errorDialogViewModel?.deviceEnabled(true)
        } else {
            errorDialogViewModel?.deviceEnabled(enabled)
        }
        deviceConnected = enabled
    }

    fun showDeviceErrorMessage(show: Boolean) {
        if (show) {
            errorDialogViewModel?.deviceEnabled(true)
        } else {
            errorDialogViewModel?.deviceEnabled(deviceConnected)
        }
        showDeviceDialog = show
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched from the application context rather than an activity, and Android
        // requires a new task for that.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (support) {
            myBinding.btnSupport.visibility = View.VISIBLE
            myBinding.btnSupport.setOnClickListener {
                // A nonzero personal_best selects the blow_contact_support_open event name, while
                // zero selects the o_ prefixed one.
                if (tinyDB.getInt("personal_best") != 0) {
                    FirebaseAnalytics.getInstance(applicationContext!!).logEvent("blow_contact_support_open", null)
                } else {
                    FirebaseAnalytics.getInstance(applicationContext!!).logEvent("o_blow_contact_support_open", null)
                }
                customTabsIntent.launchUrl(
                    applicationContext!!,
                    Uri.parse("http://www.support-portal.example/app/contact-support/")
                )
            }
        } else {
            myBinding.btnSupport.visibility = View.GONE
        }
        if (tutorial) {
            myBinding.btnTutorial.visibility = View.VISIBLE
            myBinding.jumpToTutorial.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            myBinding.btnTutorial.setOnClickListener {
                FirebaseAnalytics.getInstance(applicationContext!!).logEvent("step_by_step_on_error", null)
                // use_bluetooth selects which tutorial is pushed; in chatbot onboarding both
                // branches instead pop back to the chatbot controller's tag.
                if (tinyDB.getBoolean("use_bluetooth")) {
                    if (isChatbotOnBoarding) {
                        router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
                    } else {
                        router.pushHorizontally(BluetoothTutorialController().apply { justClose = true })
                    }
                } else {
                    if (isChatbotOnBoarding) {
                        router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
                    } else {
                        router.pushHorizontally(TutorialController().apply { justClose = true })
                    }
                }
            }
        } else {
            myBinding.btnTutorial.visibility = View.GONE
        }
        myBinding.btnOkay.setOnClickListener {
            // The pop is requested before the result is delivered to currentController.
            router.popCurrentController()
            // Taken together, these two checks send RESULT_CODE_OK for every nonzero requestCode,
            // REQUEST_CODE_BOTH_DEVICES included, while zero sends nothing.
            if (requestCode != 0 && requestCode != REQUEST_CODE_BOTH_DEVICES) {
                currentController.onActivityResult(requestCode, RESULT_CODE_OK, null)
            }
            if (requestCode == REQUEST_CODE_BOTH_DEVICES) {
                currentController.onActivityResult(requestCode, RESULT_CODE_OK, null)
            }
        }
        myBinding.txtDismiss.setOnClickListener {
            router.popCurrentController()
            // With requestCode 0, dismissing only closes the dialog; any other value,
            // REQUEST_CODE_BOTH_DEVICES included, reports RESULT_CODE_DISMISS.
            if (requestCode != 0) {
                currentController.onActivityResult(requestCode, RESULT_CODE_DISMISS, null)
            }
        }
    }
}
