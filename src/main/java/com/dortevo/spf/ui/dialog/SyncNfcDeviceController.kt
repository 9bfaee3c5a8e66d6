/*
 * Shows a dialog that reads inhaler usage events from an NFC tag through InhalatorTagManager,
 * which reports back through onReadFinished. The tag's result codes and battery level pick either
 * an error title or a successful sync. On success, button events are grouped into per-day
 * PipeUsage totals and compared against the chart's usages, which are either passed in or fetched
 * from Firestore. The resulting days are saved through FirestoreFactory and returned to the target
 * controller when the dialog is closed. The view model's observable flags and popupTitle drive the
 * layout. The tag listener is cleared after each read and set again by try again, or by an adapter
 * state change after a success.
 */
package com.dortevo.spf.ui.dialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.gmail.szilard.gerlei.inhalatortaginfo.InhalatorTagManager
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.Query
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerSyncNfcDeviceBinding
import com.dortevo.spf.di.SpfEncryptDataInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.dialog.SyncNfcDeviceViewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class SyncNfcDeviceController : BaseController<ControllerSyncNfcDeviceBinding>, InhalatorTagManager.InhalatorTagListener {

    /**
     * Purpose of this controller:
     * ==========================
     *
     * This class reads the inhaler usage data from an NFC tag. The reading
     * is handled by the helper InhalatorTagManager.
     *
     * The controller receives the list of pipe-usages and after reading
     * the tag it decides which ones are missing from the list, saves them
     * and updates the list accordingly.
     *
     */

    @Inject
    lateinit var syncNfcDeviceViewModel: SyncNfcDeviceViewModel

    /**
     * Used for the usages query, for saving days and the last sync time, and for uploading the
     * tag's log file.
     */
    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Only handed to Utils.uploadNfcLogFile together with the tag's log file.
     */
    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface

    /**
     * Usages already shown on the chart. When null, onReadFinished fetches them from Firestore
     * before saving. savePipeUsages casts this to ArrayList, so a passed-in list must be one.
     */
    private var chartPipeUsages: MutableList<PipeUsage>?
    private var onReadFinishIntent: Intent?
    private var onSuccessPopupTitle: String

    /**
     * Null on devices without NFC.
     */
    private var mNfcAdapter: NfcAdapter? = null
    private lateinit var nfcTagManager: InhalatorTagManager
    /**
     * Per-day totals built from the latest tag read; cleared at the start of every savePipeUsages.
     */
    private var pipeUsages = ArrayList<PipeUsage>()
    private lateinit var extendedDateFormat: SimpleDateFormat
    /**
     * Limits the dedicated parse warning to one per controller. The first ERR_MEASUREMENT_PARSE
     * sees 0 < 1, shows the warning and sets this to 1. A second one falls through to the general
     * sync error branch.
     */
    private var parseErrorCount: Int = 0

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Built in onAttach, so a read that needs the chart fetch must arrive after attach.
     */
    private lateinit var pipeUsagesQuery: Query
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder

    /**
     * Battery values are on the tag's 1–5 scale, as logged in onReadFinished. The event characters
     * are compared against MeasurementEvent.eventType.
     */
    companion object {
        private const val BATTERY_STATUS_DISCHARGED = 1
        private const val BATTERY_STATUS_ALMOST_DISCHARGED = 2
        private const val EVENT_BUTTON = 'B'
        private const val EVENT_CAP_REMOVED = 'C'
    }

    /* reacts to the NFC adapter being switched on or off */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only ACTION_ADAPTER_STATE_CHANGED is handled; any other action does nothing.
        override fun onReceive(context: Context, intent: Intent) {
            when (checkNotNull(intent.action)) {
                NfcAdapter.ACTION_ADAPTER_STATE_CHANGED -> {
                    // After a finished sync the listener is null. Toggling NFC clears the success
                    // state and listens for a new tap.
                    if (syncNfcDeviceViewModel.syncSuccessful.get() == true) {
                        syncNfcDeviceViewModel.syncSuccessful.set(false)
                        binding.txtHaveNoNfcYet.visibility = View.VISIBLE
                        nfcTagManager.setInhalatorTagListener(this@SyncNfcDeviceController)
                    }
                    // A missing extra counts as STATE_OFF. The transitional states match neither
                    // branch and leave the UI unchanged.
                    when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
                        NfcAdapter.STATE_OFF -> {
                            syncNfcDeviceViewModel.nfcDisabled.set(true)
                            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(R.string.nfc_disabled))
                        }
                        NfcAdapter.STATE_ON -> {
                            syncNfcDeviceViewModel.nfcDisabled.set(false)
                            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(R.string.sync_nfc_popup_text))
                        }
                    }
                }
            }
        }
    }

    /**
     * With no chart usages, a successful read fetches them through getChartPipeUsages.
     */
    constructor() {
        chartPipeUsages = null
        onReadFinishIntent = null
        onSuccessPopupTitle = ""
    }

    constructor(chartPipeUsages: MutableList<PipeUsage>?, onReadFinishIntent: Intent?) {
        this.chartPipeUsages = chartPipeUsages
        this.onReadFinishIntent = onReadFinishIntent
        onSuccessPopupTitle = ""
    }

    /**
     * Injection must run first, because the binding and every later step use the injected view
     * model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        component.inject(this)

        binding = DataBindingUtil
            .inflate<ControllerSyncNfcDeviceBinding>(inflater, R.layout.controller_sync_nfc_device, container, false)

        // Associate binding with view model
        binding.setSyncNfcViewModel(syncNfcDeviceViewModel)

        extendedDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss z", locale)

        //Get the NFC Adapter, will be null if not supported
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        // Pass in our listener and activity
        nfcTagManager = InhalatorTagManager(activity)
        // The listener is set before handleIntent so that a tag passed in the intent is reported
        // to this controller.
        nfcTagManager.setInhalatorTagListener(this)

        onReadFinishIntent?.let {  handleIntent(it) }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        checkNFCPreconditions()

        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // Paired with unregisterReceiver in onDestroyView.
        checkNotNull(activity).registerReceiver(mReceiver, filter)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // Needed because launchUrl is given the application context rather than an activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Limits stored usages to usageDate between the bounds from getDays(-30) and getDays(2).
        pipeUsagesQuery = checkNotNull(firestoreFactory.pipeUsageDataRef).collection("usages")
            .whereGreaterThanOrEqualTo("usageDate", syncNfcDeviceViewModel.getDays(-30))
            .whereLessThanOrEqualTo("usageDate", syncNfcDeviceViewModel.getDays(2))

        // Close and Done return the same result: the success flag and the days saved by the last
        // read, sent to the target controller after popping.
        binding.dialogClose.setOnClickListener {
            router.popCurrentController()

            val returnIntent = Intent()
            returnIntent.putExtra("successfullySynced", syncNfcDeviceViewModel.syncSuccessful.get() as Serializable?)
            returnIntent.putExtra("PIPE_USAGE_LIST", syncNfcDeviceViewModel.pipeUsagesToSave as Serializable)
            targetController?.onActivityResult(54912755, 1, returnIntent)

        }

        // Same result as the close button, so either way out reports the saved days.
        binding.btnDialogDone.setOnClickListener {
            router.popCurrentController()

            val returnIntent = Intent()
            returnIntent.putExtra("successfullySynced", syncNfcDeviceViewModel.syncSuccessful.get() as Serializable?)
            returnIntent.putExtra("PIPE_USAGE_LIST", syncNfcDeviceViewModel.pipeUsagesToSave as Serializable)
            targetController?.onActivityResult(54912755, 1, returnIntent)
        }

        binding.btnTryAgain.setOnClickListener {
            // This clears the error flags, restores the prompt title and sets the tag listener again.
            nfcTagManager.setInhalatorTagListener(this@SyncNfcDeviceController)
            syncNfcDeviceViewModel.syncError.set(false)
            syncNfcDeviceViewModel.parseError.set(false)
            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(R.string.sync_nfc_popup_text))
        }

        binding.txtHaveNoNfcYet.setOnClickListener {
            mFirebaseAnalytics.logEvent("dont_have_nfc_device_button", null) // value is always null
            customTabsIntent.launchUrl(checkNotNull(activity).applicationContext, Uri.parse("https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform"))
        }
    }

    /**
     * Only logs for this request and result pair; no state changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2940782 && resultCode == Activity.RESULT_CANCELED) {
            Log.d("SYNCNFCDEVICECONTROLLER", "ONACTIVITYRESULT")
        }
    }

    /**
     * Result-code precedence: with OK, battery level 1 is an error. Level 2 plus a device restart
     * is also an error. A restart with no events means the data was deleted. Otherwise the read
     * succeeds. Without OK, the parse error case is tried before the general error.
     */
    override fun onReadFinished(data: NdefData) {
        // The listener is removed so later taps are ignored once a read has finished. It is set
        // again by the adapter-state receiver after a successful sync, or by try again.
        nfcTagManager.setInhalatorTagListener(null)
        binding.txtHaveNoNfcYet.visibility = View.GONE
        val logFile = data.logFile
        Utils.uploadNfcLogFile(checkNotNull(activity).applicationContext, spfEncryptDataInterface, firestoreFactory, logFile)

        Timber.tag("pipeusages").d("statusCodes: " + data.resultCodes)
        Timber.tag("pipeusages").d("num of measurements: " + data.measurementEvents.size)
        Timber.tag("pipeusages").d("batteryLevel: " + data.batteryValue)

        // Example: codes [OK], battery 2, events present. The title becomes the battery warning
        // text and the days are saved.
        if (data.resultCodes.contains(ResultCode.OK)) {
            Timber.tag("asdf").d("NFC battery level (1-5): " + data.batteryValue)
            if (data.batteryValue == BATTERY_STATUS_DISCHARGED) {
                showGeneralErrorMessage(R.string.nfc_battery_discharged)
            } else {
                //If the status code is warn device reset there might be the chance that data is not correct
                if (data.resultCodes.contains(ResultCode.WARN_DEVICE_RESTARTED)
                    && data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED) {
                    showGeneralErrorMessage(R.string.nfc_battery_discharged)
                } else {
                    // Reached only when the battery is above 2, or is 2 without a restart. A
                    // restarted device with no events stops here, before anything is saved.
                    if (data.resultCodes.contains(ResultCode.WARN_DEVICE_RESTARTED) &&
                        (data.measurementEvents == null || data.measurementEvents.isEmpty())) {
                        showGeneralErrorMessage(R.string.nfc_data_deleted)
                        return
                    }

                    //if resultcode is OK, but battery lvl is almost discharged, we still show a warning msg
                    onSuccessPopupTitle = if (data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED) {
                        checkNotNull(activity).getString(R.string.nfc_succes_battery_warning)
                    } else {
                        checkNotNull(activity).getString(R.string.sync_successful)
                    }

                    val bundle = Bundle()
                    bundle.putString("firmware_version", data.firmwareVersion.toString())
                    mFirebaseAnalytics.logEvent("asthma_usage_syncronize_success", bundle)

                    // Passed-in chart usages are saved synchronously; otherwise the success state
                    // is set only after the Firestore fetch returns.
                    if (chartPipeUsages != null) {
                        syncNfcDeviceViewModel.syncSuccessful.set(true)
                        syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)

                        //Now save the data from the NFC
                        savePipeUsages(data)
                    } else {
                        getChartPipeUsages(data)
                    }
                }
            }
        } else if (data.resultCodes.contains(ResultCode.ERR_MEASUREMENT_PARSE) && parseErrorCount < 1) {
            showNfcParseErrorWarning()
        } else {
            Timber.tag("asdf").d("resultcodes: " + data.resultCodes)
            val bundle = Bundle()
            bundle.putString("firmware_version", data.firmwareVersion.toString())
            mFirebaseAnalytics.logEvent("asthma_usage_syncronize_error", bundle)

            syncNfcDeviceViewModel.syncError.set(true)
            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(activity).getString(R.string.sync_error))
        }
    }

    /**
     * Sets syncError and a title only; the listener stays null until try again is pressed.
     */
    private fun showGeneralErrorMessage(@StringRes stringId: Int) {
        syncNfcDeviceViewModel.syncError.set(true)
        syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(stringId))
    }

    /**
     * Also sets parseError, which the layout can show separately from a plain sync error.
     */
    private fun showNfcParseErrorWarning() {
        syncNfcDeviceViewModel.syncError.set(true)
        syncNfcDeviceViewModel.parseError.set(true)
        syncNfcDeviceViewModel.popupTitle.set(checkNotNull(activity).getString(R.string.nfc_parse_error))
        parseErrorCount++
    }

    /**
     * Turns the tag's events into daily totals, sends cap-removal analytics, then saves only the
     * days chosen by the view model and keeps them for the dialog's result.
     */
    private fun savePipeUsages(data: NdefData) {
        //Now save the data from the NFC
        val tz = TimeZone.getDefault()
        val calendar = GregorianCalendar()
        // saveSyncDate moves the calendar. Each button event below sets its own time again before
        // truncating.
        saveSyncDate(tz, calendar)

        pipeUsages.clear()
        // group the button events into daily usages
        for (measurementEvent in checkNotNull(data.measurementEvents)) {
            // Example: button events at 08:00 and 20:00 on the same local day give one PipeUsage
            // with usageCount 2 and both times in usageDates.
            if (measurementEvent.eventType == EVENT_BUTTON) {
                Timber.e("NFC Pipe usage from lib: " + measurementEvent.time)
                val now = measurementEvent.time
                calendar.time = now
                calendar.set(GregorianCalendar.HOUR_OF_DAY, 0)
                calendar.set(GregorianCalendar.MINUTE, 0)
                calendar.set(GregorianCalendar.SECOND, 0)
                calendar.set(GregorianCalendar.MILLISECOND, 0)

                //Check if there is object in the array with the same day
                val foundSearchedPipeUsage: PipeUsage? = pipeUsages.find { it.usageDate == calendar.time }

                // The match is by the midnight Date, so events are grouped by local calendar day.
                if (foundSearchedPipeUsage != null) {
                    //One usage found increment it
                    for (usage in pipeUsages) {
                        if (usage.usageDate == calendar.time) {
                            usage.usageCount = usage.usageCount + 1
                            usage.usageDates.add(now)
                            break
                        }
                    }
                } else {
                    //New date
                    val pipeUsage = PipeUsage(1, calendar.time)
                    pipeUsage.usageDates.add(now)
                    pipeUsages.add(pipeUsage)
                }
            } else if (measurementEvent.eventType == EVENT_CAP_REMOVED) {
                // Only cap removals at or after the last sync are reported, so re-reading old tag
                // history does not repeat them.
                if (syncNfcDeviceViewModel.lastSyncedDate != null) {
                    if (measurementEvent.time.time >= syncNfcDeviceViewModel.lastTimeSyncedInMillis) {
                        sendCapRemovalEvent(measurementEvent)
                    }
                } else { // if it's first sync
                    sendCapRemovalEvent(measurementEvent)
                }
            }
        }
        //Sort usages
        if (pipeUsages.size > 1) {
            pipeUsages.sortBy { it.usageDate }
        }
        //More than 200 events read: drop the oldest day
        if (checkNotNull(data.measurementEvents).size > 200) {
            pipeUsages.removeAt(0)
        }

        // The view model compares the tag's days with the chart's days to pick the ones to save.
        val daysToSave = syncNfcDeviceViewModel.calculateUsagesToSave(chartPipeUsages as ArrayList<PipeUsage>, pipeUsages)

        val daysToSaveFilledToday = syncNfcDeviceViewModel.fillEmptyDaysWithZeros(chartPipeUsages as ArrayList<PipeUsage>, daysToSave)

        // Each day is saved with "nfc" as its source.
        for (pipeUsage in daysToSaveFilledToday) {
            firestoreFactory.savePipeUsageData(pipeUsage, "nfc")
        }

        // add the filled up items to the pipeUsagesToSave list if we don't clear it we get duplicates in the graph
        syncNfcDeviceViewModel.pipeUsagesToSave.clear()
        // Replaced rather than appended so a repeated read does not duplicate days in the returned
        // list.
        syncNfcDeviceViewModel.pipeUsagesToSave.addAll(daysToSaveFilledToday)
    }

    private fun sendCapRemovalEvent(measurement: MeasurementEvent) {
        // Uses a fixed English locale so the timestamp text does not depend on the device
        // language.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale("en", "en"))
        val timestamp = sdf.format(measurement.time)
        val bundle = Bundle()
        bundle.putString("cap_change_date", timestamp)
        mFirebaseAnalytics.logEvent("asthma_usage_cap_changed", bundle)
    }

    /**
     * Runs once at view creation; later changes are handled by mReceiver.
     */
    private fun checkNFCPreconditions() {
        if (checkNotNull(mNfcAdapter).isEnabled) {
            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(R.string.sync_nfc_popup_text))
        } else {
            mFirebaseAnalytics.logEvent("asthma_usage_nfc_disabled", null)
            syncNfcDeviceViewModel.nfcDisabled.set(true)
            syncNfcDeviceViewModel.popupTitle.set(checkNotNull(resources).getString(R.string.nfc_disabled))
        }
    }

    /**
     * Uses the NDEF message cached when the tag was discovered, so no tag I/O happens here. Tags
     * without NDEF are ignored.
     */
    private fun handleIntent(intent: Intent) {
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        if (tag != null) {
            val ndef = Ndef.get(tag)
            if (ndef != null) {
                nfcTagManager.startProcess(ndef.cachedNdefMessage)
            }
        }
    }

    /**
     * API 24 and later expose a locale list, and the first entry is used; older versions use the
     * single locale field.
     */
    private val locale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            checkNotNull(resources).configuration.locales.get(0)
        } else {
            checkNotNull(resources).configuration.locale
        }

    /**
     * chartPipeUsages is set to an empty list before the fetch, so savePipeUsages always gets a
     * non-null list. After a failed fetch, every tag day is compared against nothing.
     */
    private fun getChartPipeUsages(data: NdefData) {

        chartPipeUsages = ArrayList()
        val pipeUsagesQueryRef = pipeUsagesQuery.get()

        pipeUsagesQueryRef.addOnSuccessListener { querySnapshot ->
            val pipeUsages = ArrayList<PipeUsage>()

            for (queryDocumentSnapshot in querySnapshot) {
                // Read as Number and converted, since Firestore returns integers as Long.
                val usageCount = (queryDocumentSnapshot.data["usageCount"] as Number).toInt()
                val usageDate = queryDocumentSnapshot.data["usageDate"] as Timestamp
                // Only the seconds are used, so sub-second precision of the stored Timestamp is
                // dropped.
                pipeUsages.add(PipeUsage(usageCount, Date(usageDate.seconds * 1000)))
            }

            syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)
            syncNfcDeviceViewModel.syncSuccessful.set(true)
            checkNotNull(chartPipeUsages).addAll(pipeUsages)

            //Now save the data from the NFC
            savePipeUsages(data)
        }.addOnFailureListener {
            // Fetching the stored usages failed (e.g. no internet), the NFC data is saved anyway
            syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)
            syncNfcDeviceViewModel.syncSuccessful.set(true)

            //Now save the data from the NFC
            savePipeUsages(data)
            Timber.e(it)
        }
    }

    /**
     * Unregisters the receiver registered in onCreateView before the view goes away.
     */
    override fun onDestroyView(view: View) {
        checkNotNull(activity).unregisterReceiver(mReceiver)
        super.onDestroyView(view)
    }

    /**
     * Stores today's local midnight shifted by the zone offset. At UTC+2 the offset is 7,200,000
     * ms, and local midnight (22:00 UTC the day before) becomes 00:00 UTC of the local date. The
     * offset is taken from the current time, before truncation.
     */
    private fun saveSyncDate(tz: TimeZone, calendar: GregorianCalendar) {
        val timezoneOffsetInMillis = tz.getOffset(calendar.timeInMillis)
        calendar.set(GregorianCalendar.HOUR_OF_DAY, 0)
        calendar.set(GregorianCalendar.MINUTE, 0)
        calendar.set(GregorianCalendar.SECOND, 0)
        calendar.set(GregorianCalendar.MILLISECOND, 0)
        calendar.add(GregorianCalendar.MILLISECOND, timezoneOffsetInMillis)
        val millisSinceEpoch = calendar.time
        firestoreFactory.saveLastTimeSynced(millisSinceEpoch)
    }
}
