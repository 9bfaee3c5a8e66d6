package com.dortevo.spf.ui.chartcontroller

import android.content.Intent
import androidx.core.content.FileProvider
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.Request
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.PointInfo
import com.dortevo.spf.model.SrPipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observer
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import timber.log.Timber

class ChartController :
        BaseController<ControllerChartBinding>(), SmartPeakChart.DotClickHandler,
        SmartPeakChart.ColumnClickHandler, SmartPeakChart.DateClickHandler,
        SmartPeakChart.ChartChangeHandler, BlurLayoutHandler, Observer {
    private lateinit var blowsForWeek: Query
    private lateinit var pipeUsages: Query
    private var prescribedInhalerCount: Int = 0
    private var regWeek: ListenerRegistration? = null
    private var xlsxHttpRequest: Request? = null

    private val blowResults = mutableListOf<FirebaseBlowResult>()
    private val blowResultsWithDeletedBlows = mutableListOf<FirebaseBlowResult>()
    private val srPipeUsageList = mutableListOf<SrPipeUsage>()
    private val symptomList = mutableListOf<Symptom>()

    private fun getXlsxFile(idToken: String?) {
        try {
            // createTempFile adds its own random part to the timestamped prefix, so repeated
            // exports do not overwrite each other.
            val outputFile =
                    File.createTempFile(
                        "smart_asthma_${Date().time}",
                        ".xlsx",
                        context!!.cacheDir
                    )
            xlsxHttpRequest =
                    ("https://functions.example/getUserDataXLS?userId=${firestoreFactory.userId}").httpGet()
                            .header(
                                mapOf(
                                    "Authorization" to "Bearer $idToken",
                                    "Content-Type" to "application/json; charset=utf-8"
                                )
                            ).response { _, response, _ ->
                                ProgressController().hide(this.router)

                                when {
                                    response.statusCode == 200 -> {
                                        Timber.tag("xls").e(" ${response.responseMessage}")

                                        // The whole body is written and closed before the file is
                                        // offered through the share intent.
                                        val outputStream = FileOutputStream(outputFile)
                                        outputStream.write(response.data)
                                        outputStream.close()

                                        val intent = Intent().apply {
                                            action = Intent.ACTION_SEND
                                            // Lets the receiving app read the content URI without
                                            // any file permission of its own.
                                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            type = "application/xlsx"

                                            putExtra(
                                                Intent.EXTRA_MIME_TYPES,
                                                arrayListOf(
                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                                )
                                            )
                                            // The authority must match the FileProvider declared
                                            // for the app, and the file must sit in a path it
                                            // exposes, here the cache directory.
                                            putExtra(
                                                Intent.EXTRA_STREAM,
                                                FileProvider.getUriForFile(
                                                    activity!!,
                                                    "com.dortevo.spf.provider",
                                                    outputFile
                                                )
                                            )
                                        }


                                        startActivity(intent)
                                    }
                                    // Fuel reports -1 when no HTTP response arrived, so this
                                    // branch means a network failure rather than a server error.
                                    // It must stay after the 200 check and before the general
                                    // non-200 case.
                                    response.statusCode == -1 -> {
                                        OoopsController(
                                            context!!.getString(R.string.network_error_title),
                                            context!!.getString(R.string.network_error_description),
                                            context!!.getString(R.string.okay),
                                            R.drawable.not_connection
                                        ).show(router)
                                    }
                                    response.statusCode != 200 -> {
                                        Timber.tag("xls").e(" ${response.url}")
                                        OoopsController(
                                            context!!.getString(R.string.bad_request_title),
                                            context!!.getString(R.string.bad_request_description),
                                            context!!.getString(R.string.okay),
                                            R.drawable.ic_error_message_icon
                                        ).show(router)
                                    }
                                    else -> Timber.tag("xls").d(response.responseMessage)
                                }


                            }

        } catch (e: Exception) {
            // Only failures while building the request land here; the response callback runs
            // later, outside this try.
            Timber.tag("xls").e("http error: $e")
        }
    }

    private fun xlsxRequest() {
        firebaseAnalytics.logEvent("chart_share_xlsx_send", null)
        ProgressController().show(this.router)

        // Refresh the ID token when it expires within the next five minutes
        if (FirebaseAuth.getInstance().currentUser != null && tinyDB.getLong(
                "idTokenExp",
                0
            ) - 300 < (Date().time / 1000)
        ) {
            // Forces a fresh token instead of reusing the cached one; on failure only the progress
            // dialog is hidden.
            FirebaseAuth.getInstance().currentUser!!.getIdToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) getXlsxFile(task.result!!.token)
                else ProgressController().hide(this.router)
            }

        } else {
            // Uses the cached token when it is still valid for more than five minutes, or when no
            // user is signed in.
            getXlsxFile(tinyDB.getString("idToken"))
        }

    }

    private fun getPrescribedInhalerCount() {
        val healthDataTask = firestoreFactory.getHealthCenterData()

        healthDataTask.addOnSuccessListener {
            val healthData = it as com.dortevo.spf.model.HealthData?

            prescribedInhalerCount = when {
                healthData == null -> 0
                healthData.relieverInhalerType == null -> healthData.prescribedInhalerCount?.toInt()
                    ?: 0
                else -> healthData.prescribedInhalerCount?.toInt() ?: 0
            }
        }
    }

    private fun getPipeUsageCounts() {
        firestoreFactory.getSRUserPipeUsages {
            srPipeUsageList.clear()
            srPipeUsageList.addAll(it)

            pipeUsages.get()
                .addOnSuccessListener {
                    // Weekly blows are loaded whether or not the pipe-usage read succeeds.
                    getBlowsForWeek()
                }
                .addOnFailureListener {
                    Timber.tag("ChartController").e(it.localizedMessage)
                    getBlowsForWeek()
                }
        }
    }

    private fun getSymptomList() {
        symptoms.get()
            .addOnSuccessListener { documents ->
                val mSymptomList = mutableListOf<Symptom>()

                // Cleared only on success, so a failed read keeps the previous symptoms.
                symptomList.clear()

                for (document in documents) {
                    val symptomValue = (document.data["symptomValue"] as Number).toInt()
                    val symptomDate = document.data["symptomDate"] as Timestamp

                    val symptom = Symptom(
                        symptomValue,
                        date = Date(symptomDate.seconds.times(1000))
                    )

                    // Shift the date by the local UTC offset
                    val timezoneOffset = TimeZone.getDefault().getOffset(symptom.date.time)
                    // The offset is taken at the symptom's own instant, so daylight saving is
                    // applied per date. In UTC+2 it is 7,200,000 ms, turning 12:00 UTC into 10:00
                    // UTC.
                    symptom.date.time = symptom.date.time - timezoneOffset


                    mSymptomList.add(symptom)
                }

                symptomList.addAll(mSymptomList)
            }.addOnFailureListener {
                Timber.tag("ChartController").e(it.localizedMessage)
            }
    }

    internal fun getBlowsForWeek() {
        // The listener fires again on every change to the weekly query, rebuilding both lists each
        // time, and regWeek keeps the latest registration.
        regWeek = blowsForWeek.addSnapshotListener { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            val tempList = mutableListOf<FirebaseBlowResult>()
            val tempList2 = mutableListOf<FirebaseBlowResult>()
            // On an empty snapshot nothing is cleared and the temp lists stay empty, so the
            // previously loaded results are kept and only recalculated.
            if (!snapshots!!.isEmpty) {
                blowResults.clear()
                blowResultsWithDeletedBlows.clear()


                for (snap in snapshots) {
                    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)

                    val peakFlow = (snap.data["peakFlow"] as Number).toInt()
                    val personalBest = (snap.data["personalBest"] as Number).toFloat()
                    val blow1 = (snap.data["blow1"] as Number).toInt()
                    val blow2 = (snap.data["blow2"] as Number).toInt()
                    val blow3 = (snap.data["blow3"] as Number).toInt()
                    // Throws if a blow document has no "moment", as do the casts above for missing
                    // numeric fields or note.
                    val timeStamp = snap.getTimestamp("moment")!!.toDate()
                    var notes = snap.data["note"] as String
                    val position = snap.data["position"]


                    calendar.timeInMillis = timeStamp.time
                    notes = if (notes.isEmpty()) "" else notes
                    // Gives peak flow as a whole percent of personal best, e.g. 350 / (500 / 100)
                    // = 70. A personalBest of 0 gives Infinity, which rounds to Int.MAX_VALUE, or
                    // NaN when peakFlow is also 0, which roundToInt rejects with an exception.
                    val percent = (peakFlow / (personalBest / 100)).roundToInt()
                    val pointInfo = PointInfo(peakFlow, snap.id, -1.0)


                    if (position != null) {
                        if (snap.data["deleted"] != null) {
                            if (snap.data["deleted"] as Boolean) {
                                tempList2.add(
                                    FirebaseBlowResult(
                                        arrayListOf(pointInfo),
                                        calendar.timeInMillis,
                                        notes,
                                        percent,
                                        false,
                                        personalBest,
                                        position as GeoPoint?,
                                        true,
                                    )
                                )
                                // A deleted blow goes only into tempList2, so blowResults never
                                // holds deleted blows while blowResultsWithDeletedBlows holds
                                // every blow.
                                continue
                            }
                        }
                        tempList2.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                position as GeoPoint?,
                                false,
                            )
                        )
                        // tempList keeps the three individual blows for the chart, while tempList2
                        // stores only the peak.
                        tempList.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                blow1,
                                blow2,
                                blow3,
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                position,
                                false,
                            )
                        )
                    } else {
                        if (snap.data["deleted"] != null) {
                            if (snap.data["deleted"] as Boolean) {
                                tempList2.add(
                                    FirebaseBlowResult(
                                        arrayListOf(pointInfo),
                                        calendar.timeInMillis,
                                        notes,
                                        percent,
                                        false,
                                        personalBest,
                                        null,
                                        true,
                                    )
                                )
                                continue
                            }
                        }
                        tempList2.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                null,
                                false,
                            )
                        )
                        tempList.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                blow1,
                                blow2,
                                blow3,
                                calendar.timeInMillis,
                                notes,
                                percent,
                                false,
                                personalBest,
                                null,
                                false,
                            )
                        )
                    }
                }

                // The flag loop below compares neighbours, so it relies on the order from
                // FirebaseBlowResult's own comparison and must run after this sort.
                tempList.sort()
                tempList2.sort()
                // Flag results whose effective personal best differs from the previous one or is exceeded
                for (i in 1 until tempList.size) {
                    // Each result's effective best is the larger of peaks[0].index and
                    // actualPersonalBest. A result is flagged when this differs from the previous
                    // result's, or when its index exceeds its own actualPersonalBest. For example,
                    // a previous max(400, 380) = 400 and a current max(390, 400) = 400 leave the
                    // flag unset.
                    if ((tempList[i - 1].peaks[0].index.coerceAtLeast(tempList[i - 1].actualPersonalBest) != tempList[i].peaks[0].index.coerceAtLeast(tempList[i].actualPersonalBest))
                        ||
                        tempList[i].peaks[0].index > tempList[i].actualPersonalBest
                    ) tempList[i].pbChangeManual =
                        true
                }
                // Both lists are complete before prepareDataForCompExCalc and setPosition run,
                // which read them.
                blowResults.addAll(tempList)
                blowResultsWithDeletedBlows.addAll(tempList2)
                prepareDataForCompExCalc()
                setPosition()


            } else {
                blowResults.addAll(tempList)
                blowResultsWithDeletedBlows.addAll(tempList2)
                prepareDataForCompExCalc()
                setPosition()
            }
        }
    }
}
