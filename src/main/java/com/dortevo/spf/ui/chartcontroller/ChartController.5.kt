package com.dortevo.spf.ui.chartcontroller

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDownload
import com.google.firebase.auth.FirebaseAuth
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.databinding.DialogEmailBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.defaultSystemLocale
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observer
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class ChartController : BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler, SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {

    //region 1
    private var exportPdfInstance: AlertDialog? = null
    private var pdfHttpRequest: Request? = null
    private val actionSendPdfRequestCode: Int

    fun emailDialog(): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(activity)
        val binding = DataBindingUtil.inflate<DialogEmailBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_email, null, false
        )
        // The subtitle starts at 30 to match the preselected 30-day segment.
        binding.subtitle.text = String.format(resources!!.getString(R.string.pdf_sharing_subtitle), "30")
        // In right-to-left layouts the segments are mirrored, so position 0 is the 90-day option
        if (Utils.isRightToLeft(context)) {
            binding.btn30Days.text = "90" + resources?.getString(R.string.badge_days)
            binding.btn90Days.text = "30" + resources?.getString(R.string.badge_days)
            // Position 1 is the 30-day option here, which keeps 30 days as the default in both
            // directions.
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
        // The dialog can only close through Send or Cancel.
        dialogBuilder.setCancelable(false)
            .setPositiveButton(resources!!.getString(R.string.send)
            ) { _, _ ->
                firebaseAnalytics.logEvent("chart_share_pdf_send", null)
                val progressBottomSheetFragment = ProgressController()
                progressBottomSheetFragment.show(router)
                // The English locale keeps the digits ASCII whatever the device locale is. Each
                // date reads as yyyy.MM.dd. including the trailing dot.
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd.", Locale("en", "en"))
                val intervalArray = JSONArray()
                intervalArray.put(simpleDateFormat.format(getDays(-30)))
                intervalArray.put(simpleDateFormat.format(getDays(0)))
                val objInterval1 = JSONObject()
                objInterval1.put("interval", intervalArray)
                objInterval1.put("label", simpleDateFormat.format(getDays(-30)) + " - " + simpleDateFormat.format(getDays(0)))

                val periodsJSONArray = JSONArray()
                periodsJSONArray.put(objInterval1)
                // Position 0 is the 90-day option in right-to-left layouts and position 1
                // otherwise. Choosing 90 days adds two more 30-day periods, giving three ranges
                // with no overlap: days -30..0, -60..-31 and -90..-61.
                if (((Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 0))
                            || (!Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 1)))) {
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

                val jsonObject = JSONObject()
                jsonObject.put("userId", tinyDB.getString("uid"))
                val firebaseAuth = FirebaseAuth.getInstance()
                if (firebaseAuth.currentUser != null) {
                    val firebaseUser = firebaseAuth.currentUser
                    // The string template turns a null displayName into the text "null". So
                    // "Unnamed" is used only when displayName is an empty string.
                    val fullDisplayName = "${firebaseUser!!.displayName}"
                    if (fullDisplayName.isNotEmpty()) {
                        if (fullDisplayName.contains(' ')) {
                            // The name is split at the first space only. "Ann Marie Lee" becomes
                            // first name "Ann" and last name "Marie Lee".
                            val firstName = fullDisplayName.substring(0, fullDisplayName.indexOf(' '))
                            val lastName = fullDisplayName.substring(fullDisplayName.indexOf(' ') + 1)
                            jsonObject.put("firstName", firstName)
                            jsonObject.put("lastName", lastName)
                        } else {
                            jsonObject.put("firstName", fullDisplayName)
                            jsonObject.put("lastName", "")
                        }
                    } else {
                        // No lastName key is sent in this branch or when nobody is signed in.
                        jsonObject.put("firstName", "Unnamed")
                    }
                } else {
                    jsonObject.put("firstName", "Smart Peak Flow")
                }

                // This must use the same selection test as the period check above, so the title's
                // day count matches the periods sent.
                if ((Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 0))
                    || (!Utils.isRightToLeft(context) && (binding.segmentedBtn.position == 1))) {
                    val text = String.format(context.getString(R.string.export_pdf_title), "90")
                    jsonObject.put("title", text)
                } else {
                    val text = String.format(context.getString(R.string.export_pdf_title), "30")
                    jsonObject.put("title", text)
                }
                jsonObject.put("periods", periodsJSONArray)
                val lng = defaultSystemLocale(context).language
                // Lowercasing with Locale.ROOT avoids locale-specific case rules such as the
                // Turkish dotted i.
                jsonObject.put("lng", lng.lowercase(Locale.ROOT))
                // Refresh the ID token when it expires within the next five minutes
                if (FirebaseAuth.getInstance().currentUser != null
                    && tinyDB.getLong("idTokenExp", 0) - 300 < Date().time / 1000) {
                    val mUser = FirebaseAuth.getInstance().currentUser
                    // If the refresh fails, pdfRequest is never called.
                    mUser!!.getIdToken(true).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val idToken = task.result!!.token
                            pdfRequest(jsonObject, idToken.toString())
                        }
                    }
                } else {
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

    private fun pdfRequest(bodyJSONObject: JSONObject, idToken: String) {
        try {
            // The timestamp keeps each download in its own cache file. FileProvider.getUriForFile
            // throws unless the provider maps this cache directory.
            val file = File(context.cacheDir, "smart_asthma_" + Date().time + ".pdf")
            // The server returns the PDF body, which Fuel writes straight into the file. The
            // 120000 ms timeout allows two minutes for generation.
            pdfHttpRequest = "https://cloud-functions.example/getChartAsBlob"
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
                    // Fuel reports status -1 when no HTTP response was received, so that case
                    // shows the network error rather than the bad-request error.
                    if (httpResponse.statusCode == 200) {
                        firebaseAnalytics.logEvent("chart_share_pdf_success", null)
                        Timber.e("pdfHttpRequest 200: $httpResponse")
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        // This grants the receiving app read access to the content URI. Without it
                        // the target cannot open the file.
                        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        share.type = "application/pdf"
                        val uri =
                            FileProvider.getUriForFile(activity!!, "com.dortevo.spf.provider", file)
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        // The createChooser overload that takes an IntentSender exists from API
                        // 22. It notifies ChartShareBroadcastReceiver which target was chosen.
                        if (Build.VERSION.SDK_INT >= 22) {
                            val pendingIntent = PendingIntent.getBroadcast(
                                context, 0, Intent(
                                    context,
                                    ChartShareBroadcastReceiver::class.java
                                ),
                                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                            )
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
}
