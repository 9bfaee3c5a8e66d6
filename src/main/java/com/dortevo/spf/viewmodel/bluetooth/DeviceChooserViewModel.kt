/*
 * Backs the Bluetooth device chooser screen with two jobs: loading trial-mode data from local
 * storage and Firestore and saving it after remote config answers, and running one connection
 * attempt against a timeout. A connection attempt starts in startBluetooth, which disables the
 * tiles and starts connectionTimer. Either localBluetoothReceiver sees a success broadcast while
 * the timer still runs, or the timeout task fires. Each outcome re-enables the tiles and pushes a
 * success or unsuccessful screen through push.
 */
package com.dortevo.spf.viewmodel.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableBoolean

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.TrialModeData
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionSuccessController
import com.dortevo.spf.ui.bluetooth.BluetoothConnectionUnsuccessController
import com.dortevo.spf.ui.bluetooth.devicechooser.DeviceChooserController
import com.dortevo.spf.util.Utils

import java.util.Locale
import java.util.TimerTask

import timber.log.Timber

/**
 * Built by hand in DeviceChooserController.onCreateView, so the controller already has an
 * activity.
 */
class DeviceChooserViewModel(
    val router: Router,
    val controller: DeviceChooserController,
    val tinyDB: TinyDB,
    val firestoreFactory: FirestoreFactory,
    val firebaseAnalytics: FirebaseAnalytics?
) {

    var hideLayout = ObservableBoolean(false)
    /**
     * The device tiles take taps only while no Bluetooth search is running.
     */
    var enableChecking = ObservableBoolean(true)
    var trialModeData = TrialModeData()

    val handler = Handler(Looper.getMainLooper())
    val connectionTimer = BlowTimer(CONNECTION_TIMEOUT)
    val bluetoothConnectionWatcher = BluetoothConnectionWatcher(controller.activity!!.applicationContext, tinyDB)

    val localBluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The extra defaults to false, so a broadcast with the right action but no flag is
            // ignored.
            if (intent?.action == "bluetooth_connection_id" && intent.getBooleanExtra("bluetooth_connected", false)) {
                // Only a search still running leads on, so repeated broadcasts push one screen.
                if (connectionTimer.run) {
                    connectionTimer.stop()
                    enableChecking.set(true)
                    // The successful connection is remembered in TinyDB so later reads of
                    // use_bluetooth see it.
                    tinyDB.putBoolean("use_bluetooth", true)
                    push(BluetoothConnectionSuccessController())
                }
            }
        }
    }

    init {
        bluetoothConnectionWatcher.targetController = controller
    }

    /**
     * Starts from the stored data and refreshes it from Firestore and remote config. Trial mode is
     * on only when remote config says so.
     */
    fun syncTrialMode() {
        // Any stored value that is not a TrialModeData, null included, falls back to a fresh
        // default.
        trialModeData = tinyDB.getObject("trialModeData", TrialModeData::class.java) as? TrialModeData
            ?: TrialModeData()

        // With no availability task, the stored flag stands. Example: country "ab_cd" matches a
        // list holding "ab_cd" or just "ab"; a null list means unavailable.
        firestoreFactory.getHardwareAvailability()?.addOnSuccessListener { countries ->
            val healthCenterCountry = tinyDB.getString("HealthCenterCountry").lowercase(Locale.getDefault())
            trialModeData.isHardwareAvailableInCountry = countries != null &&
                    (countries.contains(healthCenterCountry) || countries.contains(healthCenterCountry.substringBefore('_')))
        }
        firestoreFactory.getHardwareMarketingURLs()?.addOnSuccessListener { urlData ->
            if (urlData != null) {
                trialModeData.hardwareAvailableURL = urlData.hardwareAvailableURL
                trialModeData.hardwareNotAvailableURL = urlData.hardwareNotAvailableURL
            }
        }
        // Only this listener saves trialModeData. Availability or URL results that arrive after it
        // stay in memory until the next save.
        Utils.getRemoteConfigForTrialMode().addOnSuccessListener { isTrialModeRemoteConfig ->
            trialModeData.isTrialModeEnabled = isTrialModeRemoteConfig
            tinyDB.putObject("trialModeData", trialModeData)
            Timber.tag("TrialMode").e("Is trial mode enabled: ${trialModeData.isTrialModeEnabled}")
        }
    }

    /**
     * Without a connection broadcast before the timeout, the unsuccessful screen is pushed.
     */
    fun startBluetooth() {
        enableChecking.set(false)
        connectionTimer.start()
        // The task itself does not touch the UI. handler.post hands the work to the main looper,
        // since run may be called off the main thread.
        connectionTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    enableChecking.set(true)
                    push(BluetoothConnectionUnsuccessController())
                }
            }
        }
        bluetoothConnectionWatcher.startBluetoothConnection(controller.activity!!.applicationContext)
    }

    /**
     * Setting targetController lets the pushed screen reach back to the chooser. The true and
     * false handler flags make a push remove the chooser's view and a pop keep it.
     */
    private fun push(next: Controller) {
        next.targetController = controller
        router.pushController(
            RouterTransaction.with(next)
                .pushChangeHandler(HorizontalChangeHandler(true))
                .popChangeHandler(HorizontalChangeHandler(false))
        )
    }
}
