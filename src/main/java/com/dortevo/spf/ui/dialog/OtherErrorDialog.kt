/*
 * Builds the content of an error dialog shown on top of a base error dialog, plus factory
 * functions for each preset error. OtherErrorDialog hands the title, image, support and tutorial
 * flags, request code and current controller to BaseErrorDialog. Its own view holds the message,
 * picks which help list is visible, and has a button that opens the user manual in a Custom Tab.
 * Each factory reads strings and drawables from the given context and picks the list and tutorial
 * flags for its case. Some factories also call deviceEnabled and showDeviceErrorMessage on the new
 * dialog, and supportErrorDialog logs an analytics event first.
 */
package com.dortevo.spf.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Controller
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.LayoutOtherErrorBinding

/**
 * The title and image only go to the base class. The message, showList, isFocusError, showSupport
 * and showTutorial values are also kept here as properties. requestCode defaults to 0 and
 * isChatbotOnBoarding to false.
 */
class OtherErrorDialog(
    title: String, val message: String?, val showList: Boolean, val isFocusError: Boolean,

    val showSupport: Boolean, image: Drawable, requestCode: Int = 0,
    currentController: Controller, val showTutorial: Boolean,
    isChatbotOnBoarding: Boolean = false
) : BaseErrorDialog(
    title,
    image,
    showSupport, requestCode, currentController,showTutorial,isChatbotOnBoarding
) {


    /**
     * Assigned only in contentView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentBinding: LayoutOtherErrorBinding
    override fun contentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflated with attachToParent false, so the root is returned unattached from this method.
        contentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_other_error,
            container,
            false
        )

        // A null message leaves the text view empty.
        contentBinding.txtOtherDialogMessage.text = message
        // There are three outcomes. If showList is false, both lists are hidden. If it is true and
        // isFocusError is true, only the focus list is shown. If it is true and isFocusError is
        // false, only the general list is shown, with a device hint.
        if (showList){
            if (isFocusError)
            {
                contentBinding.txtFocusErrorList.visibility = View.VISIBLE
                contentBinding.txtErrorList.visibility = View.GONE
            }
            else
            {
                contentBinding.txtFocusErrorList.visibility = View.GONE

                // We need to know the device is bt device or cable device

                val tinyDB = TinyDB(container.context)
                // The stored flag is read every time the view is built, so the hint follows the
                // connection type saved at that moment.
                val isUsingBluetooth    : Boolean =   tinyDB.getBoolean("use_bluetooth")
                if (isUsingBluetooth){
                    // If applicationContext is null here, the safe call sets the text to null and
                    // the hint shows nothing.
                    contentBinding.tvDeviceError.text =
                        applicationContext?.getString(R.string.bt_you_are_connected_to_bluetooth_device)
                }else {
                    contentBinding.tvDeviceError.text =
                        applicationContext?.getString(R.string.the_device_is_plugged_in_correctly)
                }
                contentBinding.txtErrorList.visibility = View.VISIBLE
            }
        }
        else
        {
            contentBinding.txtFocusErrorList.visibility = View.GONE
            contentBinding.txtErrorList.visibility = View.GONE
        }


        val s = StringBuilder()

        s.append(applicationContext!!.getString(R.string.press_here_ifu))
        contentBinding.pressHereIfuBtn.setText(" >")
        // The manual opens through the application context rather than an activity. Starting an
        // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        contentBinding.pressHereIfuBtn.setOnClickListener {
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(
                applicationContext!!,
                Uri.parse("https://vendor.example/app/user-manual")
            )
        }

        return contentBinding.root


    }

    /**
     * Pops this controller first and then still returns whatever the base handling decides.
     */
    override fun handleBack(): Boolean {

        router.popCurrentController()
        return super.handleBack()
    }


}

/**
 * Audio focus preset: shows the focus list and turns the tutorial off.
 */
fun audiFocusErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller
) = OtherErrorDialog(
    context.resources!!.getString(R.string.audio_dialog_title),
    context.resources!!.getString(R.string.audio_dialog_subtitle),
    showList = true,
    isFocusError = true,
    showSupport = true,
    image = AppCompatResources.getDrawable(context, R.drawable.desert_error)!!,
    requestCode = requestCode,
    currentController = currentController,
    showTutorial = false
).apply {
    // apply runs these two calls on the new instance before the factory returns it.
    deviceEnabled(true)
    showDeviceErrorMessage(true)
}

