package com.dortevo.spf.ui.chartcontroller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.PointInfo
import com.dortevo.spf.model.SrPipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.reminder.ReminderController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.util.Utils
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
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

    private lateinit var blowsForQuarter: Query
    private var regQuarter: ListenerRegistration? = null
    private lateinit var blowsForYear: Query
    private var regYear: ListenerRegistration? = null

    private val blowResultsQuarter: MutableList<FirebaseBlowResult> = ArrayList()
    private val blowResultsYear: MutableList<FirebaseBlowResult> = ArrayList()

    internal val pipeUsageList: MutableList<PipeUsage> = ArrayList()
    private val srPipeUsageList: MutableList<SrPipeUsage> = ArrayList()
    private val symptomList: MutableList<Symptom> = ArrayList()

    private val actionSendPdfRequestCode: Int

    private fun setPosition() {
        try {
            // In right-to-left layouts the week and year labels swap buttons, and the selection
            // starts at position 2 instead of 0.
            if (Utils.isRightToLeft(context)) {
                binding.timeZoneSelection.setPosition(2, true)
                binding.btnYear.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnWeek.text = resources?.getString(R.string.year)
            } else {
                binding.timeZoneSelection.setPosition(0, true)
                binding.btnWeek.text = resources?.getString(R.string.week)
                binding.btnQuarter.text = resources?.getString(R.string.quarter)
                binding.btnYear.text = resources?.getString(R.string.year)
            }
        } catch (e: Exception) {
            Timber.tag("asdf").e(e)
        }
    }

    private fun getBlowsForQuarter() {
        // Week ids from ten months back up to one month ahead
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.MONTH, -10)
        val weekNumber = cal.get(Calendar.WEEK_OF_YEAR)
        // Zero-padding keeps string order equal to numeric order within a year, so "2024w05" sorts
        // before "2024w12" in the range query.
        val startWeek = "${cal.get(Calendar.YEAR)}${if (weekNumber < 10) "w0" else "w"}$weekNumber"
        val cal2 = Calendar.getInstance(Locale.ENGLISH)
        cal2.add(Calendar.MONTH, 1)
        val endWeekNumber = cal2.get(Calendar.WEEK_OF_YEAR)
        val endWeek =
            "${cal2.get(Calendar.YEAR)}${if (endWeekNumber < 10) "w0" else "w"}$endWeekNumber"
        regQuarter = blowsForQuarter
            .whereGreaterThanOrEqualTo(
                "weekId",
                startWeek
            ).whereLessThanOrEqualTo("weekId", endWeek)
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                // Firestore passes a non-null snapshot whenever the error is null. An empty result
                // leaves the previous list untouched and calls handleEmptyResult instead.
                if (!snapshots!!.isEmpty) {
                    blowResultsQuarter.clear()
                    // Results are built and sorted apart from the shared list, then added in one
                    // step, so the list holds only sorted entries.
                    val results: MutableList<FirebaseBlowResult> = ArrayList()
                    for (document in snapshots) {
                        // Every field except estimatedCount must be present. A missing avg,
                        // deltaPFPBAvg, year, week or variability.value throws here. Scaling
                        // truncates toward zero, so a deltaPFPBAvg of 0.123 becomes 12.
                        val pef = (document.data["avg"] as Number).toInt()
                        val diff =
                            ((document.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (document.data["year"] as Number).toInt()
                        val week = (document.data["week"] as Number).toInt()
                        val calln = Calendar.getInstance(Locale.ENGLISH)
                        // Monday-first weeks with at least four days in week one follow ISO-8601
                        // week numbering, so the stored week number is read back under that rule
                        // rather than under the calendar's locale default.
                        calln.firstDayOfWeek = Calendar.MONDAY
                        calln.minimalDaysInFirstWeek = 4
                        calln.set(Calendar.YEAR, year)
                        calln[Calendar.WEEK_OF_YEAR] = week
                        val pointInfo = PointInfo(pef, -1.0)
                        val deltaPFPB =
                            (((document.data["variability"] as HashMap<*, *>)["value"] as Double) * 100).toInt()
                        // An absent estimatedCount counts as 0.
                        val estimatedCount =
                            if (document.data["estimatedCount"] != null) (document.data["estimatedCount"] as Number).toInt() else 0
                        results.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calln.timeInMillis,
                                "",
                                diff,
                                false,
                                deltaPFPB,
                                estimatedCount
                            )
                        )
                    }
                    results.sort()
                    blowResultsQuarter.addAll(results)
                } else {
                    handleEmptyResult()
                }
            }
    }

    private fun getBlowsForYear() {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        // Calendar.MONTH is zero-based, so in March (MONTH 2) this gives 5 and the bound becomes
        // "<year>m05".
        val endMonth = cal.get(Calendar.MONTH) + 3
        val endMonthString =
            "${cal.get(Calendar.YEAR)}${if (endMonth < 10) "m0" else "m"}$endMonth"
        val cal2 = Calendar.getInstance(Locale.ENGLISH)
        cal2.add(Calendar.YEAR, -5)
        // Five years back from March, MONTH 2 plus 4 gives "<year-5>m06" as the lower bound.
        val startMonth = cal2.get(Calendar.MONTH) + 4
        val startMonthString =
            "${cal2.get(Calendar.YEAR)}${if (startMonth < 10) "m0" else "m"}$startMonth"
        regYear = blowsForYear
            .whereGreaterThanOrEqualTo(
                "monthId",
                startMonthString
            ).whereLessThanOrEqualTo("monthId", endMonthString)
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    Timber.tag("TAG").w("listen:error $e")
                    return@addSnapshotListener
                }

                if (!snapshots!!.isEmpty) {
                    blowResultsYear.clear()
                    val results: MutableList<FirebaseBlowResult> = ArrayList()
                    for (document in snapshots) {
                        val pef = (document.data["avg"] as Number).toInt()
                        val diff =
                            ((document.data["deltaPFPBAvg"] as Number).toFloat() * 100).toInt()
                        val year = (document.data["year"] as Number).toInt()
                        val month = (document.data["month"] as Number).toInt()
                        val calln = Calendar.getInstance(Locale.ENGLISH)
                        calln.set(Calendar.YEAR, year)
                        // The stored month is one-based, while Calendar.MONTH is zero-based.
                        calln[Calendar.MONTH] = month - 1
                        val pointInfo = PointInfo(pef, -1.0)
                        val deltaPFPB =
                            (((document.data["variability"] as Map<*, *>)["value"] as Double) * 100).toInt()
                        val estimatedCount =
                            if (document.data["estimatedCount"] != null) (document.data["estimatedCount"] as Number).toInt() else 0
                        results.add(
                            FirebaseBlowResult(
                                arrayListOf(pointInfo),
                                calln.timeInMillis,
                                "",
                                diff,
                                false,
                                deltaPFPB,
                                estimatedCount
                            )
                        )
                    }
                    results.sort()
                    blowResultsYear.addAll(results)
                } else {
                    handleEmptyResult()
                }
            }
    }

    val userId: String
        get() = tinyDB.getString("uid")

    /**
     * A negative count goes back in time, so getDays(-7) is the same time of day one week ago.
     */
    private fun getDays(numberOfDays: Int): Date {
        val c = Calendar.getInstance(Locale.ENGLISH)
        c.add(Calendar.DAY_OF_YEAR, numberOfDays)
        return c.time
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 454545) {
            Utils.setFromAppRequest(true)
        }

        if (requestCode == 98674634 && resultCode == 1) {
            try {
                // A missing extra makes the cast throw, and the surrounding catch logs it.
                val updatedMeds: () -> Unit = {
                    val pipeUsagesToSave = data?.getSerializableExtra("PIPE_USAGE_LIST") as ArrayList<PipeUsage>
                    updatePipeUsageList(pipeUsagesToSave)
                }
                // When the flag is set, the SR pipe usages are reloaded first. The merge then runs
                // inside that callback, so it sees the fresh list.
                val checkPipeUsage = data != null && data.extras?.getBoolean("SMART_RESCUE_PIPE_USAGE_LIST") == true
                if (checkPipeUsage) {
                    firestoreFactory.getSRUserPipeUsages {
                        srPipeUsageList.apply { clear(); addAll(it) }
                        updatedMeds()
                    }
                } else {
                    updatedMeds()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (requestCode == 97764452 && resultCode == 1) {
            try {
                val symptomsToUpdate = data?.getSerializableExtra("SYMPTOM_LIST") as ArrayList<Symptom>
                // An empty list skips the merge and the chart reload.
                if (symptomsToUpdate.size > 0) {
                    updateSymptomList(symptomsToUpdate)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        if (requestCode == 12121212 && resultCode == 464546) {
            Utils.setFromAppRequest(true)
            parentController?.router?.pushController(
                RouterTransaction.with(ReminderController())
                    .pushChangeHandler(VerticalChangeHandler(false))
                    .popChangeHandler(VerticalChangeHandler(true))
            )
        }

        if (requestCode == 343434) {
            CustomTabsIntent.Builder().build().apply {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchUrl(
                    applicationContext as Context,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.spf")
                )
            }
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            readCsvFile()
        }
        // A null name means nothing was shared. The name is reset afterwards so the next share is
        // logged on its own.
        if (requestCode == actionSendPdfRequestCode) {
            firebaseAnalytics.logEvent(if (chartSharedComponentName == null) "chart_share_pdf_share_revoke" else "chart_share_pdf_shared", null)
            chartSharedComponentName = null
        }
    }

    /**
     * Each existing symptom takes the code of the first incoming entry on the same day, and that
     * entry is removed from the caller's list. Whatever is left is appended, so a second incoming
     * entry for the same day is added as a new item.
     */
    private fun updateSymptomList(symptomsToSave: ArrayList<Symptom>) {
        val symptomsToUpdate: List<Symptom> = symptomList
        for (item in symptomsToUpdate) {
            symptomsToSave.firstOrNull { Utils.isSameDay(it.date.time, item.date.time) }?.let {
                item.symptomCode = it.symptomCode
                symptomsToSave.remove(it)
                Timber.tag("asdf").d("symptomCode set from result")
            }
        }
        for (item in symptomsToSave) {
            symptomList.add(item)
        }
        getBlowsForWeek()
    }

    internal fun updatePipeUsageList(pipeUsagesToSave: ArrayList<PipeUsage>) {
        val pipeUsagesToUpdate: List<PipeUsage> = pipeUsageList
        for (item in pipeUsagesToUpdate) {
            // Entries match on exact usageDate equality. Matched incoming items are removed from
            // the caller's list, and only unmatched ones are appended.
            pipeUsagesToSave.firstOrNull { it.usageDate == item.usageDate }?.let {
                item.usageCount = it.usageCount
                pipeUsagesToSave.remove(it)
                Timber.tag("asdf").d("UsageCount set from result")
            }
        }
        for (item in pipeUsagesToSave) {
            pipeUsageList.add(item)
        }
        getBlowsForWeek()
    }

    fun getDate(milliSeconds: Long, dateFormat: DateFormat): String {
        val calendar = Calendar.getInstance(Locale("en", "en"))
        calendar.timeInMillis = milliSeconds
        // The output follows the passed DateFormat's own locale and time zone, not the calendar's.
        return dateFormat.format(calendar.time)
    }

    companion object {
        /**
         * Kept in the companion, so the value is shared by all instances.
         */
        private var chartSharedComponentName: String? = null
    }

}
