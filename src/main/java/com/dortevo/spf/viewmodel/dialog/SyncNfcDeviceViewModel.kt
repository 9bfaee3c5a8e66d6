/*
 * Decides which daily pipe-usage entries read from an NFC device should be saved, by comparing
 * them with days already in the chart and with the last sync date. The sync time is read from
 * TinyDB when the object is built and cut to midnight in init, giving lastSyncedDate as a lower
 * bound for both list methods. calculateUsagesToSave keeps only new or changed days.
 * fillEmptyDaysWithZeros adds zero-count days into the gaps, using getDays for today and for the
 * thirty-day cutoff.
 */
package com.dortevo.spf.viewmodel.dialog

import android.content.Context
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Observable
import javax.inject.Inject

class SyncNfcDeviceViewModel @Inject constructor(
        val firestoreFactory: FirestoreFactory,
        val tinyDB: TinyDB,
        private val controller: Controller,
        val router: Router,
        val context: Context) : Observable() {

    var popupTitle = ObservableField<String>("")
    var nfcDisabled = ObservableField<Boolean>(false)
    var syncSuccessful = ObservableField<Boolean>(false)
    var syncError = ObservableField<Boolean>(false)
    var parseError = ObservableField<Boolean>(false)
    val pipeUsagesToSave = arrayListOf<PipeUsage>()
    /**
     * 0L means nothing is stored, so init leaves lastSyncedDate null and neither method applies a
     * lower bound.
     */
    var lastTimeSyncedInMillis: Long = tinyDB.getLong("lastTimeSyncedInMillis", 0L)
    var lastSyncedDate: Date? = null

    init {
        val calendarFromServer = GregorianCalendar.getInstance()
        if (lastTimeSyncedInMillis != 0L) {
            calendarFromServer.timeInMillis = lastTimeSyncedInMillis
            // A sync at 15:40 then counts from 00:00 that day, so usages dated that day still pass
            // the >= checks.
            calendarFromServer.set(Calendar.HOUR_OF_DAY, 0)
            calendarFromServer.set(Calendar.MINUTE, 0)
            calendarFromServer.set(Calendar.SECOND, 0)
            calendarFromServer.set(Calendar.MILLISECOND, 0)
            lastSyncedDate = calendarFromServer.time
        }
    }

    fun calculateUsagesToSave(usagesFromChart: ArrayList<PipeUsage>, usagesFromNfc: ArrayList<PipeUsage>): ArrayList<PipeUsage> {
        //filtering data which is already in chart data set
        val filteredList = arrayListOf<PipeUsage>()
        usagesFromNfc.forEach {
            // Days match only on exact Date equality, which means the same millisecond.
            val pipeUsage = usagesFromChart.firstOrNull { usage -> usage.usageDate == it.usageDate }
            if (pipeUsage == null || pipeUsage.usageCount != it.usageCount) {
                val syncedDate = lastSyncedDate
                if (syncedDate != null) {
                    // New or changed days before the last sync's midnight are dropped, while equal
                    // dates are kept.
                    if (it.usageDate >= syncedDate) {
                        filteredList.add(it)
                    }
                } else {
                    filteredList.add(it)
                }
            }
        }
        return filteredList
    }

    /**
     * Copies every input entry in order and adds zero entries after it. The gap filling assumes
     * pipeUsageList is sorted by ascending date, because a next entry that is not later leaves the
     * inner loop idle.
     */
    fun fillEmptyDaysWithZeros(usagesFromChart: ArrayList<PipeUsage>, pipeUsageList: ArrayList<PipeUsage>): ArrayList<PipeUsage> {
        val pipeUsageListResult = arrayListOf<PipeUsage>()
        val currentDate = getDays(0)
        val thirtyDays = getDays(-30)

        pipeUsageList.forEachIndexed { index, nfcTagData ->
            if (nfcTagData.usageDate <= thirtyDays) {
                pipeUsageListResult.add(nfcTagData)
            } else {
                pipeUsageListResult.add(nfcTagData)
                val startDate = GregorianCalendar.getInstance(Locale.ENGLISH)
                startDate.time = nfcTagData.usageDate
                startDate.add(Calendar.DAY_OF_YEAR, 1)
                val nextListElement = if (index < pipeUsageList.size - 1) {
                    pipeUsageList[index + 1]
                } else {
                    null
                }

                if (nextListElement != null) {
                    // For example, entries on the 3rd and the 6th give zeros for the 4th and 5th,
                    // unless the chart holds those days. startDate keeps the entry's time of day
                    // for that millisecond match.
                    while (startDate.time < nextListElement.usageDate) {
                        if (usagesFromChart.firstOrNull { it.usageDate.time == startDate.time.time } == null) {
                            pipeUsageListResult.add(PipeUsage(0, startDate.time)) //0 - pipe not used
                        }
                        startDate.add(Calendar.DAY_OF_YEAR, 1)
                    }
                } else {
                    // When the last entry is before today, zeros run through today inclusive, with
                    // no chart or sync-date check.
                    if (nfcTagData.usageDate < currentDate) {
                        while (startDate.time <= currentDate) {
                            pipeUsageListResult.add(PipeUsage(0, startDate.time)) //0 - pipe not used
                            startDate.add(Calendar.DAY_OF_YEAR, 1)
                        }
                    } else if (!usagesFromChart.isEmpty() && usagesFromChart.last().usageDate < nfcTagData.usageDate) {
                        startDate.time = usagesFromChart.last().usageDate
                        startDate.add(Calendar.DAY_OF_YEAR, 1)
                        while (startDate.time < nfcTagData.usageDate) {
                            val syncedDate = lastSyncedDate
                            if (syncedDate != null) {
                                if (startDate.time >= syncedDate) {
                                    pipeUsageListResult.add(PipeUsage(0, startDate.time)) //0 - pipe not used
                                }
                            } else {
                                pipeUsageListResult.add(PipeUsage(0, startDate.time)) //0 - pipe not used
                            }
                            startDate.add(Calendar.DAY_OF_YEAR, 1)
                        }
                    }
                }
            }
        }

        return pipeUsageListResult
    }

    /**
     * Returns midnight, in the default time zone, of today shifted by days, so getDays(-30) is
     * midnight thirty days ago.
     */
    fun getDays(days: Int): Date = GregorianCalendar.getInstance(Locale.ENGLISH).apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