/**
 * Timeout preset: shows the general list with the bluetooth or cable hint, turns the tutorial on
 * and passes the chatbot onboarding flag through.
 */
fun timeoutErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller,
    isChatbotOnBoarding : Boolean = false
) = OtherErrorDialog(
    context.resources!!.getString(R.string.we_are_along_in_the_desert),
    context.resources!!.getString(R.string.you_can_check_some_common_problems_below),
    showList = true,
    isFocusError = false,
    showSupport = true,
    image = AppCompatResources.getDrawable(context, R.drawable.desert_error)!!,
    requestCode = requestCode,
    currentController = currentController,
    showTutorial = true,
    isChatbotOnBoarding = isChatbotOnBoarding
).apply {
    deviceEnabled(true)
    showDeviceErrorMessage(true)
}

/**
 * Out of range preset: no list, a measurement error image and no tutorial.
 */
fun outOfRangeErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller
) = OtherErrorDialog(
    context.resources!!.getString(R.string.the_measurment_is_out_of_range),
    context.resources!!.getString(R.string.blow_out_of_range_message),
    showList = false,
    isFocusError = false,
    showSupport = true,
    image = AppCompatResources.getDrawable(context, R.drawable.measurment_error)!!,
    requestCode = requestCode,
    currentController = currentController,
    showTutorial = false
).apply {
    deviceEnabled(true)
    showDeviceErrorMessage(true)
}

/**
 * Logs an analytics event before building the dialog. The dialog itself is the same in both
 * branches.
 */
fun supportErrorDialog(
    context: Context,
    requestCode: Int,
    tinyDB : TinyDB,currentController: Controller
): OtherErrorDialog {
    // Any nonzero stored "personal_best" logs the first event; a value of 0 logs the "o_" prefixed
    // event.
    if (tinyDB.getInt("personal_best")!=0) {
        FirebaseAnalytics.getInstance(context).logEvent("blow_contact_support_appear",null)
    } else {
        FirebaseAnalytics.getInstance(context).logEvent("o_blow_contact_support_appear",null)
    }

    return OtherErrorDialog(
        context.resources!!.getString(R.string.its_still_not_working),
        context.resources!!.getString(R.string.contact_our_support_with_the_button),
        showList = false,
        isFocusError = false,
        showSupport = true,
        image = AppCompatResources.getDrawable(context, R.drawable.error_support)!!,
        requestCode = requestCode,
        currentController = currentController,
        showTutorial = false
    ).apply {
        deviceEnabled(true)
        showDeviceErrorMessage(true)
    }
}

/**
 * Only the message and image depend on isBluetoothUsed. Unlike the other presets, neither branch
 * calls deviceEnabled or showDeviceErrorMessage.
 */
fun deviceDisconnectedErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller,isBluetoothUsed: Boolean
): OtherErrorDialog {
    return  if (isBluetoothUsed)
    {
        OtherErrorDialog(
            context.resources!!.getString(R.string.no_device_found),
            context.resources!!.getString(R.string.looks_like_you_disconnected_from_bluetooth_device),
            showList = false,
            isFocusError = false,
            showSupport = true,
            image = AppCompatResources.getDrawable(context, R.drawable.ic_bluetooth_device)!!,
            requestCode = requestCode,
            currentController = currentController,
            showTutorial = false
        )

    }
    else
    {
        OtherErrorDialog(
            context.resources!!.getString(R.string.no_device_found),
            context.resources!!.getString(R.string.looks_like_your_device_has_been_unplugged),
            showList = false,
            isFocusError = false,
            showSupport = true,
            image = AppCompatResources.getDrawable(context, R.drawable.error_no_device)!!,
            requestCode = requestCode,
            currentController = currentController,
            showTutorial = false
        )
    }
}

/**
 * Passes an empty title, so only the message describes the problem.
 */
fun bothDevicesConnectedErrorDialog(
    context: Context,
    requestCode: Int,
    currentController: Controller
): OtherErrorDialog {

    return  OtherErrorDialog(
        "",
        context.resources!!.getString(R.string.bt_both_devices_are_connected),
        showList = false,
        isFocusError = false,
        showSupport = true,
        image = AppCompatResources.getDrawable(context, R.drawable.error_no_device)!!,
        requestCode = requestCode,
        currentController = currentController,
        showTutorial = false
    )
}
