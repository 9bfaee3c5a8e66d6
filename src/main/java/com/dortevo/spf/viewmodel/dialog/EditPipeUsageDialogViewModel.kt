/*
 * Backs a pipe-usage editing dialog with bindable texts and flags, and reports how many days have
 * passed since the last sync. updateLastTimeSyncedText checks the NFC adapter and a stored
 * hardware flag. It then fetches the last sync time asynchronously and fills lastSyncedText from
 * the controller's string resources. When NFC is unavailable it instead clears the text and hides
 * the sync button. isAfternoon compares the current time with today's noon.
 */
package com.dortevo.spf.viewmodel.dialog

import android.content.Context
import android.nfc.NfcAdapter
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class EditPipeUsageDialogViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {

    var btnDay0Text: ObservableField<String> = ObservableField("")
    var btnDay1Text: ObservableField<String> = ObservableField("")
    var btnDay2Text: ObservableField<String> = ObservableField("")
    var btnDay3Text: ObservableField<String> = ObservableField("")
    var btnDay4Text: ObservableField<String> = ObservableField("")
    var numberOfUse: ObservableField<String> = ObservableField("")
    var lastSyncedText: ObservableField<String> = ObservableField("")
    var isRtl: ObservableBoolean = ObservableBoolean(false) // false = ltr, true = rtl
    var selectedItem: PipeUsage = PipeUsage()
    var dayList: ArrayList<PipeUsage> = ArrayList()
    var originalPipeUsageList: ArrayList<Int> = ArrayList()
    /**
     * Null when the device has no NFC hardware; deviceSupportsNfc depends only on this.
     */
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
    var shouldHideSyncButton: ObservableBoolean = ObservableBoolean(false)


    fun updateLastTimeSyncedText() {
        Log.d("asdf", "unsupported nfc version: ${tinyDB.getBoolean("unsupportedNfcHardwareVersion")}")
        // Without an adapter, or with the stored unsupported flag set, no query is made.
        if (deviceSupportsNfc() && !tinyDB.getBoolean("unsupportedNfcHardwareVersion")) {
            val calendar = GregorianCalendar()
            val date = Date()
            firestoreFactory.getLastTimeSynced()
                .addOnSuccessListener {
                    if (it != null) {
                        // Only the seconds part is used, scaled to milliseconds.
                        calendar.timeInMillis = (it.seconds * 1000)
                        // abs makes a future timestamp count the same as a past one.
                        val diff = abs(date.time - calendar.timeInMillis)
                        // Conversion truncates: 47 hours gives 1 day, and anything under 24 hours
                        // gives 0.
                        val diffConvert = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                        if (diffConvert == 0L) {
                            lastSyncedText.set(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_synced_today))
                        } else {
                            lastSyncedText.set(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_last_sync, diffConvert.toString()))
                        }
                        Log.d("asdf", "now : $date , lastSynced : ${calendar.time}")
                        Log.d("asdf", "diff : $diffConvert")
                    } else {
                        // A null result clears the text but leaves the sync button visible.
                        lastSyncedText.set("")
                    }
                }
                .addOnFailureListener {
                    lastSyncedText.set("")
                    Log.d("asdf", "Error : $it")
                }
        } else {
            lastSyncedText.set("")
            shouldHideSyncButton.set(true)
        }
    }

    fun deviceSupportsNfc(): Boolean {
        return nfcAdapter != null
    }

    fun isAfternoon(): Boolean {
        val now = Date()
        // Today's 12:00:00.000 in the default time zone.
        val hour = GregorianCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        val diff = now.compareTo(hour)
        // Strictly after noon, so exactly 12:00:00.000 counts as morning.
        return diff > 0
    }

}
