/*
 * Hosts the subscription screen inside a cached Flutter engine and answers that screen's platform
 * calls. When Flutter asks for the back-button label, it picks the label from the type of the
 * Conductor controller passed in. When Flutter reports a purchase, it stores the new expiration
 * date in TinyDB and then sends a local broadcast. The Flutter route also receives the user's uid
 * and a table of localized strings, which the base class reads once, when it first creates the
 * engine.
 */
package com.dortevo.spf.ui.flutter

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bluelinelabs.conductor.Controller
import com.google.firebase.Timestamp
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.chartcontroller.ChartController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.gains.GainsController
import com.dortevo.spf.ui.main.ProfileController
import com.dortevo.spf.util.flutter.FlutterEngineType
import com.dortevo.spf.util.flutter.SpecificMethod

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.Date

import javax.inject.Inject

class SubscriptionController @Inject constructor(
    context: Context,
    tinyDB: TinyDB,
    val controller: Controller
) : BaseFlutterController(context, tinyDB) {

    override val flutterEngineType: FlutterEngineType
        get() = FlutterEngineType.SUBSCRIPTION

    override fun onMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // The label follows the screen this one was opened over: chart, gains or profile each
            // get their own text, and any other controller type gets the generic back string.
            SpecificMethod.GET_BACK_BUTTON_LABEL.methodName -> result.success(
                context.getString(
                    when (controller) {
                        is ChartController -> R.string.chart
                        is GainsController -> R.string.gains
                        is ProfileController -> R.string.profile
                        else -> R.string.back
                    }
                )
            )
            SpecificMethod.ON_PURCHASED.methodName -> {
                // The argument is read through its string form as a Long and passed to Date(long),
                // so it is taken as milliseconds since the epoch; a non-numeric argument makes
                // toLong throw.
                val expirationDate = Timestamp(Date(call.arguments.toString().toLong()))
                tinyDB.putTimestamp("user_expiration_date", expirationDate)
                // The date is stored before the broadcast, so receivers that read TinyDB on
                // "SUBSCRIPTION_CHANGED" already see the new value.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("SUBSCRIPTION_CHANGED"))
            }
        }
    }

    /**
     * The base class reads this from its init block, before this subclass's own fields are set, so
     * the getter must use only the base's context and tinyDB. In plus, the right-hand map wins on
     * a duplicate key, so a string resource named "uid" would replace the uid.
     */
    override val initialRouteArgs: Map<String, Any>
        get() = mapOf("uid" to tinyDB.getString("uid")).plus(languageStrings())

    /**
     * Each key is the resource entry name and each value is the text in the current locale; for
     * example, R.string.yes maps to "yes" and its translated text.
     */
    private fun languageStrings(): Map<String, String> = listOf(
        R.string.account_info,
        R.string.current_password,
        R.string.email,
        R.string.empty_fields,
        R.string.name,
        R.string.name_changed_successfully,
        R.string.new_password,
        R.string.password_again,
        R.string.password_changed_successfully,
        R.string.password_restrictions,
        R.string.profile,
        R.string.save_new_name,
        R.string.save_new_password,
        R.string.subscription_screen_active_label,
        R.string.subscription_screen_free_plan_description,
        R.string.subscription_screen_free_plan_id,
        R.string.subscription_screen_free_plan_name,
        R.string.subscription_screen_inactive_label,
        R.string.subscription_screen_plan_button_label,
        R.string.subscription_screen_pro_plan_benefit_1,
        R.string.subscription_screen_pro_plan_benefit_2,
        R.string.subscription_screen_pro_plan_benefit_3,
        R.string.subscription_screen_pro_plan_description,
        R.string.subscription_screen_sm_devices_title,
        R.string.subscription_screen_subtitle,
        R.string.subscription_screen_switcher_annually,
        R.string.subscription_screen_switcher_monthly,
        R.string.subscription_screen_title,
        R.string.subscription_screen_question_remove_tag,
        R.string.general_positive_title,
        R.string.yes,
        R.string.no,
        R.string.okay,
        R.string.subscription_payment_no_annual_subscription,
        R.string.subscription_payment_no_monthly_subscription,
        R.string.subscription_screen_no_sr_device_found,
        R.string.subscription_screen_webshop_item_title,
        R.string.subscription_screen_webshop_item_subtitle_1,
        R.string.subscription_screen_webshop_item_subtitle_2,
        R.string.subscription_screen_help
    ).associate { context.resources.getResourceEntryName(it) to context.getString(it) }
}
