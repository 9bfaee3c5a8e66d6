/*
 * Hosts a Flutter screen that reads an inhaler's NFC tag and forwards the results to Dart over
 * method calls. The injected constructor registers a request code. When a matching cancelled
 * activity result arrives, the tag from its intent is read. The first NDEF record's payload goes
 * to Flutter as upper-case hex through "sendRawPayload", and the whole message is passed to
 * InhalatorTagManager. The manager reports back through onReadFinished, which builds a string map
 * of device details, measurement events or an error and sends it through "callNativeResults".
 * onAttach must run before any result is handled, because it creates the tag manager that
 * handleIntent uses.
 */
package com.dortevo.spf.ui.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.util.Log
import android.view.View
import com.gmail.szilard.gerlei.inhalatortaginfo.InhalatorTagManager
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.util.flutter.FlutterEngineType
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SmartRescueFlutterController: BaseFlutterController, InhalatorTagManager.InhalatorTagListener {
    /**
     * This constructor does not register for the activity result, so NFC results reach the
     * controller only through the injected constructor.
     */
    constructor() : super()

    @Inject constructor(context: Context, tinyDB: TinyDB) : super(context, tinyDB){
        // Registers the request code that onActivityResult checks below.
        registerForActivityResult(2940782)
    }

    private var mNfcAdapter: NfcAdapter? = null
    private lateinit var nfcTagManager: InhalatorTagManager
    private var parseErrorCount = 0


    override fun onAttach(view: View) {
        super.onAttach(view)
        // Stays null on devices without NFC, which is why the field is nullable.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        nfcTagManager =  InhalatorTagManager(activity)
        // Routes the manager's read results to onReadFinished in this controller.
        nfcTagManager.setInhalatorTagListener(this)
    }

    override val flutterEngineType: FlutterEngineType get() {
        return FlutterEngineType.SMARTRESCUE
    }

    /**
     * Passes the stored "uid" to the Flutter side as a starting argument.
     */
    override val initialRouteArgs: Map<String, Any> get() =
        mapOf("uid" to tinyDB.getString("uid"))

    override fun handleBack(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_CANCELED is acted on; every other result is ignored
        // here.
        if (requestCode == 2940782) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("FLUTTER", "onActivityResult")
                handleIntent(data!!)
            }
        }
    }

    override fun onMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
    }

    private fun byteArrayToString(byteArray: ByteArray): String {
        // Each byte becomes two lower-case hex digits, so the bytes 0x0A and 0xFF give "0aff",
        // which the caller upper-cases to "0AFF".
        return byteArray.indices.map { String.format("%02x", byteArray[it]) }.joinToString("")
    }

    private fun handleIntent(intent: Intent) {
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        if (tag != null) {
            val ndef = Ndef.get(tag)
            // Ndef.get returns null for tags without NDEF. A tag with no cached message or no
            // records sends nothing and starts no read.
            if (ndef != null && ndef.cachedNdefMessage?.records?.isNotEmpty() == true) {
                // Only the first record's payload is sent raw; the manager receives the whole
                // message.
                val payload = ndef.cachedNdefMessage.records[0].payload
                val hex = byteArrayToString(payload).uppercase(Locale.ROOT)
                invokeMethod("sendRawPayload",
                    hex
                )
                // Flutter gets the raw hex first and the decoded map later, when onReadFinished
                // fires.
                nfcTagManager.startProcess(ndef.cachedNdefMessage)
            }
        }
    }

    override fun onReadFinished(data: NdefData) {
        Log.e("pipeusages", "statusCodes: ${data.resultCodes}")
        Log.e("pipeusages", "num of measurements: ${data.measurementEvents.size}")
        Log.e("pipeusages", "batteryLevel: ${data.batteryValue}")
        // Each branch below fills or replaces this map, and it is sent at the end whatever the
        // outcome.
        var map : MutableMap<String, String> = mutableMapOf()
        // Without ResultCode.OK, the reply is only an "Error" entry holding the result codes.
        if (data.resultCodes.contains(ResultCode.OK)) {
            Log.e("ID:", "${data.idInHex}")
            map = mutableMapOf(
                "id" to "${data.idInHex}",
                "firmwareVersion" to "${data.firmwareVersionName}",
                "firmwareRevision" to "${data.firmwareRevision}",
                "num of measurement" to "${data.measurementEvents.size}",
                "StatusCodes" to "${data.resultCodes}",
                "batteryLevel" to "${data.batteryValue}",
                "batteryValue" to "${data.rawBatteryValue}",
                "statusInHex" to "${data.statusInHex}"
            )
            Log.e("pipeusages", "NFC battery level (1-5): ${data.batteryValue}(${data.rawBatteryValue})")
            // A batteryValue equal to BATTERY_STATUS_DISCHARGED always adds an error.
            // BATTERY_STATUS_ALMOST_DISCHARGED adds one only together with WARN_DEVICE_RESTARTED.
            // Otherwise the events are listed.
            if (data.batteryValue == BATTERY_STATUS_DISCHARGED) {
                Log.e("pipeusages", "Battery low in Smart Rescue. Please order a new Smart Rescue device.\nIn the meantime, you can enter reliever (blue) inhaler use manually.")
                map["Error"] = "Battery low in Smart Rescue."
            } else if ((data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED) && data.resultCodes.contains(ResultCode.WARN_DEVICE_RESTARTED)) {
                Log.e("pipeusages", "Battery low in Smart Rescue. Please order a new Smart Rescue device.\nIn the meantime, you can enter reliever (blue) inhaler use manually.")
                map["Error"] = "Battery low in Smart Rescue."
            } else {
                // A restart with no events reports an error instead of an empty event list.
                if (data.resultCodes.contains(ResultCode.WARN_DEVICE_RESTARTED) && (data.measurementEvents == null || data.measurementEvents.isEmpty())) {
                    Log.e("pipeusages", "Smart Rescue has rebooted - probably because you removed the battery.  Any past data you have not uploaded to the app was lost.")
                    map["Error"] = "Smart Rescue has rebooted - probably because you removed the battery."
                } else {
                    if (data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED) {
                        Log.e("pipeusages", "Read successful. Warning: low battery in Smart Rescue.")
                    } else {
                        Log.e("pipeusages", "Smart Rescue read successfully")
                    }
                    if (data.measurementEvents.isEmpty()) {
                        // An "Empty" key with an empty value tells Flutter that the read succeeded
                        // with no events.
                        map["Empty"] = ""
                    } else {
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                        // Key is the event index, followed by "/<time>" when the event has a time
                        for ((index, event) in data.measurementEvents.withIndex()) {
                            // Event 0 with a time gets the key "0/" followed by the time in the
                            // pattern above. Event 2 with no time gets the key "2". The value is
                            // the event type as text.
                            map[index.toString() + (event.time?.let { "/" + sdf.format(it) } ?: "")] =  "${event.eventType}"
                        }
                    }
                }
            }
        } else {
            // Both branches only log; the map sent afterwards is the same in either case.
            if (data.resultCodes.contains(ResultCode.ERR_MEASUREMENT_PARSE) && parseErrorCount < 1) {
                Log.e("pipeusages", "Error reading your Smart Rescue. Please try again.")
            } else {
                Log.e("pipeusages", "resultcodes: ${data.resultCodes}")
                Log.e("pipeusages", "Error while reading data from Smart Rescue device")
            }
            // Replaces the map with one "Error" entry holding the result code list as a string.
            map = mutableMapOf(
                "Error" to "${data.resultCodes}"
            )
        }
        invokeMethod("callNativeResults", map)
    }

    companion object {
        private const val EVENT_BUTTON = 'B'
        private const val EVENT_CAP_REMOVED = 'C'

        /**
         * These are compared with data.batteryValue in onReadFinished to choose the battery
         * messages.
         */
        private const val BATTERY_STATUS_DISCHARGED = 1
        private const val BATTERY_STATUS_ALMOST_DISCHARGED = 2
    }

}
