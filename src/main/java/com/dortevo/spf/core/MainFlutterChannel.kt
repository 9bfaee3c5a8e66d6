/*
 * Singleton bridge to a cached Flutter engine that runs the Dart baseService entry point and
 * exchanges calls with it over a MethodChannel. init must run before checkSubscriptionState or
 * detach, because it sets the lateinit channel and view engine. checkSubscriptionState sends a uid
 * to Dart and converts the returned millisecond value into a Firebase Timestamp for the caller.
 */
package com.dortevo.spf.core

import android.util.Log

import androidx.activity.ComponentActivity

import com.google.firebase.Timestamp
import com.dortevo.spf.ui.flutter.view.FlutterViewEngine

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.Date

object MainFlutterChannel {

    private const val channelName = "baseChannel"
    private const val engineId = "baseEngineId"
    private const val serviceEntryPoint = "baseService"

    private const val checkLatestExpirationDateMethodName = "checkLatestExpirationDate"

    private val flutterEngineCache = FlutterEngineCache.getInstance()
    private lateinit var methodChannel: MethodChannel
    private lateinit var flutterViewEngine: FlutterViewEngine

    fun init(activity: ComponentActivity) {
        // Caching under engineId lets repeated init calls reuse one engine instead of creating
        // another.
        if (!flutterEngineCache.contains(engineId)) {
            flutterEngineCache.put(engineId, FlutterEngine(activity))
        }
        val flutterEngine = flutterEngineCache.get(engineId)!!
        val dartExecutor = flutterEngine.dartExecutor
        // Uses the app's Dart bundle path but starts the function named by serviceEntryPoint
        // rather than main.
        val mainEntryPoint = FlutterInjector.instance().flutterLoader().findAppBundlePath()
        val bundle = DartExecutor.DartEntrypoint(mainEntryPoint, serviceEntryPoint)
        dartExecutor.executeDartEntrypoint(bundle)

        flutterViewEngine = FlutterViewEngine(flutterEngine)

        flutterViewEngine.attachToActivity(activity)
        methodChannel = MethodChannel(flutterViewEngine.engine.dartExecutor, channelName).apply {
            setMethodCallHandler(::onMethodCallHandler)
        }
    }

    fun detach() {
        flutterViewEngine.detachActivity()
    }

    fun checkSubscriptionState(uid: String, callback: (Timestamp?) -> Unit) {
        // With an empty uid nothing is sent and the callback never runs.
        if (uid.isNotEmpty()) {
            methodChannel.invokeMethod(checkLatestExpirationDateMethodName, uid, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    var timestamp: Timestamp? = null
                    try {
                        // The result is stringified and parsed as epoch milliseconds. A Long such
                        // as 0 gives the epoch. A null or decimal result throws here, and the
                        // callback receives null.
                        val date = Date("$result".toLong())
                        timestamp = Timestamp(date)
                    } catch (e: Exception) {
                    }
                    callback(timestamp)
                }

                // On error or notImplemented the callback is never invoked; only a log line is
                // written.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Log.d("flutter", "checkSubscriptionState - error($errorCode)($errorMessage)($errorDetails)")
                }

                override fun notImplemented() {
                    Log.d("flutter", "checkSubscriptionState - notImplemented")
                }
            })
        }
    }

    private fun onMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
    }
}
